/*
 * Client screen for the app-store page: it takes position and player from AppStoreMenu, draws a
 * background and an inner panel each frame, and adds three buttons. Each button sends an
 * AppStoreButtonMessage with its index and x, y, z to the server, then calls
 * AppStoreButtonMessage.handleButtonAction with the same arguments on the client. Indices follow
 * creation order, not screen position: the upper "Info" is 0, "B" is 1 and the lower "Info" is 2,
 * so the two "Info" buttons are told apart only by index.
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
import net.calvirex.justaphone.network.AppStoreButtonMessage;
import net.calvirex.justaphone.world.inventory.AppStoreMenu;

public class AppStoreScreen extends AbstractContainerScreen<AppStoreMenu> {
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public AppStoreScreen(AppStoreMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These become the draw size and the texture size of the 125 by 165 background.
        this.f_97726_ = 125;
        this.f_97727_ = 165;
    }

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/app_store.png");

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
        RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/appstoregui_1.png"));
        // The panel at offset 5, 6 covers x 5 to 120 and y 6 to 158 of the frame.
        m_93133_(ms, this.f_97735_+5, this.f_97736_+6, 0, 0, 115, 152, 115, 152);
        RenderSystem.m_69461_();
    }
    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is swallowed here; any other key goes to the superclass.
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
        // Runs the superclass close first, then clears the flag that m_7856_ set to true.
        super.m_7379_();
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);

        this.m_142416_(new Button(this.f_97735_ + 77, this.f_97736_ + 34, 40, 20, new TextComponent("Info"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreButtonMessage(0, x, y, z));
            AppStoreButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // "B" at y 138 ends at 158, level with the bottom of the inner panel.
        this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 138, 30, 20, new TextComponent("B"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreButtonMessage(1, x, y, z));
            AppStoreButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        // Placed at y 56, two pixels under the first button's bottom edge at 54.
        this.m_142416_(new Button(this.f_97735_ + 77, this.f_97736_ + 56, 40, 20, new TextComponent("Info"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new AppStoreButtonMessage(2, x, y, z));
            AppStoreButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
    }
}
