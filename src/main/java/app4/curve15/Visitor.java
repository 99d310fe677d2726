package app4.curve15;

import app.curve2.AnimationPacket;
import app.curve5.RecordHeader;
import app.curve20.CurveKey;

/**
 * Handles the packets that route themselves to it, one call a packet kind.
 */
public interface Visitor {
    void visit18(AnimationPacket packet);

    void visit21(RecordHeader packet);

    void visit50(CurveKey packet);
}
