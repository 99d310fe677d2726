/*
 * An interval over two Bounds that also carries an enabled flag, render settings and an options
 * map, and accepts only the FACE_NADIR anchor. Its paint walks TableLookup.values up to the render
 * buffer limit in chunks. For each chunk it picks a value using the SplineInterpolator mode and
 * filter, then draws either a range or a single point.
 */
package app.render3;

import app.base.core.Profiler;
import app.base.core.types.Mode;
import app.base.core.types.Phase;
import app.base.core.math.MathUtil;

import java.util.Map;

import app.Interval;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Anchor;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.render4.RenderSettings;

import app.curve15.RenderTask;

public final class LayoutResult2 extends Interval {
    private final boolean isEnabled;
    private final RenderSettings settings;
    private final Map<String, String> options;

    public LayoutResult2(Bounds beta, Bounds epsilon, boolean isEnabledIn, RenderSettings settings, Map<String, String> map) {
        super(beta, epsilon);
        this.isEnabled = isEnabledIn;
        this.settings = settings;
        this.options = map;
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    public RenderSettings getSettings() {
        return this.settings;
    }

    public Map<String, String> getOptions() {
        return this.options;
    }

    @Override
    public boolean accepts(Anchor anchor) {
        // Every anchor other than FACE_NADIR, including null, is rejected.
        return anchor == Anchor.FACE_NADIR;
    }

    @Override
    public void paint(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the work to create, and the table walk never runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference stays fixed at the first table entry for the whole walk, and an empty
        // table makes this read throw.
        double reference = TableLookup.values[0];
        Profiler.checkpoint();

        // Walks the table in chunks; each pass draws from start to end and picks the next start.
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // When mode is not NONE, lower sits scale times 0.001 below the reference, so a
                // scale of 2000 gives reference minus 2.
                lower = reference - SplineInterpolator.scale * 0.001;
                end = start;
                // The end index grows while the next entry is still below the reference, but never
                // past limit minus 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // In NONE mode each chunk is MathUtil.floor(scale) entries wide, and at least 1.
                // For example, if floor gives 3 and start is 4, end is 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // Only the fixed-width branch can push end to limit or beyond, and then nothing is
            // drawn but the walk still advances.
            if (end < limit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // OCEAN_FLOOR takes lower, SURFACE keeps the value, and any other filter
                        // uses their midpoint.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawAt(RenderTask.getActive(), value, 0.0);
                }
            }

            // A range draw jumps past end, while a single-point draw advances by one entry.
            start = (SplineInterpolator.mode != Phase.NONE && !ranged) ? start + 1 : end + 1;
            if (start > limit - 1) {
                return;
            }
        }
    }
}
