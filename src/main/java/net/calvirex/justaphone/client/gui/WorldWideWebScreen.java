/*
 * Container screen for a 125 by 165 browser panel. m_7856_ builds the address field and the Go
 * button, after which the render, key and tick overrides draw the field on top, feed it keys while
 * it has focus and tick it. The field is also stored in the static WorldWideWebMenu.guistate map
 * under "text:url", which is how the Go action reaches the typed address. Go sends message id 0
 * with the container's position to the server and runs the same handleButtonAction on this side.
 */
package net.calvirex.justaphone.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.JustaphoneMod;
import net.calvirex.justaphone.network.WorldWideWebButtonMessage;
import net.calvirex.justaphone.world.inventory.WorldWideWebMenu;

/**
 * The browser: an address box and a button, id 0, that goes to the page OpenWebsiteProcedure
 * picks for the address.
 */
public class WorldWideWebScreen extends AbstractContainerScreen<WorldWideWebMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only in m_7856_. The render, key and tick overrides all use it, so they rely on m_7856_
	 * having run first.
	 */
	EditBox url;

	public WorldWideWebScreen(WorldWideWebMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/world_wide_web.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The field is drawn last, over everything the earlier calls put down.
		this.url.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the field has focus it gets every key except Escape, and its answer is returned as
		// is. Keys typed into the address therefore never reach the base handling.
		if (url.m_93696_())
			return url.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Passes each screen tick on to the field.
		url.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "World Wide Web", 24, 7, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The hint "Address" shows only while the text is empty. The initializer sets it, and both
		// overrides re-check after their base call: typing "a" clears it, and deleting back to ""
		// sets it again.
		this.url = new EditBox(this.f_96547_, this.f_97735_ + 7, this.f_97736_ + 24, 110, 20, new TextComponent("Address")) {
			{
				m_94167_("Address");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Address");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Address");
				else
					m_94167_(null);
			}
		};
		// OpenWebsiteProcedure reads the address from here.
		WorldWideWebMenu.guistate.put("text:url", url);
		// Raises the field's length limit to 32767 characters so that long addresses are not cut
		// off.
		url.m_94199_(32767);
		this.m_7787_(url);
		// Go spans 42 to 82 across the 125-pixel width and 50 to 70 down. It sits just under the
		// address field, which spans 7 to 117 across and 24 to 44 down.
		this.m_142416_(new Button(this.f_97735_ + 42, this.f_97736_ + 50, 40, 20, new TextComponent("Go"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new WorldWideWebButtonMessage(0, x, y, z));
			WorldWideWebButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
