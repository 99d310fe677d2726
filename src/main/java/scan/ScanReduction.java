package scan;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.search.sorted.ScoredEntry;

public class ScanReduction extends SplineInterpolator {
    public static Object cursor;

    public static void scaleWith(ScoredEntry scoredEntry, RenderTask renderTask) {}

    public static void sampleDefault(RenderTask renderTask, double value, double value2) {}
}
