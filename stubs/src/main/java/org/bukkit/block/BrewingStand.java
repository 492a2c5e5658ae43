// Stands in for Bukkit's BrewingStand.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class BrewingStand {
	Inventory inventory;

	public BrewingStand(String name) { inventory = new Inventory(5, name); }

	public Inventory getInventory() { return inventory; }
}
