// Stand-in for Forge's EnderTeleportEvent: an entity is about to teleport.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EnderTeleportEvent extends Event {
	private final Entity entity;

	public EnderTeleportEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
