// Stand-in for the game's TextComponentTranslation: the line for its key in a loaded mod's
// assets/<modid>/lang/en_us.lang, or the key itself where none has it.
package net.minecraft.util.text;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraftforge.fml.common.Loader;

public class TextComponentTranslation implements ITextComponent {
	private final String key;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
	}

	public String getUnformattedText() {
		for (String domain : Loader.instance().getIndexedModList().keySet()) {
			InputStream lang = getClass().getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
			if (lang != null) {
				for (Object line : new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).lines().toArray()) {
					if (line.toString().startsWith(key + "=")) {
						return line.toString().substring(key.length() + 1);
					}
				}
			}
		}
		return key;
	}
}
