/*
 * Reacts to player joins and quits by reading the owning plugin's configuration on every event, so
 * a config reload takes effect at the next join or quit without registering the listener again.
 * Each message goes through the same steps: check the section's enable flag, fetch its text, put
 * the player's name in place of %player% and turn & colour codes into section-sign codes. A join
 * can send an action bar, replace the join broadcast and show a title. A quit can send an action
 * bar and replace the quit broadcast.
 */
package fr.brinotra;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class PluginListener implements Listener {
	/**
	 * Set once by the constructor and used only to reach getConfig on each event.
	 */
	private Plugin plugin;
	
	public PluginListener(Plugin plugin) {
	    this.plugin = plugin;
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		//Action Bar Message
		if(plugin.getConfig().getBoolean("OnJoin.ActionBar.enable")) {
			String actionBarMessage = plugin.getConfig().getString("OnJoin.ActionBar.message");
			actionBarMessage = actionBarMessage.replaceAll("%player%", event.getPlayer().getName());
			// translateAlternateColorCodes converts an & only when a valid colour or format code
			// follows it. For example, "&aHi & bye" becomes green "Hi & bye", unlike the blanket &
			// replacement used for chat and titles below.
			TextComponent message = new TextComponent( ChatColor.translateAlternateColorCodes('&', actionBarMessage));
			p.spigot().sendMessage( ChatMessageType.ACTION_BAR, message );
		}
		//Chat Message
		if(plugin.getConfig().getBoolean("OnJoin.ChatMessage.enable")) {
			String chatMessage = plugin.getConfig().getString("OnJoin.ChatMessage.message");
			chatMessage = chatMessage.replaceAll("%player%", event.getPlayer().getName());
			// Every & becomes §, including ones not meant as colour codes, so "Tom & Jerry" ends
			// up with a stray section sign.
			chatMessage = chatMessage.replaceAll("&", "§");
			// Overwrites the event's join message rather than sending an extra one, so this text
			// is what the server broadcasts in place of its default.
			event.setJoinMessage(chatMessage);
		}
		//Titles
		if(plugin.getConfig().getBoolean("OnJoin.Title.Title.enable")) {
			if(plugin.getConfig().getBoolean("OnJoin.Title.Subtitle.enable")) {
				String titleMessage = plugin.getConfig().getString("OnJoin.Title.Title.message");
				String subtitleMessage = plugin.getConfig().getString("OnJoin.Title.Subtitle.message");
				
				// These defaults apply unless CustomDuration.enable is set, in which case all
				// three values come from config.
				int fadeIn = 10;
				int stay = 70;
				int fadeOut = 20;
				
				if(plugin.getConfig().getBoolean("OnJoin.Title.CustomDuration.enable")) {
					fadeIn = plugin.getConfig().getInt("OnJoin.Title.CustomDuration.FadeIn");
					stay = plugin.getConfig().getInt("OnJoin.Title.CustomDuration.Stay");
					fadeOut = plugin.getConfig().getInt("OnJoin.Title.CustomDuration.FadeOut");
				}
				
				titleMessage = titleMessage.replaceAll("&", "§");
				titleMessage = titleMessage.replaceAll("%player%", event.getPlayer().getName());
				subtitleMessage = subtitleMessage.replaceAll("&", "§");
				subtitleMessage = subtitleMessage.replaceAll("%player%", event.getPlayer().getName());
				
				Title.sendTitle(p, fadeIn, stay, fadeOut, titleMessage, subtitleMessage);
				
			} else if(!plugin.getConfig().getBoolean("OnJoin.Title.Subtitle.enable")) {
				String titleMessage = plugin.getConfig().getString("OnJoin.Title.Title.message");
				titleMessage = titleMessage.replaceAll("&", "§");
				titleMessage = titleMessage.replaceAll("%player%", event.getPlayer().getName());
				
				int fadeIn = 10;
				int stay = 70;
				int fadeOut = 20;
				
				if(plugin.getConfig().getBoolean("OnJoin.Title.CustomDuration.enable")) {
					fadeIn = plugin.getConfig().getInt("OnJoin.Title.CustomDuration.FadeIn");
					stay = plugin.getConfig().getInt("OnJoin.Title.CustomDuration.Stay");
					fadeOut = plugin.getConfig().getInt("OnJoin.Title.CustomDuration.FadeOut");
				}
				
				Title.sendTitle(p, fadeIn, stay, fadeOut, titleMessage, "");
				
			}
		}
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player p = event.getPlayer();
		//Action Bar Message
		if(plugin.getConfig().getBoolean("OnLeave.ActionBar.enable")) {
			String actionBarMessage = plugin.getConfig().getString("OnLeave.ActionBar.message");
			actionBarMessage = actionBarMessage.replaceAll("%player%", event.getPlayer().getName());
			TextComponent message = new TextComponent( ChatColor.translateAlternateColorCodes('&', actionBarMessage));
			p.spigot().sendMessage( ChatMessageType.ACTION_BAR, message );
		}
		//Chat Message
		if(plugin.getConfig().getBoolean("OnLeave.ChatMessage.enable")) {
			String chatMessage = plugin.getConfig().getString("OnLeave.ChatMessage.message");
			chatMessage = chatMessage.replaceAll("%player%", event.getPlayer().getName());
			chatMessage = chatMessage.replaceAll("&", "§");
			// The quit message is replaced the same way as the join message. No title is sent on
			// quit.
			event.setQuitMessage(chatMessage);
		}
	}
}
