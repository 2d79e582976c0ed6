// Bukkit stand-in.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final List<Player> players = new ArrayList<>();

	/**
	 * Each Server replaces the static one; Bukkit refuses a second server.
	 */
	public Server() { Bukkit.server = this; }

	public PluginManager getPluginManager() { return pluginManager; }
	public ConsoleCommandSender getConsoleSender() { return console; }
	public List<Player> getOnlinePlayers() { return players; }

	public Plugin loadPlugin(File folder) throws ReflectiveOperationException {
		PluginDescriptionFile d = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		Plugin p = (Plugin) Class.forName(d.getMain()).newInstance();
		p.init(d, new File(folder, "plugins/" + d.getName()));
		p.onEnable();
		return p;
	}

	public void disablePlugin(Plugin p) { p.onDisable(); }
}
