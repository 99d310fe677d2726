package app.curve17;

import app.curve22.Buffer;
import app.curve23.Frame;

public interface DataSink {
    void writeFrame(Frame frame, long l);

    void flush();

    Buffer openBuffer();

    void close();
}
