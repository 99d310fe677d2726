/*
 * Draws a particle by walking the entries of TableLookup.values, up to the RenderTask buffer size,
 * rather than moving it, once SplineInterpolator.scale is nonzero. Each pass picks a span of
 * entries and a level, then draws either the span or a single value, and the span end decides
 * where the next pass starts. SplineInterpolator's static mode, sampleMode and scale steer every
 * choice.
 */
package app.curve4;

import shared.base.common.Profiler;
import shared.base.common.math.MathUtil;
import shared.base.common.types.Mode;
import shared.base.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.Particle;
import app.curve10.SplineInterpolator;

import app.render2.World;

import app4.Partition.RenderTask;

import app.render6.SequenceFactory;

public class CurveSegment4 extends Particle {

    private static String[] labels;

    /**
     * Fixed values go to the Particle constructor alongside the caller's position, velocity, size
     * and node provider.
     */
    public CurveSegment4 (World world, double x, double y, double z, double vx, double vy, double vz, float partSize, SequenceFactory nodeProvider) {
        super(world, x, y, z, 0.1F, -0.1F, 0.1F, vx, vy, vz, partSize, nodeProvider,
                0.5F, 20, -0.004, false);
    }

    @Override
    public void moveWithCollision (RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole step to SplineInterpolator.create and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int requestedEntry = 0;
        int entryCount = RenderTask.getBufferSize();
        // values[0] is read once, before the loop, and serves as the base level for the whole
        // walk.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double nextLevel = 0.0;
            double candidateLevel;
            int lastEntry;
            boolean advance;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE the next level sits just under the base, e.g. scale 500 gives
                // first - 0.5.
                nextLevel = first - SplineInterpolator.scale * 0.001;
                lastEntry = requestedEntry;
                // skip ahead over the entries that stay below the base level
                while (lastEntry < entryCount - 1 && TableLookup.values[lastEntry + 1] < first) {
                    lastEntry++;
                }
                candidateLevel = first;
            } else {
                // In NONE mode a span holds floor(scale) entries, at least one: scale 3.7 with
                // requestedEntry 4 gives lastEntry 6, covering entries 4 to 6.
                lastEntry = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + requestedEntry - 1;
                candidateLevel = TableLookup.values[requestedEntry];
                if (lastEntry < entryCount) {
                    nextLevel = TableLookup.values[lastEntry];
                }
            }

            // A span running past the buffer draws nothing, and the step below then ends the loop.
            if (lastEntry >= entryCount) {
                advance = false;
            } else {
                // pick the current level, the next level or their average
                if (SplineInterpolator.sampleMode != Mode.CURRENT) {
                    if (SplineInterpolator.sampleMode != Mode.NEXT) {
                        candidateLevel = 0.5 * (nextLevel + candidateLevel);
                    } else {
                        candidateLevel = nextLevel;
                    }
                }

                // Entry 0 never qualifies here, since it equals the base.
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[requestedEntry] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawRange(task, candidateLevel, requestedEntry, lastEntry);
                } else {
                    SplineInterpolator.drawValue(RenderTask.getBuffer(), candidateLevel, 0.0);
                }
            }

            // Drawing a span uses it up, so the walk jumps past lastEntry; a single drawn value
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                requestedEntry = lastEntry + 1;
            } else {
                requestedEntry++;
            }
            if (requestedEntry > entryCount - 1) {
                return;
            }
        }
    }
}
