package app.animation.curve;

import app.render.curve.SampleCache;

public class CurveSampler2 {
    public SampleCache sampleCache;

    /** The table sampled by index. */
    public app.curve18.JsonShortTable source;

    public CurveSampler2() {
    }

    public CurveSampler2(SampleCache sampleCache) {
        this.sampleCache = sampleCache;
    }

}
