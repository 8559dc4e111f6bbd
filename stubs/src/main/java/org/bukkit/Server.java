// Stand-in for a Minecraft server: loads plug-in jars, runs console lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	public final Set<String> ops = new HashSet<>();
	private final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Each new Server silently replaces the static server, while Bukkit refuses to redefine it
	 * once set.
	 */
	public Server() { Bukkit.server = this; }

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) server.load(new File(jar));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			try {
				server.run(in.nextLine());
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
	}

	public static void log(Object line) { System.out.println(String.valueOf(line).replaceAll("\u00A7.", "")); }

	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.loader = loader;
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		((Map<?, ?>) yml.get("commands")).keySet().forEach(c -> commands.put((String) c, new Command((String) c)));
		plugin.onEnable();
		log("Enabled " + yml.get("name") + " " + yml.get("version"));
	}

	/** Runs one console line, as listed in the README. */
	public void run(String line) {
		String[] a = line.trim().split(" +");
		Player p = a.length > 1 ? getPlayer(a[0]) : null;
		if (a[0].equals("join")) players.put(a[1], new Player(a[1], new Location(world, 0, 64, 0)));
		else if (a[0].equals("op")) { ops.add(a[1]); log(a[1] + " is op"); }
		else if (a[0].equals("quit")) { players.remove(a[1]); log(a[1] + " left"); }
		else if (a[0].equals("tp")) getPlayer(a[1]).teleport(new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
		else if (p != null && a[1].equals("click")) {
			InventoryClickEvent event = new InventoryClickEvent(p, p.open, Integer.parseInt(a[2]));
			pluginManager.callEvent(event);
			log(p + " clicked slot " + a[2] + " of " + p.open.getName() + (event.isCancelled() ? ", cancelled" : ""));
		} else if (p != null && a[1].startsWith("/")) {
			dispatch(p, a[1].substring(1), Arrays.copyOfRange(a, 2, a.length));
		} else {
			dispatch(new CommandSender() { }, a[0], Arrays.copyOfRange(a, 1, a.length));
		}
	}

	private void dispatch(CommandSender sender, String label, String[] args) {
		Command command = commands.get(label.toLowerCase());
		if (command == null) log("Unknown command: " + label);
		else command.execute(sender, label, args);
	}

	/**
	 * Looks up an exact name, ignoring case, unlike Bukkit, which falls back to matching a name
	 * prefix.
	 */
	public Player getPlayer(String name) { return players.get(name); }

	public Command getCommand(String name) { return commands.get(name); }
	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Ignores the holder and accepts any size, unlike Bukkit, which requires a multiple of 9 up to
	 * 54.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(title, size); }
}
