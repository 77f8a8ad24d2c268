// The stand-in's start: does for a mod what Forge does for a mod jar (finds it and its event
// subscribers in the class folders, sets its instance and proxy, calls its start stages), starts a
// server, and in main lets the named players log in and prints what the world then holds.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.Display;

public class Launcher {
	public static MinecraftServer start(Side side) throws Exception {
		Class.forName("net.minecraft.init.Blocks");
		Class.forName("net.minecraft.init.Items");
		List<Object> mods = new ArrayList<>();
		Loader.instance().getIndexedModList().put("minecraft", new ModContainer("Minecraft"));
		for (Class<?> type : scan()) {
			// Registered on either side, unlike Forge, which registers only on the sides the
			// annotation names.
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				MinecraftForge.EVENT_BUS.register(type);
			}
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				Object instance = type.newInstance();
				for (Field field : type.getFields()) {
					SidedProxy proxy = field.getAnnotation(SidedProxy.class);
					// Every such field gets this mod's own instance whatever mod id it names,
					// where Forge looks up the named mod.
					if (field.isAnnotationPresent(Mod.Instance.class)) {
						field.set(null, instance);
					} else if (proxy != null) {
						field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
					}
				}
				// The accepted Minecraft versions are not checked here, while Forge refuses a mod
				// that does not accept the running version.
				Loader.instance().getIndexedModList().put(mod.modid(), new ModContainer(mod.name()));
				mods.add(instance);
			}
		}
		call(mods, new FMLPreInitializationEvent(side));
		call(mods, new FMLInitializationEvent(side));
		call(mods, new FMLPostInitializationEvent(side));
		if (side == Side.CLIENT) {
			MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiMainMenu()));
		}
		MinecraftServer server = new MinecraftServer();
		if (side == Side.CLIENT) {
			Minecraft.func_71410_x().integratedServer = server;
		}
		call(mods, new FMLServerStartingEvent(side, server));
		return server;
	}

	private static List<Class<?>> scan() throws Exception {
		List<Class<?>> types = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path folder = Paths.get(entry);
			if (Files.isDirectory(folder)) {
				try (Stream<Path> files = Files.walk(folder)) {
					for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
						String name = folder.relativize(file).toString().replace(File.separatorChar, '.');
						types.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
					}
				}
			}
		}
		return types;
	}

	private static void call(List<Object> mods, Object event) throws Exception {
		for (Object mod : mods) {
			for (Method method : mod.getClass().getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(mod, event);
				}
			}
		}
	}

	/** Starts the game on a side ("client" or "server"); each further argument is a player who logs in. */
	public static void main(String[] args) throws Exception {
		Side side = Side.valueOf(args[0].toUpperCase());
		MinecraftServer server = start(side);
		if (side == Side.CLIENT) {
			System.out.println("Window title: " + Display.getTitle());
		}
		for (int i = 1; i < args.length; i++) {
			server.login(args[i]);
		}
		for (EntityPlayerMP player : server.players.values()) {
			System.out.println(player.func_70005_c_() + " is in dimension " + player.field_71093_bK + " at " + player.field_70165_t + ", " + player.field_70163_u + ", " + player.field_70161_v);
		}
		for (int dimension : new int[] { 0, -1, 1 }) {
			for (Entity entity : DimensionManager.getWorld(dimension).entities) {
				if (entity instanceof EntityItem) {
					System.out.println("Lying in dimension " + dimension + " at " + entity.field_70165_t + ", " + entity.field_70163_u + ", " + entity.field_70161_v + ": " + ((EntityItem) entity).item);
				}
			}
		}
	}
}
