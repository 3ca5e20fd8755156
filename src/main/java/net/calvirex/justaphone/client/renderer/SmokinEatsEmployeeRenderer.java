/*
 * Draws the employee entity on the client with a villager model and one fixed texture;
 * JustaphoneModEntityRenderers registers this constructor as the entity's renderer factory.
 */
package net.calvirex.justaphone.client.renderer;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.calvirex.justaphone.entity.SmokinEatsEmployeeEntity;

public class SmokinEatsEmployeeRenderer extends MobRenderer<SmokinEatsEmployeeEntity, VillagerModel<SmokinEatsEmployeeEntity>> {

    public SmokinEatsEmployeeRenderer(EntityRendererProvider.Context context) {
        // The model is baked from a layer got through the context, and 0.5F is the shadow radius
        // MobRenderer takes.
        super(context, new VillagerModel<>(context.m_174023_(ModelLayers.f_171210_)), 0.5F);
    }
    @Override
    public ResourceLocation m_5478_(SmokinEatsEmployeeEntity entity) {
        return new ResourceLocation("justaphone:textures/villager.png");
    }
}
