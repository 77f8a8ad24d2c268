// Stand-in for the game's ItemStack: an item, a count and a meta.
package net.minecraft.item;

public class ItemStack {
	public final Item item;
	public final int count, meta;

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public Item func_77973_b() {
		return item;
	}

	public String toString() {
		return count + " " + item.getRegistryName() + ":" + meta;
	}
}
