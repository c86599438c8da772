/*
 * Delivers posted events to two separately held handler lists: consumers added through addListener
 * and reflective subscribers found when register scans @SubscribeEvent methods. post runs every
 * consumer in insertion order, then every subscriber in priority order. Each handler skips events
 * whose runtime class is not assignable to its declared type, so subclass events also match. For a
 * consumer added without a type, the type is recovered reflectively: first from its serialized
 * lambda form, then from the consumer class's own one-argument void methods.
 */
package com.torvania.oraclium.compat.bus.api;

import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class SimpleEventBus implements IEventBus {
    private final List<TypedListener> listeners = new ArrayList<>();
    private final List<Subscriber> subscribers = new ArrayList<>();

    @Override
    public <T> void addListener(Consumer<T> listener) {
        // Throws IllegalArgumentException when neither inference route yields a type, so the
        // listener is not stored.
        listeners.add(new TypedListener(inferEventType(listener), (Consumer<Object>) listener));
    }

    @Override
    public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(new TypedListener(eventType, (Consumer<Object>) listener));
    }

    @Override
    public void register(Object target) {
        // A Class target gives no instance, so only its static annotated methods are kept; an
        // object target keeps both static and instance ones.
        Class<?> type = target instanceof Class<?> clazz ? clazz : target.getClass();
        Object instance = target instanceof Class ? null : target;
        // getDeclaredMethods lists only methods declared on this exact class, not inherited ones.
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation == null || method.getParameterCount() != 1) {
                continue;
            }

            if (!Modifier.isStatic(method.getModifiers()) && instance == null) {
                continue;
            }

            // Lets private handler methods be called later from post.
            method.setAccessible(true);
            // The whole list is re-sorted after every register call; List.sort is stable, so equal
            // priorities keep registration order. Example: HIGH (ordinal 3) gets key -3 and sorts
            // before NORMAL with key -2.
            subscribers.add(new Subscriber(instance, method, annotation.priority()));
        }

        // Higher priorities are dispatched first
        subscribers.sort(Comparator.comparingInt(it -> -it.priority.ordinal()));
    }

    /**
     * Consumers always run before any subscriber, whatever the subscriber's priority; an exception
     * from one handler stops the remaining ones.
     */
    public void post(Object event) {
        for (TypedListener listener : listeners) {
            listener.invokeIfCompatible(event);
        }

        for (Subscriber subscriber : subscribers) {
            subscriber.invokeIfCompatible(event);
        }
    }

    private static Class<?> inferEventType(Consumer<?> listener) {
        Class<?> fromMethodReference = inferFromSerializedLambda(listener);
        if (fromMethodReference != null) {
            return fromMethodReference;
        }

        Class<?> fromSynthetic = inferFromSyntheticMethods(listener.getClass());
        if (fromSynthetic != null) {
            return fromSynthetic;
        }

        throw new IllegalArgumentException("Cannot infer event type for listener: " + listener);
    }

    /**
     * Needs a writeReplace method on the consumer's class; without it getDeclaredMethod throws,
     * which is caught and turned into null.
     */
    private static Class<?> inferFromSerializedLambda(Consumer<?> listener) {
        try {
            Method writeReplace = listener.getClass().getDeclaredMethod("writeReplace");
            writeReplace.setAccessible(true);
            Object serialized = writeReplace.invoke(listener);
            if (!(serialized instanceof SerializedLambda lambda)) {
                return null;
            }

            // Implementation class names use slashes, so they are turned into a dotted name for
            // Class.forName.
            Class<?> implClass = Class.forName(lambda.getImplClass().replace('/', '.'));
            String implMethodName = lambda.getImplMethodName();
            // The first one-parameter method with the implementation method's name wins, and its
            // parameter type becomes the event type.
            for (Method method : implClass.getDeclaredMethods()) {
                if (!method.getName().equals(implMethodName) || method.getParameterCount() != 1) {
                    continue;
                }

                return method.getParameterTypes()[0];
            }
        } catch (ReflectiveOperationException ignored) {
            return null;
        }

        return null;
    }

    /**
     * Returns the parameter type of the first one-argument void method whose parameter is not
     * Object, or null when every candidate takes Object.
     */
    private static Class<?> inferFromSyntheticMethods(Class<?> listenerClass) {
        for (Method method : listenerClass.getDeclaredMethods()) {
            if (method.getParameterCount() != 1 || method.getReturnType() != void.class) {
                continue;
            }

            Class<?> paramType = method.getParameterTypes()[0];
            if (paramType != Object.class) {
                return paramType;
            }
        }

        return null;
    }

    /**
     * Consumer paired with its explicit or inferred event type.
     */
    private record TypedListener(Class<?> eventType, Consumer<Object> listener) {
        private void invokeIfCompatible(Object event) {
            if (!eventType.isAssignableFrom(event.getClass())) {
                return;
            }

            listener.accept(event);
        }
    }

    /**
     * Reflective handler; instance is null for static methods registered from a Class.
     */
    private record Subscriber(Object instance, Method method, EventPriority priority) {
        private void invokeIfCompatible(Object event) {
            // The parameter type is read again on every post, not cached.
            Class<?> paramType = method.getParameterTypes()[0];
            if (!paramType.isAssignableFrom(event.getClass())) {
                return;
            }

            // Checked reflection failures, including InvocationTargetException wrapping an
            // exception thrown by the handler, are rethrown unchecked.
            try {
                method.invoke(instance, event);
            } catch (ReflectiveOperationException exception) {
                throw new RuntimeException("Failed to invoke NeoForge shim event subscriber", exception);
            }
        }
    }
}
