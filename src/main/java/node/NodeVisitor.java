package node;

public class NodeVisitor {
}
