// Stand-in for Forge's PlayerInteractEvent: a player uses the item in its hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Lacks Forge's hand, position and face, and keeps the stack given.
 */
public class PlayerInteractEvent extends PlayerEvent {
	private final ItemStack stack;

	public PlayerInteractEvent(EntityPlayer player, ItemStack stack) {
		super(player);
		this.stack = stack;
	}

	public World getWorld() {
		return getEntityPlayer().field_70170_p;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public static class RightClickBlock extends PlayerInteractEvent {
		private final Vec3d hitVec;

		public RightClickBlock(EntityPlayer player, ItemStack stack, Vec3d hitVec) {
			super(player, stack);
			this.hitVec = hitVec;
		}

		public Vec3d getHitVec() {
			return hitVec;
		}
	}
}
