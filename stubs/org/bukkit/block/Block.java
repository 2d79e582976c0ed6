// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type;
	private byte data;
	private final Chest chest = new Chest();

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public byte getData() { return data; }
	public void setData(byte data) { this.data = data; }
	public Block getRelative(BlockFace face) { return getRelative(face, 1); }

	public Block getRelative(BlockFace face, int distance) {
		return world.getBlockAt(x + face.x * distance, y + face.y * distance, z + face.z * distance);
	}

	public Location getLocation() { return new Location(world, x, y, z); }

	/**
	 * Non-chest blocks give null here; Bukkit gives every block a state.
	 */
	public Chest getState() { return type == Material.CHEST ? chest : null; }
}
