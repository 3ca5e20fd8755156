package net.calvirex.justaphone.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.ChooseSmokinGUIProcedure;

/**
 * The delivery employee that SpawnUberEaterProcedure brings to a player who ordered food.
 */
public class SmokinEatsEmployeeEntity extends Mob {
	public SmokinEatsEmployeeEntity(EntityType<SmokinEatsEmployeeEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}

	/**
	 * The order of the player who right-clicks picks the pay screen, which opens for that player.
	 */
	@Override
	protected InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		super.mobInteract(sourceentity, hand);
		ChooseSmokinGUIProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity, sourceentity);
		return InteractionResult.SUCCESS;
	}
}
