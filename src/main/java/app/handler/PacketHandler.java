package app.handler;

import app.curve12.ChatPrinter;

/** The printer that handles the packets sent to it. */
public interface PacketHandler extends ChatPrinter {
}
