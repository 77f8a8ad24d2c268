// Stand-in for the game's WorldProvider: a world's dimension, whether players respawn there, and its biome.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class WorldProvider {
	private final int dimension;
	private final boolean canRespawnHere;
	private final Biome biome;

	public WorldProvider(int dimension, boolean canRespawnHere, Biome biome) {
		this.dimension = dimension;
		this.canRespawnHere = canRespawnHere;
		this.biome = biome;
	}

	public int getDimension() {
		return dimension;
	}

	public boolean func_76567_e() {
		return canRespawnHere;
	}

	public Biome getBiomeForCoords(BlockPos pos) {
		return biome;
	}
}
