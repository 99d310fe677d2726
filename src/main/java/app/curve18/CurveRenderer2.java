package app.curve18;

import app.render.curve.SampleCache;

public class CurveRenderer2 {
    private SampleCache sampleCache;

    public CurveRenderer2(SampleCache sampleCache) {
        this.sampleCache = sampleCache;
    }
}
