/*
 * Provides empty preInit and registerModels hooks that subclasses such as ClientProxy override.
 */
package zallenix.msutilities.proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent e) {}

    public void registerModels() {
    }
}
