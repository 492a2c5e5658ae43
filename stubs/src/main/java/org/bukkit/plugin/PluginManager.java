// Stands in for Bukkit's PluginManager: keeps the plugins and hands events to their handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	List<Listener> listeners = new ArrayList<Listener>();

	public JavaPlugin getPlugin(String name) { return plugins.get(name); }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void enablePlugin(String name, JavaPlugin plugin) {
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			// Only public handlers; Bukkit also finds private ones.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					// Handler exceptions escape here; Bukkit logs them.
					method.invoke(listener, event);
				}
			}
		}
	}
}
