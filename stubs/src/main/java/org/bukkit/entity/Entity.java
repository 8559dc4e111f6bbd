// Stand-in for the Bukkit API; one class for every kind of entity.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class Entity {
	public String name = getClass().getSimpleName();
	public Location location;

	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public String getName() { return name; }
	public EntityEquipment getEquipment() { return new EntityEquipment(this); }
	public String toString() { return name; }
	public void setFireTicks(int ticks) { Server.log(this + " fire ticks " + ticks); }
	public boolean addPotionEffect(PotionEffect effect) { Server.log(this + " gets " + effect); return true; }
	public boolean teleport(Location to) { location = to.clone(); Server.log(this + " moved to " + to); return true; }

	/**
	 * Only logs and accepts any value, where Bukkit throws for health outside zero to the maximum.
	 */
	public void setHealth(double health) { Server.log(this + " health " + health); }

	public <T extends Entity> T launchProjectile(Class<? extends T> type) {
		T projectile = getWorld().spawn(getLocation(), type);
		Server.log(projectile + " launched by " + this);
		return projectile;
	}
}
