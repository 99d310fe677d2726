package app.search.sorted;

import app6.SampleInterpolator;

public class CurveRenderer {
    private SampleInterpolator sampleInterpolator;

    public CurveRenderer(SampleInterpolator sampleInterpolator) {
        this.sampleInterpolator = sampleInterpolator;
    }
}
