package org.bukkit.event.entity;

import org.bukkit.entity.Player;

// Stand-in for Bukkit's PlayerDeathEvent.
public record PlayerDeathEvent(Player entity) {
	public Player getEntity() {
		return entity;
	}
}
