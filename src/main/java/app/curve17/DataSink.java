package app.curve17;

import app.curve22.Buffer;
import app.curve23.Frame;
import java.io.IOException;

public interface DataSink {
    void writeFrame(Frame frame, long l) throws IOException;

    void flush() throws IOException;

    Buffer openBuffer();

    void close() throws IOException;
}
