package app;

import app.curve11.ShortPacket;
import app.curve14.PageState;
import app.curve8.PageNode;
import app.render.ParamState;
import app.render.Range;
import app.render.curve.Slot2;
import app.render4.CacheEntry4;
import app.search5.Bounds2;
import app2.PageEntry;
import app2.PageRenderer2;

/**
 * Handles each kind of message: a message passes itself to the one visit made for its kind.
 */
public interface NodeVisitor {
    void visit(ShortPacket packet);

    void visit(PageState state);

    void visit(PageNode node);

    void visit(ParamState state);

    void visit(Range range);

    void visit(Slot2 slot);

    void visit(CacheEntry4 entry);

    void visit(Bounds2 bounds);

    void visit(PageEntry entry);

    void visit(PageRenderer2 renderer);
}
