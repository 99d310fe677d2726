package app.search;

public class SampleSink {
    public static void flush() {
    }

    public static void write(byte[] bytes) {
    }
}
