package app;

public class NodeVisitor {
}
