// Stand-in for the game's BlockPos: a block's whole-number position.
package net.minecraft.util.math;

public class BlockPos {
	public final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(Vec3d vec) {
		this((int) Math.floor(vec.x), (int) Math.floor(vec.y), (int) Math.floor(vec.z));
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177979_c(int n) {
		return func_177982_a(0, -n, 0);
	}

	public boolean equals(Object other) {
		return other instanceof BlockPos && other.toString().equals(toString());
	}

	/**
	 * Hashes the printed coordinates, unlike the game, which mixes the three numbers
	 * arithmetically.
	 */
	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
