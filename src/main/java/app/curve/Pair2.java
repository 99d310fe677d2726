package app.curve;

import app.layout.Buffer;
import app4.CurveSegment;

public class Pair2 {
    public Buffer first;
    public CurveSegment second;

    public Buffer getFirst() {
        return this.first;
    }

    public CurveSegment getSecond() {
        return this.second;
    }
}
