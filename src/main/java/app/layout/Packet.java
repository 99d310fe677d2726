package app.layout;

import app.net.DataStream;
import app.element.Element;
import java.io.IOException;

public interface Packet {
    default void accept(Element element) {
    }

    default void handle(Element element) {
    }

    void write(DataStream dataStream) throws IOException;

    void writeFooter(DataStream dataStream) throws IOException;
}
