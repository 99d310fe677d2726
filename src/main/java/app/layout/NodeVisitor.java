package app.layout;

import app.curve12.ChatPrinter;

public interface NodeVisitor<T extends ChatPrinter> extends Packet2<T> {
}
