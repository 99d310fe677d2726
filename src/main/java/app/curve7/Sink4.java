package app.curve7;

public class Sink4 extends Buffer {
    public Sink4(long length) {
        super(length);
    }

    public Sink4(long length, boolean zeroFill) {
        super(length, zeroFill);
    }
}
