package protocol.packets;

import app.curve12.ChatPrinter;
import engine.DataStream;

public interface Packet {
    default void accept(ChatPrinter printer) {
    }

    default void read(DataStream in) throws java.io.IOException {
    }

    default void write(DataStream out) throws java.io.IOException {
    }
}
