/*
 * Shows a teleport menu on the client: a panel texture with a second image inset in it, three text
 * boxes each with a button below it, and two buttons along the bottom. The constructor copies
 * world, x, y, z and entity from the menu. The boxes are created only in m_7856_, yet m_6305_,
 * m_7933_ and m_181908_ all dereference them, so those calls must come after m_7856_. Each button
 * sends a message holding its index and the menu's x, y, z to the server, then runs the same
 * handler locally with entity.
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
import net.calvirex.justaphone.network.TeleportGUIOldButtonMessage;
import net.calvirex.justaphone.world.inventory.TeleportGUIOldMenu;

public class TeleportGUIOldScreen extends AbstractContainerScreen<TeleportGUIOldMenu> {
	private final Level world;
	/**
	 * Copied from the menu once and passed unchanged into every button message; nothing here
	 * changes them.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ assigns them; each box is also stored in the menu class's static guistate
	 * map.
	 */
	EditBox Xinput;
	EditBox Yinput;
	EditBox Zinput;

	public TeleportGUIOldScreen(TeleportGUIOldMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes 125 and 178 both as the drawn region and as the texture size, so the
		// panel image is drawn whole at exactly this size.
		this.f_97726_ = 125;
		this.f_97727_ = 178;
	}

	private static final ResourceLocation texture = new ResourceLocation("justaphone:textures/teleport_gui_old.png");

	/**
	 * The three boxes are drawn after the super call and after m_7025_, so they are painted over
	 * everything drawn earlier in the frame.
	 */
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

		// The inset image is 115 by 152 at offset 5, 22, so it ends at 120 across and 174 down,
		// inside the 125 by 178 panel. Its ResourceLocation is built again on every call, unlike
		// the static texture field.
		RenderSystem.m_157456_(0, new ResourceLocation("justaphone:textures/teleportbackground.png"));
		this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 22, 0, 0, 115, 152, 115, 152);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before any box sees it: it calls m_6915_ on f_96541_.f_91074_
		// and returns true, consuming the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Other keys go to the first box, checked in X, Y, Z order, whose m_93696_ returns true,
		// and that box's result is returned. The inherited handler runs only when none of the
		// three returns true.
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
		// Each box gets one m_94120_ call per call of this method, after the inherited work.
		Xinput.m_94120_();
		Yinput.m_94120_();
		Zinput.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The note is two strings 9 pixels apart, at y 2 and 11, that read as one sentence; the
		// leading space in the second string is part of the drawn text.
		this.f_96547_.m_92883_(poseStack, "Max Is 500 Blocks", 20, 2, -12829636);
		this.f_96547_.m_92883_(poseStack, " Per Direction", 24, 11, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to the same m_90926_ call that m_7856_ passes true to, so closing clears
		// the flag that setup set.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The label is set when the box is built. The m_94164_ and m_94192_ overrides call super
		// first, then restore the label if m_94155_() returns an empty string and set it to null
		// otherwise, so the label shows only while the box is empty.
		Xinput = new EditBox(this.f_96547_, this.f_97735_ + 2, this.f_97736_ + 21, 120, 20, new TextComponent("Insert X Value")) {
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
		// Stores the box under "text:Xinput"; a second run of m_7856_ overwrites the entry with
		// the new box.
		TeleportGUIOldMenu.guistate.put("text:Xinput", Xinput);
		Xinput.m_94199_(32767);
		this.m_7787_(this.Xinput);
		// Built like the X box and placed at y 67, below the Use Current X button at y 44. The Z
		// box at y 110 likewise sits below the Use Current Y button at y 88.
		Yinput = new EditBox(this.f_96547_, this.f_97735_ + 2, this.f_97736_ + 67, 120, 20, new TextComponent("Insert Y Value")) {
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
		TeleportGUIOldMenu.guistate.put("text:Yinput", Yinput);
		Yinput.m_94199_(32767);
		this.m_7787_(this.Yinput);
		Zinput = new EditBox(this.f_96547_, this.f_97735_ + 2, this.f_97736_ + 110, 120, 20, new TextComponent("Insert Z Value")) {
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
		TeleportGUIOldMenu.guistate.put("text:Zinput", Zinput);
		Zinput.m_94199_(32767);
		this.m_7787_(this.Zinput);
		// Indexes do not follow axis order: 0 is Teleport, 1 Use Current Y, 2 Use Current X, 3 Use
		// Current Z and 4 is B, so anything that switches on the index must follow this mapping.
		// The message carries only the index and x, y, z, not the text typed in the boxes.
		this.m_142416_(new Button(this.f_97735_ + 56, this.f_97736_ + 154, 65, 20, new TextComponent("Teleport"), e -> {
			JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldButtonMessage(0, x, y, z));
			TeleportGUIOldButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 88, 90, 20,
				new TextComponent("Use Current Y"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldButtonMessage(1, x, y, z));
					TeleportGUIOldButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 44, 90, 20,
				new TextComponent("Use Current X"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldButtonMessage(2, x, y, z));
					TeleportGUIOldButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 131, 90, 20,
				new TextComponent("Use Current Z"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldButtonMessage(3, x, y, z));
					TeleportGUIOldButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}));
		// B shares y 154 with Teleport: B spans x 4 to 34 and Teleport spans x 56 to 121, and both
		// end at y 174, inside the 178 panel.
		this.m_142416_(
				new Button(this.f_97735_ + 4, this.f_97736_ + 154, 30, 20, new TextComponent("B"), e -> {
					JustaphoneMod.PACKET_HANDLER.sendToServer(new TeleportGUIOldButtonMessage(4, x, y, z));
					TeleportGUIOldButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}));
	}
}
