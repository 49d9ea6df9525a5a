// Stand-in for the Bukkit server API, which no registry here serves: the effects that config.yml names.
package org.bukkit;

public enum Effect {
	SMOKE, ENDER_SIGNAL, MOBSPAWNER_FLAMES
}
