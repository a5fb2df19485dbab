/*
 * Forwards a title and its fade timings to Player.sendTitle in that method's argument order.
 */
package fr.brinotra;

import org.bukkit.entity.Player;

public class Title {
	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
}
