package sampling;

public class NodeVisitor {
}
