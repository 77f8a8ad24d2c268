/*
 * Denies every fluid source creation event while ConfigManager.FiniteFluids is true. The static
 * handler is registered through the Mod.EventBusSubscriber annotation.
 */
package zallenix.msutilities.modules;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class NoInfiniteWater {

    @SubscribeEvent
    public static void onCreateFluidSource(BlockEvent.CreateFluidSourceEvent event) {
        if(ConfigManager.FiniteFluids)
	    	event.setResult(Event.Result.DENY);
    }

}
