package app.layout;

public class NodePredicate {
}
