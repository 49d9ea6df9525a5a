// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
