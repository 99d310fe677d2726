package app.curve22;

import app.search.FeatureConfig7;

/** Where a scatter places its copies: how many, around which height, and how far they spread. */
public class ScatterArea implements FeatureConfig7 {
    public final int count;
    public final int centerY;
    public final int spread;

    public ScatterArea(int count, int centerY, int spread) {
        this.count = count;
        this.centerY = centerY;
        this.spread = spread;
    }
}
