package app.search5;

/** A flag an item carries: whether it is set. */
public class Condition {
    private boolean value;

    public boolean getValue() { return this.value; }
}
