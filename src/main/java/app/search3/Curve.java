package app.search3;

public class Curve {
    private Object entries;
    private Object position;

    public Object getEntries() { return this.entries; }

    public Object getPosition() { return this.position; }

    public void setPosition(Object value) { this.position = value; }
}
