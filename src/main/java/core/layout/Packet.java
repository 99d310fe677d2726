package core.layout;

import app.curve12.ChatPrinter;
import app.DataStream;
import java.io.IOException;

public interface Packet {
    void accept(ChatPrinter chatPrinter);

    void write(DataStream dataStream) throws IOException;

    void writeFooter(DataStream dataStream) throws IOException;
}
