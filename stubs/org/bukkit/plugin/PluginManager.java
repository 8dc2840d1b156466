// Stand-in for the Bukkit API: hands each event to the kept @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private record Handler(Listener listener, Method method, EventPriority priority) {}

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method m : listener.getClass().getMethods()) {
            EventHandler h = m.getAnnotation(EventHandler.class);
            if (h != null) handlers.add(new Handler(listener, m, h.priority()));
        }
        handlers.sort(Comparator.comparing(Handler::priority));
    }

    public void callEvent(Object event) {
        for (Handler h : handlers) {
            if (!h.method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                h.method.invoke(h.listener, event);
            } catch (ReflectiveOperationException e) {
                // A failing handler stops the call here, unlike Bukkit, which logs the failure and
                // runs the remaining handlers.
                throw new IllegalStateException(e.getCause());
            }
        }
    }
}
