package nodes;

/** The node visitor, under the name the packets import it by. */
public interface NodeVisitor extends app.NodeVisitor {
}
