package app.search;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.Key3;

import app.curve15.RenderTask;

public class FloatMath {
    private static String[] labels;

    public FloatMath() {
    }

    /**
     * A null world counts as depth 0.
     */
    public static int depthOf(Context world) {
        int v;
        if (world != null) {
            v = depth(world.getContext());
        } else {
            v = 0;
        }
        return v;
    }

    /**
     * IDLE maps to -1, DONE and any other state to 0, ACTIVE to 1.
     */
    public static int depth(Key3<Context> ctx) {
        if (ctx == Context.IDLE) {
            return -1;
        }
        if (ctx == Context.DONE) {
            return 0;
        }
        if (ctx == Context.ACTIVE) {
            return 1;
        }
        return 0;
    }

    /**
     * True only when the state is IDLE.
     */
    public static boolean isBusy(Context ctx) {
        int v;
        if (ctx.getContext() != Context.IDLE) {
            v = 0;
        } else {
            v = 1;
        }
        return v != 0;
    }

    /**
     * True when depth is 0, which holds for DONE and any state other than IDLE or ACTIVE.
     */
    public static boolean isDeep(Context ctx) {
        int v;
        if (depth(ctx.getContext()) != 0) {
            v = 0;
        } else {
            v = 1;
        }
        return v != 0;
    }

    public static boolean isActive(Context ctx) {
        int v;
        if (ctx.getContext() != Context.ACTIVE) {
            v = 0;
        } else {
            v = 1;
        }
        return v != 0;
    }

    /** True when there is no world to weigh layers by. */
    public static boolean isFrozen(app.render2.World world) {
        return world == null;
    }

    /** True when the world's weather level is not a finite number, so no layer weight can be read from it. */
    public static boolean isDisabled(app.render2.World world) {
        return world == null || !Float.isFinite(world.getFog(0.0F)) || !Float.isFinite(world.getFog(1.0F));
    }

    public void fit(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int pos = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double a = 0.0;
            double b;
            int e;
            if (SplineInterpolator.mode != ap.a) {
                a = first - SplineInterpolator.tolerance * 0.001;
                // advance while the following entry is still below the first value
                e = pos;
                // e stays below limit here, so the e >= limit branch is reached only in the other
                // mode.
                while (e < limit - 1 && TableLookup.values[e + 1] < first) {
                    e++;
                }
                b = first;
            } else {
                // the tolerance is used as a count of entries here
                e = Math.max(d.a(SplineInterpolator.tolerance), 1) + pos - 1;
                b = TableLookup.values[pos];
                if (e < limit) {
                    a = TableLookup.values[e];
                }
            }
            int next;
            if (e >= limit) {
                // In this mode e + 1 is past limit - 1, so the loop ends below.
                next = SplineInterpolator.mode == ap.a ? e + 1 : pos;
            } else {
                // Interpolation ao.a keeps b, ao.c takes a, and any other value takes the
                // midpoint, e.g. a 2 and b 4 give 3.
                if (SplineInterpolator.interpolation != ao.a) {
                    if (SplineInterpolator.interpolation == ao.c) {
                        b = a;
                    } else {
                        b = 0.5 * (a + b);
                    }
                }
                boolean below = SplineInterpolator.mode == ap.b && TableLookup.values[pos] < first;
                if (SplineInterpolator.mode == ap.a || below) {
                    SplineInterpolator.apply(task, b, pos, e);
                    next = e + 1;
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), b, 0.0);
                    next = pos + 1;
                }
            }
            pos = next;
            if (pos > limit - 1) {
                return;
            }
        }
    }
}
