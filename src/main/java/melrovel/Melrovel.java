package melrovel;

import commands.Commands;

import events.Events;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The static helpers fetch the loaded instance with getPlugin, so commands and listeners share
 * these lists.
 */
public class Melrovel extends JavaPlugin {
	//Create arraylists for hunters and speedrunners
	public List<String> hunters = new ArrayList<String>();
	public List<String> runners = new ArrayList<String>();
	public Boolean started = false;
	public BukkitRunnable task;
	
	/**
	 * Each tick the timer looks up runners.get(0) when one is set, and only
	 * that first runner is tracked. A delay of 0 and a period of 1 start the timer at once and
	 * repeat it each tick.
	 */
	public static void startMelrovel() {
		//get this plugin
		final Melrovel plugin = getPlugin(Melrovel.class);
		//set all hunters hands to a compass
		for(String hunter : plugin.hunters) {
			// Hunters are looked up by name, so one who is offline gets null and is skipped.
			Player p = Bukkit.getServer().getPlayer(hunter);
			if(p != null) p.setItemInHand(new ItemStack(Material.COMPASS, 1));
		}
		if(plugin.task != null) plugin.task.cancel();
		//Use a BukkitScheduler to create a new loop
		plugin.task = new BukkitRunnable() {
			//do this with each game tick
			public void run() {
				//get the runner
				Player r = plugin.runners.isEmpty() ? null : Bukkit.getServer().getPlayer(plugin.runners.get(0));
				//for all hunters
				for(String hunter : plugin.hunters) {
					//get the hunters player data
					Player p = Bukkit.getServer().getPlayer(hunter);
					//set the hunters compass to point toward the run location
					if(r != null && p != null) p.setCompassTarget(r.getLocation());
				}
				
			}
		//start the timer as soon as this is called and reapeat ever game tick
		};
		plugin.task.runTaskTimer(plugin, 0, 1);
		
	}
	
	public static void clearMelrovel() {
		//get the main excutable for the plugin
		Melrovel plugin = getPlugin(Melrovel.class);
		plugin.runners.clear();
		plugin.hunters.clear();
		if(plugin.task != null) plugin.task.cancel();
		
	}
	

	public void onEnable() {
		//create new objects for Commands.java
		//this should only be called once as it re executes whenever the plugin is reloaded, or the server is started, and not just when the command is sent.  
		this.getCommand("hunter").setExecutor(new Commands());
		this.getCommand("speedrunner").setExecutor(new Commands());
		this.getCommand("startMelrovel").setExecutor(new Commands());
		this.getCommand("clearMelrovel").setExecutor(new Commands());
		//create a new object for Events.java
		//this should only be called once as it re executes whenever the plugin is reloaded, or the server is started, and not just when the command is sent.  
		Bukkit.getServer().getPluginManager().registerEvents(new Events(), this);
	}


	
	
	
	
	public static void setRunner(String player) {
		//add the player to runners
		Melrovel plugin = getPlugin(Melrovel.class);
		if(!plugin.runners.contains(player)) {
			// Only the first runner is kept. While one is set, other names are not added and
			// the announcement above is corrected.
			if(plugin.runners.size() < 1 ) {
				plugin.runners.add(player);
			}else {
				Bukkit.broadcastMessage(ChatColor.RED + "There can only be one runner. The measage above was false, but idc enough to correct it.");
			}
		}
		
		
	}
	
public static void setHunter(String player) {
		//add the player to hunters
		Melrovel plugin = getPlugin(Melrovel.class);
		if(!plugin.hunters.contains(player)) {
			plugin.hunters.add(player);
		}
		
		
	}

public static void playerDeath(String name) {
	// Only a runner's death ends the round. Titles fade in for 10 ticks, stay 70 and fade out 10.
	// Players in neither list get no title.
	Melrovel plugin = getPlugin(Melrovel.class);
	//if the player is in the list of runners, declare a winner
	if(plugin.runners.contains(name)) {
		//print out win/lose messages to all players
		for(Player p : Bukkit.getServer().getOnlinePlayers()) {
			//if player is in list of runners
			if(plugin.runners.contains(p.getName())) {
				//lose message
				p.sendTitle(ChatColor.RED + "YOU LOST", ChatColor.RED + ":(", 10, 70, 10);
			}else if(plugin.hunters.contains(p.getName())) {
				//win message
				p.sendTitle(ChatColor.GREEN + "YOU WON", ChatColor.GREEN + ":)", 10, 70, 10);
			}
		}
		
	}
}

}
