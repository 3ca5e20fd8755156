package net.calvirex.justaphone.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.calvirex.justaphone.procedures.OpenPhoneProcedure;
import net.calvirex.justaphone.procedures.PhoneRightClickProcedure;

public class PhoneItem extends Item {
	public PhoneItem() {
		super(new Item.Properties().stacksTo(1));
		setRegistryName("phone");
	}

	/**
	 * Runs on both sides. A phone without a password opens password setup and a locked one the
	 * unlock screen; a phone that has a password and is not locked opens its home screen.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		ItemStack itemstack = ar.getObject();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		PhoneRightClickProcedure.execute(world, x, y, z, entity);
		if (itemstack.m_41784_().getBoolean("modidHasPassword") && !itemstack.m_41784_().getBoolean("modidLockEnabled"))
			OpenPhoneProcedure.execute(world, x, y, z, entity);
		return ar;
	}
}
