/*
 * Denies sapling growth in any dimension whose DenyInDims entry has 't' at the start of field 2,
 * unless the block's registry name is in DenyBlacklist.
 */
package zallenix.msutilities.events;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraftforge.event.terraingen.SaplingGrowTreeEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.commons.lang3.ArrayUtils;

/**
 * This class has no bus annotation and uses an instance method, so it only receives events through
 * the instances that msUtilities registers.
 */
public class TerrainEvents {
	@SubscribeEvent
	public void onSapling(SaplingGrowTreeEvent event) {


		System.out.println("TreeGrowEvent");
		
		for(String curdim : ConfigManager.DenyInDims) {
			String[] cs = curdim.split(";");
			
            if(event.getWorld().field_73011_w.getDimension() == Integer.valueOf(cs[0])
            		&& cs[2].toCharArray()[0] == 't'
            		&&
					! ArrayUtils.contains(ConfigManager.DenyBlacklist,
							event.getWorld().func_180495_p(event.getPos()).func_177230_c().getRegistryName().toString())
            		) {
            	event.setResult(Event.Result.DENY);
            }
        }
	}
}
