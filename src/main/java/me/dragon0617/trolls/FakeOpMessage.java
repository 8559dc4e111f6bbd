/*
 * Cancels clicks in the troll menu. On a paper item with meta, it finds the online player named by
 * the slot 4 head and calls TrollManager.fakeOpMessage with that target and the clicker.
 */
package me.dragon0617.trolls;

import me.dragon0617.managers.ItemManager;
import me.dragon0617.managers.TrollManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class FakeOpMessage implements Listener {

	TrollManager trollManager = new TrollManager(TrollManager.getTrollManager());
	ItemManager itemManager = new ItemManager(ItemManager.getItemManager());

	@EventHandler
	public void fakeOpMessage(InventoryClickEvent event) {
		Player p = (Player) event.getWhoClicked();
		Inventory inv = event.getInventory();
		if (inv.getName().contains(itemManager.nameColor("&4&lTroll Menu"))) {
			event.setCancelled(true);
			if (event.getCurrentItem() != null) {
				if (event.getCurrentItem().hasItemMeta()) {
					// Paper without item meta is ignored, though the click is still cancelled
					// above.
					if (event.getCurrentItem().getType() == Material.PAPER) {
						// slot 4 holds the target player's head
						ItemStack item = inv.getItem(4);
						SkullMeta meta = (SkullMeta) item.getItemMeta();
						Player target = Bukkit.getPlayer(meta.getOwner());
						if (target == null) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lThis player is not online!"));
							return;
						}
						// The only listener here that also passes the clicker, as the second
						// argument after the target.
						trollManager.fakeOpMessage(target, p);
					}
				}
			}
		}
	}
}
