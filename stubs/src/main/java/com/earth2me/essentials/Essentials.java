// Stands in for the Essentials plugin: a money balance per player.
package com.earth2me.essentials;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {
	Map<String, User> users = new HashMap<String, User>();

	/**
	 * Unknown names get a new zero-balance user; Essentials gives null.
	 */
	public User getUser(String name) { return users.computeIfAbsent(name, key -> new User()); }

	public User getUser(Player player) { return getUser(player.getName()); }

	public static class User {
		BigDecimal money = BigDecimal.ZERO;

		public BigDecimal getMoney() { return money; }

		public void takeMoney(BigDecimal amount) { money = money.subtract(amount); }

		public void giveMoney(BigDecimal amount) { money = money.add(amount); }
	}
}
