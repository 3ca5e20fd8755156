/*
 * On the client only, binds the employee entity type to its renderer during the mod bus's
 * renderer-registration event.
 */
package net.calvirex.justaphone.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.client.renderer.SmokinEatsEmployeeRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JustaphoneModEntityRenderers {


    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is the factory, and the renderer is built later from the
        // provider's context.
        event.registerEntityRenderer(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, SmokinEatsEmployeeRenderer::new);
    }
}
