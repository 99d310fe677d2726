package app.curve7;

public class Sink extends Buffer {
    public Sink(long length, boolean zeroFill) {
        super(length, zeroFill);
    }
}
