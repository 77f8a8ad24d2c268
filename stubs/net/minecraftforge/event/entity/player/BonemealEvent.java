// Stand-in for Forge's BonemealEvent: a player uses bone meal on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BonemealEvent extends PlayerEvent {
	private final World world;
	private final BlockPos pos;

	public BonemealEvent(EntityPlayer player, World world, BlockPos pos) {
		super(player);
		this.world = world;
		this.pos = pos;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}
}
