package protocol.layout;

import app.curve12.ChatPrinter;
import common.DataStream;
import java.io.IOException;

public interface NodeVisitor {
    default void write(DataStream stream) throws IOException {
    }

    default void writeFooter(DataStream stream) throws IOException {
    }

    default void accept(ChatPrinter listener) {
    }
}
