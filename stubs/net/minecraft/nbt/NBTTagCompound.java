// Stand-in for the game's NBTTagCompound: named values in a map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<>();

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public void func_74783_a(String key, int[] value) {
		tags.put(key, value);
	}

	/**
	 * A missing key gives null here, where the game gives an empty array.
	 */
	public int[] getIntArray(String key) {
		return (int[]) tags.get(key);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		return tags.get(key) instanceof Double ? (Double) tags.get(key) : 0;
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}
}
