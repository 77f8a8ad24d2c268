// Stand-in for the game's Items: the items that are no block's.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGlassBottle;
import net.minecraft.item.ItemPotion;

public class Items {
	public static final Item field_151095_cc = new Item("command_block_minecart", null);
	static {
		new Item("wooden_sword", null);
		new ItemGlassBottle();
		new ItemPotion();
	}
}
