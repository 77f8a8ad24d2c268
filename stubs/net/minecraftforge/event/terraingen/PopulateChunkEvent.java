// Stand-in for Forge's PopulateChunkEvent: a chunk is about to be populated.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Unlike Forge's, carries no random generator and no village flag.
 */
public class PopulateChunkEvent extends WorldEvent {
	private final int chunkX, chunkZ;

	public PopulateChunkEvent(World world, int chunkX, int chunkZ) {
		super(world);
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	public int getChunkX() {
		return chunkX;
	}

	public int getChunkZ() {
		return chunkZ;
	}

	public static class Pre extends PopulateChunkEvent {
		public Pre(World world, int chunkX, int chunkZ) {
			super(world, chunkX, chunkZ);
		}
	}
}
