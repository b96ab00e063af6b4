// Stand-in for Forge's event bus: hands each posted event to the static handlers that take its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Method> handlers = new ArrayList<>();

    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) handlers.add(m);
    }

    /** Returns whether a handler cancelled the event. */
    public boolean post(Event event) {
        for (Method m : handlers) {
            try {
                if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
