package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's BukkitRunnable: a timer runs after its delay, then every period.
public abstract class BukkitRunnable implements Runnable {
	private boolean cancelled;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		long[] wait = {Math.max(delay, 1)};
		Bukkit.getServer().tasks.add(() -> {
			if (!cancelled && --wait[0] == 0) {
				wait[0] = period;
				run();
			}
		});
	}

	public void cancel() {
		cancelled = true;
	}
}
