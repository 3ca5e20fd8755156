/*
 * Stores the address typed into the phone's browser screen and opens a page screen chosen by it.
 * The text comes from the EditBox stored under "text:url" in the guistate map; it is written to
 * the capability's url field and synced, then compared exactly against two known addresses, with
 * MissingPage for anything else. Each screen opens only for a ServerPlayer, with the truncated
 * coordinates as its block position.
 */
package net.calvirex.justaphone.procedures;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.calvirex.justaphone.network.JustaphoneModVariables;
import net.calvirex.justaphone.world.inventory.JustaphonecomMenu;
import net.calvirex.justaphone.world.inventory.MissingPageMenu;
import net.calvirex.justaphone.world.inventory.PlannetMinecraftComMenu;

public class OpenWebsiteProcedure {
	/**
	 * Returns at once when entity or guistate is null, so the url is not saved and no screen
	 * opens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
{
		// A missing "text:url" entry yields the empty string, which is saved as the url and later
		// falls through to MissingPage.
		final String _setval = (guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "");
		entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.url = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
		if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("justaphone.com")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("Justaphonecom");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new JustaphonecomMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((guistate.containsKey("text:url") ? ((EditBox) guistate.get("text:url")).m_94155_() : "").equals("planetminecraft.com")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("PlannetMinecraftCom");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new PlannetMinecraftComMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return new TextComponent("MissingPage");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MissingPageMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
