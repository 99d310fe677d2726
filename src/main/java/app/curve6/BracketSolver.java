/*
 * Handles an item used on the block in front and builds curve points or segments from the shared
 * sample array. prepare fills a bottle with honey from a hive holding at least five levels, then
 * empties the hive; failing that, it fills a water potion from water; otherwise it defers to the
 * parent. replaceOne uses up one item and hands back the result. traverse scans Samples.values
 * into runs and passes each to SplineInterpolator as a segment or a single point, as its static
 * mode, kind and scale settings direct.
 */
package app.curve6;

import lib.base.common.Profiler;
import lib.base.common.modes.Mode;
import lib.base.common.modes.Phase;
import lib.base.common.numbers.MathUtil;

import app.KeyframeInterpolator;
import sampling.layout.ReleaseStatus;

import dsp.Samples;

import app.curve5.CurveFitter2;

import search.HiveBlock;
import app.search.SeededTask;
import app.search.GuiUtils;

import app3.RenderContext2;
import app3.Potions;

import app.curve10.SplineInterpolator;

import app.curve12.ParticleSpawner;

import render4.Direction;

import app.curve14.Defaults;

import app4.Partition.RenderTask;
import app.search3.BlockKind;

import app6.Cursor;

import render7.FluidKind;

public final class BracketSolver extends KeyframeInterpolator {

    private final ParticleSpawner spawner;

    public BracketSolver() {
        this.spawner = new ParticleSpawner();
    }

    // Takes one item from the stack and hands out the given result, stored or dispensed if the stack is not used up
    private Cursor replaceOne(final RenderContext2 c, final Cursor action, final Cursor next) {
        action.shrink(1);
        // When the last item is used, the result takes the stack's place instead of being stored.
        if (action.isEmpty())
            return next.copy();
        // A negative addItem result counts as not stored, so the copy is dispensed instead; the
        // shrunk stack is returned either way.
        if (((SeededTask) c.getBlockEntity()).addItem(next.copy()) < 0)
            spawner.dispense(c, next.copy());
        return action;
    }

    @Override
    public Cursor prepare(final RenderContext2 ctx, final Cursor action) {
        // Cleared first, so the parent's fallback is the only path that does not set activity
        // here.
        setActive(false);
        final var renderer = ctx.getRenderer();
        final var pos = ctx.getPos().offset(ctx.getState().getValue(Direction.FACING));
        final var state = renderer.getBlockState(pos);

        // A hive at honey level 4 or lacking the property falls through to the water check.
        if (!state.matches(BlockKind.HIVES, b ->
                b.hasProperty(HiveBlock.HONEY_LEVEL)
        ) || (int) state.getValue(HiveBlock.HONEY_LEVEL) < 5) {
            if (!renderer.getFluidState(pos).is(FluidKind.WATER))
                return super.prepare(ctx, action);
            setActive(true);
            return replaceOne(ctx, action, GuiUtils.setPotion(new Cursor(Defaults.POTION), Potions.WATER));
        }
        ((HiveBlock) state.getBlock()).releaseAndReset(renderer.getWorld(), state, pos, null, ReleaseStatus.EMPTIED);
        setActive(true);
        return replaceOne(ctx, action, new Cursor(Defaults.HONEY_BOTTLE));
    }

    @Override
    public void traverse(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        final var end = RenderTask.count();
        // The first sample is the threshold for every run.
        final var thr = Samples.values[0];
        int i = 0;
        Profiler.mark();
        do {
            double next = 0.0;
            double k;
            int last;
            if (SplineInterpolator.mode != Phase.FIXED) {
                next = thr - SplineInterpolator.scale * 0.001;
                last = i;
                // extend the run while the following samples stay below the threshold
                while (last < end - 1 && Samples.values[last + 1] < thr)
                    last++;
                k = thr;
            } else {
                // With a scale of 3 at i = 4, last is 6 and the window covers entries 4 to 6; a
                // scale below 1 keeps the width at one entry.
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + i - 1;
                k = Samples.values[i];
                if (last < end)
                    next = Samples.values[last];
            }
            boolean whole = SplineInterpolator.mode == Phase.FIXED;
            // A fixed window past the end adds nothing, yet whole stays true, so i jumps beyond
            // end and the loop stops.
            if (last < end) {
                // START keeps k, END takes next, and any other kind uses the midpoint; with
                // threshold 1.0 and scale 2 outside fixed mode, next is 0.998 and the midpoint is
                // 0.999.
                if (SplineInterpolator.kind != Mode.START)
                    k = SplineInterpolator.kind == Mode.END ? next : 0.5 * (next + k);
                // In BELOW mode, a run becomes a segment only when its first sample is under the
                // threshold.
                whole = whole || SplineInterpolator.mode == Phase.BELOW && Samples.values[i] < thr;
                if (whole)
                    SplineInterpolator.addSegment(task, k, i, last);
                else
                    SplineInterpolator.addPoint(RenderTask.current(), k, 0.0);
            }
            // The scan moves past the run when a segment was added; otherwise on by one entry.
            i = whole ? last + 1 : i + 1;
        } while (i <= end - 1);
    }
}
