// Stand-in for the game's ExtendedBlockStorage: the 16x16x16 block states of one chunk section.
package net.minecraft.world.chunk.storage;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class ExtendedBlockStorage {
	private final IBlockState[] states = new IBlockState[4096];

	public ExtendedBlockStorage() {
		Arrays.fill(states, Block.func_149729_e(0).func_176223_P());
	}

	public IBlockState func_177485_a(int x, int y, int z) {
		return states[y << 8 | z << 4 | x];
	}

	public void func_177484_a(int x, int y, int z, IBlockState state) {
		states[y << 8 | z << 4 | x] = state;
	}
}
