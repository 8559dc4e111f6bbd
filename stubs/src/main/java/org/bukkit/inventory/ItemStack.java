// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material type;
	private final short damage;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1, (short) 0); }
	/**
	 * The amount is dropped, unlike Bukkit, which keeps it.
	 */
	public ItemStack(Material type, int amount, short damage) { this.type = type; this.damage = damage; }
	public Material getType() { return type; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Returns the stored meta itself, while Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta != null ? meta : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta(); }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }
	public void addEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

	public String toString() {
		return type + (damage != 0 ? ":" + damage : "") + (meta != null ? " " + meta : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
