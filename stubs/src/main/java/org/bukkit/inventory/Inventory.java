// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Server;

/**
 * A concrete class here; in Bukkit, Inventory is an interface.
 */
public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(String title, int size) { this.title = title; items = new ItemStack[size]; }
	public String getName() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; Server.log(title + " slot " + slot + ": " + item); }
	public void clear(int slot) { items[slot] = null; Server.log(title + " slot " + slot + " cleared"); }
}
