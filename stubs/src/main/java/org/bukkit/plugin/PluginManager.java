// Stand-in for the Bukkit server API's PluginManager: registers listeners and hands events to them.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored; Bukkit throws when that plugin is disabled.
        listeners.add(listener);
    }

    /**
     * Calls every @EventHandler method of every registered listener whose one parameter takes the
     * event. What a handler throws is printed, as a server does, and the other handlers still run.
     */
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            // Only public methods count here; Bukkit also registers non-public handlers that the
            // class declares.
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                try {
                    method.invoke(listener, event);
                } catch (InvocationTargetException e) {
                    System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to "
                            + listener.getClass().getName());
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
