/*
 * Rewrites blocks and blocks growth according to config string lists. Before a chunk is populated,
 * blocks in fromBlock's default state are swapped for a block chosen per dimension. Placed or
 * neighbour-notified blocks that match a source state are replaced by a target state. Crop growth
 * and bone meal are denied in the configured dimensions unless the block's registry name is
 * blacklisted. Each handler re-splits its ConfigManager entries on every event, using ';' between
 * fields and ':' inside names.
 */
package zallenix.msutilities.events;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.commons.lang3.ArrayUtils;

@Mod.EventBusSubscriber
public class CommonBlockEvents {
	
	private static final Block fromBlock = Blocks.field_150357_h;
	
	@SubscribeEvent
    public static void onEvent(PopulateChunkEvent.Pre event) {
        // This starts as the same block as fromBlock, so if no BRDIMENSIONS entry matches, the
        // pass below writes back an identical state. Entries read as 'dim;modid:block', and the
        // loop never breaks, so the last entry for a dimension wins.
        Block toBlock = Blocks.field_150357_h; //default is bedrock
        String[] meta;
        for(String curdim : ConfigManager.BRDIMENSIONS) {								//dim;modid:block
            if(event.getWorld().field_73011_w.getDimension() == Integer.valueOf(curdim.split(";")[0])) {
            	// Replace Blocks
               
        		meta = curdim.split(";")[1].split(":");
            	toBlock = Block.func_149634_a(Item.func_111206_d(meta[0]+":"+meta[1]));
            }
        }
        World world = event.getWorld();
        
        Chunk chunk = world.func_72964_e(event.getChunkX(), event.getChunkZ());

        // Null sections are skipped. Each present section is scanned as 16x16x16, and only
        // positions equal to fromBlock's default state are replaced, so its other states stay.
        for (ExtendedBlockStorage storage : chunk.func_76587_i()) {
        	
            if (storage != null) {
                for (int x = 0; x < 16; x++) {
                    for (int y = 0; y < 16; y++) {
                        for (int z = 0; z < 16; z++) {
                            if (storage.func_177485_a(x, y, z).equals(fromBlock.func_176223_P())) {
                                // Set new block within the original storage
                                storage.func_177484_a(x, y, z, toBlock.func_176223_P());
                            }
                        }
                    }
                }
            }
        }
        chunk.func_177427_f(true);
    }
	
	@SubscribeEvent
	public static void onBlockPlaceEvent(BlockEvent.PlaceEvent event) {
		for(String curdim : ConfigManager.ReplaceBlocks) {    
            if(event.getWorld().field_73011_w.getDimension() == Integer.valueOf(curdim.split(";")[0])) {
            	// Replace Blocks
               
        		String[] metaFrom = curdim.split(";")[1].split(":");
        		String[] metaTo = curdim.split(";")[2].split(":");
            	// Entries read as 'dim;modid:name:meta;modid:name:meta'. States are compared with
            	// ==, so only the exact state for that meta matches. On a match, the target state
            	// is set at the position and the player is sent ReplaceMessage.
            	if(event.getPlacedBlock() == Block.func_149684_b(metaFrom[0]+":"+metaFrom[1]).func_176203_a(Integer.valueOf(metaFrom[2]))) {
            		event.getWorld().func_175656_a(event.getPos(),
    					Block.func_149684_b(metaTo[0]+":"+metaTo[1]).func_176203_a(Integer.valueOf(metaTo[2])));
    				
            		event.getPlayer().func_145747_a(new TextComponentString(ConfigManager.ReplaceMessage));
            	}
            }
        }
	}
	
	/**
	 * This does the same replacement as onBlockPlaceEvent, without the message, for any state
	 * change that notifies neighbours, so it is not limited to a player placing a block.
	 */
	@SubscribeEvent
    public static void onPlace(BlockEvent.NeighborNotifyEvent event) {
        for (String curdim : ConfigManager.ReplaceBlocks) {
            if (event.getWorld().field_73011_w.getDimension() == Integer.valueOf(curdim.split(";")[0])) {
                // Replace Blocks
                String[] metaFrom = curdim.split(";")[1].split(":");
                String[] metaTo = curdim.split(";")[2].split(":");
                if (event.getState() == Block.func_149684_b(metaFrom[0] + ":" + metaFrom[1]).func_176203_a(Integer.valueOf(metaFrom[2]))) {
                    event.getWorld().func_175656_a(event.getPos(), Block.func_149684_b(metaTo[0] + ":" + metaTo[1]).func_176203_a(Integer.valueOf(metaTo[2])));
                }
            }
        }
    }
	
	@SubscribeEvent
	public static void onCropGrowEvent(BlockEvent.CropGrowEvent.Pre event) {
		// Field 1 of a DenyInDims entry gates crop growth. The dimension test comes first, so
		// flags of other dimensions are never read. An empty flag field throws.
		for(String curdim : ConfigManager.DenyInDims) {
			String[] cs = curdim.split(";");
			
            if(event.getWorld().field_73011_w.getDimension() == Integer.valueOf(cs[0])
            		&& cs[1].toCharArray()[0] == 't'
            		&&
					! ArrayUtils.contains(ConfigManager.DenyBlacklist,
							event.getWorld().func_180495_p(event.getPos()).func_177230_c().getRegistryName().toString())
            		) {
            	event.setResult(Event.Result.DENY);
            }
        }
	}
	
	@SubscribeEvent
	public static void onBoneMealEvent(BonemealEvent event) {
		
		
		// This uses field 3 of the same entry and cancels the event as well as denying it. For
		// example, '0;f;f;t' denies bone meal but not crop growth in dimension 0.
		for(String curdim : ConfigManager.DenyInDims) {
			String[] cs = curdim.split(";");
			
            if(event.getWorld().field_73011_w.getDimension() == Integer.valueOf(cs[0])
            		&& cs[3].toCharArray()[0] == 't'
            		&&
					! ArrayUtils.contains(ConfigManager.DenyBlacklist,
							event.getWorld().func_180495_p(event.getPos()).func_177230_c().getRegistryName().toString())
            		) {
            	event.setResult(Event.Result.DENY);
            	event.setCanceled(true);
            }
        }
	}
	
    
}
