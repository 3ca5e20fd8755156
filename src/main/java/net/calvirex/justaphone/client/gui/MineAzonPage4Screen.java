/*
 * Draws a 125 by 165 panel, lays a 115 by 152 picture over it and labels the top left with "$" and
 * the player's bankAccountMoney. Its buttons are a B button, a column of four Buy buttons and two
 * ? buttons; the B, Buy and top ? buttons send a MineAzonPage4ButtonMessage with ids 0 to 5 and
 * the menu's x, y and z to the server and then call handleButtonAction with the same values on the
 * client. Values copied from the menu in the constructor are the only state, and the button
 * lambdas read them when clicked. All positions are offsets from f_97735_ and f_97736_.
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
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.network.MineAzonPage4ButtonMessage;
import net.calvirex.justaphone.world.inventory.MineAzonPage4Menu;

public class MineAzonPage4Screen extends AbstractContainerScreen<MineAzonPage4Menu> {
	private final Level world;
	/**
	 * Copied from the menu and forwarded as they are with every button press.
	 */
	private final int x, y, z;
	private final Player entity;

	public MineAzonPage4Screen(MineAzonPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base image in m_7286_ is drawn at exactly this 125 by 165 size.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/mine_azon_page_4.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Fills the whole panel box, starting at the panel origin.
		m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		// Drawn second, at offset (4, 6) with size 115 by 152, so it ends at (119, 158) and sits
		// over the base image with a border left around it.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/mineazonpage4.png"));
		m_93133_(poseStack, this.f_97735_ + 4, this.f_97736_ + 6, 0, 0, 115, 152, 115, 152);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// By returning true, the key stops here and super.m_7933_ is not called; any other key
			// is passed on.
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
    // When the capability is absent, a new default PlayerVariables supplies the value, so
    // something is always shown; the (int) cast removes any fraction, so 3.5 shows as 3.
    this.f_96547_.m_92883_(poseStack, "" + (int) entity
					.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JustaphoneModVariables.PlayerVariables()).bankAccountMoney, 10, 7, -12829636);
    // At x 4 the sign lands just before the number drawn from x 10, in the same color.
    this.f_96547_.m_92883_(poseStack, "$", 4, 7, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the m_90926_(true) setting made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Cleared again by m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 2, this.f_97736_ + 142, 30, 20, new TextComponent("B"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage4ButtonMessage(0, x, y, z));
			// Runs on the client right after the send, using the same id, so the press is handled
			// locally too.
			MineAzonPage4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// The Buy column is at x offset 83, 40 wide; bottom to top the rows are y 119, 92, 67 and
		// 42, sending ids 1 to 4.
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 119, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage4ButtonMessage(1, x, y, z));
			MineAzonPage4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 92, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage4ButtonMessage(2, x, y, z));
			MineAzonPage4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 67, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage4ButtonMessage(3, x, y, z));
			MineAzonPage4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 42, 40, 20, new TextComponent("Buy"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage4ButtonMessage(4, x, y, z));
			MineAzonPage4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// The ? button at the top right, sending id 5.
		this.m_142416_(new Button(this.f_97735_ + 92, this.f_97736_ + 6, 30, 20, new TextComponent("?"), e -> {
			JustaphoneMod.PACKET_HANDLER
					.sendToServer(new MineAzonPage4ButtonMessage(5, x, y, z));
			MineAzonPage4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 92, this.f_97736_ + 142, 30, 20, new TextComponent("?"), e -> {
		}));
	}
}
