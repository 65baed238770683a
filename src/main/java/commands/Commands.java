package commands;

import melrovel.Melrovel;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor{
	/**
	 * label is the name or alias typed, matched case-insensitively. Returning false makes Bukkit
	 * show the command's usage text, which happens when no name is given or the named player is
	 * not online.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		//if command is hunter
		if(label.equalsIgnoreCase("hunter")) {
			//make sure a name was given and that the player exists
			if(args.length > 0 && Bukkit.getServer().getPlayer(args[0])!= null) {
				Bukkit.broadcastMessage(ChatColor.GOLD + args[0] + ChatColor.BLUE + " was added to hunters!");
				Melrovel.setHunter(Bukkit.getServer().getPlayer(args[0]).getName());
				return true;
			}
			else if(args.length > 0){
				// After this broadcast the method falls through to return false, so the usage text
				// is shown as well.
				Bukkit.broadcastMessage(ChatColor.RED +  args[0] + " is not on this server");
			}
		
		//if command is speedrunner
		}else if(label.equalsIgnoreCase("speedrunner")) {
			//make sure a name was given and that the player exists
			if(args.length > 0 && Bukkit.getServer().getPlayer(args[0])!= null) {
				Bukkit.broadcastMessage(ChatColor.GOLD + args[0] + ChatColor.BLUE + " was added to speedrunners!");
				Melrovel.setRunner(Bukkit.getServer().getPlayer(args[0]).getName());
				return true;
			}
			else if(args.length > 0){
				Bukkit.broadcastMessage(ChatColor.RED +  args[0] + " is not on this server");
			}
				//if command is clearMelrovel
		}else if(label.equalsIgnoreCase("clearMelrovel")) {
			Bukkit.broadcastMessage(ChatColor.GOLD + "Hunters and speedrunners were cleared!");
			Melrovel.clearMelrovel();
			return true;
			//if command is startMelrovel
		}else if(label.equalsIgnoreCase("startMelrovel")) {
			Bukkit.broadcastMessage(ChatColor.GOLD +  "Melrovel started" + ChatColor.BLUE + " good luck!");
			Melrovel.startMelrovel();
			return true;
		}
		
		return false;
	}
	
	
}
