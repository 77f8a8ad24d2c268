// Stand-in for the game's server: the worlds 0, -1 (the Nether) and 1, its commands, and the players
// who log in.
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class MinecraftServer {
	public final Map<String, CommandBase> commands = new HashMap<>();
	public final Map<String, EntityPlayerMP> players = new LinkedHashMap<>();

	public MinecraftServer() {
		DimensionManager.setWorld(0, new World(new WorldProvider(0, true, new Biome()), false));
		DimensionManager.setWorld(-1, new World(new WorldProvider(-1, false, Biomes.field_76778_j), false));
		DimensionManager.setWorld(1, new World(new WorldProvider(1, false, new Biome()), false));
	}

	public World func_130014_f_() {
		return DimensionManager.getWorld(0);
	}

	/** A player logs in: a new one at the overworld's spawn, a known one where it was. */
	public EntityPlayerMP login(String name) {
		EntityPlayerMP player = players.computeIfAbsent(name, newName -> {
			EntityPlayerMP newPlayer = new EntityPlayerMP(func_130014_f_(), newName);
			BlockPos spawn = func_130014_f_().func_175694_M();
			newPlayer.func_70107_b(spawn.x, spawn.y, spawn.z);
			return newPlayer;
		});
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** A player types a command line such as "/msutils heal". */
	public void runCommand(EntityPlayerMP player, String line) throws CommandException {
		String[] words = line.substring(1).split(" ");
		CommandBase command = commands.get(words[0]);
		if (player.permissionLevel < command.func_82362_a()) {
			player.func_145747_a(new TextComponentString("You do not have permission to use this command"));
		} else {
			command.func_184881_a(this, player, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
