package sampling;

/**
 * Takes the packets handed to it, one visit per packet kind.
 */
public interface NodeVisitor {
    void visit(app.curve23.PersistentRecord record);

    void visit(app.search.sorted.FlagPacket packet);
}
