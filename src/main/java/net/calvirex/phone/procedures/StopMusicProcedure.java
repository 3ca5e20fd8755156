package net.calvirex.phone.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.calvirex.phone.JustaphoneMod;

public class StopMusicProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JustaphoneMod.LOGGER.warn("Failed to load dependency entity for procedure StopMusic!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity targetEntity = entity;
		// Nothing happens when field_72995_K is set or when func_73046_m() returns null.
		if (!targetEntity.field_70170_p.field_72995_K && targetEntity.field_70170_p.func_73046_m() != null) {
			// The "@p" selector picks whichever player it resolves to, which need not be this
			// entity.
			targetEntity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					targetEntity.func_195051_bN().func_197031_a().func_197033_a(4), ("stopsound @p"));
		}
	}
}
