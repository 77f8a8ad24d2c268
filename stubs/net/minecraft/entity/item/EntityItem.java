// Stand-in for the game's EntityItem: an item stack lying in a world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	public ItemStack item;

	public EntityItem(World world) {
		super(world);
	}

	public void func_92058_a(ItemStack stack) {
		item = stack;
	}
}
