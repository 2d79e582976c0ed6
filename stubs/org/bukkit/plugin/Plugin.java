// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.*;
import java.nio.file.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public abstract class Plugin {
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	public void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public void saveConfig() {} // nothing sets a value

	public FileConfiguration getConfig() {
		if (config == null) {
			// A missing config.yml throws here; Bukkit falls back to the jar's defaults.
			try (InputStream in = new FileInputStream(configFile)) {
				config = new FileConfiguration(new Yaml().load(in), new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		try {
			configFile.getParentFile().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
