package app.curve4;

public interface ValueSink {
    void write(Object message);
}
