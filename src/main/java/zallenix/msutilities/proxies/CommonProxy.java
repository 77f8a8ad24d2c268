/*
 * Base proxy whose hooks do nothing; ClientProxy overrides them to add renderer registration.
 */
package zallenix.msutilities.proxies;

import zallenix.msutilities.msutilities;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class CommonProxy
{
    public void load(FMLInitializationEvent event) {}
    public void registerRenderers(msutilities ins) {}
}
