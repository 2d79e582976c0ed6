// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	/**
	 * The owner is ignored; Bukkit keeps it as the holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

	public static void broadcastMessage(String message) {
		for (Player p : server.getOnlinePlayers()) p.sendMessage(message);
		server.getConsoleSender().sendMessage(message);
	}
}
