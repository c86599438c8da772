/*
 * Holds the client's ore-debug switch and the latest list of scanned positions. Writers swap the
 * whole list under its lock and readers take an immutable copy, so a reader never sees a
 * half-replaced list. Turning the switch off empties the list.
 */
package com.torvania.oraclium.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;

public final class OreDebugClient {
    static volatile boolean oreDebugEnabled;

    static final List<BlockPos> SCAN_RESULT = Collections.synchronizedList(new ArrayList<>(512));

    private OreDebugClient() {
    }

    public static void setOreDebug(boolean enabled) {
        oreDebugEnabled = enabled;
        if (!enabled) {
            SCAN_RESULT.clear();
        }
    }

    public static boolean isOreDebugEnabled() {
        return oreDebugEnabled;
    }

    public static List<BlockPos> copyScanSnapshot() {
        // Iterating a synchronized list needs its lock held by hand. List.copyOf also rejects null
        // elements.
        synchronized (SCAN_RESULT) {
            return List.copyOf(SCAN_RESULT);
        }
    }

    public static void replaceScanResult(List<BlockPos> next) {
        synchronized (SCAN_RESULT) {
            SCAN_RESULT.clear();
            SCAN_RESULT.addAll(next);
        }
    }
}
