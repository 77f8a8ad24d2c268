// Stand-in for the game's EntityPlayer: health, spawn points, an ender chest, the messages sent to
// it and the container it opened last.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity implements ICommandSender {
	public enum SleepResult {
		OTHER_PROBLEM
	}

	private final String name;
	public float health = 20;
	public int permissionLevel, spawnDimension;
	public final Map<Integer, BlockPos> spawnPoints = new HashMap<>();
	public final List<String> messages = new ArrayList<>();
	public final InventoryEnderChest enderChest = new InventoryEnderChest();
	public InventoryEnderChest openContainer;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	/**
	 * Fixed at 20 here, where the game reads the maximum-health attribute.
	 */
	public float func_110138_aP() {
		return 20;
	}

	/**
	 * No clamp here, where the game keeps health between 0 and the maximum.
	 */
	public void func_70606_j(float health) {
		this.health = health;
	}

	public void func_180473_a(BlockPos pos, boolean forced) {
		setSpawnChunk(pos, forced, field_71093_bK);
	}

	public void setSpawnChunk(BlockPos pos, boolean forced, int dimension) {
		spawnPoints.put(dimension, pos);
	}

	public void setSpawnDimension(int dimension) {
		spawnDimension = dimension;
	}

	/**
	 * Records the plain text instead of sending the message.
	 */
	public void func_145747_a(ITextComponent text) {
		messages.add(text.getUnformattedText());
	}

	public InventoryEnderChest func_71005_bN() {
		return enderChest;
	}

	public void func_71007_a(InventoryEnderChest chest) {
		openContainer = chest;
	}
}
