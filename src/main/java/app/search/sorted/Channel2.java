package app.search.sorted;

public class Channel2 {
    public void put(long value, String text) {}

    public Object read(long value) { return null; }

    public void write(long value, Object value2) {}
}
