package app.search5;

public class Element {
    private Composite node;
    private Object handle;

    public Composite getNode() { return this.node; }

    public Object getHandle() { return this.handle; }
}
