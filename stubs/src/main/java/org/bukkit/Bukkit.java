// Stands in for Bukkit's server entry point.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static PluginManager manager = new PluginManager();

	public static PluginManager getPluginManager() { return manager; }

	/**
	 * Owner ignored; Bukkit makes it the holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
}
