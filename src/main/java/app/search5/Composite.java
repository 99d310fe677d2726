package app.search5;

public class Composite {
    public Object children() { return null; }
}
