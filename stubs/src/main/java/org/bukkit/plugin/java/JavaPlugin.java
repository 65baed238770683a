/*
 * getPlugin casts whatever plugin the server loaded, without Bukkit's class-loader check.
 */
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

// Stand-in for Bukkit's JavaPlugin: a plugin's main class.
public abstract class JavaPlugin {
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(Bukkit.getServer().plugin);
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name.toLowerCase());
	}

	public void onEnable() {
	}
}
