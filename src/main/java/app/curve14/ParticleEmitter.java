/*
 * Spawns particles with small random non-positive motion, and walks a shared table of values in
 * segments for a render task. Both spawn methods build the same LineLayout, the interface one by
 * casting its options to SplineCurve2. moveEntity reads static state on SplineInterpolator (scale,
 * mode, kind) and TableLookup.values. It emits segments or single values back through
 * SplineInterpolator until the start index passes the buffer limit.
 */
package app.curve14;

import shared.engine.core.modes.Mode;
import shared.engine.core.modes.Phase;
import shared.engine.core.util.MathUtil;
import shared.engine.core.Profiler;

import java.util.Random;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.LineLayout;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import particles.Particle;

import app.render6.SequenceFactory;

public class ParticleEmitter implements RegionFinder {
    private static String[] stringTable;

    private final SequenceFactory level;

    public ParticleEmitter(SequenceFactory level) {
        this.level = level;
    }

    public Particle spawn(SplineCurve2 options, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        Random random = world.random;
        // Each nextFloat factor lies in [0,1), so motionX and motionZ fall in (-0.19, 0], and
        // motionY falls in (-0.25, 0] after its extra factor of 5.
        double motionX = (random.nextFloat() * -1.9 * random.nextFloat()) * 0.1;
        double motionY = ((random.nextFloat() * -0.5 * random.nextFloat()) * 0.1) * 5.0;
        double motionZ = (random.nextFloat() * -1.9 * random.nextFloat()) * 0.1;
        return new LineLayout(world, x, y, z, motionX, motionY, motionZ, 1.0F, this.level);
    }

    @Override
    public Particle spawn(ItemSource options, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // The cast throws ClassCastException if options is any other kind of ItemSource.
        return this.spawn((SplineCurve2) options, world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void moveEntity(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the work to SplineInterpolator.create and skips the table walk
        // entirely.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE, the range runs from start up to the last entry before one that
                // reaches first, and next sits scale thousandths below first; for example, scale 2
                // gives next = first - 0.002.
                next = first - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the following entry is still below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In NONE mode a range spans max(floor(scale), 1) entries. If MathUtil.floor gives
                // 3 with start 0, end is 2 and next is values[2]; a scale below 1 still covers one
                // entry.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }

            // Only the NONE branch can put end at or past limit; nothing is emitted then, and the
            // step below ends the loop.
            if (end >= limit) {
                index = 0;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Any kind other than SURFACE or OCEAN_FLOOR averages, so value 1.0 and
                        // next 3.0 give 2.0; SURFACE keeps value and OCEAN_FLOOR takes next.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // index is reused here as a flag: 1 marks a PARTIAL range whose start entry lies
                // below first.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.emitSegment(task, value, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int nextStart;
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                nextStart = end + 1;
            } else {
                nextStart = start + 1;
            }

            start = nextStart;
            // The walk stops once start would pass the last valid entry, limit - 1.
            if (nextStart > limit - 1) {
                return;
            }
        }
    }
}
