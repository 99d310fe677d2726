package app.curve13;

import a.b.TreeFeature.Enums.Mode;
import a.b.TreeFeature.Enums.Phase;
import a.b.TreeFeature.Util.MathUtil;
import a.b.TreeFeature.Profiler;

import app.ItemSeekGoal;

import app.curve3.TableLookup;

import app.curve4.WalkingPathNavigator;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import app.curve18.Chunk;

import app.curve22.Mob;

public class TextLayout2 extends WalkingPathNavigator {
    private static String[] labels;
    public final Chunk source;

    public TextLayout2(Chunk chunk, Mob mob, Context context) {
        super(mob, context);
        source = chunk;
    }

    @Override
    public boolean canNavigateTo(Vector3 target) {
        return !entity.getPathTo(target.toBlockPos()).reachesTarget();
    }

    @Override
    public void tick() {
        // The base tick is skipped while the seek goal is active for the resolved chunk.
        if (!ItemSeekGoal.isGoalActive(Chunk.resolve(source)))
            super.tick();
    }

    @Override
    public void followCurrentPath(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create instead of stepping through the table.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startPos = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double shifted = 0.0;
            int endPos;
            double value;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Tolerance is scaled by 0.001 here, so a tolerance of 250 puts shifted at first
                // minus 0.25.
                shifted = first - SplineInterpolator.tolerance * 0.001;
                endPos = startPos;
                // advance to the last entry that still lies before first
                while (endPos < limit - 1 && TableLookup.values[endPos + 1] < first) {
                    endPos++;
                }
                value = first;
            } else {
                // fixed step size taken from the tolerance
                endPos = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startPos - 1;
                value = TableLookup.values[startPos];
                // With a step running past the buffer, shifted stays 0.0 and nothing is applied
                // for this block.
                if (endPos < limit) {
                    shifted = TableLookup.values[endPos];
                }
            }

            boolean catchUp = false;
            // Only blocks whose end lies inside the buffer are applied.
            if (endPos < limit) {
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode == Mode.SHIFTED) {
                        value = shifted;
                    } else {
                        // In the remaining mode the value is the midpoint, so shifted 2.0 and
                        // value 3.0 give 2.5.
                        value = 0.5 * (shifted + value);
                    }
                }
                // Catch-up applies a range only when the start entry still lies before the
                // first.
                catchUp = SplineInterpolator.phase == Phase.CATCH_UP && TableLookup.values[startPos] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || catchUp) {
                    SplineInterpolator.applyRange(task, value, startPos, endPos);
                } else {
                    SplineInterpolator.apply(RenderTask.current(), value, 0.0);
                }
            }

            // the start moves past the range after a range was applied or in indexed mode;
            // otherwise startPos moves on by one entry
            if (SplineInterpolator.phase == Phase.INDEXED || catchUp) {
                // The next block starts right after the applied range, so ranges never overlap;
                // with tolerance 4 and start 0, end is 3 and the next start is 4.
                startPos = endPos + 1;
            } else {
                startPos++;
            }
        } while (startPos <= limit - 1);
    }
}
