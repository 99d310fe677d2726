package engine.client;

public class NodeVisitor {
}
