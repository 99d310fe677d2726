/*
 * Tracks whether an owning widget's callback state has changed and, when rendering, turns the
 * shared lookup table into ranges or points on a render task. reset5 caches the owner's callback
 * and clears the dirty flag. dispose compares the owner against that cache, so reset5 must run
 * first, and isDefault reports the result. interpolate2 takes its mode and tolerance from static
 * fields of SplineInterpolator and walks TableLookup.values up to the render task's buffer limit.
 */
package app.curve8;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.render3.BaseWidget;

import app.curve15.RenderTask;

import app.curve21.Callback;

public class AudioStreamHandler extends AbstractFlagSet {
    private final BaseWidget owner;
    private static String[] labels;
    private Callback cachedState;
    private boolean dirty;

    public AudioStreamHandler(BaseWidget owner) {
        this.owner = owner;
    }

    @Override
    public boolean checkReady() {
        Callback state = (Callback) owner.getCallback();
        // Being ready needs a callback that is open, not pending and whose Entity view is not
        // hidden; a null callback makes the handler not ready.
        boolean hasState = (state != null ? !state.isClosed()
                && !((app.cache.loader.Entity) state).view.hidden && !state.isPending() : false);
        return !owner.isBusy() && hasState && owner.hasRemaining();
    }

    @Override
    public boolean isDefault() {
        return !dirty;
    }

    @Override
    public void reset5() {
        cachedState = (Callback) owner.getCallback();
        dirty = false;
    }

    @Override
    public void dispose() {
        if (!dirty) {
            BaseWidget w = owner;
            if (!w.isRunning() && !w.isHidden()) {
                // Validation runs only when the owner's current flag matches the flag of the state
                // cached by reset5; once validate returns true, dirty stays set until the next
                // reset5.
                if (w.getCurrentFlag().matches(cachedState.getCurrentFlag())) {
                    dirty = w.validate(cachedState);
                }
            }
        }
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        m.a();

        while (true) {
            double nextValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.a != ap.a) {
                // The lower threshold sits tolerance thousandths below first; with tolerance
                // 50 and first 10.0 it is 9.95.
                nextValue = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Scans forward while the following table entry is still below first,
                // stopping at the last index, so end never passes limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window length is d.a of the tolerance, raised to at least 1; with length 4
                // and start 0, end is 3. An end at or past limit adds nothing, and because start
                // then moves beyond limit - 1, the loop ends.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    nextValue = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            if (end < limit) {
                // Mode ao.a keeps value, ao.c takes nextValue, and any other mode averages the
                // two; in below-first mode with first 10.0 and tolerance 50, the average is 9.975.
                if (SplineInterpolator.i != ao.a) {
                    if (SplineInterpolator.i != ao.c) {
                        value = 0.5 * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }
                // In ap.b mode a range is stored only when the window starts below first;
                // otherwise a single point goes to the current render task.
                ranged = SplineInterpolator.a == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.a == ap.a || ranged) {
                    SplineInterpolator.addRange(task, value, start, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }

            // only a stored range moves the start past its end; otherwise it moves on by one
            if (SplineInterpolator.a == ap.a || ranged) {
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
