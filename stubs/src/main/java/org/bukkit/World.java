// Stand-in for the Bukkit server API, which no registry here serves: effects are shown as lines, not rendered.
package org.bukkit;

import java.util.List;

public class World {
	private final String name;
	private final List<String> shown;

	public World(String name, List<String> shown) {
		this.name = name;
		this.shown = shown;
	}

	public String getName() {
		return name;
	}

	public void playEffect(Location location, Effect effect, int data) {
		shown.add("effect " + effect + " " + location.x + " " + location.y + " " + location.z);
	}
}
