/*
 * Builds smoke particles for curve segments and strokes a polyline from the shared
 * TableLookup.values table, using settings held in static fields of SplineInterpolator. The
 * ItemSource overload of createSegment passes its work to the SplineCurve2 overload. That overload
 * attaches this factory's sequence source to each particle. strokePolyline either hands the whole
 * task to SplineInterpolator.create or walks the table, grouping entries into runs and drawing
 * each run as a range or as a point.
 */
package app7;

import engine.core.base.modes.Mode;

import engine.core.base.modes.Phase;

import engine.core.base.math.MathUtil;

import engine.core.base.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve14.ParticleType;

import app.curve15.RenderTask;

import app.search4.Particle;

import app5.SegmentKind;

import app.curve20.PathWalker;

import app.render6.SequenceFactory;
import app.curve21.SmokeParticle;

public class BezierFactory implements RegionFinder {

    /**
     * Handed to every particle built here through setSourceList.
     */
    public final SequenceFactory source;
    private static String[] labels;

    public BezierFactory(SequenceFactory sequence) {
        source = sequence;
    }

    public Particle createSegment(SplineCurve2 curve, World world,
                                  double previousX, double previousY,
                                  double midX, double midY, double currentX,
                                  double currentY) {
        PathWalker particle = new SmokeParticle(world, previousX, previousY, midX,
                SegmentKind.DEFAULT,
                ParticleType.STANDARD, null);

        // Each particle gets the same small gravity and a fixed colour before it is returned.
        particle.gravity = 0.01F;
        particle.setColor(0.582F, 0.448F, 0.082F);
        particle.setSourceList(source);
        return particle;
    }

    @Override
    public Particle createSegment(ItemSource source, World world,
                                  double previousX, double previousY,
                                  double midX, double midY, double currentX,
                                  double currentY) {
        // The cast throws ClassCastException when the source is not a SplineCurve2.
        return createSegment((SplineCurve2) source, world, previousX, previousY,
                midX, midY, currentX, currentY);
    }

    public void strokePolyline(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero skips the table walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // The first table entry is the reference that later entries are compared against when the
        // phase is not NONE.
        double first = TableLookup.values[0];
        Profiler.swap();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // next sits tolerance thousandths below first; for example, tolerance 2 and first
                // 1.0 give 0.998.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-size groups of at least one entry: tolerance 3 from start 0 gives end 2
                // and next = values[2].
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.PLAIN) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // Kinds other than PLAIN and SURFACE average the two values; for example,
                        // next 0.998 and value 1.0 give 0.999.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // In the PARTIAL phase, only a start entry below first is drawn as a range;
                // otherwise a single point is drawn.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // move on to the entry after the handled run
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // A drawn range is skipped as a whole; otherwise the walk steps one entry. Because
                // end is never below start, start always grows and the loop ends. For example,
                // count 5 and tolerance 2 in phase NONE draw entries 0–1 and 2–3. Then start 4
                // gives end 5, which is past the table, so entry 4 is not drawn and the walk
                // returns.
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
