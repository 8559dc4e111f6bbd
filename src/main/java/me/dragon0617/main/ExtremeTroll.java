/*
 * Plugin entry point. On enable it stores itself in the static pl field and attaches the troll
 * command executor. It then registers one listener object per menu action and prepares the
 * configuration. TrollManager reads its amounts and effect settings through pl, so pl has to be
 * set before any of that code can run.
 */
package me.dragon0617.main;

import me.dragon0617.commands.TrollCommand;
import me.dragon0617.trolls.AnvilDrop;
import me.dragon0617.trolls.ArmoredMob;
import me.dragon0617.trolls.Blindness;
import me.dragon0617.trolls.Burn;
import me.dragon0617.trolls.ChargedCreeper;
import me.dragon0617.trolls.CircleBlock;
import me.dragon0617.trolls.ClearInventory;
import me.dragon0617.trolls.EnderManMadness;
import me.dragon0617.trolls.Explosion;
import me.dragon0617.trolls.FakeHacker;
import me.dragon0617.trolls.FakeOpMessage;
import me.dragon0617.trolls.FillInventory;
import me.dragon0617.trolls.FireBall;
import me.dragon0617.trolls.GhastScream;
import me.dragon0617.trolls.Hiss;
import me.dragon0617.trolls.Hunger;
import me.dragon0617.trolls.Kill;
import me.dragon0617.trolls.Levitation;
import me.dragon0617.trolls.OpMob;
import me.dragon0617.trolls.Shoot;
import me.dragon0617.trolls.Smite;
import me.dragon0617.trolls.TeleportToYou;
import me.dragon0617.trolls.Witherskull;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ExtremeTroll extends JavaPlugin {
    /**
     * Set in onEnable and read statically by TrollManager to reach the configuration; it is null
     * before onEnable runs.
     */
    public static Plugin pl;

    @Override
    public void onEnable() {

        pl = this;
        registerCommands();
        registerListeners();
        registerConfig();
        reload();


    }

    private void registerCommands() {
        // getCommand returns null when troll is not declared in the plugin descriptor, and
        // enabling would then fail on this line.
        getCommand("troll").setExecutor(new TrollCommand());

    }

    /**
     * Each listener is a new instance bound to this plugin, so its handlers stay active until the
     * plugin is disabled.
     */
    private void registerListeners() {
        PluginManager pm = Bukkit.getServer().getPluginManager();
        pm.registerEvents(new AnvilDrop(), this);
        pm.registerEvents(new Hiss(), this);
        pm.registerEvents(new Shoot(), this);
        pm.registerEvents(new OpMob(), this);
        pm.registerEvents(new Burn(), this);
        pm.registerEvents(new Kill(), this);
        pm.registerEvents(new Hunger(), this);
        pm.registerEvents(new FireBall(), this);
        pm.registerEvents(new Smite(), this);
        pm.registerEvents(new FakeHacker(), this);
        pm.registerEvents(new ClearInventory(), this);
        pm.registerEvents(new Explosion(), this);
        pm.registerEvents(new Witherskull(), this);
        pm.registerEvents(new ChargedCreeper(), this);
        pm.registerEvents(new EnderManMadness(), this);
        pm.registerEvents(new CircleBlock(), this);
        pm.registerEvents(new Blindness(), this);
        pm.registerEvents(new ArmoredMob(), this);
        pm.registerEvents(new FakeOpMessage(), this);
        pm.registerEvents(new Levitation(), this);
        pm.registerEvents(new FillInventory(), this);
        pm.registerEvents(new GhastScream(), this);
        pm.registerEvents(new TeleportToYou(), this);

    }

    private void registerConfig() {

        // Copies default values into the live configuration and writes it to disk. A first start
        // creates the config file with every default key, and later starts add missing keys while
        // keeping values already edited.
        getConfig().options().copyDefaults(true);
        saveConfig();

    }

    private void reload() {

        // Re-reads the file just saved, so the in-memory configuration matches the disk before any
        // command runs.
        reloadConfig();
    }
}
