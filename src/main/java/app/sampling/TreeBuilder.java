package app.sampling;

public abstract class TreeBuilder<T> {
    public Object getChildren() {
        return null;
    }

    public Object self() {
        return null;
    }
}
