/*
 * Client screen for the About page: the constructor copies the menu's position and player into
 * final fields, each frame draws two textures, and one "B" button reports clicks. A click sends an
 * AboutButtonMessage with index 0 and the stored x, y, z through JustaphoneMod.PACKET_HANDLER,
 * then runs AboutButtonMessage.handleButtonAction with the same values on the client.
 */
package net.calvirex.justaphone.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.JustaphoneMod;
import net.calvirex.justaphone.network.AboutButtonMessage;
import net.calvirex.justaphone.world.inventory.AboutMenu;

public class AboutScreen extends AbstractContainerScreen<AboutMenu> {
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public AboutScreen(AboutMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // 125 and 165 are later passed to m_93133_ as both the drawn size and the texture size, so
        // about.png is drawn whole at these dimensions.
        this.f_97726_ = 125;
        this.f_97727_ = 165;
    }

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/about.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.m_157429_(1F, 1F, 1F, 1F);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/aboutgui145.png"));
        // Offset 4, 7 at 115 by 152 leaves 6 pixels of the frame showing on the right (125 − 119)
        // and at the bottom (165 − 159).
        m_93133_(ms, this.f_97735_+4, this.f_97736_+7, 0, 0, 115, 152, 115, 152);
        RenderSystem.m_69461_();
    }
    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is consumed and returns true, so the superclass never sees it.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Turns off the f_91068_ flag that m_7856_ turns on, so opening and closing stay paired.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);

        // The button spans y 141 to 161, inside the 165-high frame.
        this.m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 141, 30, 20, new TextComponent("B"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AboutButtonMessage(0, x, y, z));
            AboutButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
    }
}
