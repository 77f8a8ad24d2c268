// Stand-in for the game's World: chunks of 16x16x16 sections of block states, the entities in it
// and the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class World {
	public final WorldProvider field_73011_w;
	public final boolean field_72995_K;
	private final Map<Long, Chunk> chunks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public long time;

	public World(WorldProvider provider, boolean isRemote) {
		field_73011_w = provider;
		field_72995_K = isRemote;
	}

	public Chunk func_72964_e(int x, int z) {
		return chunks.computeIfAbsent(((long) x << 32) | (z & 0xffffffffL), key -> new Chunk());
	}

	public IBlockState func_180495_p(BlockPos pos) {
		ExtendedBlockStorage storage = pos.y < 0 || pos.y > 255 ? null : func_72964_e(pos.x >> 4, pos.z >> 4).func_76587_i()[pos.y >> 4];
		return storage == null ? Block.func_149729_e(0).func_176223_P() : storage.func_177485_a(pos.x & 15, pos.y & 15, pos.z & 15);
	}

	/**
	 * The flags are ignored here, so neighbours are never notified and the chunk is never marked
	 * modified.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (pos.y < 0 || pos.y > 255) {
			return false;
		}
		ExtendedBlockStorage[] sections = func_72964_e(pos.x >> 4, pos.z >> 4).func_76587_i();
		if (sections[pos.y >> 4] == null) {
			sections[pos.y >> 4] = new ExtendedBlockStorage();
		}
		sections[pos.y >> 4].func_177484_a(pos.x & 15, pos.y & 15, pos.z & 15, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Block.func_149729_e(0).func_176223_P());
	}

	/**
	 * Fixed here, where the game reads the spawn from the world's saved info.
	 */
	public BlockPos func_175694_M() {
		return new BlockPos(0, 64, 0);
	}

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	/**
	 * Goes by the clock alone, where the game checks how far the sky has darkened.
	 */
	public boolean func_72935_r() {
		return time % 24000 < 12000;
	}

	public BlockPos func_175672_r(BlockPos pos) {
		int y = 255;
		while (y >= 0 && func_180495_p(new BlockPos(pos.x, y, pos.z)).func_177230_c() == Block.func_149729_e(0)) {
			y--;
		}
		return new BlockPos(pos.x, y + 1, pos.z);
	}

	/**
	 * Only records the sound; nothing is played or sent.
	 */
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}
}
