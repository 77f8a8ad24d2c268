/*
 * Starts the mod on the server side through Game.start and exercises each feature by posting
 * events or running commands, then checks the worlds, players and registries they change. Settings
 * come from config lines passed to start, or from ConfigManager fields assigned after the start.
 * Helpers build block states by name, list the items lying in a world, and post growth events on
 * the bus each one belongs to.
 */
package zallenix.msutilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zallenix.msutilities.handler.TeleporterHandler;
import zallenix.msutilities.handler.network.NetworkHandler;
import zallenix.msutilities.misc.ConfigManager;
import zallenix.msutilities.proxy.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.SaplingGrowTreeEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ServerTest extends Game
{
    /**
     * Shared test position; the nether login below expects the player to stand exactly here.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Looks a block up by registry name and gives its meta-0 state; states are shared per block
     * and meta, so tests compare them with assertSame.
     */
    private static IBlockState state(String name)
    {
        return Block.func_149684_b(name).func_176223_P();
    }

    @Test
    public void startsOnADedicatedServer() throws Exception
    {
        // No config lines, so start deletes any config file and the mod starts without one.
        MinecraftServer server = start(Side.SERVER);
        assertSame(CommonProxy.class, msUtilities.proxy.getClass());
        assertSame(Side.SERVER, Global.side);
        assertTrue(server.commands.containsKey("msutils"));
        assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("msutilities_MSU"));
        // Unlike on the client, no OBJ domain is registered and the MapMaker tab is left off the
        // blocks.
        assertTrue(OBJLoader.INSTANCE.domains.isEmpty());
        assertNull(Blocks.field_150483_bI.tab);
    }

    @Test
    public void channelTakesWhatIsSentToTheServer() throws Exception
    {
        start(Side.SERVER);
        IMessage message = new IMessage() {};
        NetworkHandler.MSUsendToServer(message);
        assertEquals(Arrays.asList(message), NetworkRegistry.INSTANCE.channels.get("msutilities_MSU").toServer);
    }

    @Test
    public void msutilsCommand() throws Exception
    {
        MinecraftServer server = start(Side.SERVER, "commands {", "\"Command permission level\"=2", "}");
        EntityPlayerMP player = server.login("Steve");
        // The config sets the command's level to 2, so this heal at level 1 is refused, and the
        // next one at level 2 brings health from 5 back to 20.
        player.permissionLevel = 1;
        server.runCommand(player, "/msutils heal");
        player.permissionLevel = 2;
        player.func_70606_j(5);
        server.runCommand(player, "/msutils heal");
        assertEquals(20, player.health, 0);
        // Dirt at y 80 above the player makes top move them onto the block above it, y 81.
        server.func_130014_f_().func_175656_a(new BlockPos(0, 80, 0), state("minecraft:dirt"));
        server.runCommand(player, "/msutils top");
        assertEquals(new BlockPos(0, 81, 0), player.func_180425_c());
        // TeleporterHandler keeps the player's coordinates, and top then works in the nether world
        // as well: netherrack at y 40 puts the player at 41.
        TeleporterHandler.transferPlayerToDimension(player, -1);
        player.field_70170_p.func_175656_a(new BlockPos(0, 40, 0), state("minecraft:netherrack"));
        server.runCommand(player, "/msutils top");
        assertEquals(new BlockPos(0, 41, 0), player.func_180425_c());
        server.runCommand(player, "/msutils echest");
        assertSame(player.enderChest, player.openContainer);
        // fly gets the unknown-argument line, while no argument and two arguments each get the
        // usage line; echest adds no message, so the list below holds seven entries in this order.
        server.runCommand(player, "/msutils fly");
        server.runCommand(player, "/msutils");
        server.runCommand(player, "/msutils heal top");
        assertEquals(Arrays.asList("You do not have permission to use this command", "heald", "teleported", "teleported", "Unknow argument: use /msutils <heal|top|echest>",
                "/msutils <heal|top|echest>", "/msutils <heal|top|echest>"), player.messages);

        reset();
        // With commands disabled in the config, the start registers no msutils command.
        assertFalse(start(Side.SERVER, "commands {", "\"Enable commands\"=false", "}").commands.containsKey("msutils"));
    }

    /**
     * Lists every entity as position and item; each entity must be an EntityItem, or the cast
     * throws.
     */
    private static List<String> items(World world)
    {
        List<String> items = new ArrayList<>();
        for (Entity entity : world.entities)
        {
            items.add(entity.func_180425_c() + ": " + ((EntityItem)entity).item);
        }
        return items;
    }

    @Test
    public void firstLoginInTheNetherOnAPlatform() throws Exception
    {
        // First logins go to dimension -1 with a platform, and three starting items are given as
        // name:meta;count; the dirt entry has no meta and count, so it is rejected and logged.
        MinecraftServer server = start(Side.SERVER, "world {", "\"set player spawn dimensionID\"=-1", "\"Generate Simply Platform\"=true", "}",
                "items {", "\"StartingItems\" <", "minecraft:log:2;8", "minecraft:dirt", "minecraft:cobblestone:0;32", ">", "}");
        World nether = DimensionManager.getWorld(-1);
        // Lava just beside the spawn, at x 3 and -3 on the player's head level, must also come out
        // as dirt.
        BlockPos lava = new BlockPos(3, 65, 0), lavaBehind = new BlockPos(-3, 65, 0);
        nether.func_175656_a(lava, state("minecraft:lava"));
        nether.func_175656_a(lavaBehind, state("minecraft:lava"));
        DimensionManager.setWorld(-1, null);
        EntityPlayerMP player = server.login("Steve");
        // The player lands in dimension -1 at POS, directly above the 5x5 dirt floor at y 63 that
        // spans x and z from -2 to 2.
        assertEquals(-1, player.field_71093_bK);
        assertEquals(POS, player.func_180425_c());
        for (int x = -2; x <= 2; x++)
        {
            for (int z = -2; z <= 2; z++)
            {
                assertSame(state("minecraft:dirt"), nether.func_180495_p(new BlockPos(x, 63, z)));
            }
        }
        assertSame(state("minecraft:dirt"), nether.func_180495_p(lava));
        assertSame(state("minecraft:dirt"), nether.func_180495_p(lavaBehind));
        // The nether spawn point is recorded at the landing spot as well.
        assertEquals(POS, player.spawnPoints.get(-1));
        // Items drop at the player's spot: 8 logs and 32 cobblestone survive, and the rejected
        // dirt line gives nothing.
        assertEquals(Arrays.asList("0, 64, 0: 8 minecraft:log:2", "0, 64, 0: 32 minecraft:cobblestone:0"), items(nether));
        assertTrue(out.toString().contains("spawn-items: WRONG INPUT"));

        // A second login of the same name is greeted and adds no items, so the nether still holds
        // just the 2 first drops.
        server.login("Steve");
        assertTrue(out.toString().contains("welcome back Steve"));
        assertEquals(2, nether.entities.size());
    }

    @Test
    public void deathAndRespawn() throws Exception
    {
        EntityPlayerMP player = start(Side.SERVER).login("Steve");
        // The spawn dimension is changed after the start; the next drops event copies it onto the
        // player.
        ConfigManager.PlayerSpawnDimension = -1;
        post(new PlayerDropsEvent(player));
        assertEquals(-1, player.spawnDimension);
        // After known is cleared and the player moved to 5.5, 70, -3.5, respawn marks them known
        // and stores the position as ints in both arrays; the ints are truncated toward zero, so
        // -3.5 gives -3, not the -4 flooring would give.
        player.getEntityData().func_74757_a("known", false);
        player.func_70107_b(5.5, 70, -3.5);
        post(new PlayerEvent.PlayerRespawnEvent(player));
        assertTrue(player.getEntityData().func_74767_n("known"));
        assertArrayEquals(new int[] { 5, 70, -3 }, player.getEntityData().getIntArray("spawn"));
        assertArrayEquals(new int[] { 5, 70, -3 }, player.getEntityData().getIntArray("lastPortalPos"));
    }

    @Test
    public void sleepingSetsTheSpawn() throws Exception
    {
        EntityPlayerMP player = start(Side.SERVER).login("Steve");
        BlockPos bed = new BlockPos(4, 64, 4);
        // A null result lets sleep go ahead; the bed becomes the overworld spawn and one message
        // is sent.
        assertNull(post(new PlayerSleepInBedEvent(player, bed)).getResultStatus());
        assertEquals(bed, player.spawnPoints.get(0));
        assertEquals(Arrays.asList("Your spawn point is set."), player.messages);

        // With NoSleep on, sleep is refused with OTHER_PROBLEM; across this attempt and the nether
        // one only one more message is sent, and no nether spawn is set.
        ConfigManager.NoSleep = true;
        assertSame(EntityPlayer.SleepResult.OTHER_PROBLEM, post(new PlayerSleepInBedEvent(player, bed)).getResultStatus());
        TeleporterHandler.transferPlayerToDimension(player, -1);
        post(new PlayerSleepInBedEvent(player, bed));
        assertNull(player.spawnPoints.get(-1));
        assertEquals(2, player.messages.size());
    }

    @Test
    public void thirstyBottlesDrinkTheWater() throws Exception
    {
        EntityPlayerMP player = start(Side.SERVER).login("Steve");
        ItemStack bottle = new ItemStack(Item.func_111206_d("minecraft:glass_bottle"));
        World world = player.field_70170_p;
        world.func_175656_a(POS, state("minecraft:water"));
        // Clicking with a glass bottle at y 64.9 hits the water at POS, which is removed while one
        // sound is recorded.
        post(new PlayerInteractEvent.RightClickBlock(player, bottle, new Vec3d(0.5, 64.9, 0.5)));
        assertSame(state("minecraft:air"), world.func_180495_p(POS));
        assertEquals(Arrays.asList(SoundEvents.field_187615_H), world.sounds);

        world.func_175656_a(POS, state("minecraft:water"));
        // With the setting off, the water in the first world is left in place.
        ConfigManager.thirstyBottles = false;
        post(new PlayerInteractEvent.RightClickBlock(player, bottle, new Vec3d(0.5, 64.9, 0.5)));
        ConfigManager.thirstyBottles = true;
        // The player moves to a second world on the same provider with the true flag, which marks
        // it remote as worldLoadSetsIsRemote shows; there the bottle leaves the water even with
        // the setting back on.
        player.field_70170_p = new World(world.field_73011_w, true);
        player.field_70170_p.func_175656_a(POS, state("minecraft:water"));
        post(new PlayerInteractEvent.RightClickBlock(player, bottle, new Vec3d(0.5, 64.9, 0.5)));
        assertSame(state("minecraft:water"), world.func_180495_p(POS));
        assertSame(state("minecraft:water"), player.field_70170_p.func_180495_p(POS));
    }

    @Test
    public void worldLoadSetsIsRemote() throws Exception
    {
        MinecraftServer server = start(Side.SERVER);
        // Global.isRemote follows the last loaded world: the true-flagged world sets it, and the
        // server's own world clears it.
        post(new WorldEvent.Load(new World(new WorldProvider(0, true, null), true)));
        assertTrue(Global.isRemote);
        post(new WorldEvent.Load(server.func_130014_f_()));
        assertFalse(Global.isRemote);
    }

    @Test
    public void netherPortalFixBringsThePlayerBack() throws Exception
    {
        EntityPlayerMP player = start(Side.SERVER).login("Steve");
        // The overworld tick records 10.5, 70, -4.5 before the player leaves.
        player.func_70107_b(10.5, 70, -4.5);
        post(new TickEvent.PlayerTickEvent(player));
        player.changeDimension(-1, (world, entity, yaw) -> entity.func_70107_b(1, 40, 1));
        // In the nether the tick sets the platform flag but leaves the player where the teleporter
        // put them.
        post(new TickEvent.PlayerTickEvent(player));
        assertTrue(player.getEntityData().func_74767_n("platform"));
        assertEquals(new BlockPos(1, 40, 1), player.func_180425_c());
        // The return teleporter places the player at 8, 65, 8, yet they end at the recorded spot,
        // which BlockPos floors to 10, 70, -5.
        player.changeDimension(0, (world, entity, yaw) -> entity.func_70107_b(8, 65, 8));
        assertEquals(new BlockPos(10, 70, -5), player.func_180425_c());
    }

    @Test
    public void noNetherPortals() throws Exception
    {
        start(Side.SERVER, "portals {", "\"Disable Nether Portal\"=true", "}");
        // The bus's post returns true when the event was canceled, so portals are blocked while
        // DisableNetherPortal is true and allowed once it is cleared.
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.PortalSpawnEvent(DimensionManager.getWorld(0), POS, null)));
        ConfigManager.DisableNetherPortal = false;
        assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.PortalSpawnEvent(DimensionManager.getWorld(0), POS, null)));
    }

    @Test
    public void finiteFluids() throws Exception
    {
        start(Side.SERVER, "world {", "\"FiniteFluids\"=true", "}");
        // DENY keeps a new fluid source from forming.
        assertSame(Event.Result.DENY, post(new BlockEvent.CreateFluidSourceEvent(DimensionManager.getWorld(0), POS, state("minecraft:water"))).getResult());
    }

    @Test
    public void bedrockTurnsToNetherrackInTheNether() throws Exception
    {
        start(Side.SERVER);
        // x 17 falls in chunk x 1, blocks 16 to 31, so populating chunk 1, 0 covers it; the
        // bedrock becomes netherrack in -1 and stays bedrock in 0.
        BlockPos pos = new BlockPos(17, 130, 1);
        for (int dimension : new int[] { -1, 0 })
        {
            DimensionManager.getWorld(dimension).func_175656_a(pos, Blocks.field_150357_h.func_176223_P());
            post(new PopulateChunkEvent.Pre(DimensionManager.getWorld(dimension), 1, 0));
        }
        assertSame(state("minecraft:netherrack"), DimensionManager.getWorld(-1).func_180495_p(pos));
        assertSame(Blocks.field_150357_h.func_176223_P(), DimensionManager.getWorld(0).func_180495_p(pos));
    }

    @Test
    public void saplingInTheNetherBecomesADeadBush() throws Exception
    {
        EntityPlayerMP player = start(Side.SERVER).login("Steve");
        for (int dimension : new int[] { 0, -1 })
        {
            World world = DimensionManager.getWorld(dimension);
            world.func_175656_a(POS, state("minecraft:sapling"));
            // Placement in the overworld keeps the sapling; in the nether it turns into a dead
            // bush and sends one message.
            post(new BlockEvent.PlaceEvent(world, POS, state("minecraft:sapling"), player));
        }
        assertSame(state("minecraft:sapling"), DimensionManager.getWorld(0).func_180495_p(POS));
        assertSame(state("minecraft:deadbush"), DimensionManager.getWorld(-1).func_180495_p(POS));
        assertEquals(Arrays.asList("You can not place this in the current dimension!"), player.messages);

        BlockPos next = new BlockPos(1, 64, 0);
        DimensionManager.getWorld(-1).func_175656_a(next, state("minecraft:sapling"));
        // A sapling that appears through a neighbor update rather than a placement is also turned
        // into a dead bush.
        post(new BlockEvent.NeighborNotifyEvent(DimensionManager.getWorld(-1), next, state("minecraft:sapling")));
        assertSame(state("minecraft:deadbush"), DimensionManager.getWorld(-1).func_180495_p(next));
    }

    /**
     * Puts the block at POS, then posts SaplingGrowTreeEvent on the terrain bus, where Forge fires
     * it, and every other event on the main bus.
     */
    private static Event grow(Event event, World world, String block)
    {
        world.func_175656_a(POS, state(block));
        (event instanceof SaplingGrowTreeEvent ? MinecraftForge.TERRAIN_GEN_BUS : MinecraftForge.EVENT_BUS).post(event);
        return event;
    }

    @Test
    public void growthLimitsPerDimension() throws Exception
    {
        start(Side.SERVER);
        // By the results below, dimension 0 denies carrots and saplings but lets wheat and
        // bonemeal through, while dimension -1 cancels only bonemeal.
        ConfigManager.DenyInDims = new String[] { "0;t;t;f", "-1;f;f;t" };
        World world = DimensionManager.getWorld(0), nether = DimensionManager.getWorld(-1);
        assertSame(Event.Result.DENY, grow(new BlockEvent.CropGrowEvent.Pre(world, POS, null), world, "minecraft:carrots").getResult());
        assertSame(Event.Result.DEFAULT, grow(new BlockEvent.CropGrowEvent.Pre(world, POS, null), world, "minecraft:wheat").getResult());
        assertSame(Event.Result.DENY, grow(new SaplingGrowTreeEvent(world, POS), world, "minecraft:sapling").getResult());
        assertFalse(grow(new BonemealEvent(null, world, POS), world, "minecraft:carrots").isCanceled());
        assertSame(Event.Result.DEFAULT, grow(new BlockEvent.CropGrowEvent.Pre(nether, POS, null), nether, "minecraft:carrots").getResult());
        assertSame(Event.Result.DEFAULT, grow(new SaplingGrowTreeEvent(nether, POS), nether, "minecraft:sapling").getResult());
        assertTrue(grow(new BonemealEvent(null, nether, POS), nether, "minecraft:carrots").isCanceled());
    }

    @Test
    public void endermanTeleportChance() throws Exception
    {
        MinecraftServer server = start(Side.SERVER);
        // The number works as the percentage of teleports allowed: 0 cancels all 20 tries in -1,
        // and 100 lets all 20 through in 0.
        ConfigManager.DenyEnderTeleport = new String[] { "-1;0", "0;100" };
        for (int i = 0; i < 20; i++)
        {
            assertTrue(MinecraftForge.EVENT_BUS.post(new EnderTeleportEvent(new EntityItem(DimensionManager.getWorld(-1)))));
            assertFalse(MinecraftForge.EVENT_BUS.post(new EnderTeleportEvent(new EntityItem(server.func_130014_f_()))));
        }
    }
}
