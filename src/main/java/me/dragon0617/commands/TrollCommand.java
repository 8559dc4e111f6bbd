/*
 * Handles the troll command for players who hold the extremetroll.use permission. It checks the
 * sender and the first argument, then builds a new 36-slot menu of labelled icons, with the named
 * target's head in the middle of the top row, and opens it for the sender. Every icon is built
 * through the ItemManager held by the executor. The static item field only carries each icon from
 * its construction to its slot. Nothing is done to the target here; the command only shows the
 * menu.
 */
package me.dragon0617.commands;

import me.dragon0617.managers.ItemManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TrollCommand implements CommandExecutor {

    /**
     * Built once in the constructor and reused for every command call this executor handles.
     */
    ItemManager iManager;

    public TrollCommand() {
        // Built from whatever ItemManager.getItemManager returns at the moment the executor is
        // created, which in this plugin is during onEnable.
        iManager = new ItemManager(ItemManager.getItemManager());
    }

    /**
     * Static, so it is shared by every instance; it only holds the icon most recently built and is
     * overwritten before each setItem call.
     */
    private static ItemStack item;


    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        // Console and command-block senders get a line on standard output instead of a menu, since
        // only a player can have an inventory opened.
        if (!(s instanceof Player)) {

            System.out.print("Only players can perform this command!");
            return true;


        }
        Player p = (Player) s;
        // A sender without the permission, or another command name routed here, skips the block
        // and reaches the final return true with no message.
        if (cmd.getName().equalsIgnoreCase("troll") && p.hasPermission("extremetroll.use")) {

            // Only args[0] is read; any further arguments are ignored.
            if (args.length == 0) {

                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&lSpecify a player!"));
                return true;


            }
            // Looks up an online player by the given name; an offline or unknown name yields null.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lThis player does not exist"));
                return true;
            } else {

                // Each use gets its own menu.
                // A null holder gives a plain custom inventory; 36 slots are four rows of nine (0-35), and
                // the highest slot filled below is 27.
                Inventory inventory = Bukkit.getServer().createInventory(null, 36, iManager.nameColor("&4&lTroll Menu"));
                item = iManager.makeItem(Material.ANVIL, iManager.nameColor("&8&lAnvil Drop"), iManager.nameColor("&8&lDrop an anvil on top of your player"));
                inventory.setItem(0, item);
                item = iManager.makeItem(Material.EGG, iManager.nameColor("&8&lHiss"), iManager.nameColor("&8&lPlay a creeper hiss sound"));
                inventory.setItem(2, item);
                // The target's head goes in slot 4, the centre of the top row (slots 0-8), between
                // the icons at 0, 2, 6 and 8.
                item = iManager.skullItem(target.getName());
                inventory.setItem(4, item);
                item = iManager.makeItem(Material.ARROW, iManager.nameColor("&F&lShoot!"), iManager.nameColor("&f&lShoot an arrow towards your player"));
                inventory.setItem(6, item);
                item = iManager.makeItem(Material.END_CRYSTAL, iManager.nameColor("&c&lOp Mob"), iManager.nameColor("&c&lSpawn in an Op mob with Op items, and effects"));
                inventory.setItem(8, item);
                item = iManager.makeItem(Material.BLAZE_POWDER, iManager.nameColor("&6Burn"), iManager.nameColor("&6&lBurn your victim"));
                // Slots run row by row, nine per row. Slot 9 opens the second row, so 9-17 fill it
                // completely and 18-26 fill the third. Slot 27 is the first cell of the fourth
                // row, since 27 = 3 * 9 + 0.
                inventory.setItem(9, item);

                item = iManager.makeItem(Material.BONE, iManager.nameColor("&8&lDeath"), iManager.nameColor("&8&lInstantly kill your victim"));
                inventory.setItem(10, item);
                item = iManager.makeItem(Material.ROTTEN_FLESH, iManager.nameColor("&c&lHunger"), iManager.nameColor("&c&lMake your players starve!"));
                inventory.setItem(11, item);
                item = iManager.makeItem(Material.FIREBALL, iManager.nameColor("&6&lFireball"), iManager.nameColor("&6&lLaunch a fireball towards your target!"));
                inventory.setItem(12, item);
                item = iManager.makeItem(Material.BLAZE_ROD, iManager.nameColor("&6&lSmite"), iManager.nameColor("&6&lSmite your target"));
                inventory.setItem(13, item);
                item = iManager.makeItem(Material.DIAMOND_SWORD, iManager.nameColor("&c&lFake Hacker"), iManager.nameColor("&c&lMake your victim look like a hacker!"));
                inventory.setItem(14, item);
                item = iManager.makeItem(Material.BARRIER, iManager.nameColor("&3&lClear Inventory"), iManager.nameColor("&3&lClear your player's inventory!"));
                inventory.setItem(15, item);
                item = iManager.makeItem(Material.TNT, iManager.nameColor("&4&lExplosion"), iManager.nameColor("&4&lGet your victim's location and spawn in a big explosion!"));
                inventory.setItem(16, item);

                item = iManager.makeItem(Material.COAL, iManager.nameColor("&8&lWitherSkull"), iManager.nameColor("&8&lGet your victim's location, and shoot a wither skull at them!"));
                inventory.setItem(17, item);
                item = iManager.makeItem(Material.SULPHUR, iManager.nameColor("&7&lCharged Creeper"), iManager.nameColor("&7&lSpawn in group of charged creepers around your victim!"));
                inventory.setItem(18, item);
                item = iManager.makeItem(Material.ENDER_PEARL, iManager.nameColor("&d&lEnderman Madness"), iManager.nameColor("&d&lDon't look in their spooky eyes!"));
                inventory.setItem(19, item);
                item = iManager.makeItem(Material.ICE, iManager.nameColor("&3&lCircle Block"), iManager.nameColor("&3&lCreate a circle around your players!"));
                inventory.setItem(20, item);
                item = iManager.makeItem(Material.EYE_OF_ENDER, iManager.nameColor("&7&lBlindness"), iManager.nameColor("&7&lBlind your victim!"));
                inventory.setItem(21, item);
                item = iManager.makeItem(Material.DIAMOND_CHESTPLATE, iManager.nameColor("&3&lArmored Mob"), iManager.nameColor("&3&lSpawn a mob that's equipped in armor!"));
                inventory.setItem(22, item);
                item = iManager.makeItem(Material.PAPER, iManager.nameColor("&4&lFake Op"), iManager.nameColor("&4&lSend a fake you're OP message to your players!"));
                inventory.setItem(23, item);

                item = iManager.makeItem(Material.LEVER, iManager.nameColor("&a&lLevitation"), iManager.nameColor("&a&lLevitate your players off the ground!"));
                inventory.setItem(24, item);

                item = iManager.makeItem(Material.WOOD_DOOR, iManager.nameColor("&a&lFill Inventory"), iManager.nameColor("&a&lFill your player's inventory with useless doors!"));
                inventory.setItem(25, item);

                item = iManager.makeItem(Material.GHAST_TEAR, iManager.nameColor("&f&lGhast Scream"), iManager.nameColor("&f&lScare your victim with this annoying sound!"));
                inventory.setItem(26, item);

                item = iManager.makeItem(Material.DRAGON_EGG, iManager.nameColor("&d&lTeleport Here"), iManager.nameColor("&d&lTeleport your player to you!"));
                inventory.setItem(27, item);


                // Opens the menu that was just filled.
                p.openInventory(inventory);
                // Returning true tells the server the command was handled, so it prints no usage
                // text.
                return true;
            }


        }
        // Reached only when the command name or permission check fails; true still keeps the usage
        // text from being shown.
        return true;
    }
}
