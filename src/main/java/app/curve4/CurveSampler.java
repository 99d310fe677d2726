package app.curve4;

import app.render.curve.SampleCache;

/** The handler a sample cache registers for its curve samples; it keeps the cache it serves. */
public class CurveSampler {
    public final SampleCache config;

    public CurveSampler(SampleCache config) {
        this.config = config;
    }
}
