package app4.curve15;

import app.PlayerState;

/**
 * Handles the packets that route themselves to it.
 */
public interface StateHandler {
    void visitPlayerState(PlayerState packet);
}
