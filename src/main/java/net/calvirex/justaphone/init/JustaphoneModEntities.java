package net.calvirex.justaphone.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.calvirex.justaphone.entity.SmokinEatsEmployeeEntity;

/**
 * Entity types and their attributes are registered on the mod event bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JustaphoneModEntities {
	/**
	 * The registry name is the one the delivery's kill command selects:
	 * justaphone:smokin_eats_employee.
	 */
	public static final EntityType<SmokinEatsEmployeeEntity> SMOKIN_EATS_EMPLOYEE = register("smokin_eats_employee",
			EntityType.Builder.<SmokinEatsEmployeeEntity>of(SmokinEatsEmployeeEntity::new, MobCategory.CREATURE));

	private static <T extends Entity> EntityType<T> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		EntityType<T> entityType = entityTypeBuilder.build(registryname);
		entityType.setRegistryName(registryname);
		return entityType;
	}

	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().register(SMOKIN_EATS_EMPLOYEE);
	}

	/**
	 * A mob cannot be made without attributes for its type.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SMOKIN_EATS_EMPLOYEE, SmokinEatsEmployeeEntity.createAttributes().build());
	}
}
