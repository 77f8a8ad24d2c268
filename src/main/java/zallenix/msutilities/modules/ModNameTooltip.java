package zallenix.msutilities.modules;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Adds the name of the mod that owns an item as the last line of its tooltip; an item whose mod is
 * not loaded gets none.
 */
public class ModNameTooltip {

    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event) {
        // The mod is looked up by what func_110624_b gives for the item's registry name.
        // modTooltipFormat is put in front of the mod's name.
        ModContainer mod = Loader.instance().getIndexedModList()
                .get(event.getItemStack().func_77973_b().getRegistryName().func_110624_b());
        if (mod != null)
            event.getToolTip().add(ConfigManager.modTooltipFormat + mod.getName());
    }

}
