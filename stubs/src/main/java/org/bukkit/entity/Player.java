// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) { super(name); }
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("title " + title + " | " + subtitle + " | " + fadeIn + " " + stay + " " + fadeOut);
	}
	public Spigot spigot() { return new Spigot(); }
	public class Spigot {
		/**
		 * Prints the type and plain text rather than delivering a component message.
		 */
		public void sendMessage(ChatMessageType type, BaseComponent... components) {
			Player.this.sendMessage(type + " " + TextComponent.toPlainText(components));
		}
	}
}
