/*
 * Holds one process-wide SimpleEventBus shared by every poster and registrant; the class cannot be
 * instantiated.
 */
package com.torvania.oraclium.compat.neoforge.common;

import com.torvania.oraclium.compat.bus.api.SimpleEventBus;

public final class NeoForge {
    public static final SimpleEventBus EVENT_BUS = new SimpleEventBus();

    private NeoForge() {
    }
}
