// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {
	public final Map<List<Integer>, Material> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) { return new Block(this, Arrays.asList(x, y, z)); }

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			return add(type.newInstance(), location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new Entity();
		entity.name = type.name().charAt(0) + type.name().substring(1).toLowerCase();
		return add(entity, location);
	}

	public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
		FallingBlock block = new FallingBlock();
		block.name += " of " + material + ":" + data;
		return add(block, location);
	}

	private <T extends Entity> T add(T entity, Location location) {
		entity.location = location.clone();
		Server.log(entity + " spawned at " + location);
		return entity;
	}

	public void strikeLightning(Location location) { Server.log("Lightning at " + location); }
	public void strikeLightningEffect(Location location) { Server.log("Lightning effect at " + location); }

	/**
	 * Only logs and always returns true, while Bukkit breaks blocks and returns false when the
	 * explosion is cancelled.
	 */
	public boolean createExplosion(Location location, float power, boolean setFire) {
		Server.log("Explosion of power " + power + (setFire ? " with fire" : "") + " at " + location);
		return true;
	}
}
