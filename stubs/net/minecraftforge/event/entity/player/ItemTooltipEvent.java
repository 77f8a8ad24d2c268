// Stand-in for Forge's ItemTooltipEvent: the lines of an item's tooltip, which handlers may add to.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack stack;
	private final List<String> toolTip;

	public ItemTooltipEvent(ItemStack stack, EntityPlayer player, List<String> toolTip) {
		super(player);
		this.stack = stack;
		this.toolTip = toolTip;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public List<String> getToolTip() {
		return toolTip;
	}
}
