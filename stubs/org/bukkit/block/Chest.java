// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.inventory.*;

public class Chest {
	private final Inventory inventory = new Inventory(27, "Chest");

	public Inventory getBlockInventory() { return inventory; }
}
