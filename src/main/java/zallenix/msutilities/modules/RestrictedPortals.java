/*
 * Holds four public static arrays with no initializers, so each is null until assigned.
 */
package zallenix.msutilities.modules;

import net.minecraft.item.ItemStack;

public class RestrictedPortals {

    public static String[] idSplit;
    public static String[] nameSplit;
    public static boolean[] metaUsed;
    public static ItemStack[] itemList;
}
