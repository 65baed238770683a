/*
 * Drives the plugin through the stub server. Each test starts a fresh server that loads the plugin
 * from plugin.yml and joins Alice and Bob. It then types commands as Alice, fires events or runs
 * ticks, and checks the plugin's lists and what each player received.
 */
package melrovel;

import static net.md_5.bungee.api.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MelrovelTest {
	/**
	 * ItemStack is a record here, so assertEquals compares material and amount rather than
	 * identity.
	 */
	static final ItemStack COMPASS = new ItemStack(Material.COMPASS, 1);
	Server server;
	Melrovel plugin;
	Player alice;
	Player bob;

	@BeforeEach
	void start() throws Exception {
		// Each test gets a new server, which builds a new plugin instance and replaces what
		// Bukkit.getServer returns.
		server = Server.start();
		plugin = Melrovel.getPlugin(Melrovel.class);
		alice = server.join("Alice");
		bob = server.join("Bob");
	}

	void aliceTypes(String... lines) {
		for (String line : lines) {
			server.dispatchCommand(alice, line);
		}
	}

	@Test
	void hunterAddsOnlinePlayersAndShowsTheUsageOtherwise() {
		// HUNTER Zed still reaches the hunter branch because labels match ignoring case. Zed is
		// offline, so Alice sees the red broadcast and then the usage, and a bare hunter gives
		// only the usage.
		aliceTypes("hunter Bob", "HUNTER Zed", "hunter");
		assertEquals(List.of("Bob"), plugin.hunters);
		assertEquals(List.of(GOLD + "Bob" + BLUE + " was added to hunters!", RED + "Zed is not on this server",
				"/hunter <player>", "/hunter <player>"), alice.messages);
	}

	@Test
	void speedrunnerKeepsTheFirstRunner() {
		aliceTypes("speedrunner Bob", "speedrunner Alice", "speedrunner Bob");
		assertEquals(List.of("Bob"), plugin.runners);
		assertEquals(4, alice.messages.size());
		assertTrue(alice.messages.get(2).startsWith(RED + "There can only be one runner."));
	}

	@Test
	void clearMelrovelEmptiesBothListsAndStopsTheCompasses() {
		aliceTypes("hunter Alice", "speedrunner Bob", "startMelrovel", "startMelrovel", "clearMelrovel");
		assertEquals(List.of(), plugin.hunters);
		assertEquals(List.of(), plugin.runners);
		aliceTypes("hunter Alice", "speedrunner Bob");
		// A tick runs every scheduled task once, so a null target shows that no task from the
		// earlier starts still points compasses.
		server.tick(1);
		assertNull(alice.compassTarget);
	}

	@Test
	void startMelrovelPointsHunterCompassesAtTheRunner() {
		aliceTypes("hunter Alice", "startmelrovel");
		assertEquals(COMPASS, alice.itemInHand);
		server.tick(1);
		aliceTypes("speedrunner Bob");
		server.tick(1);
		assertEquals(bob.location, alice.compassTarget);
		// Bob moves between ticks, so the target has to be read again on each tick rather than
		// kept from the first one.
		bob.location = new Location(10, 70, -5);
		server.tick(1);
		assertEquals(bob.location, alice.compassTarget);
		// No assertion follows: the test only requires that a start and a tick with nobody online
		// throw nothing.
		server.getOnlinePlayers().clear();
		aliceTypes("startmelrovel");
		server.tick(1);
	}

	@Test
	void respawnGivesACompass() throws Exception {
		server.getPluginManager().callEvent(new PlayerRespawnEvent(bob));
		assertEquals(COMPASS, bob.itemInHand);
	}

	@Test
	void onlyTheRunnersDeathShowsWhoWon() throws Exception {
		aliceTypes("hunter alice", "speedrunner BOB");
		server.getPluginManager().callEvent(new PlayerDeathEvent(alice));
		assertEquals(List.of(), alice.titles);
		server.getPluginManager().callEvent(new PlayerDeathEvent(bob));
		// The stub stores title and subtitle joined by a space, so this is a red YOU LOST title
		// over a red :( subtitle.
		assertEquals(List.of(RED + "YOU LOST " + RED + ":("), bob.titles);
		assertEquals(List.of(GREEN + "YOU WON " + GREEN + ":)"), alice.titles);
	}
}
