/*
 * Serves as the plugin entry point. On enable it stores itself in a static field that other
 * classes read through getPlugin, logs a console banner, registers the listeners, and makes sure
 * the config file exists with every default key.
 */
package rg.garzz;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	private static Plugin plugin;
	public static String pluginpref = "[RealisticGrave]";
	
	@Override
	public void onEnable() {
		plugin = this;
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "-------------------------------------------------");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + pluginpref + " Plugin Enabled !");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + pluginpref + " Creator: TombMaker");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + pluginpref + " Version: " + getDescription().getVersion());
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "-------------------------------------------------");
		
		// registerEvents takes any number of listeners and registers each one against this plugin.
		registerEvents(plugin, new PlayerDeathListner(), new GraveInvClickListener(), new GraveInteractListener());
		
		
		
		

		
		// saveDefaultConfig writes the bundled config.yml only if none exists. copyDefaults
		// followed by saveConfig then adds any missing default keys to an existing file.
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public void onDisable() {
		// Clearing the field makes getPlugin return null after disable, so the config reads in the
		// other classes need the plugin to be enabled.
		plugin = null;
	}
	
	public static void registerEvents(Plugin plugin, Listener...listeners) {
		for(Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}
	
	public static Plugin getPlugin() {
		return plugin;
	}
}
