package app.curve13;

public class Knot {
    private short s;
    private Object value;

    public Knot(short s, Object value) {
        this.s = s;
        this.value = value;
    }
}
