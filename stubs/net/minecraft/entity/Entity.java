// Stand-in for the game's Entity: a position in a world, and Forge's persistent data.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public abstract class Entity {
	public double field_70165_t, field_70163_u, field_70161_v;
	public int field_71093_bK;
	public World field_70170_p;
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world) {
		field_70170_p = world;
		field_71093_bK = world.field_73011_w.getDimension();
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(new Vec3d(field_70165_t, field_70163_u, field_70161_v));
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	/**
	 * Unlike the game, which for an entity that is not a player spawns a copy in the new world and
	 * returns it, this stub moves and returns the same entity.
	 */
	public Entity changeDimension(int dimension, ITeleporter teleporter) {
		int from = field_71093_bK;
		field_70170_p = DimensionManager.getWorld(dimension);
		field_71093_bK = dimension;
		teleporter.placeEntity(field_70170_p, this, 0);
		if (this instanceof EntityPlayer) {
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent((EntityPlayer) this, from, dimension));
		}
		return this;
	}
}
