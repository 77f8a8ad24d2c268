// Stand-in for the game's Block: a named block with one shared state per meta, kept in a registry (air is id 0).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Block {
	public static final Map<String, Block> REGISTRY = new LinkedHashMap<>();
	private final ResourceLocation name;
	private final Material material;
	private final IBlockState[] states = new IBlockState[16];
	public final Item item;
	public CreativeTabs tab;

	public Block(String name, Material material) {
		this.name = new ResourceLocation(name);
		this.material = material;
		REGISTRY.put(this.name.toString(), this);
		item = new Item(name, this);
	}

	public static Block func_149684_b(String name) {
		return REGISTRY.get(new ResourceLocation(name).toString());
	}

	/**
	 * An id past the registry's end throws here, unlike the game, whose registry gives air for an
	 * unknown id; ids here follow registration order.
	 */
	public static Block func_149729_e(int id) {
		return new ArrayList<>(REGISTRY.values()).get(id);
	}

	public static Block func_149634_a(Item item) {
		return item.block != null ? item.block : func_149729_e(0);
	}

	public IBlockState func_176203_a(int meta) {
		if (states[meta & 15] == null) {
			states[meta & 15] = new IBlockState() {
				public Block func_177230_c() { return Block.this; }
				public Material func_185904_a() { return material; }
			};
		}
		return states[meta & 15];
	}

	public IBlockState func_176223_P() {
		return func_176203_a(0);
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public String func_149739_a() {
		return "tile." + name.path;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}
}
