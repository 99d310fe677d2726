/*
 * Builds a 9×7×9 structure piece and drives a table-based curve walk. tryCreate reserves an
 * oriented box only if it is valid and does not overlap an existing cell. expandNodes then grows
 * branches to the left and right. canPlace writes a fixed layout of filler, cache and pane blocks
 * into the box in local coordinates. fillRoute either hands everything to SplineInterpolator or
 * walks TableLookup.values in windows, calling SplineInterpolator.create for each one.
 */
package app5;

import common.util.runtime.Profiler;
import common.util.runtime.modes.Mode;
import common.util.runtime.modes.Phase;
import common.util.runtime.math.MathUtil;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;
import app.curve2.Placement;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve8.Cell4;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve14.SlotLayout;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

public class RoadGenerator extends Placement {
    private static String[] labels;

    /**
     * Passes placements to the superclass with the default search config, applies the facing
     * through applyMode, and then stores the reserved box in region.
     */
    public RoadGenerator(final int placements, final BlockSetter featureConfiguration, final Direction direction) {
        super(SearchConfig.DEFAULT, placements);
        applyMode(direction);
        region = featureConfiguration;
    }

    /**
     * Only forwards the palette config; this class sets neither a facing nor region here.
     */
    public RoadGenerator(final Brush build_1, final Config paletteBuilder_1) {
        super(SearchConfig.DEFAULT, paletteBuilder_1);
    }

    @Override
    public void expandNodes(final AbstractSession pickedCell, final List<AbstractSession> allCells, final Random rand) {
        final Direction pivotDirection = getStore();
        // the branch size depends on the facing
        final int size = pivotDirection == Direction.NORTH || pivotDirection == Direction.WEST ? 5 : 1;
        // Each branch gets its own flag, which is false only when nextInt(8) returns 0, a 1 in 8
        // chance. Left draws from rand before right, so swapping these calls changes the result
        // for a given seed.
        this.growLeft((Cell4) pickedCell, allCells, rand, 0, size, rand.nextInt(8) > 0);
        this.growRight((Cell4) pickedCell, allCells, rand, 0, size, rand.nextInt(8) > 0);
    }

    public static RoadGenerator tryCreate(final List<AbstractSession> allCells, final int sx, final int sy, final int sz, final Direction rotation, final int proximity) {
        // The box is offset by -3 on the first local axis and spans 9 by 7 by 9 from (sx, sy, sz),
        // rotated by the given direction.
        final BlockSetter featureConfiguration = BlockSetter.createOriented(sx, sy, sz, -3, 0, 0, 9, 7, 9, rotation);
        // Returns null when the box is invalid or when findByBounds finds a cell already covering
        // it. Otherwise the proximity value becomes the placements count.
        if (!isValidBox(featureConfiguration) || AbstractSession.findByBounds(allCells, featureConfiguration) != null) {
            return null;
        } else {
            return new RoadGenerator(proximity, featureConfiguration, rotation);
        }
    }

