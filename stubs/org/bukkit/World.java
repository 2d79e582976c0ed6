// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		// Unset blocks have a null type here; Bukkit reports AIR.
		return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(this, x, y, z));
	}

	public Block getBlockAt(Location l) { return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ()); }

	public <T extends Entity> T spawn(Location l, Class<T> type) {
		T e = type.cast(new ArmorStand()); // all that the plugin spawns
		e.teleport(l);
		entities.add(e);
		return e;
	}

	public List<Entity> getEntities() { return entities; }

	public List<Entity> getNearbyEntities(Location l, double dx, double dy, double dz) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : entities) {
			Location o = e.getLocation();
			if (Math.abs(o.getX() - l.getX()) <= dx && Math.abs(o.getY() - l.getY()) <= dy && Math.abs(o.getZ() - l.getZ()) <= dz) near.add(e);
		}
		return near;
	}
}
