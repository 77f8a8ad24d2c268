// Stand-in for Forge's EventPriority: handlers run from the first to the last.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
