// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URLClassLoader;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public File dataFolder;
	public URLClassLoader loader;
	private FileConfiguration config;

	public void onEnable() { }
	/**
	 * Returns a command of any plugin, while Bukkit gives null for one that another plugin owns.
	 */
	public Command getCommand(String name) { return Bukkit.getServer().getCommand(name); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml"), loader.findResource("config.yml")); }
	public void saveConfig() { getConfig().save(new File(dataFolder, "config.yml")); }
}
