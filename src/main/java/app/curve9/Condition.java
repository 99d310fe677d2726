package app.curve9;

public enum Condition {
    ENEMY,
    NEAREST,
    NONE;

    /** How near a path has to come to a point of this kind; the host sets it. */
    private int position;

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Tells whether a point is of this kind. */
    public java.util.function.Predicate<Condition> comparator() {
        return kind -> kind == this;
    }

    /** comparator, by the name the spawners give it. */
    public java.util.function.Predicate<Condition> predicate() {
        return this.comparator();
    }
}
