package app;

/**
 * Handles each kind of message (Visitor2), under the name the messages dispatch to: a message
 * passes itself to the visit made for its kind.
 */
public interface NodeVisitor extends Visitor2 {
}
