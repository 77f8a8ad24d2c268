// Stand-in for Forge's BlockEvent and the block events the mod handles.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getState() {
		return state;
	}

	/**
	 * Unlike Forge's, holds no block snapshot, hand or block placed against.
	 */
	public static class PlaceEvent extends BlockEvent {
		private final EntityPlayer player;

		public PlaceEvent(World world, BlockPos pos, IBlockState placed, EntityPlayer player) {
			super(world, pos, placed);
			this.player = player;
		}

		public IBlockState getPlacedBlock() {
			return getState();
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}

	/**
	 * Lacks Forge's notified sides and forced redstone update flag.
	 */
	public static class NeighborNotifyEvent extends BlockEvent {
		public NeighborNotifyEvent(World world, BlockPos pos, IBlockState state) {
			super(world, pos, state);
		}
	}

	public static class CropGrowEvent extends BlockEvent {
		public CropGrowEvent(World world, BlockPos pos, IBlockState state) {
			super(world, pos, state);
		}

		public static class Pre extends CropGrowEvent {
			public Pre(World world, BlockPos pos, IBlockState state) {
				super(world, pos, state);
			}
		}
	}

	public static class CreateFluidSourceEvent extends BlockEvent {
		public CreateFluidSourceEvent(World world, BlockPos pos, IBlockState state) {
			super(world, pos, state);
		}
	}

	public static class PortalSpawnEvent extends BlockEvent {
		public PortalSpawnEvent(World world, BlockPos pos, IBlockState state) {
			super(world, pos, state);
		}
	}
}
