// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final Material type;
	private final World world;
	private final int x, y, z;

	public Block(Material type, World world, int x, int y, int z) {
		this.type = type;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	/** A new Location at the block's minimum corner at each call. */
	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
