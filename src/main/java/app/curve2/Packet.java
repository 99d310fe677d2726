package app.curve2;

import app.curve12.ChatPrinter;
import data.DataStream;
import java.io.IOException;

public interface Packet {
    void write(DataStream in) throws IOException;

    void writeFooter(DataStream out) throws IOException;

    boolean isDirty();

    void accept(ChatPrinter printer);
}
