/*
 * Handles the superwelcome command. With no arguments it prints a usage hint, and with "reload" it
 * reloads the plugin's configuration, so the listener's next read sees the new values.
 */
package fr.brinotra;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Reload implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("superwelcome")) {
			if(args.length == 0) {
				sender.sendMessage("§cUsage:");
				sender.sendMessage("§a/SW reload");
				return true;
			}
			if(args[0].equalsIgnoreCase("reload")) {
				sender.sendMessage(ChatColor.GREEN + "Configuration Reloaded!");
				// The plugin is looked up by the name "SuperWelcome", which must match its
				// registered name. The confirmation is sent before the reload runs.
				Bukkit.getPluginManager().getPlugin("SuperWelcome").reloadConfig();
				return true;
			}
		}
		// Returning false, e.g. for "/sw foo", makes Bukkit show the usage text declared for the
		// command.
		return false;
	}
}
