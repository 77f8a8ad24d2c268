// Stand-in for Forge's MinecraftForge: its buses.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus(), TERRAIN_GEN_BUS = new EventBus();
}
