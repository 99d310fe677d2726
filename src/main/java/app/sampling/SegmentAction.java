package app.sampling;

import app.render5.SegmentSolver;

public class SegmentAction {
    public SegmentAction() {
    }

    public SegmentAction(SegmentSolver segmentSolver) {
    }
}
