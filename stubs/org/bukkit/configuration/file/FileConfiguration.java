// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Map<String, Object> values, defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) {} // get falls back to them
	/**
	 * Missing paths throw here; Bukkit's getInt returns 0.
	 */
	public int getInt(String path) { return ((Number) get(path)).intValue(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public String getString(String path) { return (String) get(path); }

	private Object get(String path) {
		Object v = values, d = defaults;
		for (String key : path.split("\\.")) {
			v = v instanceof Map ? ((Map<?, ?>) v).get(key) : null;
			d = d instanceof Map ? ((Map<?, ?>) d).get(key) : null;
		}
		return v != null ? v : d;
	}
}
