/*
 * Client proxy that asks each of the four zallenix_ members of the passed mod instance to register
 * its renderers, in fixed order.
 */
package zallenix.msutilities.proxies;

import zallenix.msutilities.msutilities;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy
{
    @Override
    public void registerRenderers(msutilities ins)
    {
        ins.zallenix_0.registerRenderers();
        ins.zallenix_1.registerRenderers();
        ins.zallenix_2.registerRenderers();
        ins.zallenix_3.registerRenderers();
    }

    /**
     * Keeps the empty base behaviour, so initialization does nothing extra here.
     */
    @Override
    public void load(FMLInitializationEvent event) {}

}
