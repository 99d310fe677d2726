package buffer;

public class DataBuffer {
    public int get(long l) {
        return 0;
    }

    public void set(long l, Object object) {
    }
}
