package app.render4;

public class Store {
    public Object frame;

    public int slot;

    public void add(Object object) {
    }

    public Object entries() {
        return null;
    }
}
