// Stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

  private final List<Listener> listeners = new ArrayList<>();

  public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

  public void callEvent(Event event) {
    for (Listener listener : listeners) {
      for (Method handler : listener.getClass().getMethods()) {
        if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterTypes()[0].isInstance(event)) {
          try {
            handler.invoke(listener, event);
          } catch (ReflectiveOperationException e) {
            // A handler's exception stops the call; Bukkit logs it and goes on.
            throw new RuntimeException(e);
          }
        }
      }
    }
  }
}
