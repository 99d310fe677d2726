package core.text;

public class Path5 {
    public static int bufferLimit;

    public static int getBufferLimit() {
        return bufferLimit;
    }
}
