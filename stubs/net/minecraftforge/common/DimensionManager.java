// Stand-in for Forge's DimensionManager: the server's worlds by dimension.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class DimensionManager {
	private static final Map<Integer, World> worlds = new HashMap<>();

	public static World getWorld(int dimension) {
		return worlds.get(dimension);
	}

	public static void setWorld(int dimension, World world) {
		worlds.put(dimension, world);
	}
}
