/*
 * Client screen offering nine labelled options, mostly colour names, in two columns plus a "B"
 * button. The constructor copies the menu's x, y, z and player; each frame draws
 * back_ground_app_gui.png with wallpaper.png on top. Every button sends a
 * BackGroundAppGUIButtonMessage with its index and the stored position to the server, then calls
 * BackGroundAppGUIButtonMessage.handleButtonAction with the same values on the client, so the
 * index alone tells the choices apart. Indices follow creation order: Red 0, B 1, Regular 2, Blue
 * 3, Green 4, White 5, Minecraft 6, Black 7, Purple 8.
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
import net.calvirex.justaphone.network.BackGroundAppGUIButtonMessage;
import net.calvirex.justaphone.world.inventory.BackGroundAppGUIMenu;

public class BackGroundAppGUIScreen extends AbstractContainerScreen<BackGroundAppGUIMenu> {
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public BackGroundAppGUIScreen(BackGroundAppGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Both values reappear in m_93133_ as draw size and texture size, so the frame image is
        // drawn once at 125 by 165.
        this.f_97726_ = 125;
        this.f_97727_ = 165;
    }

    private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/back_ground_app_gui.png");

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
        RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/wallpaper.png"));
        // wallpaper.png sits at offset 5, 6 and is 115 by 152, ending at x 120 and y 158.
        m_93133_(ms, this.f_97735_+5, this.f_97736_+6, 0, 0, 115, 152, 115, 152);
        RenderSystem.m_69461_();
    }
    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 returns true so the superclass never handles it.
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
     * An empty override, so the superclass drawing for this step does not happen.
     */
    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Resets to false the flag that m_7856_ sets to true.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);

        // The left column at x 15 steps 24 or 25 pixels down: Regular 34, Red 58, Blue 83, Green
        // 108.
        this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 58, 40, 20, new TextComponent("Red"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(0, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // "B" at y 140 ends at 160, 5 pixels above the frame's bottom edge.
        this.m_142416_(new Button(this.f_97735_ + 5, this.f_97736_ + 140, 30, 20, new TextComponent("B"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(1, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 34, 40, 20, new TextComponent("Regular"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(2, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 83, 40, 20, new TextComponent("Blue"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(3, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 15, this.f_97736_ + 108, 40, 20, new TextComponent("Green"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(4, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }));
        // The right column at x 71 with width 40 spans 71 to 111 and lines up in rows with Red,
        // Blue and Green at y 58, 83 and 108.
        this.m_142416_(new Button(this.f_97735_ + 71, this.f_97736_ + 58, 40, 20, new TextComponent("White"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(5, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }));
        // At 50 wide and starting at x 65 it ends at 115, 10 pixels inside the 125-wide frame, and
        // shares the top row with Regular.
        this.m_142416_(new Button(this.f_97735_ + 65, this.f_97736_ + 34, 50, 20, new TextComponent("Minecraft"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(6, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 71, this.f_97736_ + 83, 40, 20, new TextComponent("Black"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(7, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 71, this.f_97736_ + 108, 40, 20, new TextComponent("Purple"), e -> {
            JustaphoneMod.PACKET_HANDLER.sendToServer(new BackGroundAppGUIButtonMessage(8, x, y, z));
            BackGroundAppGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }));
    }
}
