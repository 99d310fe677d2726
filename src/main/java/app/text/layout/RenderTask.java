package app.text.layout;

import engine.core.shared.state.Mode;
import engine.core.shared.state.Phase;
import engine.core.shared.math.MathUtil;
import engine.core.shared.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Curve;
import app.search.sorted.AnimatorBase;

public class RenderTask extends AnimatorBase {
    public RenderTask(String string,Runnable supplier, Runnable biPredicate) {
        super(string, supplier,biPredicate);
    }

    @Override
    public void render(Curve entityParameter, CurveFitter2 curveModel) {
        // A zero scale means no segmenting, so the whole curve is created at once.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, entityParameter);
            return;
        }
        int start = 0;
        int n = Curve.getBufferLimit();
        double n2 = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double max = 0.0;
            int n3;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The bound sits scale thousandths below the first value, e.g. 10 - 500 * 0.001 =
                // 9.5.
                max = n2 - SplineInterpolator.scale * 0.001;
                n3 = start;
                // advance while the following entries stay below the first value
                while (n3 < n - 1 && TableLookup.values[n3 + 1] < n2) {
                    n3++;
                }
                value = n2;
            } else {
                // Window of floor(scale) entries from start, e.g. start 4 and scale 3.7 give n3 =
                // 6.
                n3 = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // Read only inside the buffer limit; otherwise max stays 0.0.
                if (n3 < n) {
                    max = TableLookup.values[n3];
                }
            }
            boolean b = false;
            if (n3 < n) {
                if (SplineInterpolator.blend != Mode.CURRENT) {
                    if (SplineInterpolator.blend != Mode.NEXT) {
                        // Any blend other than CURRENT or NEXT uses the midpoint.
                        value = 0.5 * (max + value);
                    } else {
                        value = max;
                    }
                }
                b = SplineInterpolator.mode == Phase.LOWER && TableLookup.values[start] < n2;
                if (SplineInterpolator.mode == Phase.NONE || b) {
                    SplineInterpolator.create(entityParameter, value, start, n3);
                } else {
                    SplineInterpolator.create(Curve.getTarget(), value, 0.0);
                }
            }
            // these cases move on to the next segment; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || b) {
                start = n3 + 1;
            } else {
                start++;
            }
            // Stops once start has passed the last buffered index.
            if (start > n - 1) {
                return;
            }
        }
    }
}
