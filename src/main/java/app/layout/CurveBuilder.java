/*
 * Builds particles for curve anchors and samples a shared value table into a render task.
 * findRegion casts its anchor to SplineCurve2 and delegates to findSplineRegion, which makes a
 * SmokeParticle wired to the stored SequenceFactory. sample walks TableLookup.values up to the
 * task buffer limit in windows chosen by the static Interpolator mode, step and filter, emitting
 * either a range or a single value per window.
 */
package app.layout;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import geometry.Bounds2;

import shared.Anchor4;
import shared.factory.CurveFactory2;

import interp.Interpolator;

import app.render2.World;

import app.curve15.RenderTask;
import app4.SmokeParticle;

import app.search4.Particle;

import app.render6.SequenceFactory;

public  class  CurveBuilder  implements CurveFactory2 {
    private static String[] names;
    private final SequenceFactory sourceList;

    public CurveBuilder(SequenceFactory sourceList) {
        this.sourceList = sourceList;
    }

    public Particle findSplineRegion(SplineCurve2 curve, World world, double x, double y, double z, double dx, double dy, double dz) {
        SmokeParticle particle = new SmokeParticle(world, x, y, z, dx, null);
        particle.setSourceList(this.sourceList);
        return particle;
    }

    @Override
    public Particle findRegion(Anchor4 anchor, World world, double x, double y, double z, double dx, double dy, double dz) {
        // The cast throws ClassCastException for any anchor that is not a SplineCurve2.
        return this.findSplineRegion((SplineCurve2) anchor, world, x, y, z, dx, dy, dz);
    }

    public void sample(RenderTask task, Bounds2 bounds) {
        // A zero step emits an idle result and never reads the table.
        if (Interpolator.step == 0.0) {
            Interpolator.emitIdle(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the threshold for every window.
        double threshold = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double target = 0.0;
            int end;
            double value;
            if (Interpolator.mode != Phase.NONE) {
                target = threshold - Interpolator.step * 0.001;
                end = index;
                // skip the following entries that are still below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // If the step converts to 3 and index is 4, the window covers entries 4 to 6.
                end = Math.max(MathUtil.toInt(Interpolator.step), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            int last = end;

            boolean advance;
            if (last >= limit) {
                advance = false;
            } else {
                if (Interpolator.filter != Mode.RAW) {
                    if (Interpolator.filter != Mode.SNAP) {
                        // Any filter other than RAW or SNAP averages, so value 2 and target 4 give
                        // 3.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                advance = Interpolator.mode == Phase.ACTIVE && TableLookup.values[index] < threshold;
                if (Interpolator.mode == Phase.NONE || advance) {
                    Interpolator.emit(task, value, index, last);
                } else {
                    // This goes to the current task, not the task passed in.
                    Interpolator.emitSingle(RenderTask.current(), value, 0.0);
                }
            }

            // The index jumps past the window when entries were emitted as a range; otherwise
            // index moves on by one entry.
            int next = Interpolator.mode == Phase.NONE || advance ? last + 1 : index + 1;
            index = next;
            // Since last is never below index, next always grows and the loop ends.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
