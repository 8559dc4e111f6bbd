/*
 * Boots a test server from the built plugin classes, drives it with text commands as Alice, who is
 * opped, and Bob, and checks the console output it captures. Each test starts with the config
 * deleted, so the plugin writes its defaults. The tests cover menu layout, error replies, every
 * menu action, per-use targeting, block rounding, offline targets and config reloading.
 */
package me.dragon0617;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.IntSummaryStatistics;

import org.yaml.snakeyaml.Yaml;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class TrollTest {
	File config = new File("plugins/ExtremeTroll/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception {
		// Deleting first makes each test see a fresh config written from defaults;
		// editedConfigIsUsedAfterRestart relies on restart itself not deleting it.
		config.delete();
		restart();
	}

	void restart() throws Exception {
		// Output is redirected before the server loads, so anything printed while loading or
		// joining lands in out; run clears it before each batch.
		System.setOut(new PrintStream(out, true));
		server = new Server();
		server.load(new File("classes"));
		// Alice is opped before any /troll command, which the errors test shows a non-op cannot
		// use.
		run("join Alice", "op Alice", "join Bob", "tp Bob 10 64 -10");
	}

	String run(String... lines) {
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString();
	}

	@Test
	public void loadWritesEveryDefault() throws Exception {
		assertEquals(new Yaml().<Object>load(new FileReader("classes/config.yml")), new Yaml().load(new FileReader(config)));
	}

	@Test
	public void trollOpensMenuWithTargetsHead() {
		String menu = run("Alice /troll Bob");
		// 25 parts means 24 menu slot lines: the prank test covers 23 slots, and slot 4 holds the
		// head.
		assertEquals(25, menu.split("Troll Menu slot").length);
		assertTrue(menu.contains("slot 0: ANVIL \"Anvil Drop\" [Drop an anvil on top of your player]\n"));
		assertTrue(menu.contains("slot 4: SKULL_ITEM:3 owner Bob\nTroll Menu slot 6"));
		assertTrue(menu.endsWith("Alice opens Troll Menu\n"));
	}

	@Test
	public void errorsGetTheirOwnReply() {
		assertEquals("To Alice: Specify a player!\n", run("Alice /troll"));
		assertEquals("To Alice: This player does not exist\n", run("Alice /troll Zed"));
		assertEquals("Only players can perform this command!", run("troll Bob"));
		run("join Carl");
		assertEquals("", run("Carl /troll Bob"));
	}

	@Test
	public void eachPrankHitsTheTarget() {
		for (String effect : new String[] {"0 ANVIL:1 spawned at 10.0, 69.0", "2 Bob hears ENTITY_CREEPER", "6 Arrow launched by Bob",
			"8 DIAMOND_SWORD {DAMAGE_ALL=3}", "9 Bob fire ticks 1000", "10 Bob health 0.0", "11 Bob food level 0",
			"12 Fireball spawned at 10.0, 63.0", "13 Lightning effect at 10.0", "14 Bob gets JUMP", "15 Bob's inventory slot 36 cleared",
			"16 Explosion of power 8.0 at 10.0", "17 WitherSkull spawned at 10.0", "18 Creeper spawned at 10.0, 64.0, -10.0\nLightning",
			"19 Enderman spawned at 10.0", "20 [14, 64, -10] set to BEDROCK", "21 Bob gets BLINDNESS", "22 Zombie boots",
			"23 To Bob: You have been opped", "24 Bob gets LEVITATION", "25 Bob's inventory slot 36: WOOD", "26 Bob hears ENTITY_GHAST",
			"27 Bob moved to 0.0, 64.0, 0.0"}) {
			// Limit 2 splits only at the first space: "9 Bob fire ticks 1000" gives slot "9" and
			// the expected text "Bob fire ticks 1000".
			String[] slot = effect.split(" ", 2);
			run("Alice /troll Bob");
			assertTrue(effect, run("Alice click " + slot[0]).contains(slot[1]));
		}
	}

	@Test
	public void eachUseHitsItsOwnTarget() {
		run("join Carol", "op Carol", "join Dave", "Alice /troll Bob", "Carol /troll Dave");
		assertTrue(run("Alice click 9").startsWith("Bob fire ticks"));
	}

	@Test
	public void ringIsCentredOnTargetsBlockAtNegativeCoordinates() {
		run("tp Bob -10.5 64 -10.5", "Alice /troll Bob", "Alice click 20");
		for (int axis : new int[] {0, 2}) {
			IntSummaryStatistics ring = server.world.blocks.keySet().stream().mapToInt(b -> b.get(axis)).summaryStatistics();
			// Bob at -10.5 lies in block -11 (floored, not truncated to -10), so a ring reaching 4
			// blocks each way spans -15 to -7; the prank test's 14 is 10 + 4.
			assertEquals("-15 -7", ring.getMin() + " " + ring.getMax());
		}
	}

	@Test
	public void targetWhoLeftIsNotTrolled() {
		run("Alice /troll Bob", "quit Bob");
		assertEquals("To Alice: This player is not online!\nAlice clicked slot 9 of Troll Menu, cancelled\n", run("Alice click 9"));
	}

	@Test
	public void editedConfigIsUsedAfterRestart() throws Exception {
		Files.write(config.toPath(), "CreeperAmount: 1\n".getBytes());
		restart();
		run("Alice /troll Bob");
		// Two parts after splitting means exactly one creeper, the count read from the edited
		// config.
		assertEquals(2, run("Alice click 18").split("Creeper spawned").length);
	}
}
