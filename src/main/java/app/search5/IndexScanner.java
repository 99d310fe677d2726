package app.search5;

import engine.core.util.Profiler;
import engine.core.util.mode.Mode;
import engine.core.util.mode.Phase;
import engine.core.util.math.MathUtil;

import app.render.curve.PageRenderer;

import app.curve4.ThrowingAction;

import app4.Partition.RenderTask;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.TypeDescriptor;
import app.PageWriter.Encoder2;
import app.layout.Settings;

import app.curve5.CurveFitter2;

public class IndexScanner
    implements ThrowingAction<Settings>
{
    private static String[] tokens;

    public final PageRenderer context;
    
    public IndexScanner(final PageRenderer context) {
        this.context = context;
    }
    
    @Override
    public void perform(final Settings settings) throws Exception {
        final int value = settings.getInteger(TypeDescriptor.holderC, 0).intValue();
        // Only holder values 0 and 3 re-encode the string entry.
        if (value == 0 || value == 3) {
            settings.put(TypeDescriptor.stringType2, Encoder2.evaluate(settings.evaluate(TypeDescriptor.stringType2)));
        }
    }
    
    public void scan(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // Without a tolerance the scan is handed back to be run later
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.defer(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // first is read once and stays fixed for the whole scan.
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double threshold = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.NONE) {
                // The threshold sits tolerance thousandths below first, e.g. first 2.0 and
                // tolerance 5 give 1.995.
                threshold = first - SplineInterpolator.tolerance * 0.001;
                // extend the run while the following values stay below first
                end = start;
                // Stopping at limit - 1 keeps end + 1 inside the buffer.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // Outside a phase the window spans floor(tolerance) entries, e.g. tolerance 4.7
                // and start 10 give end 13.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    threshold = TableLookup.values[end];
                }
            }
            boolean matched;
            // A window reaching past the buffer limit is not filled.
            if (end >= limit) {
                matched = false;
            }
            else {
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode == Mode.OCEAN_FLOOR) {
                        value = threshold;
                    }
                    else {
                        // Midpoint of threshold and value, e.g. 1.0 and 3.0 give 2.0.
                        value = 0.5 * (threshold + value);
                    }
                }
                // A run counts as matched only in the PARTIAL phase, and only when its first value
                // lies below first, taken from index 0.
                matched = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || matched) {
                    SplineInterpolator.fill(renderTask, value, start, end);
                }
                else {
                    SplineInterpolator.fillAll(RenderTask.getDefault(), value, 0.0);
                }
            }
            final int next;
            // The scan moves past the run after fill() covered it; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.phase == Phase.NONE || matched) {
                next = end + 1;
            }
            else {
                next = start + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
