package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

// Stand-in for Bukkit's CommandSender. This one is the console: it prints what it is sent.
public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(ChatColor.stripColor(message));
	}
}
