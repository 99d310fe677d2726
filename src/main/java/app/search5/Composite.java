package app.search5;

import java.util.ArrayList;
import java.util.List;

import app.curve18.DomNode;

/** A node that holds child elements, in the order they were added. */
public class Composite extends DomNode {
    private final List<Element> children = new ArrayList<>();

    public Composite(Object value, Object value2, Object value3) {
        super(value, value2, value3);
    }

    public List<Element> children() { return this.children; }

    public void addChild(Element element) {
        this.children.add(element);
    }
}
