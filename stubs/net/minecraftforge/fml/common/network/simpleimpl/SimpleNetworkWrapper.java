// Stand-in for FML's SimpleNetworkWrapper: a channel; what is sent to the server waits in it.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.List;

public class SimpleNetworkWrapper {
	public final List<IMessage> toServer = new ArrayList<>();

	/**
	 * Only queued here; Forge delivers it to the server's handler.
	 */
	public void sendToServer(IMessage message) {
		toServer.add(message);
	}
}
