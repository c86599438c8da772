/*
 * Common setup event whose enqueueWork runs the task immediately on the calling thread.
 */
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent {
    public void enqueueWork(Runnable runnable) {
        runnable.run();
    }
}
