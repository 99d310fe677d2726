package render.buffer;

public class SampleBuffer {
    private final int columnCount;

    public SampleBuffer(int columnCount) {
        this.columnCount = columnCount;
    }

    public static int getColumnCount(SampleBuffer buffer) {
        return buffer.columnCount;
    }
}
