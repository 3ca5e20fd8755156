package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;

public class StopMusicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing happens when m_5776_() is set or when m_142572_() returns null.
		if (!entity.f_19853_.m_5776_() && entity.f_19853_.m_142572_() != null) {
			// The "@p" selector picks whichever player it resolves to, which need not be this
			// entity.
			entity.f_19853_.m_142572_().m_129892_().m_82117_(
					entity.createCommandSourceStack().m_81324_().withPermission(4), "stopsound @p");
		}
	}
}
