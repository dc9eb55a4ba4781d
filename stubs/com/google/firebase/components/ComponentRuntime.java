package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for the Firebase core SDK's component container: each registered component is made on
 * first lookup and then shared.
 */
public class ComponentRuntime {

    private final Map<Class<?>, Supplier<?>> factories = new HashMap<>();

    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * The SDK's runtime has no register method; its components come from registrars.
     */
    public synchronized <T> void register(Class<T> type, Supplier<? extends T> factory) {
        factories.put(type, factory);
    }

    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            Supplier<?> factory = factories.get(type);
            if (factory == null) {
                return null;
            }
            instance = factory.get();
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
