/*
 * Client screen for the music app-store page: position and player come from the menu, two layered
 * textures are drawn each frame, and three buttons each report their own index. Indices are fixed
 * by creation order in m_7856_: 0 for "Info", 1 for "Buy", 2 for "B". Every click sends an
 * AppStoreMusicGUIButtonMessage to the server and then calls handleButtonAction locally with the
 * same index and x, y, z.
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
import net.calvirex.justaphone.network.AppStoreMusicGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.AppStoreMusicGUIMenu;

public class AppStoreMusicGUIScreen extends AbstractContainerScreen<AppStoreMusicGUIMenu> {
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public AppStoreMusicGUIScreen(AppStoreMusicGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Width 125 and height 165 double as the texture size in m_93133_, so the background file
        // must match them.
        this.f_97726_ = 125;
        this.f_97727_ = 165;
    }

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/app_store_music_gui.png");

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
        RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/musicappstoregui_1.png"));
        // Drawn at 5, 6 with size 115 by 152, the inner image leaves 5 pixels on the right (125 −
        // 120) and 7 at the bottom (165 − 158).
        m_93133_(ms, this.f_97735_+5, this.f_97736_+6, 0, 0, 115, 152, 115, 152);
        RenderSystem.m_69461_();
    }
    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Returning true for key code 256 keeps the superclass from handling it.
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

    /**
     * The empty body replaces the inherited method, so nothing it would draw is shown.
     */
    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // m_7379_ sets this flag back to false when the screen closes.
        this.f_96541_.f_91068_.m_90926_(true);

        this.m_142416_(new Button(this.f_97735_ + 77, this.f_97736_ + 34, 40, 20, new TextComponent("Info"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreMusicGUIButtonMessage(0, x, y, z));
            AppStoreMusicGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // "Buy" sits 22 below "Info" (56 − 34), leaving a 2-pixel gap between the two 20-high
        // buttons.
        this.m_142416_(new Button(this.f_97735_ + 77, this.f_97736_ + 56, 40, 20, new TextComponent("Buy"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreMusicGUIButtonMessage(1, x, y, z));
            AppStoreMusicGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 138, 30, 20, new TextComponent("B"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreMusicGUIButtonMessage(2, x, y, z));
            AppStoreMusicGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
