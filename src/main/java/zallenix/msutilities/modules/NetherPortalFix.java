/*
 * Two handlers share the player's entity NBT data. On each player tick where the world-side check
 * passes, ConfigManager.NetherPortalFix is on and field_71093_bK is 0, the three position fields
 * are written under lastPortalPosX, Y and Z. On a dimension change from -1 to 0, the handler
 * records the arrival point as lastPortalPos and moves the player to the saved values. The
 * handlers are not static, so an instance of this class has to be registered on the event bus.
 */
package zallenix.msutilities.modules;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class NetherPortalFix {

    @SubscribeEvent
    public void savePos(TickEvent.PlayerTickEvent event) {
        // The saved values are overwritten on every such tick, so they hold the last position seen
        // while field_71093_bK was 0.
        if (!event.player.field_70170_p.field_72995_K &&
                ConfigManager.NetherPortalFix
                && event.player.field_71093_bK == 0) {
            EntityPlayer Player = event.player;
            NBTTagCompound c = Player.getEntityData(); //NBT Variable
            c.func_74780_a("lastPortalPosX",
                    Player.field_70165_t); //Save Position X
            c.func_74780_a("lastPortalPosY",
                    Player.field_70163_u); //Save Position Y
            c.func_74780_a("lastPortalPosZ",
                    Player.field_70161_v); //Save Position Z
        }
    }

    @SubscribeEvent
    public void changeDim(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!event.player.field_70170_p.field_72995_K && ConfigManager.NetherPortalFix) {
            EntityPlayer Player = event.player;
            NBTTagCompound c = Player.getEntityData(); //NBT Variable
            // This flag is set on every dimension change, not only on the -1 to 0 case below.
            c.func_74757_a("platform", true);
            if (event.fromDim == -1 && event.toDim == 0) {
                // The casts truncate toward zero, so a coordinate of -3.7 is stored as -3.
                c.func_74783_a("lastPortalPos",
                        new int[]{(int) Player.field_70165_t,
                                (int) Player.field_70163_u,
                                (int) Player.field_70161_v});
                // Only the X key is checked; if no tick has saved a position yet, the player stays
                // where they arrived.
                if (c.func_74764_b("lastPortalPosX")) {
                    FMLLog.info(Player.func_70005_c_() + " teleported from the Nether to the Overworld");
                    Player.func_70634_a(c.func_74769_h("lastPortalPosX"),
                            c.func_74769_h("lastPortalPosY"), c.func_74769_h("lastPortalPosZ"));
                }
            }
        }
    }

}
