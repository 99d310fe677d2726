package app.curve12;

public class ByteIndexMap {
    private int i;

    public ByteIndexMap(int i) {
        this.i = i;
    }
}
