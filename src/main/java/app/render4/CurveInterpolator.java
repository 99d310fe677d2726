package app.render4;

import common.base.engine.types.Mode;
import common.base.engine.types.Phase;
import common.base.engine.math.MathUtil;
import common.base.engine.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.render7.Store;

public final class CurveInterpolator implements Store {

    private static String[] labels;

    public CurveInterpolator() {
    }

    public void setLabel(DataStream s, String n) {
        s.writeString(n);
    }

    public String getLabel2(DataStream s) {
        return s.readString(0x5EF ^ 0x7A10);
    }

    public String normalize(String key) {
        return key;
    }

    @Override
    public Object resolve(Object key) {
        return normalize((String) key);
    }

    @Override
    public Object get(DataStream s) {
        return getLabel2(s);
    }

    @Override
    public void put(DataStream s, Object key) {
        setLabel(s, (String) key);
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A scale of zero hands the work to SplineInterpolator.create, and nothing is scanned here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        int start = 0;

        Profiler.push();
        while (true) {
            double ridge = 0;
            double threshold;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                ridge = first - SplineInterpolator.scale * 0.001;
                int i = start;
                // Grows the segment while the next entry stays below first; stopping at limit - 1
                // keeps values[i + 1] inside the buffer.
                while (i < limit - 1 && TableLookup.values[i + 1] < first) {
                    i++;
                }
                threshold = first;
                end = i;
            } else {
                // Fixed-width segment of floor(scale) entries, e.g. scale 4.7 and start 8 give end
                // 11.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                threshold = TableLookup.values[start];
                // End can run past the buffer; ridge then stays 0 and the segment is not reported.
                if (end < limit) {
                    ridge = TableLookup.values[end];
                }
            }

            // Whether the segment [start, end] is reported and the scan moves past it.
            boolean more = false;
            if (end < limit) {
                // OCEAN_FLOOR keeps the threshold, SURFACE takes ridge, any other kind takes the
                // midpoint, e.g. ridge 2 and threshold 6 give 4.
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind == Mode.SURFACE) {
                        threshold = ridge;
                    } else {
                        threshold = 0.5 * (ridge + threshold);
                    }
                }
                more = SplineInterpolator.mode == Phase.FINAL_ONLY
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || more) {
                    SplineInterpolator.report(task, threshold, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), threshold, 0.0);
                }
            }

            // Start moves past the segment when mode is NONE or the segment was reported; otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || more) {
                start = end + 1;
            } else {
                start++;
            }
            // The scan ends once start passes the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
