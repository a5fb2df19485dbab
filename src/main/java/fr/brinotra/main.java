/*
 * Plugin entry point. On enable it writes the bundled config if none exists, logs two status
 * lines, registers the join/quit listener with this plugin as its config source, and binds the
 * superwelcome command to the reload handler.
 */
package fr.brinotra;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{

	/**
	 * Captured once when the class loads and exposed through getConsole.
	 */
	private static ConsoleCommandSender console = Bukkit.getConsoleSender();
		
	@Override
	    public void onEnable() {
			this.saveDefaultConfig();
			console.sendMessage(ChatColor.RED + "SuperWelcome: " + ChatColor.AQUA + ChatColor.BOLD  + "Activation...");
			
			console.sendMessage(ChatColor.RED + "SuperWelcome: " + ChatColor.GREEN + ChatColor.BOLD + "OK  !");
			PluginManager pm = getServer().getPluginManager();
			pm.registerEvents(new PluginListener(this), this);
		//commande
			CommandExecutor reloadExecutor = new Reload();
			
			// getCommand returns null unless superwelcome is declared in plugin.yml, so it must be
			// declared there.
			this.getCommand("superwelcome").setExecutor(reloadExecutor);
		}	
	
	@Override
	    public void onDisable() {
		}
	
	public static ConsoleCommandSender getConsole() {
        return console;
	}
	
	
}
