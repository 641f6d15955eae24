// Stand-in for Minecraft's Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
    private List<Listener> listeners = new ArrayList<>();
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
            // Runs in registration order, ignoring priority; Bukkit orders by EventPriority.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
        }
    }
}
