// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Server;

public class FallingBlock extends Entity {
	/**
	 * Only logs; Bukkit stores the flag.
	 */
	public void setHurtEntities(boolean hurt) { Server.log(this + " hurts entities: " + hurt); }
	public void setDropItem(boolean drop) { Server.log(this + " drops an item: " + drop); }
}
