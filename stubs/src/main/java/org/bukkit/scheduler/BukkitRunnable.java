// Stands in for Bukkit's scheduler: each task runs when its tick comes.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	static long now;
	static List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	long at;

	/**
	 * Delays under 1 never fire; Bukkit runs them next tick.
	 */
	public void runTaskLater(JavaPlugin plugin, long ticks) {
		at = now + ticks;
		tasks.add(this);
	}

	public static void tick(long ticks) {
		for (long end = now + ticks; now < end;) {
			now++;
			for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
				if (task.at == now) {
					tasks.remove(task);
					task.run();
				}
			}
		}
	}
}
