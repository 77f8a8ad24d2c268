/*
 * Forge entry point that wires the mod through its lifecycle. preInit loads the configuration,
 * then on the client sets the window title and icon and optionally moves vanilla blocks and an
 * item into Global.TAB, before setting up networking and the proxy. init registers event handlers
 * (client-only ones only on the client) and records the side in Global.side. postInit lets the
 * proxy register models, and server start adds the command when it is enabled. Every ConfigManager
 * flag read here relies on loadConfig having run first.
 */
package zallenix.msutilities;

import java.io.File;
import java.nio.file.Paths;

import zallenix.msutilities.events.TerrainEvents;
import zallenix.msutilities.handler.EventHandlerClient;
import zallenix.msutilities.handler.EventHandlerCommon;
import zallenix.msutilities.handler.network.CommandMsutils;
import zallenix.msutilities.handler.network.NetworkHandler;
import zallenix.msutilities.misc.ConfigManager;
import zallenix.msutilities.misc.IconLoader;
import zallenix.msutilities.modules.ModNameTooltip;
import zallenix.msutilities.modules.NetherPortalFix;
import zallenix.msutilities.proxy.CommonProxy;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.Display;

@Mod(modid = msUtilities.MODID, version = msUtilities.VERSION, name = msUtilities.NAME, guiFactory = "zallenix.msutilities.misc.ConfigGuiFactory", acceptedMinecraftVersions = "[1.12.2]")
public class msUtilities
{
    public static final String MODID = "msutilities";
    public static final String VERSION = "1.3.4";
    public static final String mcVersion = "1.12.2";
    public static final String NAME = "MS Utilities";
    
    @Mod.Instance(MODID)
    public static msUtilities instance = new msUtilities();
    @SidedProxy(modId = MODID, serverSide = "zallenix.msutilities.proxy.CommonProxy", clientSide = "zallenix.msutilities.proxy.ClientProxy")
    public static CommonProxy proxy = new CommonProxy();
    
    public ConfigManager config;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    	/* load Config */
    	ConfigManager.loadConfig();
    	window(event.getSide());
    	// Only the creative tab assignment changes, and it is skipped entirely on a dedicated
    	// server.
    	if(ConfigManager.MapMakerTab && event.getSide() == Side.CLIENT) {
    		Blocks.field_185779_df.func_149647_a(Global.TAB);
    		Blocks.field_189881_dj.func_149647_a(Global.TAB);
    		Blocks.field_180401_cv.func_149647_a(Global.TAB);
    		Blocks.field_150483_bI.func_149647_a(Global.TAB);
    		Blocks.field_185777_dd.func_149647_a(Global.TAB);
    		Blocks.field_185776_dc.func_149647_a(Global.TAB);
    		Items.field_151095_cc.func_77637_a(Global.TAB);

    		Blocks.field_150420_aW.func_149647_a(Global.TAB);
    		Blocks.field_150419_aX.func_149647_a(Global.TAB);
    		Blocks.field_150474_ac.func_149647_a(Global.TAB);

    		Blocks.field_150380_bt.func_149647_a(Global.TAB);
    	}
    	NetworkHandler.init();
    	proxy.preInit(event);
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    	MinecraftForge.EVENT_BUS.register( new EventHandlerCommon() );
    	MinecraftForge.EVENT_BUS.register( new NetherPortalFix() );
    	// Two separate TerrainEvents instances are registered, one per bus, so a sapling event
    	// posted on either bus reaches onSapling.
    	MinecraftForge.TERRAIN_GEN_BUS.register(new TerrainEvents());
    	MinecraftForge.EVENT_BUS.register(new TerrainEvents());
    	
    	if( event.getSide() == Side.CLIENT) {
    		OBJLoader.INSTANCE.addDomain("zallenix");
    		MinecraftForge.EVENT_BUS.register( new EventHandlerClient() );
    	}
    	// Global.side is set only here, so anything that reads it during preInit sees null.
    	Global.side = event.getSide();

    	if(ConfigManager.modTooltip && event.getSide() == Side.CLIENT) {
    		// When Waila is loaded, only the warning is logged and ModNameTooltip is never
    		// registered.
    		if (Loader.isModLoaded("Waila") )
    			FMLLog.warning("Waila detected. It also adds the Mod Name to the Tooltip. MS Utilities disables this feature");
    		else {
    			MinecraftForge.EVENT_BUS.register(new ModNameTooltip());
    		}
    	}
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    	proxy.registerModels();
    }
 
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        // This is checked when the server starts, so if msutilsCommands is false the command is
        // absent for that whole server run.
        if (ConfigManager.msutilsCommands) {
            event.registerServerCommand(new CommandMsutils());
        }
    }
    
    /**
     * An empty windowTitle keeps the default title. The icon is icon.png in the working directory
     * and is applied only when it exists as a regular file.
     */
    public void window(Side side) {
    	if(side == Side.CLIENT) {
    		if(!"".equals(ConfigManager.windowTitle)) {
    			Display.setTitle(ConfigManager.windowTitle);
    		}
    		if(ConfigManager.customIconProp) {
    			File di = Paths.get(".").toFile();
    			if(di.exists()) {
    				File icon = Paths.get(di.getAbsolutePath(), "icon.png").toFile();
    				if(icon.exists() && !icon.isDirectory()) {
    		            Display.setIcon(IconLoader.load(icon));
    				}
    				
    			}
    		}
    	}
    }
}
