/*
 * Marks a one-parameter method for SimpleEventBus.register; runtime retention lets registration
 * read it reflectively, and priority defaults to NORMAL.
 */
package com.torvania.oraclium.compat.bus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
    EventPriority priority() default EventPriority.NORMAL;
}
