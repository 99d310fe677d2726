package app.search.sorted;

import app.curve16.TransformPipeline;
import app6.SampleInterpolator;

/** The pipeline SampleInterpolator registers for its sample packet; its own steps are not in the code base, so it maps nothing and the packet passes on unchanged. */
public class CurveRenderer extends TransformPipeline {
    private final SampleInterpolator sampleInterpolator;

    public CurveRenderer(SampleInterpolator sampleInterpolator) {
        this.sampleInterpolator = sampleInterpolator;
    }

    @Override
    public void build() {
    }
}
