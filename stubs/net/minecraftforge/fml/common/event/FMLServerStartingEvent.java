// Stand-in for FML's FMLServerStartingEvent: a server starts; mods register their commands on it.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLServerStartingEvent extends FMLStateEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(Side side, MinecraftServer server) {
		super(side);
		this.server = server;
	}

	public void registerServerCommand(CommandBase command) {
		// Aliases are not registered here, unlike Forge.
		server.commands.put(command.func_71517_b(), command);
	}
}
