/*
 * Buys one mustard when the entity's currentCookie balance in the player-variables capability is
 * at least 100. On success it adds one to mustard, adds one to pattyPerSecond and deducts 100 from
 * currentCookie. Each step re-reads the capability, writes through ifPresent and syncs, so an
 * entity without the capability is left unchanged. The result is reported in chat to a
 * PlayerEntity whose world's func_201670_d() returns false.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickMustardProcedure 
{
    public static void executeProcedure(Map<String, Object> dependencies) 
    {
        // A null value returns without doing anything, and a warning is logged only when the
        // "entity" key is absent altogether.
        if (dependencies.get("entity") == null) 
        {
            if (!dependencies.containsKey("entity")) 
            {
                JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickMustard!");
            }
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // The comparison uses >=, so exactly 100 is enough: 100 buys and leaves 0, while 99.5
        // fails.
        if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie >= 100) 
        {
            {
                // The new count comes from a read made just before the write, for example 0
                // mustard becomes 1.
                double _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).mustard + 1);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.mustard = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            {
                // Mustard adds a rate of only 1, unlike the 65 added by lettuce, so a
                // pattyPerSecond of 75 becomes 76.
                double _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).pattyPerSecond + 1);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.pattyPerSecond = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            {
                // The price comes off last, after the balance test, so 350 becomes 250 and the
                // balance stays at or above 0.
                double _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).currentCookie - 100);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.currentCookie = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            // The success text is sent only to players, and only when func_201670_d() is false;
            // the failure branch below uses the same condition.
            if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) 
            {
                ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchased 1 Mustard"), (false));
            }
        } 
        else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) 
        {
            ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Purchase Failed"), (false));
        }
    }
}
