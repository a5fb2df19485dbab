// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.command.*;
import org.bukkit.plugin.*;

public class Bukkit {
	/**
	 * Unlike Bukkit, which sets this once through setServer, this stub has no setter, so only
	 * org.bukkit code assigns it.
	 */
	static Server server;
	public static ConsoleCommandSender getConsoleSender() { return server.console; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
}
