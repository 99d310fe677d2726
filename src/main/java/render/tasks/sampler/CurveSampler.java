package render.tasks.sampler;

import app.curve12.SequenceView;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SequenceView adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class CurveSampler implements ThrowingAction {
    private SequenceView sequenceView;

    public CurveSampler(SequenceView sequenceView) {
        this.sequenceView = sequenceView;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
