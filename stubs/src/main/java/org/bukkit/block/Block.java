// Stand-in for the Bukkit API.
package org.bukkit.block;

import java.util.List;
import org.bukkit.*;

/**
 * Unlike Bukkit, logs each type change.
 */
public class Block {
	private final World world;
	private final List<Integer> position;

	public Block(World world, List<Integer> position) { this.world = world; this.position = position; }

	public void setType(Material type) {
		if (world.blocks.put(position, type) != type) Server.log("Block " + position + " set to " + type);
	}
}
