package app.curve20;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Endpoint;

import app.curve21.LoadTask;

/**
 * Callback that runs its guarded work only while flags[0] is false; the first call sets that flag,
 * so later calls skip it.
 */
public class CurveTask implements RenderCallback {

    public final Endpoint owner;
    public final boolean[] flags;
    public final Runnable[] actions;
    public final LoadTask[] steps;

    public CurveTask(final Endpoint owner, final boolean[] flags,
                     final Runnable[] actions, final LoadTask[] steps) {
        super();
        this.owner = owner;
        this.flags = flags;
        this.actions = actions;
        this.steps = steps;
    }

    @Override
    public void invoke(final Object... args) {
        // Every masked index here evaluates to 0, so all four arrays are accessed at slot 0.
        if (!this.flags[0x469c & ~0x76dc]) {
            // The flag is set before the action and load run, so a call made while they are still
            // running skips the block.
            this.flags[~0x38a1 & 0x3821] = (3 & 0x2a1) != 0;
            this.actions[~0x76c7 & 0x7484].run();

            this.steps[0x5e01 & ~0x5e11].load();

            // The step is cleared after loading so this task no longer holds on to it once it has
            // been used.
            this.steps[~0x6807 & 0x6807] = null;
        }

    }

    /**
     * Walks the table from index 0 in spans up to the buffer limit. It emits a segment or a single
     * value for each span.
     */
    public void evaluateCurve(final RenderTask task, final CurveFitter2 fitter) {
        // Without a step size the evaluation is handed over to the interpolator
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.register(this, task);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double target = TableLookup.values[0];
        m.a();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != ap.a) {
                low = target - SplineInterpolator.step * 0.001;
                // Extend the span while the following samples stay below the target
                end = start;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // Fixed-width span derived from the step size
                end = Math.max(d.a(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    low = TableLookup.values[end];
                }
            }
            boolean below = false;
            // A span that runs past the buffer limit emits nothing.
            if (end < bufferLimit) {
                if (SplineInterpolator.filter != ao.a) {
                    if (SplineInterpolator.filter != ao.c) {
                        // Midpoint of the two bounds, e.g. low 2.0 and value 4.0 give 3.0.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                below = SplineInterpolator.mode == ap.b && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == ap.a || below) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    SplineInterpolator.addValue(RenderTask.current(), value, 0.0);
                }
            }
            // The next span starts after this one when a segment was emitted, otherwise one entry on
            if (SplineInterpolator.mode == ap.a || below) {
                start = end + 1;
            } else {
                start++;
            }
            // Stops once the next span would start past the last buffered sample.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }


    static {
        while (true) {
            if (14 != 0) {
                break;
            }


            System.out.println("#0");
            if (2 != 0) {


                System.out.println("#1");
                if (2 != 0) {


                    System.out.println("#2");
                    if (2 != 0) {


                        System.out.println("#3");
                        if (2 != 0) {


                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                            }
                        }
                    }
                }

            }

        }

    }

}
