package app4.app.curve15;

import app.curve12.ChatPrinter;
import app.layout.SequenceSearcher;

public interface SnapshotVisitor extends ChatPrinter {
    void visit(SequenceSearcher sequenceSearcher);
}
