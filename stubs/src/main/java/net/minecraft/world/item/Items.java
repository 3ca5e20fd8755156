// Stand-in for Minecraft's Items: the vanilla items the mod names, plus the ender pearl that its
// teleporter takes. Each is registered under its vanilla name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air");
	public static final Item f_42413_ = register("coal");
	public static final Item f_42415_ = register("diamond");
	public static final Item f_42416_ = register("iron_ingot");
	public static final Item f_42417_ = register("gold_ingot");
	public static final Item f_42418_ = register("netherite_ingot");
	public static final Item f_42436_ = register("golden_apple");
	public static final Item f_42437_ = register("enchanted_golden_apple");
	public static final Item f_42451_ = register("redstone");
	public static final Item f_42534_ = register("lapis_lazuli");
	public static final Item f_42616_ = register("emerald");
	public static final Item f_42692_ = register("quartz");
	public static final Item f_42355_ = register("scute");
	public static final Item f_42580_ = register("cooked_beef");
	public static final Item f_42502_ = register("cake");
	public static final Item f_42530_ = register("cooked_cod");
	public static final Item f_42619_ = register("carrot");
	public static final Item f_42575_ = register("melon_slice");
	public static final Item f_42674_ = register("baked_potato");
	public static final Item f_42687_ = register("pumpkin_pie");
	public static final Item f_42677_ = register("golden_carrot");
	public static final Item ENDER_PEARL = register("ender_pearl");

	/**
	 * Every item gets default properties and stacks to 64, unlike Minecraft, where for example
	 * ender pearls stack to 16 and cake to 1.
	 */
	public static Item register(String name) {
		Item item = new Item(new Item.Properties());
		item.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
