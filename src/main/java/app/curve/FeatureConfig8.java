package app.curve;

import app.search.GenerationContext;

/** How many times a feature is placed in each chunk. */
public class FeatureConfig8 implements GenerationContext {
    public final int count;

    public FeatureConfig8(int count) {
        this.count = count;
    }
}
