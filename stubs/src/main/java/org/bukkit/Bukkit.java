/*
 * Broadcasts skip Bukkit's permission check and return no recipient count.
 */
package org.bukkit;

import org.bukkit.entity.Player;

// Stand-in for Bukkit's static entry point.
public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static void broadcastMessage(String message) {
		for (Player player : server.getOnlinePlayers()) {
			player.sendMessage(message);
		}
		server.console.sendMessage(message);
	}
}
