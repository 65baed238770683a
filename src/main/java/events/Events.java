package events;

import melrovel.Melrovel;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener{
	//Give a compass to all players upon respawning.
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		// This replaces whatever is in the held slot. Every respawning player gets a compass,
		// runners included.
		event.getPlayer().setItemInHand(new ItemStack(Material.COMPASS, 1));
		
	}
	//When player dies announce who won and who lost if the player that died was a runner
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		// Only the name is passed because Melrovel keys both lists by player name.
		Melrovel.playerDeath(event.getEntity().getName());
	}
}
