// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only five of Bukkit's colors.
	 */
	AQUA('b'), RED('c'), GRAY('7'), GOLD('6'), MAGIC('k');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
	public static String stripColor(String text) { return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E(?i)([0-9a-fk-or])", "\u00a7$1");
	}
}
