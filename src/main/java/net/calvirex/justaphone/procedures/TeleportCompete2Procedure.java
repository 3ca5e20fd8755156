/*
 * Moves an entity to a point built from the passed base x, y, z plus offsets typed into the
 * Xinput, Yinput and Zinput boxes found in the guistate map. For each axis whose useCurrent flag
 * in the player-variables capability is false, the box text is parsed and its offset, capped to
 * the range -500 to 500, is added. An axis whose flag is true keeps its base value. The entity is
 * then moved, and all three flags are cleared and synced, so a UseCurrent choice lasts for one
 * teleport only.
 */
package net.calvirex.justaphone.procedures;

import java.util.Collections;
import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.calvirex.justaphone.network.JustaphoneModVariables;

public class TeleportCompete2Procedure {
	public static void execute(double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Y is handled first, then X, then Z, and the three blocks are alike apart from the axis.
		// The text is parsed once per comparison, each time trimmed first, and a missing box or
		// unparseable text gives 0.
		if (!(entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).useCurrentY) {
			if (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:Yinput") ? ((EditBox) guistate.get("text:Yinput")).m_94155_() : "") >= 500) {
				y = y + 500;
			} else if (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:Yinput") ? ((EditBox) guistate.get("text:Yinput")).m_94155_() : "") <= -500) {
				y = y - 500;
			} else {
				// Values strictly between -500 and 500 are added as typed: base y 64 with "-20.5"
				// gives 43.5, and blank text adds 0.
				y = y + new Object() {
					double convert(String s) {
						try {
							// "NaN" parses to NaN; like unreadable text it adds 0.
							double d = Double.parseDouble(s.trim());
							if (!Double.isNaN(d))
								return d;
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(guistate.containsKey("text:Yinput") ? ((EditBox) guistate.get("text:Yinput")).m_94155_() : "");
			}
		}
		if (!(entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).useCurrentX) {
			if (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:Xinput") ? ((EditBox) guistate.get("text:Xinput")).m_94155_() : "") >= 500) {
				x = x + 500;
			} else if (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:Xinput") ? ((EditBox) guistate.get("text:Xinput")).m_94155_() : "") <= -500) {
				x = x - 500;
			} else {
				x = x + new Object() {
					double convert(String s) {
						try {
							double d = Double.parseDouble(s.trim());
							if (!Double.isNaN(d))
								return d;
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(guistate.containsKey("text:Xinput") ? ((EditBox) guistate.get("text:Xinput")).m_94155_() : "");
			}
		}
		if (!(entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).useCurrentZ) {
			if (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:Zinput") ? ((EditBox) guistate.get("text:Zinput")).m_94155_() : "") >= 500) {
				z = z + 500;
			} else if (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:Zinput") ? ((EditBox) guistate.get("text:Zinput")).m_94155_() : "") <= -500) {
				z = z - 500;
			} else {
				z = z + new Object() {
					double convert(String s) {
						try {
							double d = Double.parseDouble(s.trim());
							if (!Double.isNaN(d))
								return d;
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(guistate.containsKey("text:Zinput") ? ((EditBox) guistate.get("text:Zinput")).m_94155_() : "");
			}
		}
		// The final coordinates go to m_6021_ on any entity, and a ServerPlayer also has them
		// passed through its f_8906_ field along with its current m_146908_ and m_146909_ values
		// and an empty set.
		entity.m_6021_(x, y, z);
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9780_(x, y, z, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
		{
			// The flags are reset only after the move, so the next call reads all three axes from
			// the boxes unless UseCurrentX, UseCurrentY or UseCurrentZ runs again first.
			boolean _setval = false;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.useCurrentY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.useCurrentX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.useCurrentZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
