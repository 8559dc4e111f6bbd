// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {
	private final Inventory inventory;
	public Inventory open;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		Server.log(name + " joined at " + location);
		inventory = new Inventory(name + "'s inventory", 41);
	}

	/**
	 * Any permission is granted just to ops, unlike Bukkit, which checks each permission's own
	 * default and attachments.
	 */
	public boolean hasPermission(String permission) { return Bukkit.getServer().ops.contains(name); }

	public void sendMessage(String message) { Server.log("To " + name + ": " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { Server.log(name + " hears " + sound + " at " + location); }
	public void setFoodLevel(int level) { Server.log(name + " food level " + level); }
	public Inventory getInventory() { return inventory; }

	public void openInventory(Inventory inventory) { open = inventory; Server.log(name + " opens " + inventory.getName()); }
}
