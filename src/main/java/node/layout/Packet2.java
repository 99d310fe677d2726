package node.layout;

import app.curve12.ChatPrinter;
import data.DataStream;
import java.io.IOException;

public interface Packet2 {
    void accept(ChatPrinter chatPrinter);

    void readData(DataStream dataStream) throws IOException;

    void writeData(DataStream dataStream) throws IOException;
}
