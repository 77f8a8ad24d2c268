/*
 * Creates the mod's single channel, "msutilities_MSU", and sends messages to the server through
 * it. init must be called before MSUsendToServer, because INSTANCE_MSU stays null until then.
 */
package zallenix.msutilities.handler.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkHandler {
	
	public static SimpleNetworkWrapper INSTANCE_MSU;
	
	public static void init() {
		INSTANCE_MSU = NetworkRegistry.INSTANCE.newSimpleChannel("msutilities_MSU");
	}
	
	public static void MSUsendToServer(IMessage message) {
		INSTANCE_MSU.sendToServer(message);
	}
}
