package protocol.packets;

import app.curve12.ChatPrinter;
import engine.DataStream;

public interface Packet {
    default void accept(ChatPrinter printer) {
    }

    default void read(DataStream in) {
    }

    default void write(DataStream out) {
    }
}
