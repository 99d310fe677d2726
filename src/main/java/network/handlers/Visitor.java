package network.handlers;

import app.curve3.EntityPositionPacket;

/**
 * Handles the packets that route themselves to it.
 */
public interface Visitor {
    void visit03(EntityPositionPacket packet);
}
