/*
 * Beeps once when the main menu first opens, if ConfigManager.startBeep allows it. The static
 * played flag is shared by all instances, so later openings of the main menu in the same session
 * do nothing.
 */
package zallenix.msutilities.handler;

import java.awt.Toolkit;

import zallenix.msutilities.misc.ConfigManager;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.LWJGLException;

public class EventHandlerClient
{
    public static boolean played = false;

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onGuiOpen(GuiOpenEvent event) throws LWJGLException
    {
        if (event.getGui() instanceof GuiMainMenu && !played)
        {
            // The flag is set before startBeep is checked, so a session that started with the beep
            // off never beeps later, even if startBeep is switched on.
            played = true;

            if (ConfigManager.startBeep) Toolkit.getDefaultToolkit().beep();
        }
    }
}
