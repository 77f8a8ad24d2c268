// Stand-in for FML's Loader: the loaded mods by id.
package net.minecraftforge.fml.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	public static Loader instance() {
		return INSTANCE;
	}

	public static boolean isModLoaded(String modid) {
		return INSTANCE.mods.containsKey(modid);
	}

	/**
	 * Live map, unlike Forge's read-only copy.
	 */
	public Map<String, ModContainer> getIndexedModList() {
		return mods;
	}
}
