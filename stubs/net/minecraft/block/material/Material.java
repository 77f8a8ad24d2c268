// Stand-in for the game's Material: what a block is made of; only lava is told apart.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151587_i = new Material(), SOLID = new Material();
}
