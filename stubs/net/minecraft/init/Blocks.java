// Stand-in for the game's Blocks: the blocks the mod and its tests name, registered in this order.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	static {
		// All built with one solid material, unlike the game, where air, water and plants have
		// their own.
		for (String name : new String[] { "air", "dirt", "cobblestone", "sapling", "log", "water", "netherrack", "deadbush", "wheat", "carrots" }) {
			b(name);
		}
		new Block("lava", Material.field_151587_i);
	}
	public static final Block field_150350_a = Block.func_149729_e(0), field_150357_h = b("bedrock"), field_185779_df = b("structure_block"), field_189881_dj = b("structure_void"),
			field_180401_cv = b("barrier"), field_150483_bI = b("command_block"), field_185777_dd = b("chain_command_block"),
			field_185776_dc = b("repeating_command_block"), field_150420_aW = b("brown_mushroom_block"),
			field_150419_aX = b("red_mushroom_block"), field_150474_ac = b("mob_spawner"), field_150380_bt = b("dragon_egg");

	private static Block b(String name) {
		return new Block(name, Material.SOLID);
	}
}
