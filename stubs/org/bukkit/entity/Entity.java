// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	private Location location;
	private String customName;

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location location) { this.location = location; }
	public String getCustomName() { return customName; }
	public void setCustomName(String customName) { this.customName = customName; }
	public void remove() { getWorld().getEntities().remove(this); }
}
