package app.render3;

import engine.base.common.Profiler;
import engine.base.common.options.Mode;
import engine.base.common.options.Phase;
import engine.base.common.math.MathUtil;

import app.curve10.SplineInterpolator;
import app.curve18.navigation.Direction;
import app.curve22.MoveToTargetGoal;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render4.TileBatch;
import app.KeyframeInterpolator;
import app.world.World4;
import app3.RenderContext2;
import app4.Partition.RenderTask;
import app.text.layout.Vector3;
import app6.Cursor;

public final class CurveFitter extends KeyframeInterpolator
{
    private static String[] strings;

    public CurveFitter() {
        super();
    }
    
    @Override
    public Cursor prepare(final RenderContext2 rc, final Cursor cursor) {
        // The active flag is set on every call and cleared only when the position cannot be
        // reached either way.
        this.setActive(true);
        final World4 w = rc.getWorld();
        final Vector3 position = rc.getPosition().offset(rc.getState().get(TileBatch.FACING));
        if (MoveToTargetGoal.canNavigateTo(cursor, w, position) || MoveToTargetGoal.canReachWithinRange(cursor, w, position, (Direction)null)) {
            // The event is played only when the world is not a client.
            if (!w.isClient) {
                w.playEvent(2005, position, 0);
            }
        }
        else {
            this.setActive(false);
        }
        return cursor;
    }
    
    @Override
    public void traverse(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale hands the whole task to SplineInterpolator.create and skips the table scan.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int base = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double t = 0.0;
            int end;
            double value;
            int measureBase;
            if (SplineInterpolator.mode != Phase.NONE) {
                t = first - SplineInterpolator.scale * 0.001;
                end = base;
                // The end + 1 lookup stays in range because end stops at bufferLimit - 1; the scan
                // stops at the first value not below first.
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
                measureBase = end;
            }
            else {
                // Here the window covers floor(scale) entries from base, e.g. scale 3.7 and base 4
                // give end 6, so indices 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + base - 1;
                value = TableLookup.values[base];
                measureBase = end;
                // If the window runs past the buffer, t stays 0.0, and nothing is reported because
                // measureBase equals end.
                if (end < bufferLimit) {
                    t = TableLookup.values[end];
                }
            }
            boolean matched = false;
            if (measureBase < bufferLimit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Besides FIRST (start value) and LAST (end value), the reported value is
                        // the midpoint of the start and end values.
                        value = 0.5 * (t + value);
                    }
                    else {
                        value = t;
                    }
                }
                matched = SplineInterpolator.mode == Phase.ALTERNATE && TableLookup.values[base] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(task, value, base, measureBase);
                }
                else {
                    SplineInterpolator.reportFallback(RenderTask.getDefault(), value, 0.0);
                }
            }
            // Move past the reported range; otherwise base moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                base = measureBase + 1;
            }
            else {
                ++base;
            }
            // The scan ends once base passes the last buffer index.
            if (base > bufferLimit - 1) {
                return;
            }
        }
    }
}
