// Stand-in for Forge's ConfigElement: a category on the config screen, whose children are its
// options, whose values can be set as on the screen.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
		this.property = null;
	}

	private ConfigElement(Property property) {
		this.category = null;
		this.property = property;
	}

	public String getName() {
		return category != null ? category.getQualifiedName() : property.name;
	}

	public List<IConfigElement> getChildElements() {
		List<IConfigElement> children = new ArrayList<>();
		category.properties.values().forEach(option -> children.add(new ConfigElement(option)));
		return children;
	}

	public void set(Object value) {
		property.set(value);
	}
}
