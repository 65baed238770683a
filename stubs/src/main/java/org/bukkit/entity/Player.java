/*
 * Messages and titles are only added to lists here. Location, held item and compass target sit in
 * public fields that tests read and set directly.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

// Stand-in for Bukkit's Player.
public class Player extends CommandSender {
	private final String name;
	public Location location = new Location(0, 64, 0);
	public ItemStack itemInHand;
	public Location compassTarget;
	public final List<String> messages = new ArrayList<>();
	public final List<String> titles = new ArrayList<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public void setCompassTarget(Location target) {
		compassTarget = target;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		titles.add(title + " " + subtitle);
		System.out.println("[title to " + name + "] " + ChatColor.stripColor(title + " " + subtitle));
	}
}
