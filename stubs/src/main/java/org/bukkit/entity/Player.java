// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player {
	public List<String> messages = new ArrayList<String>();
	public boolean op, sneaking;
	public int heldSlot;
	String name;
	Inventory inventory = new Inventory(36, "Inventory");
	Inventory open;

	public Player(String name) { this.name = name; }

	public String getName() { return name; }

	public void sendMessage(String message) { messages.add(message); }

	public Inventory getInventory() { return inventory; }

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {}

	public void openInventory(Inventory inventory) { open = inventory; }

	public void closeInventory() { open = null; }

	public Inventory getOpenInventory() { return open; }

	public ItemStack getItemInHand() { return inventory.getItem(heldSlot); }

	public void setItemInHand(ItemStack item) { inventory.setItem(heldSlot, item); }

	public boolean isOp() { return op; }

	public boolean isSneaking() { return sneaking; }
}
