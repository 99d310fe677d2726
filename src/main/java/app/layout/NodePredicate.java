package app.layout;

/** A page predicate with no fields of its own; each read makes a fresh one. */
public class NodePredicate {
    public static NodePredicate newInstance() {
        return new NodePredicate();
    }
}
