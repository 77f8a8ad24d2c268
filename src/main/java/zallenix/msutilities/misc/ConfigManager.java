/*
 * Loads config/msUtilities.cfg into public static fields that the rest of the mod reads directly.
 * loadConfig reads each option with its default and range, builds modTooltipFormat from the "$x"
 * codes, and gives each category a language key for the config GUI. It saves only when the
 * Configuration reports changes. getConfigElements wraps the categories for the in-game config
 * screen. The field initialisers apply only until loadConfig runs, and all six String[] fields
 * stay null until then.
 */
package zallenix.msutilities.misc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zallenix.msutilities.proxy.CommonProxy;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigManager
{
    /**
     * The relative path is resolved against the process working directory.
     */
    public static Configuration cfg = new Configuration(new File("config/msUtilities.cfg"));
    public static boolean enableConfigGui;
    public static CommonProxy proxy;
    public static boolean thirstyBottles = true;
    public static boolean MapMakerTab = true;
    public static boolean setSpawnDay = true;
    public static boolean NoSleep = false;
    public static boolean NetherPortalFix = false;
    public static boolean DisableNetherPortal = false;
    public static String[] startingItems;
    public static boolean modTooltip = true;
    /**
     * Starts with section-sign codes, but loadConfig replaces it with the "$"-style string from
     * the file, whose default is "$9$o$n".
     */
    public static String modTooltipFormatCode = "§9§o§n";
    public static String modTooltipFormat = "";
    public static boolean msutilsCommands = true;
    /**
     * loadConfig reads this with a range of 0 to 4 and a default of 4.
     */
    public static int commandPermission = 4;
    public static boolean startBeep = true;
    public static boolean customIconProp = true;
    public static String windowTitle = "Minecraft";
    /**
     * 0 means first-time players are not teleported. Any int is accepted, and an unloaded ID is
     * initialised at login.
     */
    public static int PlayerSpawnDimension = 0;
    public static boolean generatePlatform = false;
    public static String PlatformFloorBlock = "minecraft:dirt";
    public static boolean flatBedrock = true;
    public static String[] BRDIMENSIONS;
    public static boolean FiniteFluids = false;
    public static String[] ReplaceBlocks;
    public static String ReplaceMessage = "You can not place this here!";
    public static String[] DenyInDims;
    public static String[] DenyBlacklist;
    public static String[] DenyEnderTeleport;

    public static void loadConfig()
    {
        cfg.load();

        // Entries use "mod:name:meta;amount". For example, "minecraft:cobblestone:0;32" drops 32
        // cobblestone with damage 0.
        startingItems = cfg.getStringList("StartingItems", "Items", new String[] { "minecraft:wooden_sword:0;1", "minecraft:cobblestone:0;32", "minecraft:log:2;8" }, "starter-kit items");

        modTooltip = cfg.getBoolean("Tooltip: visible", "tooltip", true, "if true, a mod-name-tooltip is shown in the inventory");
        modTooltipFormatCode = cfg.getString("Tooltip: style", "tooltip", "$9$o$n", "format of the mod-name-tooltip - $l bold, $n underlined");

        msutilsCommands = cfg.getBoolean("Enable commands", "commands", true, "enable /msutils <heal|top|echest>");
        commandPermission = cfg.getInt("Command permission level", "commands", 4, 0, 4, "set the RequiredPermissionLevel for the msutils command");

        startBeep = cfg.getBoolean("EnableBeepOnStart", "window", true, "the windows-beep will be played when minecraft is loaded");
        windowTitle = cfg.getString("WindowTitle", "window", "Minecraft", "set the window title of the client - maybe the modpack name");
        customIconProp = cfg.getBoolean("loadCustomIcon", "window", true, "Set to true to load a custom icon.png from the root directory of this minecraft instance");

        // The full int range is allowed, so nothing here checks that the dimension exists.
        PlayerSpawnDimension = cfg.getInt("set player spawn dimensionID", "world", 0, Integer.MIN_VALUE, Integer.MAX_VALUE, "set in wich dimension the player should spawn \n[EXPERIMENTAL] I only recroment to change this if the shelter or platform is enabled");
        generatePlatform = cfg.getBoolean("Generate Simply Platform", "world", false, "this generate a small platform on the players spawn point (good for spawn the player in the nether)");
        PlatformFloorBlock = cfg.getString("set floor block for the platform", "world", "minecraft:dirt", "set the floor block of the platform");
        BRDIMENSIONS = cfg.getStringList("replace Bedrock in dimensions", "world", new String[] { "-1;minecraft:netherrack" }, "Sheme: \"DIM_ID;mod:blockid\"");
        FiniteFluids = cfg.getBoolean("FiniteFluids", "world", false, "disable infinite water sorces!");

        ReplaceMessage = cfg.getString("ReplaceMessage", "restrictions", "You can not place this in the current dimension!", "Message that the player receives when a block to be replaced has been placed.");
        // List entries are stored as raw strings; their ";"-separated schemes are not checked
        // here.
        DenyInDims = cfg.getStringList("Deny in Dim", "restrictions", new String[] { "0;t;t;f" }, "Sheme: \"DIM_ID;denySeedsGrow;denySaplingGrow;denyBoneMeal\"");
        ReplaceBlocks = cfg.getStringList("ReplaceBlocks", "restrictions", new String[] { "-1;minecraft:sapling:0;minecraft:deadbush:0" }, "Sheme: \"DIM_ID;toRepalace;replaceWith\"");
        DenyBlacklist = cfg.getStringList("Blacklist", "world", new String[] { "minecraft:wheat" }, "Exceptions for DenyInDim. Each of the items in this list is ignored by DenyInDim.");

        DenyEnderTeleport = cfg.getStringList("Ender-Teleportation chanche in dimensions", "mobs", new String[] { "-1;0" }, "Sheme: \"DIM_ID;PERCENTAGE (0=deny all, 100=allow all\"");

        // After loading, this defaults to true, even though the field initialiser is false.
        NetherPortalFix = cfg.getBoolean("NetherPortalFix", "portals", true, "Ensures correct destinations when travelling back and forth through Nether Portals");
        DisableNetherPortal = cfg.getBoolean("Disable Nether Portal", "portals", false, "Prevent players from creating a nether portal");

        MapMakerTab = cfg.getBoolean("Enable MapMaker's Tab", "other", true, "add a creative tab with some creative items (command blocks, barrier block and more)");
        thirstyBottles = cfg.getBoolean("ThirstyBottles", "other", true, "the water-block will be consumed, when picked up with an empty bottle");
        setSpawnDay = cfg.getBoolean("SetSpawnAnyTime", "other", true, "set spawn also on daytime");
        NoSleep = cfg.getBoolean("noSleep", "other", false, "prevent the player from sleeping");

        // Set to true on every load, whatever the file contains.
        enableConfigGui = true;

        // rebuild the tooltip format from the "$x" codes
        modTooltipFormat = "";

        // Scans the sixteen hex digits, with i = 9 looking for "$9" and i = 12 for "$c". Each
        // match appends func_175744_a(i). With the default "$9$o$n", only digit 9 matches in this
        // loop.
        for (int i = 0; i < 16; i++)
        {
            // The code is lower-cased before the check, so "$C" counts the same as "$c".
            if (modTooltipFormatCode.toLowerCase().contains("$" + Integer.toHexString(i).toLowerCase()))
            {
                modTooltipFormat = modTooltipFormat + TextFormatting.func_175744_a(i).toString();
            }
        }

        // Codes are appended in a fixed order: colours by digit, then k, l, m, n, o. So "$n$9"
        // still puts the colour before underline, and the default gives colour 9, then UNDERLINE,
        // then ITALIC.
        if (modTooltipFormatCode.toLowerCase().contains("$k"))
        {
            modTooltipFormat = modTooltipFormat + TextFormatting.OBFUSCATED.toString();
        }

        if (modTooltipFormatCode.toLowerCase().contains("$l"))
        {
            modTooltipFormat = modTooltipFormat + TextFormatting.BOLD.toString();
        }

        if (modTooltipFormatCode.toLowerCase().contains("$m"))
        {
            modTooltipFormat = modTooltipFormat + TextFormatting.STRIKETHROUGH.toString();
        }

        if (modTooltipFormatCode.toLowerCase().contains("$n"))
        {
            modTooltipFormat = modTooltipFormat + TextFormatting.UNDERLINE.toString();
        }

        if (modTooltipFormatCode.toLowerCase().contains("$o"))
        {
            modTooltipFormat = modTooltipFormat + TextFormatting.ITALIC.toString();
        }

        // Each category and child gets a "msutilities.misc." key for the GUI. Category "world",
        // for example, becomes "msutilities.misc.world".
        for (String category : cfg.getCategoryNames())
        {
            cfg.setCategoryLanguageKey(category, "msutilities.misc." + category);

            for (ConfigCategory child : cfg.getCategory(category).getChildren())
            {
                child.setLanguageKey("msutilities.misc." + child.getQualifiedName());
            }
        }

        // Writes the file only when the Configuration reports a change, for example options
        // missing from the file being added with their defaults.
        if (cfg.hasChanged())
        {
            cfg.save();
        }
    }

    /**
     * Moves each named option from oldCategory to newCategory, in argument order, through
     * Configuration.moveProperty.
     */
    private static void move(String oldCategory, String newCategory, String... options)
    {
        for (String option : options)
        {
            cfg.moveProperty(oldCategory, option, newCategory);
        }
    }

    public static List<IConfigElement> getConfigElements()
    {
        // Builds a new list on each call, with one ConfigElement per name that
        // cfg.getCategoryNames returns.
        List<IConfigElement> elements = new ArrayList<>();
        cfg.getCategoryNames().forEach(category -> elements.add(new ConfigElement(cfg.getCategory(category))));
        return elements;
    }
}
