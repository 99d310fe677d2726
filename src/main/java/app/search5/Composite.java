package app.search5;

public class Composite {
    public Composite children() { return this; }
}
