// Stand-in for FML's IMessage: a packet.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessage {
}
