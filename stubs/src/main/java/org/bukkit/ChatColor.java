// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's colors.
	 */
	GREEN("§a"), AQUA("§b"), RED("§c"), BOLD("§l");
	private final String code;
	ChatColor(String code) { this.code = code; }
	public String toString() { return code; }
}
