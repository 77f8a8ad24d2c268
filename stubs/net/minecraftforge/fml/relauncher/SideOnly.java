// Stand-in for FML's SideOnly: marks what exists on one side only.
package net.minecraftforge.fml.relauncher;

/**
 * Nothing is stripped here; Forge removes marked members on the other side.
 */
public @interface SideOnly {
	Side value();
}
