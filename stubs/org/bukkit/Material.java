// Bukkit stand-in.
package org.bukkit;

/**
 * Only six materials.
 */
public enum Material {
	STONE(1), DIRT(3), RED_ROSE(38), CHEST(54), BARRIER(166), ARROW(262);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material m : values()) if (m.id == id) return m;
		return null;
	}
}
