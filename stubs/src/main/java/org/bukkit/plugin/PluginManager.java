// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Ignores plugin, unlike Bukkit, which ties listeners to it.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace(System.out);
					}
				}
			}
		}
	}
}
