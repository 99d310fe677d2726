package app.curve5;

/** What a document wraps to visit a node that has no children. */
public interface Visitor {
}
