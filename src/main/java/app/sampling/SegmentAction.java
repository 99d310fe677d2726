package app.sampling;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.render5.SegmentSolver;

/** The step SegmentSolver adds in its constructor; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SegmentAction implements ThrowingAction {
    public final SegmentSolver segmentSolver;

    public SegmentAction(SegmentSolver segmentSolver) {
        this.segmentSolver = segmentSolver;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
