// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Server;
import org.bukkit.entity.Entity;

public class EntityEquipment {
	private final Entity owner;

	public EntityEquipment(Entity owner) { this.owner = owner; }
	public void setHelmet(ItemStack item) { set("helmet", item); }
	public void setChestplate(ItemStack item) { set("chestplate", item); }
	public void setLeggings(ItemStack item) { set("leggings", item); }
	public void setBoots(ItemStack item) { set("boots", item); }
	public void setItemInMainHand(ItemStack item) { set("main hand", item); }
	/**
	 * Only logs the item, while Bukkit equips it on the entity.
	 */
	private void set(String slot, ItemStack item) { Server.log(owner + " " + slot + ": " + item); }
}
