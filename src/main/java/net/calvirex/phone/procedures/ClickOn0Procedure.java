/*
 * Handles the 0 key of a calculator whose whole state lives in the entity's player-variables
 * capability. The oporaters string chooses the operand. While it is empty, the digit goes to the
 * left operand, written to calcualtorNum1 and appended to leftSide. Otherwise it goes to the right
 * operand, written to calcualtorNum2 and appended to rightSide. In both branches the digit is also
 * appended to calculatorDisplay. Each of the three writes re-reads the capability, writes through
 * ifPresent and syncs, so they must run in the order shown.
 */
package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;
import net.calvirex.phone.JustaphoneModVariables;

public class ClickOn0Procedure 
{
    public static void executeProcedure(Map<String, Object> dependencies) 
    {
        // An "entity" key mapped to null returns silently, and only a missing key logs the
        // warning.
        if (dependencies.get("entity") == null) 
        {
            if (!dependencies.containsKey("entity")) 
            {
                JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure ClickOn0!");
            }
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // An empty oporaters means no operator has been entered yet, so the digit belongs to the
        // left operand. Any other value, even whitespace, sends it to the right operand.
        if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).oporaters.equals("")) 
        {
            {
                // calcualtorNum1 is replaced, not appended to, so it holds only the last digit
                // pressed and never the whole left number.
                String _setval = "0";
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.calcualtorNum1 = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            {
                // The display is rebuilt from calcualtorNum1 as just stored, so this step has to
                // come after the one above. A display of "12" becomes "120".
                String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay + "" + (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum1);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.calculatorDisplay = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            {
                // leftSide collects every digit of the left operand by appending the literal "0",
                // so "12" becomes "120".
                String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).leftSide + "" + ("0"));
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.leftSide = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
        } 
        else 
        {
            {
                // Right-operand branch: calcualtorNum2 is overwritten with the single digit, the
                // same way calcualtorNum1 is on the left.
                String _setval = "0";
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.calcualtorNum2 = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            {
                // This step depends on calcualtorNum2 having been written just before, for example
                // a display of "7" becomes "70".
                String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calculatorDisplay + "" + (entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).calcualtorNum2);
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.calculatorDisplay = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
            {
                // rightSide grows one character per key, so "" becomes "0" and "5" becomes "50".
                String _setval = ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).rightSide + "" + ("0"));
                entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> 
                {
                    capability.rightSide = _setval;
                    capability.syncPlayerVariables(entity);
                }
                );
            }
        }
    }
}
