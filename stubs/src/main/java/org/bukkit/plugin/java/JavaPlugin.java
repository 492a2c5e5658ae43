// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin {
	public void onEnable() {}

	public Server getServer() { return new Server(); }
}
