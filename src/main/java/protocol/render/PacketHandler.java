package protocol.render;

import app.curve21.PacketData;

/**
 * Handles the packets that route themselves to it.
 */
public interface PacketHandler {
    void handlePacketData(PacketData packet);
}
