// Stand-in for Forge's ConfigCategory: a category's options in order, its language key and the
// categories under it.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigCategory {
	private final String name;
	private final List<ConfigCategory> children = new ArrayList<>();
	final Map<String, Property> properties = new LinkedHashMap<>();
	String languageKey;

	ConfigCategory(String name) {
		this.name = name;
	}

	public String getQualifiedName() {
		return name;
	}

	public List<ConfigCategory> getChildren() {
		return children;
	}

	public ConfigCategory setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
		return this;
	}
}
