package zallenix.msutilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import zallenix.msutilities.handler.EventHandlerClient;
import zallenix.msutilities.misc.ConfigManager;
import zallenix.msutilities.misc.IconLoader;
import zallenix.msutilities.proxy.ClientProxy;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;
import org.lwjgl.opengl.Display;

public class ClientTest extends Game
{
    @Test
    public void startsOnTheClient() throws Exception
    {
        MinecraftServer server = start(Side.CLIENT);
        assertSame(ClientProxy.class, msUtilities.proxy.getClass());
        assertSame(Side.CLIENT, Global.side);
        assertTrue(server.commands.containsKey("msutils"));
        assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("msutilities_MSU"));
        assertEquals(Collections.singleton("zallenix"), OBJLoader.INSTANCE.domains);
    }

    @Test
    public void configScreenSavesAnEditAndAppliesIt() throws Exception
    {
        start(Side.CLIENT);
        IModGuiFactory factory = (IModGuiFactory)Class.forName(msUtilities.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        assertTrue(factory.hasConfigGui());
        GuiConfig screen = (GuiConfig)factory.createConfigGui(new GuiMainMenu());
        List<String> categories = new ArrayList<>();
        for (IConfigElement category : screen.configElements)
        {
            categories.add(category.getName());
            for (IConfigElement option : category.getChildElements())
            {
                if (option.getName().equals("WindowTitle")) option.set("Edited");
            }
        }
        assertEquals(Arrays.asList("items", "tooltip", "commands", "window", "world", "restrictions", "mobs", "portals", "other"), categories);
        post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertFalse(read().contains("Edited"));
        screen.done();
        assertTrue(read().contains("\"WindowTitle\"=Edited\n"));
        assertEquals("Edited", ConfigManager.windowTitle);
        assertEquals("Edited", Display.getTitle());
    }

    @Test
    public void windowTakesTheTitleAndTheIcon() throws Exception
    {
        File icon = new File("icon.png");
        BufferedImage red = new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB);
        red.setRGB(0, 0, Color.RED.getRGB());
        ImageIO.write(red, "png", icon);
        start(Side.CLIENT, "window {", "\"WindowTitle\"=My Pack", "}");
        assertEquals("My Pack", Display.getTitle());
        ByteBuffer[] icons = IconLoader.load(icon);
        assertEquals(16 * 16 * 4, icons[0].remaining());
        assertEquals(32 * 32 * 4, icons[1].remaining());
        assertEquals(0xff0000ff, icons[0].getInt(0));

        ConfigManager.windowTitle = "";
        Files.write(icon.toPath(), "no image".getBytes());
        assertEquals(0, IconLoader.load(icon).length);
        msUtilities.instance.window(Side.CLIENT);
        icon.delete();
        icon.mkdir();
        msUtilities.instance.window(Side.CLIENT);
        icon.delete();
        assertEquals("My Pack", Display.getTitle());
    }

    @Test
    public void mapMakerTab() throws Exception
    {
        start(Side.CLIENT);
        for (Block block : new Block[] { Blocks.field_185779_df, Blocks.field_189881_dj, Blocks.field_180401_cv, Blocks.field_150483_bI, Blocks.field_185777_dd,
                Blocks.field_185776_dc, Blocks.field_150420_aW, Blocks.field_150419_aX, Blocks.field_150474_ac, Blocks.field_150380_bt })
        {
            assertSame(Global.TAB, block.tab);
        }
        assertSame(Global.TAB, Items.field_151095_cc.tab);
        assertEquals("MapMaker", Global.TAB.label);
        assertSame(Blocks.field_150483_bI, Block.func_149634_a(Global.TAB.func_78016_d().func_77973_b()));
    }

    @Test
    public void tooltipEndsWithTheModName() throws Exception
    {
        start(Side.CLIENT);
        assertEquals(Arrays.asList("\u00a79\u00a7n\u00a7oMinecraft"), tooltip());

        reset();
        Loader.instance().getIndexedModList().put("Waila", new ModContainer("Waila"));
        start(Side.CLIENT);
        assertTrue(out.toString().contains("[WARN] Waila detected."));
        assertEquals(Arrays.asList(), tooltip());

        reset();
        start(Side.CLIENT, "tooltip {", "\"Tooltip: visible\"=false", "}");
        assertEquals(Arrays.asList(), tooltip());
    }

    private static List<String> tooltip()
    {
        return post(new ItemTooltipEvent(new ItemStack(Item.func_111206_d("minecraft:cobblestone")), null, new ArrayList<>())).getToolTip();
    }

    @Test
    public void beepsOnTheFirstMainMenuOnly() throws Exception
    {
        EventHandlerClient.played = false;
        start(Side.CLIENT, "window {", "\"EnableBeepOnStart\"=false", "}");
        assertFalse(out.toString().contains("\u0007"));

        reset();
        EventHandlerClient.played = false;
        start(Side.CLIENT);
        post(new GuiOpenEvent(new GuiMainMenu()));
        assertEquals("\u0007", out.toString().replaceAll("[^\u0007]", ""));
    }
}
