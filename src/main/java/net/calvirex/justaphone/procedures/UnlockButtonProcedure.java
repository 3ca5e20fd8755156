/*
 * Checks a typed password against the one stored on the held phone and unlocks the phone on a
 * match. The held stack comes from m_21205_ on a LivingEntity and otherwise is the
 * ItemStack.f_41583_ constant, so a non-living entity fails the PHONE check and nothing happens.
 */
package net.calvirex.justaphone.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.calvirex.justaphone.init.JustaphoneModItems;

public class UnlockButtonProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JustaphoneModItems.PHONE) {
			// A missing password box counts as the empty string, and the comparison is exact:
			// case-sensitive and without trimming.
			if ((guistate.containsKey("text:password") ? ((EditBox) guistate.get("text:password")).m_94155_() : "")
					.equals((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("modidPassword"))) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("modidLockEnabled", (false));
				// On either outcome a Player gets m_6915_ called, and the chat message is sent
				// only when m_5776_ on its level is false.
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Phone has been unlocked!"), false);
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Wrong phone password!"), false);
			}
		}
	}
}
