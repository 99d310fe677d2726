/*
 * Builds particle segments for a curve factory and walks a sample buffer in runs, handing each run
 * to the spline interpolator. findRegion casts its anchor and delegates to generate, which makes a
 * white Particle sourced from the shared config. placeBranches reads the interpolator's shared
 * scale, mode and filter settings with Samples.values, picks a run end, derives a level for it,
 * and moves the start forward until it passes the buffer limit.
 */
package app.text.layout;

import lib.shared.core.Profiler;
import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.math.MathUtil;

import app.curve10.SplineInterpolator;
import app.curve2.SplineCurve2;
import app.curve3.Samples;
import app.curve5.Bounds2;
import app.render2.World;
import app.render6.SequenceFactory;
import app.search.Particle;
import app3.search2.CurveFactory2;
import app.search4.Segment;
import app3.Anchor4;
import app.curve15.RenderTask;

public class TreeFeature implements CurveFactory2 {

    private final SequenceFactory config;

    public TreeFeature(SequenceFactory config) {
        this.config = config;
    }

    @Override
    public Segment findRegion(Anchor4 _locale, World g, double x1, double y1, double z1, double x2, double y2, double z2) {
        // The cast requires the anchor to be a SplineCurve2; any other Anchor4 throws
        // ClassCastException.
        return generate((SplineCurve2) _locale, g, x1, y1, z1, x2, y2, z2);
    }

    public Segment generate(SplineCurve2 _locale, World g, double x1, double y1, double z1, double x2, double y2, double z2) {
        Particle tree = new Particle(g, x1, y1, z1, x2, y2, z2, null);
        tree.setSourceList(this.config);
        tree.setColor(1.0f, 1.0f, 1.0f);
        // nextInt(5) yields 0 to 4, so the maximum age is 3 to 7.
        tree.setMaxAge(3 + g.random().nextInt(5));
        return tree;
    }

    public void placeBranches(RenderTask task, Bounds2 bounds) {
        // A zero scale hands the whole task to the interpolator and returns.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = Samples.values[0];
        Profiler.begin();
        while (true) {
            double z = 0.0;
            int i;
            double y;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits just under the first sample, e.g. scale 500 gives first minus
                // 0.5.
                z = first - SplineInterpolator.scale * 0.001;
                i = start;
                // advance while the following samples stay below the first one
                while (i < count - 1 && Samples.values[i + 1] < first) {
                    i++;
                }
                y = first;
                end = i;
            } else {
                // The run length is floor(scale) but at least 1: scale 2.7 with start 4 gives i =
                // 2 + 4 - 1 = 5, covering samples 4 and 5.
                i = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                y = Samples.values[start];
                end = i;
                // A run may reach past the buffer; z then stays 0 and the end < count check below
                // skips creation.
                if (i < count) {
                    z = Samples.values[i];
                }
            }
            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Other filters average the run's first and last values, e.g. 2 and 4 give
                        // 3; OCEAN_FLOOR takes the last value and SURFACE keeps the first.
                        y = 0.5 * (z + y);
                    } else {
                        y = z;
                    }
                }
                advance = SplineInterpolator.mode == Phase.SCAN && Samples.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, y, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), y, 0.0);
                }
            }
            // continue after the drawn range, or one sample further on
            int next = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : start + 1;
            start = next;
            // Stops once the next start would pass the last buffer index.
            if (next > count - 1) {
                return;
            }
        }
    }
}
