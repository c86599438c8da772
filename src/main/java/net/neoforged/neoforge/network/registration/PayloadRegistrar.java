package net.neoforged.neoforge.network.registration;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * The registrar that RegisterPayloadHandlersEvent.registrar hands out, under the name callers
 * import.
 */
public class PayloadRegistrar extends RegisterPayloadHandlersEvent.Registrar {
}
