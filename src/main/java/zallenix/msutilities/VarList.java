/*
 * Holds static values shared across the mod; onWorldLoad refreshes isRemote from each world as it
 * loads.
 */
package zallenix.msutilities;

import net.minecraftforge.event.world.WorldEvent;

public class VarList
{
    public static int Clone = 0;
    public static String Side = "";
    public static boolean isRemote;
    public static String PlayerList = "";

    public void onWorldLoad(WorldEvent.Load event)
    {
        // Overwritten on every load, so this holds the most recently loaded world's value.
        isRemote = event.getWorld().field_72995_K;
    }
}
