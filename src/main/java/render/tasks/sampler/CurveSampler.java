package render.tasks.sampler;

import app.curve12.SequenceView;

public class CurveSampler {
    private SequenceView sequenceView;

    public CurveSampler(SequenceView sequenceView) {
        this.sequenceView = sequenceView;
    }
}
