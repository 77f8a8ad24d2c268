/*
 * Overrides preInit only to call CommonProxy.preInit, adding no behaviour of its own.
 */
package zallenix.msutilities.proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent e) {
        super.preInit(e);
    }

}
