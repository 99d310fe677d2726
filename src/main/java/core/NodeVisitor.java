package core;

import app.text.layout.StateRecord;

/** Visits state records handed to it. */
public interface NodeVisitor {
    void visit(StateRecord record);
}
