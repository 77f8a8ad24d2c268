// Stand-in for the game's Chunk: 16 sections from the bottom up, null where empty.
package net.minecraft.world.chunk;

import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk {
	private final ExtendedBlockStorage[] sections = new ExtendedBlockStorage[16];
	public boolean modified;

	public ExtendedBlockStorage[] func_76587_i() {
		return sections;
	}

	public void func_177427_f(boolean modified) {
		this.modified = modified;
	}
}
