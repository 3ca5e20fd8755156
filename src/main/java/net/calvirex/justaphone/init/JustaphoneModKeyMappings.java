/*
 * Declares the overlay key, registers it during client setup, and on a press both messages the
 * server and runs the same action locally. Setup runs on the mod bus while key input arrives on
 * the Forge bus, hence the nested listener.
 */
package net.calvirex.justaphone.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fmlclient.registry.ClientRegistry;
import net.calvirex.justaphone.JustaphoneMod;
import net.calvirex.justaphone.network.ShowOverlayMessage;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JustaphoneModKeyMappings {
    /**
     * F8 is only the default binding, and players can rebind it under the misc category.
     */
    public static final KeyMapping SHOW_OVERLAY = new KeyMapping("key.justaphone.show_overlay", GLFW.GLFW_KEY_F8, "key.categories.misc");

    @SubscribeEvent
    public static void registerKeyBindings(FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(SHOW_OVERLAY);
    }


    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onKeyInput(InputEvent.KeyInputEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {
                // Only the initial press counts, not repeats or releases, and the raw key code is
                // compared without modifiers.
                if (event.getKey() == SHOW_OVERLAY.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
                    JustaphoneMod.PACKET_HANDLER.sendToServer(new ShowOverlayMessage(0, 0));
                    // The press action also runs on this client with zeroed arguments, matching
                    // the message just sent to the server.
                    ShowOverlayMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                }
            }
        }
    }
}
