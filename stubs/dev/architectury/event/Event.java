// Architectury stand-in.
package dev.architectury.event;

import java.util.*;

public class Event<T> {
    List<T> listeners = new ArrayList<>();
    T invoker;
    /**
     * Architectury's Event is an interface built by EventFactory, not constructed.
     */
    public Event(Class<T> type) {
        invoker = type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (T listener : listeners) {
                if (method.invoke(listener, args) instanceof EventResult result && result.isInterrupted()) return result;
            }
            return method.getReturnType() == EventResult.class ? EventResult.pass() : null;
        }));
    }
    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }
}
