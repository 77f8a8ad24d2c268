// Stand-in for Forge's Property: an option's value (or list of values) and its comment.
package net.minecraftforge.common.config;

public class Property {
	final String name;
	final boolean isList;
	String[] value;
	String comment;
	boolean changed;

	Property(String name, String[] value, boolean isList) {
		this.name = name;
		this.value = value;
		this.isList = isList;
	}

	public void set(Object value) {
		this.value = value instanceof String[] ? (String[]) value : new String[] { String.valueOf(value) };
		changed = true;
	}
}
