/*
 * Renders a RenderTask by walking the shared TableLookup.values table in windows, and answers key
 * queries through the wrapped FloatRange. The static SplineInterpolator settings scale, mode and
 * filter decide window width, emitted level and whether the walk happens at all, so they must be
 * set before apply runs.
 */
package app.cache.loader;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.AbstractCriterionInstance;

import app.curve10.SplineInterpolator;

import app.curve13.Clock3;

import app4.Partition.RenderTask;

import app.curve19.FloatRange;

import app.sampling.JsonHelper;

/**
 * A criterion instance backed by a {@link FloatRange}.
 */
public class KeyframeTrack extends AbstractCriterionInstance {

    private static String[] labels;

    private final FloatRange host;

    public KeyframeTrack(final JsonHelper helper, final FloatRange host) {
        super(Clock3.now(), helper);
        this.host = host;
    }

    public boolean hasKeyAt(final double time) {
        return host.matchesSquared(time);
    }

    @Override
    public void apply(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // No window starts at limit or beyond; the loop returns once the next start passes limit -
        // 1.
        final int limit = RenderTask.getBufferLimit();
        final double origin = TableLookup.values[0];
        int start = 0;

        m.a();

        while (true) {
            double previous = 0.0;
            double level;
            int last;

            if (SplineInterpolator.mode != ap.a) {
                // previous sits a thousandth of scale below the first table value, e.g. origin 10
                // and scale 500 give 9.5.
                previous = origin - SplineInterpolator.scale * 0.001;
                // advance while the following entry is still below the first value
                last = start;
                while (last < limit - 1 && TableLookup.values[last + 1] < origin) {
                    last++;
                }
                level = origin;
            } else {
                // Windows span max(d.a(scale), 1) entries, so any result below 1 still gives a
                // single-entry window; with 3 and start 0, last is 2.
                last = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                if (last < limit) {
                    previous = TableLookup.values[last];
                }
            }

            int next;
            if (last >= limit) {
                // In mode ap.a, last + 1 is past limit - 1 here, so an overrunning window ends the
                // walk.
                next = SplineInterpolator.mode == ap.a ? last + 1 : start;
            } else {
                // Filter ao.a keeps level, ao.c replaces it with previous, and any other value
                // averages the two: previous 2 and level 4 give 3.
                if (SplineInterpolator.filter != ao.a) {
                    if (SplineInterpolator.filter != ao.c) {
                        level = 0.5 * (previous + level);
                    } else {
                        level = previous;
                    }
                }

                // In mode ap.b, only a start entry below the first table value is emitted as a
                // full window, as in ap.a.
                final boolean held = SplineInterpolator.mode == ap.b && TableLookup.values[start] < origin;

                if (SplineInterpolator.mode == ap.a || held) {
                    SplineInterpolator.emit(task, level, start, last);
                } else {
                    SplineInterpolator.emitLevel(RenderTask.isEnabled(), level, 0.0);
                }

                // Only emitted windows advance start past last; otherwise start moves on by one entry.
                next = (SplineInterpolator.mode == ap.a || held) ? last + 1 : start + 1;
            }

            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
