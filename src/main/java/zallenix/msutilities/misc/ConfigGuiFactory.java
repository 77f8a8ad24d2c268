/*
 * Gives the game the mod's config screen: hasConfigGui follows the enableConfigGui setting, and
 * createConfigGui builds a GuiConfig over ConfigManager's elements, titled with the mod's name,
 * that returns to the screen that opened it.
 */
package zallenix.msutilities.misc;

import java.util.Set;

import zallenix.msutilities.msUtilities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;

/**
 * Named by guiFactory in the @Mod annotation; the game creates it to open the mod's config screen.
 */
public class ConfigGuiFactory implements IModGuiFactory
{
    @Override
    public void initialize(Minecraft minecraftInstance)
    {
    }

    @Override
    public boolean hasConfigGui()
    {
        return ConfigManager.enableConfigGui;
    }

    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen)
    {
        // The two false flags mean no edit on this screen asks for a world or game restart.
        return new GuiConfig(parentScreen, ConfigManager.getConfigElements(), msUtilities.MODID, false, false, msUtilities.NAME);
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
    {
        return null;
    }
}
