package app.render4;

public class Store {
    public Object frame;

    public Object slot;

    public void add(Object object) {
    }

    public Object entries() {
        return null;
    }
}
