package app5;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;

import app6.Cursor;

import app.curve21.Config;

public class Interpolator2 extends Item2 {
    private static String[] labels;

    public Interpolator2(Config config) {
        super(config);
    }

    @Override
    public boolean matches(Cursor cursor) { return cursor.getStateCode() == 1; }

    @Override
    public int getLayer() { return 1; }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // without a tolerance the whole task is handed over in one piece
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != ap.a) {
                // Outside mode ap.a the lower bound sits tolerance/1000 below the first table
                // value, e.g. tolerance 5 and first 2.0 give 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In mode ap.a the segment spans d.a(tolerance) entries from start, so start
                // advances by that span each pass; its lower bound is only read when the segment
                // ends inside the buffer.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            // set when the segment is reported together with its bounds
            boolean advance;
            if (end >= limit) {
                advance = false;
            } else {
                // Kind ao.a keeps the segment's own value, ao.c takes the lower bound, any other
                // kind takes their midpoint.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind == ao.c) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == ap.a || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportTarget(RenderTask.getTarget(), value, 0.0);
                }
            }
            // Outside mode ap.a start moves past end only when advance is set; otherwise it moves
            // on by one entry.
            if (SplineInterpolator.mode == ap.a || advance) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
