// Stand-in for Forge's Configuration: a text file, one block a category, each option with its
// comment and "name"=value, a list one value a line between < and >. Getters add a missing option
// with its default; save writes the file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Configuration {
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		try {
			if (!file.exists()) {
				return;
			}
			ConfigCategory category = null;
			Property list = null;
			List<String> values = new ArrayList<>();
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (list != null) {
					if (line.equals(">")) {
						list.value = values.toArray(new String[0]);
						list = null;
					} else {
						values.add(line);
					}
				} else if (line.startsWith("\"")) {
					String name = line.substring(1, line.indexOf('"', 1));
					boolean isList = line.endsWith("<");
					Property property = new Property(name, new String[] { line.substring(name.length() + 3) }, isList);
					category.properties.put(name, property);
					if (isList) {
						list = property;
						values.clear();
					}
				} else if (line.endsWith("{")) {
					category = getCategory(line.substring(0, line.length() - 1).trim());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		StringBuilder out = new StringBuilder();
		for (ConfigCategory category : categories.values()) {
			out.append(category.getQualifiedName()).append(" {\n");
			for (Property property : category.properties.values()) {
				for (String line : property.comment == null ? new String[0] : property.comment.split("\n")) {
					out.append("\t# ").append(line).append('\n');
				}
				// Writes each name quoted and with no type letter, where Forge's files put one
				// such as S:, B: or I: before it.
				out.append("\t\"").append(property.name).append(property.isList ? "\" <\n" : "\"=" + property.value[0] + "\n");
				if (property.isList) {
					for (String value : property.value) {
						out.append("\t\t").append(value).append('\n');
					}
					out.append("\t>\n");
				}
				out.append('\n');
				property.changed = false;
			}
			out.append("}\n\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean hasChanged() {
		return categories.values().stream().anyMatch(category -> category.properties.values().stream().anyMatch(property -> property.changed));
	}

	public Set<String> getCategoryNames() {
		return categories.keySet();
	}

	public ConfigCategory getCategory(String name) {
		name = name.toLowerCase();
		ConfigCategory category = categories.get(name);
		if (category == null) {
			categories.put(name, category = new ConfigCategory(name));
			if (name.contains(".")) {
				getCategory(name.substring(0, name.lastIndexOf('.'))).getChildren().add(category);
			}
		}
		return category;
	}

	public void setCategoryLanguageKey(String category, String languageKey) {
		getCategory(category).setLanguageKey(languageKey);
	}

	public void moveProperty(String oldCategory, String name, String newCategory) {
		getCategory(newCategory).properties.put(name, getCategory(oldCategory).properties.remove(name));
	}

	private Property get(String name, String category, String[] defaults, boolean isList, String comment) {
		Map<String, Property> properties = getCategory(category).properties;
		Property property = properties.get(name);
		if (property == null) {
			properties.put(name, property = new Property(name, defaults, isList));
			property.changed = true;
		}
		property.comment = comment;
		return property;
	}

	public String[] getStringList(String name, String category, String[] defaults, String comment) {
		return get(name, category, defaults, true, comment).value;
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		return get(name, category, new String[] { defaultValue }, false, comment).value[0];
	}

	/**
	 * Text other than true reads as false here, where Forge gives the default for a value that is
	 * not a boolean.
	 */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(getString(name, category, String.valueOf(defaultValue), comment));
	}

	/**
	 * A value that is not a whole number throws here, where Forge falls back to the default before
	 * clamping.
	 */
	public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
		return Math.max(min, Math.min(max, Integer.parseInt(getString(name, category, String.valueOf(defaultValue), comment))));
	}
}
