// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() { return name; }
	public ItemStack[] getContents() { return items; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	/**
	 * No stacking, and no leftovers when full, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		int free = Arrays.asList(items).indexOf(null);
		if (free >= 0) items[free] = item;
	}
}
