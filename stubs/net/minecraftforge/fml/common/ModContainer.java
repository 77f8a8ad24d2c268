// Stand-in for FML's ModContainer: a loaded mod's name.
package net.minecraftforge.fml.common;

public class ModContainer {
	private final String name;

	public ModContainer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
