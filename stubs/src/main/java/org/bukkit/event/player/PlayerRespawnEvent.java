package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for Bukkit's PlayerRespawnEvent.
public record PlayerRespawnEvent(Player player) {
	public Player getPlayer() {
		return player;
	}
}
