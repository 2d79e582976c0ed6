// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.plugin.*;

public abstract class JavaPlugin extends Plugin {
}
