/*
 * Provides an entity refresh step and a walk over a sample table. Refresh runs on roughly one call
 * in twenty; it reads the cell position stored under Key.KEY and, if that cell lies within 3 units
 * of the entity and is pathable, connects its pipe block. fillFrom walks TableLookup.values up to
 * the render buffer limit, groups samples into windows set by the interpolator's tolerance, mode
 * and kind, and passes each window's value to SplineInterpolator.
 */
package app.search2;

import util.common.base.Profiler;
import util.common.base.modes.Mode;
import util.common.base.modes.Phase;
import util.common.base.numeric.MathUtil;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.PipeBlock;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;

import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;
import app.search.sorted.BlockState;

import app.curve16.Context;
import app.curve16.Key;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Entity;

import app.render5.RefreshableCache;

import app.curve23.CellPos;

public class PathFinder extends RefreshableCache<Entity>
{
    private static String[] names;

    public PathFinder() {
        // Pairs Key.KEY, the key doRefresh reads back, with DefaultValues.DEFAULTS.
        super(ImmutableMap.of(Key.KEY, DefaultValues.DEFAULTS));
    }

    @Override
    public boolean isUsable(Context context, Entity entity)
    {
        // nextFloat is uniform in [0, 1), so this passes about 5% of the time.
        return context.random.nextFloat() > 0.95F;
    }

    @Override
    public void doRefresh(Context context, Entity entity, long currentTime)
    {
        // Requires the entry under Key.KEY to be present and to be a CellPos; otherwise get or the
        // cast throws.
        Vector3 pos = ((CellPos) entity.getStorage().find(Key.KEY).get()).getVector();

        if (pos.isWithin(entity.getPosition(), 3.0D))
        {
            BlockState state = context.getBlockState(pos);

            if (state.hasFlag(Flag.PATHABLE))
            {
                // The cast relies on every PATHABLE block being a PipeBlock.
                PipeBlock pipeBlock = (PipeBlock)state.getBlock();
                pipeBlock.connectTo(context, pos, (Direction) null);
            }
        }
    }

    @Override
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance skips the windowed walk and lets SplineInterpolator build from the task
        // directly.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int size = RenderTask.getBufferLimit();
        // first holds the opening sample for the whole walk, and windows in non-NONE modes compare
        // against it.
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double second = 0.0;
            int readIn;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // second sits tolerance/1000 below first, so tolerance 5 gives first minus 0.005.
                second = first - SplineInterpolator.tolerance * 0.001;
                readIn = start;

                // advance while the following sample is still below the first one
                while (readIn < size - 1 && TableLookup.values[readIn + 1] < first) {
                    ++readIn;
                }

                value = first;
                end = readIn;
            } else {
                // Fixed-width window of at least one sample: tolerance 3 and start 4 give end 6.
                end = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                if (end < size) {
                    second = TableLookup.values[end];
                }
            }

            int next;
            // Only a NONE window can run past the table, because the scan above stops at size - 1.
            // Moving to end + 1 then ends the loop.
            if (end >= size) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // SURFACE keeps the start value, END takes the second one, anything else blends both
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (second + value);
                    } else {
                        value = second;
                    }
                }

                // partial holds only when the window's own start sample lies below the fixed first
                // value.
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
                }

                // Range emits jump past the window, while single-point emits advance one sample.
                next = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
            }

            start = next;
            // Stops once the next start would fall beyond the last sample.
            if (next > size - 1) {
                return;
            }
        }
    }
}
