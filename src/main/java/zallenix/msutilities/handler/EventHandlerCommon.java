/*
 * Holds Forge event listeners for server-side player setup and world rules. On a first login, the
 * player can be moved to ConfigManager.PlayerSpawnDimension and given a platform, stored spawn
 * coordinates and dropped starter items. A "known" entry in the player's entity data marks the
 * player, so later logins only log a greeting. Other listeners clear water used with a bottle,
 * block sleeping or set spawn from a bed, and reload the config when this mod's config screen
 * changes it. The listeners read ConfigManager's static fields, so loadConfig must have run before
 * events arrive.
 */
package zallenix.msutilities.handler;

import java.io.IOException;

import zallenix.msutilities.Global;
import zallenix.msutilities.misc.ConfigManager;
import zallenix.msutilities.msUtilities;
import zallenix.msutilities.structure.Platform;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGlassBottle;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

public class EventHandlerCommon
{
    private boolean isDead = false;

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onPlayerLogIn(PlayerEvent.PlayerLoggedInEvent event) throws IOException, InterruptedException
    {
        EntityPlayer Player = event.player;
        NBTTagCompound c = Player.getEntityData();

        // The || short-circuits, so on a dedicated server the Minecraft client calls are never
        // evaluated.
        if (Global.side == Side.SERVER || Minecraft.func_71410_x().func_71387_A())
        {
            // The spawn dimension may not be loaded at login. Initialising it first lets the next
            // getWorld return a world, which the item drops further down use.
            if (DimensionManager.getWorld(ConfigManager.PlayerSpawnDimension) == null) DimensionManager.initDimension(ConfigManager.PlayerSpawnDimension);
            World world = DimensionManager.getWorld(ConfigManager.PlayerSpawnDimension);
            world.func_175694_M();
            // The "known" entry separates returning players, who only get a log line, from first
            // joins, which go through the setup below.
            if (c.func_74767_n("known"))
            {
                FMLLog.info("welcome back " + Player.func_70005_c_());
            }
            else
            {
                FMLLog.info("new player " + Player.func_70005_c_() + " joined the game");
                // The player is marked before any setup step runs, so none of those steps are
                // repeated on the next login.
                c.func_74757_a("known", true);

                // teleport the player to the specified dimension
                if (ConfigManager.PlayerSpawnDimension != 0) TeleporterHandler.transferPlayerToDimension((EntityPlayerMP)Player, ConfigManager.PlayerSpawnDimension);

                // generate the simply platform
                if (ConfigManager.generatePlatform) Platform.generatePlatform(Player.func_180425_c(), Player.field_71093_bK);

                // set the spawn at the current position and store the spawn coords in the nbt data
                if (ConfigManager.PlayerSpawnDimension != 0 || ConfigManager.generatePlatform)
                {
                    Player.func_180473_a(Player.func_180425_c(), true);
                    Player.setSpawnChunk(Player.func_180425_c(), true, Player.field_71093_bK);

                    // Coordinates are cast to int, which truncates toward zero: x = -12.7 is
                    // stored as -12, not -13. lastPortalPos gets the same three values.
                    c.func_74783_a("spawn", new int[] { (int)Player.field_70165_t, (int)Player.field_70163_u, (int)Player.field_70161_v });
                    c.func_74783_a("lastPortalPos", new int[] { (int)Player.field_70165_t, (int)Player.field_70163_u, (int)Player.field_70161_v });
                }

                // generates the starting items
                if (ConfigManager.startingItems.length > 0)
                {
                    // Each entry must split on ";" into exactly two parts. For example,
                    // "minecraft:log:2;8" gives item "minecraft:log:2" and amount 8. Any other
                    // part count prints a message and the entry is skipped.
                    for (int i = 0; i < ConfigManager.startingItems.length; i++)
                    {
                        if (ConfigManager.startingItems[i].split(";").length == 2)
                        {
                            // format "mod:name:meta;amount"
                            String item = ConfigManager.startingItems[i].split(";")[0];
                            // meta[0] and meta[1] rebuild the name "minecraft:log", and meta[2]
                            // gives damage 2. An item part without a third ":" field throws
                            // ArrayIndexOutOfBoundsException, which ends the loop.
                            String[] meta = item.split(":");
                            // A non-numeric amount such as "x" throws NumberFormatException here
                            // and stops the remaining entries.
                            int stack = Integer.valueOf(ConfigManager.startingItems[i].split(";")[1]);
                            // Starting items are dropped as entities at the player's position in
                            // the spawn-dimension world, not placed into the inventory.
                            EntityItem ItemDrop = new EntityItem(world);
                            ItemDrop.func_70107_b(Player.field_70165_t, Player.field_70163_u, Player.field_70161_v);

                            ItemDrop.func_92058_a(new ItemStack(Item.func_111206_d(meta[0] + ":" + meta[1]), stack, Integer.valueOf(meta[2])));

                            world.func_72838_d(ItemDrop);
                        }
                        else
                        {
                            System.out.println("spawn-items: WRONG INPUT");
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void drop(PlayerDropsEvent event)
    {
        // Every death sets the respawn dimension back to the configured spawn dimension, whatever
        // dimension the player died in.
        event.getEntityPlayer().setSpawnDimension(ConfigManager.PlayerSpawnDimension);
    }

    @SubscribeEvent
    public void respawn(PlayerEvent.PlayerRespawnEvent event)
    {
        EntityPlayer Player = event.player;
        NBTTagCompound c = Player.getEntityData();
        // After a respawn the player stays marked, and both coordinate arrays are overwritten with
        // the respawn position, truncated to ints as on first login.
        c.func_74757_a("known", true);
        c.func_74783_a("spawn", new int[] { (int)Player.field_70165_t, (int)Player.field_70163_u, (int)Player.field_70161_v });
        c.func_74783_a("lastPortalPos", new int[] { (int)Player.field_70165_t, (int)Player.field_70163_u, (int)Player.field_70161_v });
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) throws IOException
    {
        // Each world load overwrites this shared flag, so when several worlds load, the last one
        // decides its value.
        Global.isRemote = event.getWorld().field_72995_K;
    }

    /**
     * HIGHEST priority runs this ahead of normal-priority listeners for the same click.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onItemUsed(PlayerInteractEvent.RightClickBlock event)
    {
        if (ConfigManager.thirstyBottles)
        {
            // Only the server side changes the block, so clients are not left removing water on
            // their own.
            if (!event.getWorld().field_72995_K)
            {
                // The position comes from the hit vector converted to a BlockPos, not from the
                // clicked block position.
                BlockPos pos = new BlockPos(event.getHitVec());
                IBlockState state = event.getWorld().func_180495_p(pos);
                EntityPlayer player = event.getEntityPlayer();
                // Both conditions must hold: the block's func_149739_a string contains "water",
                // and the held item is a glass bottle or a potion. The block is then set to
                // Blocks.field_150350_a's default state with flag 3, and a sound plays at the
                // player.
                if (state.func_177230_c().func_149739_a().contains("water") && (event.getItemStack().func_77973_b() instanceof ItemGlassBottle || event.getItemStack().func_77973_b() instanceof ItemPotion))
                {
                    System.out.println("ThirstyBottles!");
                    event.getWorld().func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                    event.getWorld().func_184148_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187615_H, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerSleep(PlayerSleepInBedEvent event)
    {
        if (ConfigManager.NoSleep)
        {
            // OTHER_PROBLEM only sets the result; the method continues, so the spawn logic below
            // still runs while NoSleep is on.
            event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
        }

        World world = event.getEntityPlayer().func_130014_f_();

        // During the day the spawn is set only when setSpawnDay is true; at night this check never
        // returns early.
        if (world.func_72935_r() && !ConfigManager.setSpawnDay)
        {
            return;
        }

        // The spawn moves to the bed only when func_76567_e holds for the world's provider and the
        // bed's biome is not Biomes.field_76778_j. The player is then sent the "nosleep.spawn.set"
        // message.
        if (world.field_73011_w.func_76567_e() && world.field_73011_w.getBiomeForCoords(event.getPos()) != Biomes.field_76778_j)
        {
            EntityPlayer entityPlayer = event.getEntityPlayer();
            entityPlayer.func_180473_a(event.getPos(), false);
            entityPlayer.setSpawnChunk(event.getPos(), false, event.getEntityPlayer().field_71093_bK);
            entityPlayer.func_145747_a(new TextComponentTranslation("nosleep.spawn.set"));
        }
    }

    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
    {
        // Every mod's config change fires this event, so the mod ID check limits the reload to
        // msutilities.
        if (event.getModID().equals("msutilities"))
        {
            // Saving first writes the values edited in the GUI to disk. loadConfig then reads them
            // back into the static fields, and window is called for Global.side with the new
            // values.
            ConfigManager.cfg.save();
            ConfigManager.loadConfig();
            msUtilities.instance.window(Global.side);
        }
    }
}
