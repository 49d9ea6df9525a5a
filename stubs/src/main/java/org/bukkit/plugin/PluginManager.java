// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(Listener listener, Method method, boolean ignoreCancelled) {
	}

	private final List<Handler> handlers = new ArrayList<>();
	private final List<String> shown;

	public PluginManager(List<String> shown) {
		this.shown = shown;
	}

	/** Registers each public @EventHandler method of the listener that takes one event. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null && method.getParameterCount() == 1) {
				handlers.add(new Handler(listener, method, annotation.ignoreCancelled()));
			}
		}
	}

	/**
	 * Passes the event to every handler whose parameter fits it, in the order they were registered, except to one
	 * that ignores cancelled events once it is cancelled; one that throws is reported and the rest still run.
	 */
	public void callEvent(Object event) {
		for (Handler handler : handlers) {
			boolean skip = handler.ignoreCancelled && event instanceof Cancellable cancellable && cancellable.isCancelled();
			if (!skip && handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					shown.add("Could not pass " + event.getClass().getSimpleName() + " to " + handler.method.getName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
