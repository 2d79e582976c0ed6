// Bukkit stand-in.
package org.bukkit.util;

public class EulerAngle {
	/**
	 * Angles are discarded.
	 */
	public EulerAngle(double x, double y, double z) {}
}
