package app.search5;

import app.curve18.DomNode;

public class Element {
    private DomNode node;
    private Object handle;

    public DomNode getNode() { return this.node; }

    public Object getHandle() { return this.handle; }
}
