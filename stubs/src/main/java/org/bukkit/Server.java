/*
 * Server is a class here, not Bukkit's interface, and scheduled tasks run only when tick is
 * called, with no tick loop of their own.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Bukkit server that loads the plugin from plugin.yml; main is its console.
public class Server {
	public final CommandSender console = new CommandSender();
	public final List<Runnable> tasks = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	public JavaPlugin plugin;
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	public static Server start() throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) ->
				server.commands.put(name.toLowerCase(), new Command(command.get("usage"))));
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		return server;
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// An unknown command name throws here, while Bukkit's dispatchCommand returns false.
		commands.get(words[0].toLowerCase()).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Player join(String name) {
		Player player = new Player(name);
		players.add(player);
		return player;
	}

	public Player getPlayer(String name) {
		// Only an exact name matches here, ignoring case, while Bukkit's getPlayer also accepts a
		// name prefix.
		return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tasks.forEach(Runnable::run);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.split(" ");
			try {
				Player player = w.length > 1 ? server.getPlayer(w[1]) : null;
				switch (line.startsWith("/") ? "/" : w[0]) {
					case "/" -> server.dispatchCommand(server.console, line.substring(1));
					case "join" -> server.join(w[1]);
					case "move" -> player.location = new Location(
							Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
					case "respawn" -> server.pluginManager.callEvent(new PlayerRespawnEvent(player));
					case "die" -> server.pluginManager.callEvent(new PlayerDeathEvent(player));
					case "tick" -> server.tick(Integer.parseInt(w[1]));
					case "look" -> System.out.println(w[1] + " holds " + player.itemInHand + ", compass at " + player.compassTarget);
					default -> System.out.println("Unknown: " + line);
				}
			} catch (Exception e) {
				System.out.println(e); // as a server logs a plugin's error and goes on
			}
		}
	}
}
