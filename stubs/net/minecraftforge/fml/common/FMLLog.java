// Stand-in for FML's log: lines on standard output.
package net.minecraftforge.fml.common;

public class FMLLog {
	public static void info(String format, Object... data) {
		System.out.println("[INFO] " + String.format(format, data));
	}

	public static void warning(String format, Object... data) {
		System.out.println("[WARN] " + String.format(format, data));
	}
}
