package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Stand-in for Forge's event bus: a posted event reaches every registered listener method whose parameter takes it.
 */
public final class EventBus {
    private record Listener(Object owner, Method method) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** A class registers its static listener methods, any other object its instance methods. */
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            boolean subscribed = method.isAnnotationPresent(SubscribeEvent.class)
                    || method.isAnnotationPresent(net.minecraftforge.eventbus.api.listener.SubscribeEvent.class);
            if (subscribed && Modifier.isStatic(method.getModifiers()) == statics && method.getParameterCount() == 1) {
                method.setAccessible(true);
                listeners.add(new Listener(statics ? null : target, method));
            }
        }
    }

    /**
     * Calls every matching listener in registration order, whereas Forge's bus also orders
     * listeners by priority and keeps a cancelled event from listeners that do not accept
     * cancelled events.
     */
    public <T> T post(T event) {
        for (Listener listener : listeners) {
            if (listener.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method.invoke(listener.owner, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + listener.method + " failed", e);
                }
            }
        }
        return event;
    }
}
