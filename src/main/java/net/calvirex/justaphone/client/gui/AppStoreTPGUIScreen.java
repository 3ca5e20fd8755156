/*
 * Client screen for the teleporter app-store page, laid out like the other store screens: menu
 * position and player are copied at construction, two textures are drawn per frame, and three
 * buttons are added. Here "Buy" is index 0, "Info" index 1 and "B" index 2, so labels map to
 * different indices than on the music store screen. Each click sends an AppStoreTPGUIButtonMessage
 * through JustaphoneMod.PACKET_HANDLER and then calls handleButtonAction locally with the same
 * index and x, y, z.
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
import net.calvirex.justaphone.network.AppStoreTPGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.AppStoreTPGUIMenu;

public class AppStoreTPGUIScreen extends AbstractContainerScreen<AppStoreTPGUIMenu> {
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public AppStoreTPGUIScreen(AppStoreTPGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Used as both the drawn size and the texture size of app_store_tpgui.png.
        this.f_97726_ = 125;
        this.f_97727_ = 165;
    }

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/app_store_tpgui.png");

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
        RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/teleporterappstoreupdated.png"));
        // At offset 5, 6 and 115 by 152, the inner image ends at x 120 and y 158 inside the 125 by
        // 165 frame.
        m_93133_(ms, this.f_97735_+5, this.f_97736_+6, 0, 0, 115, 152, 115, 152);
        RenderSystem.m_69461_();
    }
    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is consumed with true; other codes reach the superclass.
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
     * With no body, this override stops the superclass version from running.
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
        // Paired with the false set in m_7379_.
        this.f_96541_.f_91068_.m_90926_(true);

        // The server message is sent before the local handler runs; both receive index 0.
        this.m_142416_(new Button(this.f_97735_ + 77, this.f_97736_ + 34, 40, 20, new TextComponent("Buy"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreTPGUIButtonMessage(0, x, y, z));
            AppStoreTPGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 77, this.f_97736_ + 56, 40, 20, new TextComponent("Info"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreTPGUIButtonMessage(1, x, y, z));
            AppStoreTPGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        // y 138 plus height 20 reaches 158, within the 165-high frame.
        this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 138, 30, 20, new TextComponent("B"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreTPGUIButtonMessage(2, x, y, z));
            AppStoreTPGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