    @Override
    public boolean canPlace(final TimedSource visitedBlocks, final BlockBounds chunk, final HeightRange chunkHeightRange, final Random rand, final BlockSetter blocks, final Point2 chunkCoords, final Vector3 offset) {
        // Both two-sided pane states are built once and reused by the calls below.
        BlockState northSouth = ((BlockState) Flag.Pane.defaultState().with(SlotLayout.NORTH, true)).with(SlotLayout.SOUTH, true);
        BlockState eastWest = ((BlockState) Flag.Pane.defaultState().with(SlotLayout.EAST, true)).with(SlotLayout.WEST, true);
        // Local x and z run from 0 to 8, matching the 9-wide box from tryCreate. This call covers
        // the two lowest layers, y 0 to 1.
        this.carveRegion(visitedBlocks, blocks, 0, 0, 0, 8, 1, 8, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        // Fills the whole interior at y 2 to 5 with the cache state.
        this.carveRegion(visitedBlocks, blocks, 0, 2, 0, 8, 5, 8, Flag.Cache.defaultState(), Flag.Cache.defaultState(), false);
        // The top layer at y 6 covers only z 0 to 5, the front part of the box.
        this.carveRegion(visitedBlocks, blocks, 0, 6, 0, 8, 6, 5, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        // Front wall at z 0 in two sections, x 0–2 here and x 6–8 next, which leaves x 3 to 5
        // open.
        this.carveRegion(visitedBlocks, blocks, 0, 2, 0, 2, 5, 0, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        this.carveRegion(visitedBlocks, blocks, 6, 2, 0, 8, 5, 0, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        // Single-column panes at x 1 and x 7 inside those wall sections, at y 3 to 4.
        this.carveRegion(visitedBlocks, blocks, 1, 3, 0, 1, 4, 0, eastWest, eastWest, false);
        this.carveRegion(visitedBlocks, blocks, 7, 3, 0, 7, 4, 0, eastWest, eastWest, false);
        // A raised floor at y 2 over the back half, z 4 to 8.
        this.carveRegion(visitedBlocks, blocks, 0, 2, 4, 8, 2, 8, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        this.carveRegion(visitedBlocks, blocks, 1, 1, 4, 2, 2, 4, Flag.Cache.defaultState(), Flag.Cache.defaultState(), false);
        this.carveRegion(visitedBlocks, blocks, 6, 1, 4, 7, 2, 4, Flag.Cache.defaultState(), Flag.Cache.defaultState(), false);
        this.carveRegion(visitedBlocks, blocks, 1, 3, 8, 7, 3, 8, eastWest, eastWest, false);
        // Corner panes at (0,3,8) and (8,3,8) join the back row of east-west panes to the side
        // runs of north-south panes.
        this.visitCell(visitedBlocks, ((BlockState) Flag.Pane.defaultState().with(SlotLayout.WEST, true)).with(SlotLayout.SOUTH, true), 0, 3, 8, blocks);
        this.visitCell(visitedBlocks, ((BlockState) Flag.Pane.defaultState().with(SlotLayout.EAST, true)).with(SlotLayout.SOUTH, true), 8, 3, 8, blocks);
        this.carveRegion(visitedBlocks, blocks, 0, 3, 6, 0, 3, 7, northSouth, northSouth, false);
        this.carveRegion(visitedBlocks, blocks, 8, 3, 6, 8, 3, 7, northSouth, northSouth, false);
        // Side wall pieces at x 0 and x 8 for y 3–5, z 4–5, with a cross wall at z 5 following.
        this.carveRegion(visitedBlocks, blocks, 0, 3, 4, 0, 5, 5, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        this.carveRegion(visitedBlocks, blocks, 8, 3, 4, 8, 5, 5, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        this.carveRegion(visitedBlocks, blocks, 1, 3, 5, 2, 5, 5, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        this.carveRegion(visitedBlocks, blocks, 6, 3, 5, 7, 5, 5, Flag.Filler.defaultState(), Flag.Filler.defaultState(), false);
        this.carveRegion(visitedBlocks, blocks, 1, 4, 5, 1, 5, 5, eastWest, eastWest, false);
        this.carveRegion(visitedBlocks, blocks, 7, 4, 5, 7, 5, 5, eastWest, eastWest, false);
        // Calls settleColumn at y -1 for each of the 9 × 6 = 54 positions under z 0 to 5, the same
        // span as the top layer.
        for (int z = 0; z <= 5; z++) {
            for (int x = 0; x <= 8; x++) {
                this.settleColumn(visitedBlocks, Flag.Filler.defaultState(), x, -1, z, blocks);
            }
        }
        // Always reports success once the layout has been written.
        return true;
    }

    @Override
    public void fillRoute(final RenderTask task, final CurveFitter2 fitter) {
        // A scale of exactly 0.0 delegates the whole route to SplineInterpolator.create(this,
        // task) and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        // Entry 0 is the reference value for the whole walk and is read even when limit is 0. In
        // that case the first pass ends the loop.
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double cacheAt = 0.0;
            double altAtIndex;
            int offset;
            if (SplineInterpolator.mode != Phase.NONE) {
                // cacheAt is the first value lowered by scale thousandths. For example, first
                // 10.0 and scale 50 give 9.95.
                cacheAt = first - SplineInterpolator.scale * 0.001;
                offset = index;
                // advance while the following entries stay below the first value
                while (offset < limit - 1 && TableLookup.values[offset + 1] < first) {
                    offset++;
                }
                altAtIndex = first;
            } else {
                // Window length is the scale rounded by toInt, but at least 1. For example, scale
                // 3.0 at index 4 gives offset 6, so the window spans entries 4 to 6. A scale below
                // 1 gives offset equal to index.
                offset = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + index - 1;
                altAtIndex = TableLookup.values[index];
                // When the window runs past the end, cacheAt stays 0.0, and the offset < limit
                // check below skips the create call for this pass.
                if (offset < limit) {
                    cacheAt = TableLookup.values[offset];
                }
            }
            boolean matched = false;
            if (offset < limit) {
                // SURFACE keeps altAtIndex, UPPER takes cacheAt, and any other filter averages the
                // two. Entries 2.0 and 4.0 give 3.0, and first 10.0 with cacheAt 9.95 gives 9.975.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter == Mode.UPPER) {
                        altAtIndex = cacheAt;
                    } else {
                        altAtIndex = 0.5 * (cacheAt + altAtIndex);
                    }
                }
                // matched can only be true in BOUNDED mode, and only when the entry at index lies
                // below the first value taken from entry 0.
                matched = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.create(task, altAtIndex, index, offset);
                } else {
                    // Unmatched windows in non-NONE modes go to the current RenderTask with a
                    // fixed 0.0 instead of the given task and range.
                    SplineInterpolator.create(RenderTask.current(), altAtIndex, 0.0);
                }
            }
            // index moves forward in NONE mode or on a match. Otherwise index moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                // Continuing the example, offset 6 makes the next index 7, so windows in NONE mode
                // never overlap.
                index = offset + 1;
            } else {
                index++;
            }
            // The walk ends once index passes the last entry, limit - 1.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
