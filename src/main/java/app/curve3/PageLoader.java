package app.curve3;

import engine.core.base.types.Mode;
import engine.core.base.types.Phase;
import engine.core.base.numeric.MathUtil;
import engine.core.base.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.LineLayoutRenderer;

public class PageLoader implements ThrowingAction {
    private static String[] tags;
    public final LineLayoutRenderer store;

    public PageLoader(LineLayoutRenderer store2) {
        store = store2;
    }

    // Truncates the stored value to at most seven characters.
    @Override
    public void perform(Settings writer) throws Exception {
        String output = writer.readValue(TypeDescriptor.stringType2, 0);
        // Only values longer than seven characters are rewritten, so "abcdefghij" becomes
        // "abcdefg" and shorter values are left as they are.
        if (output.length() > 7) {
            writer.writeValue(TypeDescriptor.stringType2, 0, output.substring(0, 7));
        }
    }

    public void searchSamples(RenderTask task, CurveFitter2 fitter) {
        // Without a scale the work is handed back to the interpolator.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.register(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The key stays the first sample for the whole loop, so the sample table must not be
        // empty.
        double key = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double other = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The second value sits scale thousandths below the key; for example, key 2.0 with
                // scale 500 gives 1.5.
                other = key - SplineInterpolator.scale * 0.001;
                // Skip ahead over the samples that stay below the first one.
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < key) {
                    end++;
                }
                value = key;
            } else {
                // The window spans the integer form of scale samples; start 0 with scale 4 gives
                // end 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // On the last window end can pass the limit; then nothing is emitted for it.
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < limit) {
                // The kind picks the start sample, the end sample or their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.BOTTOM) {
                        value = other;
                    } else {
                        value = 0.5 * (other + value);
                    }
                }
                // Advancing applies only in partial mode while the start sample is below the key.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < key;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // A new window begins after end only in NONE mode or when advancing; otherwise start
            // moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
