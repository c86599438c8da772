/*
 * Dispatches events to two kinds of handlers held in two lists: typed listeners added as
 * consumers, and subscribers found by reflection on @SubscribeEvent methods. post hands an event
 * to each entry whose declared type is assignable from the event's runtime class, calling it
 * directly on the posting thread. Every listener runs, in the order it was added, before any
 * subscriber, whatever the subscribers' priorities. The Listener overload reads the event type
 * from the lambda's serialized form. If that yields nothing, it falls back to scanning the
 * consumer class for one-argument void methods.
 */
package net.neoforged.bus.api;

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
    public <T> void addListener(Listener<T> consumer) {
        // Inference runs first and can throw IllegalArgumentException, in which case nothing is
        // added.
        listeners.add(new TypedListener(inferEventType(consumer), (Consumer<Object>) consumer));
    }

    @Override
    public <T> void addListener(Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new TypedListener(eventType, (Consumer<Object>) consumer));
    }

    @Override
    public void register(Object subscriber) {
        // A Class argument registers only its static handlers, because there is no instance to
        // bind to. Any other object registers both static and instance handlers of its runtime
        // class. getDeclaredMethods skips inherited methods.
        Class<?> type = subscriber instanceof Class<?> clazz ? clazz : subscriber.getClass();
        Object instance = subscriber instanceof Class ? null : subscriber;

        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            // Methods with zero or several parameters are skipped silently rather than rejected.
            if (annotation == null || method.getParameterCount() != 1) {
                continue;
            }
            if (!(Modifier.isStatic(method.getModifiers()) || instance != null)) {
                continue;
            }
            // Makes private or package-private handlers callable through Method.invoke.
            method.setAccessible(true);
            // List.sort on an ArrayList is stable, so handlers of equal priority keep their
            // registration order after the re-sort.
            subscribers.add(new Subscriber(instance, method, annotation.priority()));
        }

        // Higher priorities run first
        subscribers.sort(Comparator.comparingInt(it -> -it.priority.ordinal()));
    }

    /**
     * An exception from any handler propagates out of post and skips every handler after it. A
     * null event fails on event.getClass() once any handler exists.
     */
    public void post(Object event) {
        for (TypedListener listener : listeners) {
            listener.invokeIfCompatible(event);
        }
        for (Subscriber subscriber : subscribers) {
            subscriber.invokeIfCompatible(event);
        }
    }

    /**
     * Tries the serialized-lambda route first because it sees the real target method. The
     * synthetic-method scan is the fallback.
     */
    private static Class<?> inferEventType(Consumer<?> consumer) {
        Class<?> fromMethodReference = inferFromSerializedLambda(consumer);
        if (fromMethodReference != null) {
            return fromMethodReference;
        }

        Class<?> fromSynthetic = inferFromSyntheticMethods(consumer.getClass());
        if (fromSynthetic != null) {
            return fromSynthetic;
        }

        throw new IllegalArgumentException("Cannot infer event type for listener: " + consumer);
    }

    private static Class<?> inferFromSerializedLambda(Consumer<?> consumer) {
        try {
            // Only serializable lambda classes declare writeReplace. For any other class this
            // throws NoSuchMethodException, which lands in the catch and returns null.
            Method writeReplace = consumer.getClass().getDeclaredMethod("writeReplace");
            writeReplace.setAccessible(true);
            Object serialized = writeReplace.invoke(consumer);
            if (serialized instanceof SerializedLambda lambda) {
                // SerializedLambda gives the class name with slashes, so they are turned into dots
                // for Class.forName.
                Class<?> implClass = Class.forName(lambda.getImplClass().replace('/', '.'));
                String implMethodName = lambda.getImplMethodName();
                for (Method method : implClass.getDeclaredMethods()) {
                    // The first same-named method wins, so overloads can pick the wrong type. A
                    // capturing lambda takes its captured values first, so the event comes last.
                    if (method.getName().equals(implMethodName) && method.getParameterCount() >= 1) {
                        // For example, a lambda that captures a String compiles to a method taking
                        // (String, MyEvent), which yields MyEvent. An unbound reference to a
                        // no-argument method has zero parameters, so it is skipped and the search
                        // ends with null.
                        return method.getParameterTypes()[method.getParameterCount() - 1];
                    }
                }
            }
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
        return null;
    }

    /**
     * The check against Object skips the erased accept(Object) bridge. getDeclaredMethods has no
     * fixed order, so with several candidates the first one found wins.
     */
    private static Class<?> inferFromSyntheticMethods(Class<?> consumerClass) {
        for (Method method : consumerClass.getDeclaredMethods()) {
            if (method.getParameterCount() == 1 && method.getReturnType() == void.class) {
                Class<?> paramType = method.getParameterTypes()[0];
                if (paramType != Object.class) {
                    return paramType;
                }
            }
        }
        return null;
    }

    /**
     * Because the check uses assignability, a listener registered for ClientTickEvent also
     * receives ClientTickEvent.Post.
     */
    private record TypedListener(Class<?> eventType, Consumer<Object> listener) {
        private void invokeIfCompatible(Object event) {
            if (!eventType.isAssignableFrom(event.getClass())) {
                return;
            }
            listener.accept(event);
        }
    }

    private record Subscriber(Object instance, Method method, EventPriority priority) {
        private void invokeIfCompatible(Object event) {
            // register already guaranteed exactly one parameter, so index 0 is always present.
            Class<?> paramType = method.getParameterTypes()[0];
            if (!paramType.isAssignableFrom(event.getClass())) {
                return;
            }
            try {
                // instance is null for static handlers, which Method.invoke accepts.
                method.invoke(instance, event);
            } catch (ReflectiveOperationException exception) {
                // An exception thrown inside the handler arrives wrapped in
                // InvocationTargetException, which becomes the cause here.
                throw new RuntimeException("Failed to invoke NeoForge shim event subscriber", exception);
            }
        }
    }
}
