/*
 * Buys one lettuce for the entity when its currentCookie balance, held in the player-variables
 * capability, is at least 5000. A successful purchase runs three steps in order: lettuce goes up
 * by one, pattyPerSecond goes up by 65, and 5000 is taken off currentCookie. Each step reads the
 * capability again and calls syncPlayerVariables after writing. Reads fall back to a new
 * PlayerVariables when the capability is absent, but writes go through ifPresent, so such an
 * entity is never changed. A chat message reports the outcome only to a PlayerEntity whose world's
 * func_201670_d() returns false.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickLettuceProcedure 
{
    public static void executeProcedure(Map<String, Object> dependencies) 
    {
        // The null test covers both a missing key and a key mapped to null, but the warning is
        // logged only for a missing key, so an explicit null returns silently.
        if (dependencies.get("entity") == null) 
        {
            if (!dependencies.containsKey("entity")) 
            {
                JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickLettuce!");
            }
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // The threshold is inclusive: a balance of 5000 buys and drops to 0, while 4999 goes to
        // the failure message.
        if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie >= 5000) 
        {
            {
                // The new count comes from a fresh read, so a stored lettuce of 3 becomes 4; the
                // lambda only writes the precomputed value and syncs.
                double _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).lettuce + 1);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.lettuce = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            {
                // Every lettuce raises the rate by 65, so a pattyPerSecond of 10 becomes 75.
                double _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond + 65);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.pattyPerSecond = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            {
                // The cost is deducted only after the check above, so with doubles a balance of
                // 7200 ends at 2200 and can never go negative here.
                double _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie - 5000);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.currentCookie = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            // Only a PlayerEntity gets the confirmation, and only when func_201670_d() is false;
            // other entities still get the purchase but no message.
            if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) 
            {
                ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchased 1 Lettuce"), (false));
            }
        } 
        else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) 
        {
            ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Failed"), (false));
        }
    }
}
