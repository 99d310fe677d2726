package data.handler;

import app.curve2.ChatMessagePacket;

/**
 * Handles the packets that route themselves to it.
 */
public interface NodeVisitor {
    void visitChatMessage(ChatMessagePacket packet);
}
