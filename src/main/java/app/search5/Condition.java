package app.search5;

public class Condition {
    private Object value;

    public Object getValue() { return this.value; }
}
