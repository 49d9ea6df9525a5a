// Stand-in for the Bukkit server API, which no registry here serves: the ores, and STONE for a block that is none.
package org.bukkit;

public enum Material {
	COAL_ORE, IRON_ORE, GOLD_ORE, REDSTONE_ORE, LAPIS_ORE, DIAMOND_ORE, EMERALD_ORE, STONE
}
