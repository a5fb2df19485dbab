// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import net.md_5.bungee.config.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File dataFolder;
	private Configuration config;
	public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public Command getCommand(String name) { return server.commands.get(name); }
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) return;
		dataFolder.mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")) { Files.copy(in, file.toPath()); }
		catch(IOException e) { throw new UncheckedIOException(e); }
	}
	public Configuration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() {
		// Unlike Bukkit, no defaults come from the jar, and a missing file throws instead of
		// giving an empty config.
		try { config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File(dataFolder, "config.yml")); }
		catch(IOException e) { throw new UncheckedIOException(e); }
	}
}
