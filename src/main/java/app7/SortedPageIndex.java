package app7;

import engine.curve.core.types.Mode;
import engine.curve.core.types.Phase;
import engine.curve.core.math.MathUtil;
import engine.curve.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CurveBase;

import app.curve14.Defaults;

import app.curve15.RenderTask;

import app6.Cursor;

public final class SortedPageIndex extends CurveBase {

    public SortedPageIndex(int index, String name) {
        super(index, name);
    }

    @Override // app.curve12.CurveBase
    public Cursor createEntry() {
        return new Cursor(Defaults.DEFAULT_VALUE);
    }

    @Override // app.curve12.CurveBase
    public void loadPage(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole page to SplineInterpolator.create instead of
        // walking segments.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int idx = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        // Walks the table segment by segment and hands each segment to the interpolator.
        while (true) {
            double targetValue = 0.0;
            int scanIdx;
            double startValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                targetValue = first - SplineInterpolator.tolerance * 0.001;
                scanIdx = idx;
                // Advances scanIdx while the next table value is still below first, stopping at
                // the last buffer entry.
                while (scanIdx < limit - 1 && TableLookup.values[scanIdx + 1] < first) {
                    scanIdx++;
                }
                startValue = first;
            } else {
                // Without a phase the tolerance is taken as a segment length, so the segment spans
                // that many entries starting at idx and ends at its last one.
                scanIdx = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + idx - 1;
                startValue = TableLookup.values[idx];
                // A segment that would run past the buffer limit still advances idx but is never
                // applied.
                if (scanIdx < limit) {
                    targetValue = TableLookup.values[scanIdx];
                }
            }
            boolean split = false;
            if (scanIdx < limit) {
                // START keeps the segment's first value, END takes the bound, anything else averages both.
                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode != Mode.END) {
                        startValue = 0.5 * (targetValue + startValue);
                    } else {
                        startValue = targetValue;
                    }
                }
                // Only SPLIT with a first value below first applies a range; other phases apply
                // a single value.
                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[idx] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.applyRange(task, startValue, idx, scanIdx);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), startValue, 0.0);
                }
            }
            // With a phase other than NONE, idx moves on a split; otherwise idx moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || split) {
                idx = scanIdx + 1;
            } else {
                idx++;
            }
            if (idx > limit - 1) {
                return;
            }
        }
    }
}
