package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

/**
 * Marks a class of static subscribers. Nothing scans for it: the class is registered on the bus
 * by name, in the mod constructor or the Fabric bridge.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    /**
     * Defaults to empty, so a subscriber class may leave it out.
     */
    String modid() default "";

    /**
     * The sides the subscribers are registered on; both unless narrowed.
     */
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
