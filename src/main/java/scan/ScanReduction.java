package scan;

import java.util.Arrays;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.search.sorted.ScoredEntry;

/**
 * The interpolator's settings and calls under the names the scans read them by.
 */
public class ScanReduction extends SplineInterpolator {
    /** Which phase the scan is in; compared with the scan's own constants, unset it is null. */
    public static Object cursor;

    /** Hands the whole entry to the task in one call. */
    public static void scaleWith(ScoredEntry entry, RenderTask task) {
        task.receive("scaleWith", Arrays.asList((Object) entry));
    }

    /** Hands a single value, with its offset, to the task. */
    public static void sampleDefault(RenderTask task, double value, double offset) {
        task.receive("sampleDefault", Arrays.asList((Object) value, offset));
    }
}
