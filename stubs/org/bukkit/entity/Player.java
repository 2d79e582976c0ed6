// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.*;

public class Player extends Entity {
	private final String name;
	private final List<String> messages = new ArrayList<>();
	private Inventory openInventory;

	public Player(String name, Location location) {
		this.name = name;
		teleport(location);
	}

	public String getName() { return name; }
	public void sendMessage(String message) { messages.add(message); }
	public List<String> getMessages() { return messages; }
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	/**
	 * Null when closed; Bukkit returns the player's own view instead.
	 */
	public Inventory getOpenInventory() { return openInventory; }
	public void closeInventory() { openInventory = null; }
}
