// Stand-in for the game's Item: a named item, kept in a registry; a block's item knows its block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;

public class Item {
	public static final Map<String, Item> REGISTRY = new HashMap<>();
	private final ResourceLocation name;
	public final Block block;
	public CreativeTabs tab;

	public Item(String name, Block block) {
		this.name = new ResourceLocation(name);
		this.block = block;
		REGISTRY.put(this.name.toString(), this);
	}

	public static Item func_111206_d(String name) {
		return REGISTRY.get(new ResourceLocation(name).toString());
	}

	public static Item func_150898_a(Block block) {
		return block.item;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}
}
