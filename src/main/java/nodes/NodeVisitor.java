package nodes;

public class NodeVisitor {
}
