package app.curve17;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataReader {
    private static final int SIZE = 1 << 12;
    private long l;
    private double[] values = new double[SIZE];
    private int i;
    private int readUnsignedByte;
    private List<String> readStringList = new ArrayList<>();
    private Map<Object, String> readStringMap = new HashMap<>();
    private byte[] bytes = new byte[16];
    private int readOffset;
    private int readFlags;
    private int readInt;

    public void skip(long l) {
        this.l = l;
    }

    public long readLong(int i) {
        return (long) this.values[i];
    }

    public void skip(int i) {
        this.i = i;
    }

    public int readUnsigned(int i) {
        return (int) this.values[i];
    }

    public double readFixed(int i, int i2) {
        return this.values[i];
    }

    public int readUnsignedByte() {
        return this.readUnsignedByte;
    }

    public String readString(int i) {
        return this.readStringList.get(i);
    }

    public int readValue(int i) {
        return (int) this.values[i];
    }

    public String readString(int i, String text) {
        return this.readStringMap.get(i);
    }

    public void readFully(byte[] bytes) {
        this.bytes = bytes;
    }

    public int readOffset() {
        return this.readOffset;
    }

    public int readBits(int i) {
        return (int) this.values[i];
    }

    public int readFlags() {
        return this.readFlags;
    }

    public int readInt() {
        return this.readInt;
    }
}
