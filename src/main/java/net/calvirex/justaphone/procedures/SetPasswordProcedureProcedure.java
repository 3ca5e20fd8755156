/*
 * When the stack returned by m_21205_ is a PHONE, this writes the text of the guistate entry
 * "text:password" to that stack's tag under "modidPassword", sets "modidHasPassword" true and
 * "modidLockEnabled" false, and copies the stored value into the entity's player-variables
 * capability, which is then synced. A Player is sent a TextComponent naming the new password only
 * where m_5776_ is false, and m_6915_ is then called on any Player.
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
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class SetPasswordProcedureProcedure {

	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JustaphoneModItems.PHONE) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128359_("modidPassword", (guistate.containsKey("text:password") ? ((EditBox) guistate.get("text:password")).m_94155_() : ""));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("modidHasPassword", true);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("modidLockEnabled", false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(
						new TextComponent(
								"Phone password has been set to \"" + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41784_().m_128461_("modidPassword") + "\""),
						(false));
			}
			{
				// The value is read back from the tag rather than the EditBox, so the capability
				// holds exactly what was stored; an entity without the capability skips this
				// silently.
				final String _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128461_("modidPassword");
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.password = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
