/*
 * Shows a second teleport menu on the client with the same structure as TeleportGUIOldScreen. It
 * draws a 125 by 165 panel with an inset image, five lines of note text, three text boxes stacked
 * at y 61, 85 and 111, and two buttons. The boxes exist only after m_7856_, and m_6305_, m_7933_
 * and m_181908_ depend on them. Each button sends its index with the menu's x, y, z to the server
 * and runs the same handler locally with entity.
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
import net.calvirex.justaphone.network.TelepotGuiButtonMessage;
import net.calvirex.justaphone.world.inventory.TelepotGuiMenu;

public class TelepotGuiScreen extends AbstractContainerScreen<TelepotGuiMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Xinput;
	EditBox Yinput;
	EditBox Zinput;

	public TelepotGuiScreen(TelepotGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes 125 and 165 both as the drawn region and as the texture size. The bottom
		// buttons at y 136, height 20, end at 156, inside the 165.
		this.f_97726_ = 125;
		this.f_97727_ = 165;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/telepot_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		this.Xinput.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.Yinput.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.Zinput.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		// Here the inset goes at 4, 4, so its 115 by 152 area ends at 119 across and 156 down,
		// inside the panel.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/teleportbackground.png"));
		this.m_93133_(ms, this.f_97735_ + 4, this.f_97736_ + 4, 0, 0, 115, 152, 115, 152);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed first by calling m_6915_ on f_96541_.f_91074_. Any other key goes to
		// the first box, in X, Y, Z order, whose m_93696_ returns true, and otherwise to the
		// inherited handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (Xinput.m_93696_())
			return Xinput.m_7933_(key, b, c);
		if (Yinput.m_93696_())
			return Yinput.m_7933_(key, b, c);
		if (Zinput.m_93696_())
			return Zinput.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box gets one m_94120_ call per call of this method; this throws if m_7856_ has not
		// yet assigned the boxes.
		Xinput.m_94120_();
		Yinput.m_94120_();
		Zinput.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The strings are not drawn in vertical order. Sorted by y they read: 7 What You Input, 18
		// Adds Or Subtracts, 28 From Your Current Cords, 37 Max Is 500 Blocks, 49 Per Direction.
		// The X box then starts at y 61.
		this.f_96547_.m_92883_(poseStack, "Max Is 500 Blocks", 21, 37, -1);
		this.f_96547_.m_92883_(poseStack, " Per Direction", 26, 49, -1);
		this.f_96547_.m_92883_(poseStack, "What You Input", 28, 7, -1);
		this.f_96547_.m_92883_(poseStack, "Adds Or Subtracts ", 19, 18, -1);
		this.f_96547_.m_92883_(poseStack, "From Your Current Cords", 4, 28, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag through m_90926_ with false, undoing the true passed in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each box shows its label only while m_94155_() is empty. The label is set when the box
		// is built, and after every m_94164_ or m_94192_ call it is restored or set to null.
		Xinput = new EditBox(this.f_96547_, this.f_97735_ + 2, this.f_97736_ + 61, 120, 20, new TextComponent("Insert X Value")) {
			{
				m_94167_("Insert X Value");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Insert X Value");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Insert X Value");
				else
					m_94167_(null);
			}
		};
		// Each run of m_7856_ overwrites this guistate entry with the newest box.
		TelepotGuiMenu.guistate.put("text:Xinput", Xinput);
		Xinput.m_94199_(32767);
		this.m_7787_(this.Xinput);
		// The spacing between boxes is uneven: 24 pixels from X to Y (61 to 85) and 26 from Y to Z
		// (85 to 111).
		Yinput = new EditBox(this.f_96547_, this.f_97735_ + 2, this.f_97736_ + 85, 120, 20, new TextComponent("Insert Y Value")) {
			{
				m_94167_("Insert Y Value");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Insert Y Value");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Insert Y Value");
				else
					m_94167_(null);
			}
		};
		TelepotGuiMenu.guistate.put("text:Yinput", Yinput);
		Yinput.m_94199_(32767);
		this.m_7787_(this.Yinput);
		Zinput = new EditBox(this.f_96547_, this.f_97735_ + 2, this.f_97736_ + 111, 120, 20, new TextComponent("Insert Z Value")) {
			{
				m_94167_("Insert Z Value");
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Insert Z Value");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Insert Z Value");
				else
					m_94167_(null);
			}
		};
		TelepotGuiMenu.guistate.put("text:Zinput", Zinput);
		Zinput.m_94199_(32767);
		this.m_7787_(this.Zinput);
		// This screen uses only two indexes: 0 for Teleport and 1 for B. Both buttons sit at y
		// 136, with B at x 4, width 30, and Teleport at x 54, width 65.
		this.m_142416_(new Button(this.f_97735_ + 54, this.f_97736_ + 136, 65, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TelepotGuiButtonMessage(0, x, y, z));
			TelepotGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(
				new Button(this.f_97735_ + 4, this.f_97736_ + 136, 30, 20, new TextComponent("B"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new TelepotGuiButtonMessage(1, x, y, z));
					TelepotGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
