// Stand-in for the Bukkit server API, which no registry here serves: messages are shown as lines, not sent to a client.
package org.bukkit.entity;

import java.util.List;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Location location;
	private final List<String> shown;
	private final Set<String> permissions;

	public Player(Location location, List<String> shown, Set<String> permissions) {
		this.location = location;
		this.shown = shown;
		this.permissions = permissions;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void sendMessage(String message) {
		shown.add("player: " + message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
