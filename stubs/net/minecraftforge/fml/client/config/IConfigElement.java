// Stand-in for FML's IConfigElement: an entry on the config screen.
package net.minecraftforge.fml.client.config;

import java.util.List;

public interface IConfigElement {
	String getName();

	List<IConfigElement> getChildElements();

	void set(Object value);
}
