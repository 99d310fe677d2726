package markers;

import lib.engine.core.Profiler;
import lib.engine.core.settings.Mode;
import lib.engine.core.settings.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curves.base.AbstractCurve;

import app.curve10.SplineInterpolator;

import app.curve11.CurveConstants;

import app.curve13.Buffer;

import app.curve15.RenderTask;

public class LineMarker extends AbstractCurve {

    private static String[] LABELS;

    public LineMarker(Buffer buffer) {
        super(buffer, CurveConstants.DEFAULT);
    }

    @Override
    public void fitRange(RenderTask task, CurveFitter2 fitter) {
        // Without a rate the task is rendered in one go
        if (SplineInterpolator.rate == 0.0) {
            SplineInterpolator.renderDirect(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                next = first - SplineInterpolator.rate * 0.001;
                end = start;
                // Skip ahead over all entries that lie before first
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed phase: take a batch of floor(rate) entries
                end = Math.max(MathUtil.floor(SplineInterpolator.rate), 1) + start - 1;
                value = TableLookup.values[start];
                // A batch running past the table leaves next at 0.0; it is not rendered, and the
                // start check below then ends the loop, so a trailing partial batch is dropped.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance;
            if (end >= count) {
                advance = false;
            } else {
                // NEXT takes next; any other mode except NONE takes the midpoint. For example,
                // value 10 and next 9.5 give 9.75.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode == Mode.NEXT) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // Only the TIMED phase advances, and only while the first entry lies before first.
                advance = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
                }
            }
            // Start moves past the batch when it was rendered as a range; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // This is the only exit once a rate is set.
            if (start > count - 1) {
                return;
            }
        }
    }
}
