package app.render7;

public class Entry4 {
    public Object total;

    public void add(long l, String string) {
    }
}
