/*
 * Performs the in-game effects behind the troll actions: spawning entities, playing sounds,
 * applying potion effects, changing health, hunger and inventories, and placing blocks. Each
 * method acts at once on the player or location it is given. Amounts, durations and amplifiers for
 * several effects come from the plugin configuration through the static pl field. These values are
 * read on every call, so a config reload takes effect immediately. The static accessor returns
 * whichever instance was last passed to the constructor.
 */
package me.dragon0617.managers;

import static me.dragon0617.main.ExtremeTroll.pl;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class TrollManager {
    /**
     * Holds the argument of the most recent constructor call, not the object being built;
     * getTrollManager returns null until a non-null instance has been passed in.
     */
    private static TrollManager trollManager;
    private ItemManager iManager = new ItemManager(ItemManager.getItemManager());

    /**
     * Scratch value that opMob overwrites before filling each equipment slot.
     */
    private ItemStack item;

    public TrollManager(TrollManager trollManager) {


        TrollManager.trollManager = trollManager;

    }

    public static TrollManager getTrollManager() {
        return trollManager;
    }


    /**
     * data is the legacy block data byte; the block damages entities it lands on and drops as an
     * item if it cannot be placed.
     */
    public void fallingBlock(Location location, Material mat, byte data) {

        FallingBlock fb = location.getWorld().spawnFallingBlock(location, mat, data);
        fb.setHurtEntities(true);
        fb.setDropItem(true);


    }

    public void opMob(Location location) {

        // Spawns a zombie pigman, then fills its four armour slots with diamond pieces built by
        // enchantedItems at protection level 4 and arms it with a level 3 damage-enchanted diamond
        // sword.
        PigZombie z = location.getWorld().spawn(location, PigZombie.class);

        item = iManager.enchantedItems(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 4);
        z.getEquipment().setHelmet(item);
        item = iManager.enchantedItems(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 4);
        z.getEquipment().setChestplate(item);
        item = iManager.enchantedItems(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 4);
        z.getEquipment().setLeggings(item);

        item = iManager.enchantedItems(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 4);
        z.getEquipment().setBoots(item);


        item = iManager.enchantedItems(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 3);
        z.getEquipment().setItemInMainHand(item);
        // Durations are in ticks at 20 per second, and amplifiers count from 0. So 400 ticks of
        // Strength at amplifier 3 is 20 seconds of Strength IV, and 1000 ticks of Speed is 50
        // seconds.
        z.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(400, 3));
        z.addPotionEffect(PotionEffectType.SPEED.createEffect(1000, 3));


    }

    public void hiss(Player p) {
        p.playSound(p.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1.0f, 1.0f);
    }

    public void shoot(Player p) {

        p.launchProjectile(Arrow.class);
    }

    public void burn(Player p) {
        // 1000 fire ticks is 50 seconds of burning, unless water or fire resistance ends it first.
        p.setFireTicks(1000);

    }

    public void death(Player p) {
        // Health 0 kills at once; armour and effects don't reduce it.
        p.setHealth(0);

    }

    public void hunger(Player p) {
        p.setFoodLevel(0);
    }

    public void fireBall(Player p) {

        Fireball fb = p.launchProjectile(Fireball.class);
        p.getLocation().getWorld().spawn(p.getLocation().subtract(0, 1, 0), fb.getClass());


    }


    public void smite(Player p) {
        Location location = p.getLocation();
        // strikeLightning deals damage; strikeLightningEffect adds a second, purely visual bolt at
        // the same spot.
        p.getLocation().getWorld().strikeLightning(location);
        p.getLocation().getWorld().strikeLightningEffect(location);


    }

    public void fakeHacker(Player p) {

        // The duration keys are in ticks and the type keys are amplifiers, where 0 means level I;
        // a missing key reads as 0.
        p.addPotionEffect(PotionEffectType.SPEED.createEffect(pl.getConfig().getInt("SpeedDuration"), pl.getConfig().getInt("SpeedType")));
        p.addPotionEffect(PotionEffectType.JUMP.createEffect(pl.getConfig().getInt("JumpBoostDuration"), pl.getConfig().getInt("JumpBoostType")));


    }

    public void clearInventory(Player p) {

        for (int i = 0; i <= 36; i++) {
            p.getInventory().clear(i);
        }

    }


    /**
     * setFire controls fire and not whether the blast happens.
     */
    public void explosion(Location location, float power, boolean setFire) {

        // power goes straight to the world; a value of 4 matches a TNT blast.
        location.getWorld().createExplosion(location, power, setFire);


    }

    public void witherSkull(Player p) {

        Location location = p.getLocation();
        location.getWorld().spawn(location, WitherSkull.class);


    }

    public void chargedCreeper(Player p) {
        World w = p.getWorld();

        // The loop starts at 1 with an inclusive bound, so CreeperAmount 5 spawns five creepers,
        // while 0, a negative value or a missing key spawns none. The damaging strike on each
        // creeper is what charges it.
        for (int i = 1; i <= pl.getConfig().getInt("CreeperAmount"); i++) {
            Entity entity = w.spawnEntity(p.getLocation(), EntityType.CREEPER);
            entity.getLocation().getWorld().strikeLightning(entity.getLocation());
            entity.getLocation().getWorld().strikeLightningEffect(entity.getLocation());
        }
    }

    public void endermanMadness(Player p) {
        World w = p.getWorld();
        // Starts at 0 with an exclusive bound, so EnderManAmount is exactly the number spawned.
        for (int i = 0; i < pl.getConfig().getInt("EnderManAmount"); i++) {
            w.spawnEntity(p.getLocation(), EntityType.ENDERMAN);


        }

    }

    public void blindness(Player p) {
        p.addPotionEffect(PotionEffectType.BLINDNESS.createEffect(pl.getConfig().getInt("BlindnessDuration"), pl.getConfig().getInt("BlindnessType")));


    }


    public void armoredMob(Player p) {

        // Unlike opMob, this gear is plain diamond with no enchantments. The zombie gets Strength
        // III for 40 seconds (800 ticks) and Speed III for 30 seconds (600 ticks).
        Zombie zombie = p.getLocation().getWorld().spawn(p.getLocation(), Zombie.class);
        zombie.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
        zombie.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
        zombie.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));

        zombie.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
        zombie.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));

        zombie.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(800, 2));
        zombie.addPotionEffect(PotionEffectType.SPEED.createEffect(600, 2));


    }

    public void fakeOpMessage(Player p, Player by) {

        // Only sends chat text naming by; the receiver's operator status is not changed.
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&lYou have been opped by " + by.getName() + "!"));


    }

    public void levitate(Player p) {

        p.addPotionEffect(PotionEffectType.LEVITATION.createEffect(pl.getConfig().getInt("LevitationDuration"), pl.getConfig().getInt("LevitationType")));


    }

    public void fillInventory(Player p) {

        for (int i = 0; i <= 36; i++) {
            // Each slot from 0 through 36 gets a single wooden door, replacing whatever was there.
            p.getInventory().setItem(i, new ItemStack(Material.WOOD_DOOR));


        }
    }

    public void ghastScream(Player p) {
        p.playSound(p.getLocation(), Sound.ENTITY_GHAST_SCREAM, 1.0f, 1.0f);

    }

    // Sets blocks along a ring of radius r around the location, at its height
    public void circleShape(Location location, Integer r, Material material) {

        // The ring is flat: every block uses the location's block Y, so only X and Z vary.
        int cy = location.getBlockY();

        // Steps of 0.1 degree give 3600 samples, about r * 0.00175 blocks apart along the ring.
        // The ring therefore has no gaps below a radius of roughly 570, and many samples hit the
        // same block again. For r = 3 at i = 90, the angle is pi/2, so x stays at the centre and z
        // is centre + 3.
        for (double i = 0; i < 360; i += 0.1) {
            double angle = i * Math.PI / 180;
            // r is unboxed here, so a null radius throws NullPointerException.
            double x = location.getX() + r * Math.cos(angle);
            double z = location.getZ() + r * Math.sin(angle);
            // floor rounds negative coordinates down, e.g. -0.5 to block -1, where a plain int
            // cast would give 0.
            location.getWorld().getBlockAt((int) Math.floor(x), cy, (int) Math.floor(z)).setType(material);


        }


    }

    public void teleportPlayerToYou(Player p, Location location) {


        // Moves p to the given location, which may be in a different world.
        p.teleport(location);
    }

}
