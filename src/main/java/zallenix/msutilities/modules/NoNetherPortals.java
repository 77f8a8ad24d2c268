/*
 * Cancels every portal spawn event while ConfigManager.DisableNetherPortal is true, and leaves it
 * untouched otherwise. The static handler is registered through Mod.EventBusSubscriber.
 */
package zallenix.msutilities.modules;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class NoNetherPortals {

    @SubscribeEvent
    public static void onPortalSpawnEvent(BlockEvent.PortalSpawnEvent event) {
        if(ConfigManager.DisableNetherPortal)
        event.setCanceled(true);
    }

}
