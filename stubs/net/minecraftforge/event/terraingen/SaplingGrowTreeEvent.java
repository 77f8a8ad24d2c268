// Stand-in for Forge's SaplingGrowTreeEvent: a sapling is about to grow into a tree.
package net.minecraftforge.event.terraingen;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

public class SaplingGrowTreeEvent extends WorldEvent {
	private final BlockPos pos;

	public SaplingGrowTreeEvent(World world, BlockPos pos) {
		super(world);
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}
}
