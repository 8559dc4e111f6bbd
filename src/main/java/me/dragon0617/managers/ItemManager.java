/*
 * Builds the ItemStacks the menu shows and keeps one ItemManager in a static field that every
 * caller shares. nameColor and the item builders read no instance fields, so any instance, even
 * one built from a null argument, serves the listeners.
 */
package me.dragon0617.managers;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

// Builds the menu and mob items; the constructor stores the passed instance, as TrollManager's does.
public class ItemManager {
    private static ItemManager itemManager;

    public ItemManager(ItemManager itemManager) {
        ItemManager.itemManager = itemManager;
    }

    /**
     * Returns whatever the last constructor call stored, which is null until some caller passes a
     * non-null instance; the listeners feed this value straight back into new instances.
     */
    public static ItemManager getItemManager() {
        return itemManager;
    }

    public String nameColor(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * The lore list always holds exactly one line. Name and lore are set as given, so colour codes
     * must already be translated, for example by nameColor.
     */
    public ItemStack makeItem(Material material, String name, String lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }

    // A player head (data 3); the listeners find the target through its owner.
    public ItemStack skullItem(String owner) {
        ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta) item.getItemMeta();
        meta.setOwner(owner);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * addEnchantment throws IllegalArgumentException for a level outside the enchantment's range
     * or a material it cannot apply to; the stack holds one item with no custom name.
     */
    public ItemStack enchantedItems(Material material, Enchantment enchantment, int level) {
        ItemStack item = new ItemStack(material);
        item.addEnchantment(enchantment, level);
        return item;
    }
}
