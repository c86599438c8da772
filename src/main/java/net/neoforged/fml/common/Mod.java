package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

/**
 * Marks a mod's entry class. Nothing scans for it: the Fabric entry points construct the class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    /**
     * The mod id. It has no default and must always be given.
     */
    String value();

    /**
     * The sides the class loads on; both unless narrowed.
     */
    Dist[] dist() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
