// Stands in for Bukkit's Inventory: slots that hold stacks.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	ItemStack[] contents;
	String name;

	public Inventory(int size, String name) {
		contents = new ItemStack[size];
		this.name = name;
	}

	public String getName() { return name; }

	public ItemStack[] getContents() { return contents; }

	public ItemStack getItem(int slot) { return contents[slot]; }

	public void setItem(int slot, ItemStack item) { contents[slot] = item; }

	public int firstEmpty() {
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] == null || contents[i].getType() == Material.AIR) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Takes one empty slot, never merging; Bukkit merges and returns leftovers.
	 */
	public void addItem(ItemStack item) { contents[firstEmpty()] = item; }
}
