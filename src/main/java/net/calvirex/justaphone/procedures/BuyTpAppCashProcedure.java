/*
 * Buys the teleport app with bank money. m_6915_ is called on the player first. A balance of at
 * least 1920 is then reduced by 1920 and boughtTpApp is set true, each change synced separately. A
 * success or a not-enough-money message follows, sent only where m_5776_ on the player's level is
 * false.
 */
package net.calvirex.justaphone.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class BuyTpAppCashProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The bound is inclusive. When the capability is absent, orElse's default PlayerVariables
		// decides the branch, and none of the ifPresent writes below take effect.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney >= 1920) {
			{
				// A fresh read of the balance minus the price; 2000 becomes 80.
				double _setval = (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JustaphoneModVariables.PlayerVariables())).bankAccountMoney - 1920;
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bankAccountMoney = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				// A second write with its own syncPlayerVariables call, made after the balance
				// update has already been synced.
				entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.boughtTpApp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Purchase Successsful"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You Dont Have Enough Money Purchase Failed"), false);
		}
	}
}
