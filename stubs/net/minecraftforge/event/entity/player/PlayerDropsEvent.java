// Stand-in for Forge's PlayerDropsEvent: a player has died and drops its items.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerDropsEvent extends PlayerEvent {
	public PlayerDropsEvent(EntityPlayer player) {
		super(player);
	}
}
