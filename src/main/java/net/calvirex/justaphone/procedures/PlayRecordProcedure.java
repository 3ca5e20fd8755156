package net.calvirex.justaphone.procedures;

import net.minecraft.world.entity.Entity;

public class PlayRecordProcedure {
	/**
	 * Plays the named music disc, as StopMusicProcedure stops it: a server command from the
	 * entity, with feedback off and permission 4. Nothing happens on the client side or when
	 * m_142572_() returns null.
	 */
	public static void execute(Entity entity, String record) {
		if (entity == null)
			return;
		if (!entity.f_19853_.m_5776_() && entity.f_19853_.m_142572_() != null) {
			entity.f_19853_.m_142572_().m_129892_().m_82117_(entity.createCommandSourceStack().m_81324_().withPermission(4),
					"playsound minecraft:music_disc." + record + " record @p");
		}
	}
}
