// Stand-in for the game's ICommandSender: who typed a command.
package net.minecraft.command;

public interface ICommandSender {
}
