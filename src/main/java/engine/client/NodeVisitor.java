package engine.client;

/**
 * Takes the packets handed to it, one visit per packet kind.
 */
public interface NodeVisitor {
    void visit(app.render5.LongPair pair);
}
