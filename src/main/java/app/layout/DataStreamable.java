package app.layout;

import app.curve12.ChatPrinter;
import app.curve15.DataStream;
import java.io.IOException;

public interface DataStreamable {
    void accept(ChatPrinter chatPrinter);

    void write(DataStream dataStream) throws IOException;

    void writeFooter(DataStream dataStream) throws IOException;
}
