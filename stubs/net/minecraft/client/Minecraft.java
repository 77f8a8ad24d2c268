// Stand-in for the game's client: singleplayer while it runs its own server.
package net.minecraft.client;

import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public MinecraftServer integratedServer;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public boolean func_71387_A() {
		return integratedServer != null;
	}
}
