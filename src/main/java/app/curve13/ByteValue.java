package app.curve13;

public class ByteValue {
    private Byte value4;

    public Byte getValue4() {
        return this.value4;
    }
}
