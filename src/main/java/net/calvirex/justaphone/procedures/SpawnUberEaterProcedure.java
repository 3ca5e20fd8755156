/*
 * Drives a per-player countdown from Forge's player tick event. When the player's spawnSmokinEat
 * capability value equals one of the food names, the player's "Timer" value rises once per tick.
 * On the tick it reaches 1, a SmokinEatsEmployeeEntity carrying the player's tag is placed at the
 * player. On the tick it reaches 200, a server kill command removes the tagged employees,
 * eatSpawned becomes false, Timer returns to 0 and spawnSmokinEat is emptied. Both execute
 * overloads end in the private one, and only the capability values and Timer carry an order from
 * one tick to the next.
 */
package net.calvirex.justaphone.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.entity.SmokinEatsEmployeeEntity;
import net.calvirex.justaphone.init.JustaphoneModEntities;
import net.calvirex.justaphone.network.JustaphoneModVariables;

/**
 * Forge event subscriber that runs a timed delivery for each player whose spawnSmokinEat holds one
 * of eight food names.
 */
@Mod.EventBusSubscriber
public class SpawnUberEaterProcedure {
	/**
	 * Only the END phase is handled, so each player tick advances the count once. Without the
	 * phase check, START and END would both call execute, and the 200 count would be reached after
	 * about 100 ticks.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// The six-argument call binds to the private overload, so the event object goes
			// straight through instead of through the public overload, which supplies null.
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	/**
	 * Lets callers with no event run the same logic; it passes null for the event and otherwise
	 * behaves like the tick path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Counts ticks in the player's "Timer" persistent value. At 1 an employee spawns at the
	 * player; at 200 that player's employees are killed and the order is cleared. At 20 ticks per
	 * second that is 10 seconds. The eight food branches are identical apart from the name they
	 * match, so any change must be made to all of them.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability or persistent data is read or written.
		if (entity == null)
			return;
		// String.equals makes the match exact and case-sensitive. Any other value, including the
		// empty string written at cleanup, matches no branch, so Timer stops moving until a food
		// name is set again. If the capability is absent, orElse falls back to a newly built
		// PlayerVariables, so the test reads that instance's value instead of failing.
		if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("steak")) {
			// Timer is raised before either check. An order that starts from 0 sees 1 on its first
			// tick and spawns, then reaches 200 on its two-hundredth tick, 199 ticks after the
			// spawn.
			entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) + 1));
			// The test is exact equality, so the spawn happens on the single tick where Timer
			// equals 1. When the world is not a ServerLevel, the count still rises but nothing is
			// spawned.
			if ((entity.getPersistentData().m_128459_("Timer")) == 1 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, _level);
				// nextFloat() lies in [0, 1), so the random argument lies in [0, 360); for
				// example, 0.25 gives 90.
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				// The tag names the ordering player, so that this order's cleanup removes this
				// employee alone.
				entityToSpawn.m_20049_(entity.m_6302_());
				// Only a Mob receives the MOB_SUMMONED setup call; the entity is added to the
				// world afterwards in either case.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				// Adding the entity comes last, after the tag and setup are applied, so it enters
				// the world already carrying the tag that the kill selector at tick 200 depends
				// on.
				world.m_7967_(entityToSpawn);
			}
			// This check runs in the same tick as the increment, so reaching 200 triggers cleanup
			// once, and Timer is set back to 0 further down.
			if ((entity.getPersistentData().m_128459_("Timer")) == 200) {
				// The command source has permission level 4 and sits at the player's position. The
				// selector matches the smokin_eats_employee entities tagged for this player's order.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=justaphone:smokin_eats_employee,tag=" + entity.m_6302_() + "]"));
				{
					// The lambda can only capture an effectively final value, so the flag is held
					// in a local. The surrounding braces scope it so that the later String can
					// reuse the name _setval.
					boolean _setval = false;
					// ifPresent does nothing when the capability is absent, so eatSpawned is
					// cleared, followed by syncPlayerVariables, only for players that carry it.
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eatSpawned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Timer goes back to 0 whether or not the kill command ran, so the next order
				// counts from 1 again.
				entity.getPersistentData().m_128347_("Timer", 0);
				{
					String _setval = "";
					// Emptying spawnSmokinEat ends the order: on the next tick no branch matches,
					// so Timer stays at 0 and no second employee is spawned.
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnSmokinEat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("cake")) {
			// These steps are the same as in the steak branch. Only one branch runs per tick,
			// because the names are tested as an else-if chain and each test reads the capability
			// again.
			entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) + 1));
			if ((entity.getPersistentData().m_128459_("Timer")) == 1 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				entityToSpawn.m_20049_(entity.m_6302_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// The kill selector matches on the player's tag and the entity type, not on the food.
			// It removes every employee tagged for this player, whichever branch spawned it.
			if ((entity.getPersistentData().m_128459_("Timer")) == 200) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=justaphone:smokin_eats_employee,tag=" + entity.m_6302_() + "]"));
				{
					boolean _setval = false;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eatSpawned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("Timer", 0);
				{
					String _setval = "";
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnSmokinEat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("cookedcod")) {
			// Every branch uses the same "Timer" key, so changing spawnSmokinEat to another food
			// during an order continues the existing count instead of restarting it.
			entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) + 1));
			if ((entity.getPersistentData().m_128459_("Timer")) == 1 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				entityToSpawn.m_20049_(entity.m_6302_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if ((entity.getPersistentData().m_128459_("Timer")) == 200) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=justaphone:smokin_eats_employee,tag=" + entity.m_6302_() + "]"));
				{
					boolean _setval = false;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eatSpawned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("Timer", 0);
				{
					String _setval = "";
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnSmokinEat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("carrot")) {
			entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) + 1));
			if ((entity.getPersistentData().m_128459_("Timer")) == 1 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				entityToSpawn.m_20049_(entity.m_6302_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if ((entity.getPersistentData().m_128459_("Timer")) == 200) {
				// The kill runs only when the world is a ServerLevel, but the eatSpawned, Timer
				// and spawnSmokinEat resets below run in every case.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=justaphone:smokin_eats_employee,tag=" + entity.m_6302_() + "]"));
				{
					boolean _setval = false;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eatSpawned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("Timer", 0);
				{
					String _setval = "";
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnSmokinEat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("melon")) {
			entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) + 1));
			if ((entity.getPersistentData().m_128459_("Timer")) == 1 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				entityToSpawn.m_20049_(entity.m_6302_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if ((entity.getPersistentData().m_128459_("Timer")) == 200) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=justaphone:smokin_eats_employee,tag=" + entity.m_6302_() + "]"));
				{
					boolean _setval = false;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eatSpawned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// For a player without the capability, both ifPresent resets are skipped, yet
				// Timer is still set to 0 here.
				entity.getPersistentData().m_128347_("Timer", 0);
				{
					String _setval = "";
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnSmokinEat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("bakedpotatoes")) {
			entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) + 1));
			if ((entity.getPersistentData().m_128459_("Timer")) == 1 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				entityToSpawn.m_20049_(entity.m_6302_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if ((entity.getPersistentData().m_128459_("Timer")) == 200) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=justaphone:smokin_eats_employee,tag=" + entity.m_6302_() + "]"));
				{
					boolean _setval = false;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eatSpawned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("Timer", 0);
				{
					String _setval = "";
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnSmokinEat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("pumpkinpie")) {
			entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) + 1));
			if ((entity.getPersistentData().m_128459_("Timer")) == 1 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				entityToSpawn.m_20049_(entity.m_6302_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if ((entity.getPersistentData().m_128459_("Timer")) == 200) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=justaphone:smokin_eats_employee,tag=" + entity.m_6302_() + "]"));
				{
					boolean _setval = false;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eatSpawned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("Timer", 0);
				{
					String _setval = "";
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnSmokinEat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JustaphoneModVariables.PlayerVariables())).spawnSmokinEat.equals("goldencarrot")) {
			// goldencarrot is tested last, so a player ordering it causes eight capability reads
			// per tick, one for each test in the chain.
			entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) + 1));
			if ((entity.getPersistentData().m_128459_("Timer")) == 1 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SmokinEatsEmployeeEntity(JustaphoneModEntities.SMOKIN_EATS_EMPLOYEE, _level);
				entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
				entityToSpawn.m_20049_(entity.m_6302_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// As in the other branches, the cleanup is keyed only to Timer equalling 200, with the
			// spawn 199 ticks earlier on the tick Timer was 1.
			if ((entity.getPersistentData().m_128459_("Timer")) == 200) {
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=justaphone:smokin_eats_employee,tag=" + entity.m_6302_() + "]"));
				{
					boolean _setval = false;
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eatSpawned = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("Timer", 0);
				{
					String _setval = "";
					entity.getCapability(JustaphoneModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnSmokinEat = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
