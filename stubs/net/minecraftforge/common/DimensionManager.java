// Stand-in for Forge's DimensionManager: the server's loaded worlds by dimension, and those unloaded
// as they were saved.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class DimensionManager {
	private static final Map<Integer, World> worlds = new HashMap<>(), saved = new HashMap<>();

	public static World getWorld(int dimension) {
		return worlds.get(dimension);
	}

	/** A null world unloads the dimension. */
	public static void setWorld(int dimension, World world) {
		if (world == null) {
			saved.put(dimension, worlds.remove(dimension));
		} else {
			worlds.put(dimension, world);
		}
	}

	public static void initDimension(int dimension) {
		worlds.put(dimension, saved.remove(dimension));
	}
}
