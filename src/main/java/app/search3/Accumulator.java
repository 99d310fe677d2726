package app.search3;

import app.curve13.Buffer2;

public class Accumulator {
    public static final Accumulator UNSAFE = new Accumulator();

    public static Object copy(Buffer2 buffer2, long value, Buffer2 buffer22, long value2, Object value3) { return null; }

    public static Object accumulate(Buffer2 buffer2, long value, Buffer2 buffer22, long value2, int value3) { return null; }

    public void freeMemory(long value) {}
}
