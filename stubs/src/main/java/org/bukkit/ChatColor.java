// Stands in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	/**
	 * Null input throws here, where Bukkit returns null.
	 */
	public static String stripColor(String text) { return text.replaceAll("§.", ""); }
}
