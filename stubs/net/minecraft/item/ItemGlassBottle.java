// Stand-in for the game's ItemGlassBottle.
package net.minecraft.item;

public class ItemGlassBottle extends Item {
	public ItemGlassBottle() {
		super("glass_bottle", null);
	}
}
