package zallenix.msutilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;

/**
 * Starts the mod through the stand-in's loader, as the game does; each test starts it anew and reads
 * what it prints.
 */
public abstract class Game
{
    static final Path CONFIG = Paths.get("config", "msUtilities.cfg");
    static ByteArrayOutputStream out;

    @Before
    public void reset()
    {
        // Clears both buses and the mod list so that handlers and mods from an earlier start never
        // see this test's events. Tests that start twice call reset between the starts.
        MinecraftForge.EVENT_BUS.clear();
        MinecraftForge.TERRAIN_GEN_BUS.clear();
        Loader.instance().getIndexedModList().clear();
        // Autoflush, so all printed text is in out before the next assertion reads it.
        System.setOut(new PrintStream(out = new ByteArrayOutputStream(), true));
    }

    /** Starts on a side; the config file it finds holds the given lines, or there is none. */
    static MinecraftServer start(Side side, String... config) throws Exception
    {
        // The file is deleted first, so a call with no lines starts the mod with no file at all.
        Files.deleteIfExists(CONFIG);
        if (config.length > 0)
        {
            Files.createDirectories(CONFIG.getParent());
            Files.write(CONFIG, Arrays.asList(config));
        }
        return Launcher.start(side);
    }

    static <E extends Event> E post(E event)
    {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    static String read() throws IOException
    {
        return new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8);
    }
}
