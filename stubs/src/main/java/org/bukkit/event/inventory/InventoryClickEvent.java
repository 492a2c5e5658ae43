// Stands in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	Player player;
	Inventory inventory;
	int slot;
	boolean cancelled;

	public InventoryClickEvent(Player player, Inventory inventory, int slot) {
		this.player = player;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() { return player; }

	public Inventory getClickedInventory() { return inventory; }

	public ItemStack getCurrentItem() { return inventory.getItem(slot); }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
