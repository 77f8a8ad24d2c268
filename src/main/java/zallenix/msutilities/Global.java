package zallenix.msutilities;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;

public class Global {
	public static String PlayerList = "";
	
	public static int ShelterCount = 0;
	public static Side side = null;
	public static boolean isRemote = false;
	

	    /**
	     * Creative tab "MapMaker"; its icon is the item form of the same block preInit adds to it.
	     */
	    public static final CreativeTabs TAB = new CreativeTabs("MapMaker") {
	        public ItemStack func_78016_d() {
	            // Recreated on each call, so the icon stack is never shared.
	            return new ItemStack(Item.func_150898_a(Blocks.field_150483_bI));
	        }
	    };
	
}
