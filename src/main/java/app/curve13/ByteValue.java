package app.curve13;

public class ByteValue {
    private String text;
    private byte b;
    private Byte value4;

    public ByteValue(String text, byte b) {
        this.text = text;
        this.b = b;
    }

    public Byte getValue4() {
        return this.value4;
    }
}
