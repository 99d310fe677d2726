package app.curve18;

import java.util.HashMap;
import java.util.Map;

public class ByteSink {
    private static final int SIZE = 1 << 12;
    private double[] values = new double[SIZE];
    private Map<Object, Byte> readMap = new HashMap<>();

    public void write(long l, byte b) {
        this.values[(int) l] = b;
    }

    public byte read(long l) {
        return this.readMap.get(l);
    }
}
