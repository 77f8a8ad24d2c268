/*
 * Randomly blocks ender teleports in the dimensions listed in DenyEnderTeleport as
 * 'dim;threshold', matching the dimension against the entity's field_71093_bK.
 */
package zallenix.msutilities.events;

import java.util.Random;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class CommonEntityEvents {
    @SubscribeEvent
    public static void onEndermanTeleport(EnderTeleportEvent event) {
        Random r = new Random();
        for (String curdim : ConfigManager.DenyEnderTeleport) {
            if (event.getEntity().field_71093_bK == Integer.valueOf(curdim.split(";")[0])) {
                System.out.println(Integer.valueOf(curdim.split(";")[1]) + "<=" + r.nextInt(100));
                // The printed draw is separate from this one, and nextInt(100) gives 0..99. A
                // threshold of 30 denies on 30..99, about 70% of the time, while 0 always denies
                // and 100 never does.
                if (Integer.valueOf(curdim.split(";")[1]) <= r.nextInt(100)) {
                    event.setResult(Event.Result.DENY);
                    event.setCanceled(true);
                }
            }
        }
    }
}
