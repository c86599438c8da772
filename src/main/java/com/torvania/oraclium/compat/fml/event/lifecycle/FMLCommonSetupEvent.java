/*
 * enqueueWork runs the given task at once, on the caller's thread.
 */
package com.torvania.oraclium.compat.fml.event.lifecycle;

public class FMLCommonSetupEvent {
    public void enqueueWork(Runnable runnable) {
        runnable.run();
    }
}
