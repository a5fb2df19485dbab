// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import net.md_5.bungee.config.Configuration;

public interface Plugin {
	Configuration getConfig();
	void reloadConfig();
}
