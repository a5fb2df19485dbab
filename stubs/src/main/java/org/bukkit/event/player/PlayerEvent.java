// Stand-in for Bukkit's PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	private final Player player;
	/**
	 * Bukkit's PlayerEvent has no message field.
	 */
	public String message;
	PlayerEvent(Player player, String message) { this.player = player; this.message = message; }
	public Player getPlayer() { return player; }
}
