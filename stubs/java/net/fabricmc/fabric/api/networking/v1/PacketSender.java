// Stand-in for the host (Fabric): plain working replacement, not the real class.
package net.fabricmc.fabric.api.networking.v1;

/**
 * Empty here, while Fabric's sender declares methods for sending packets.
 */
public interface PacketSender {
}
