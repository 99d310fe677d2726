package buffers;

public class DataBuffer {
    private int value;
    private boolean value2;

    public DataBuffer(int value, boolean value2) {
        this.value = value;
        this.value2 = value2;
    }

    public Object get(long value) { return null; }

    public void put(long value, Object value2) {}
}
