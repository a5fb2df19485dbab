// Stand-in for the Bukkit server: loads the plugin that plugin.yml names and runs typed lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import net.md_5.bungee.config.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final ConsoleCommandSender console = new ConsoleCommandSender();
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	public Server(File pluginsFolder, ClassLoader loader) throws Exception {
		Bukkit.server = this;
		Configuration yml = ConfigurationProvider.getProvider(YamlConfiguration.class).load(loader.getResourceAsStream("plugin.yml"));
		Configuration declared = yml.getSection("commands");
		for(String name : declared.getKeys()) {
			Command command = new Command(name, declared.getString(name + ".usage"));
			commands.put(name, command);
			for(String alias : declared.getStringList(name + ".aliases")) commands.put(alias, command);
		}
		plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).newInstance();
		String name = yml.getString("name");
		plugin.init(this, new File(pluginsFolder, name));
		pluginManager.plugins.put(name, plugin);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		// Unlike Bukkit, a word that is no declared command or alias throws a
		// NullPointerException, with no unknown-command reply.
		if(words[0].equals("join") || words[0].equals("quit")) {
			Player player = new Player(words[1]);
			PlayerEvent event = words[0].equals("join") ? new PlayerJoinEvent(player) : new PlayerQuitEvent(player);
			pluginManager.callEvent(event);
			// The join or quit message goes only to the console here; Bukkit broadcasts it to
			// online players.
			console.sendMessage(event.message);
		} else commands.get(words[0]).execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), Server.class.getClassLoader());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) server.run(line);
		server.plugin.onDisable();
	}
}
