/*
 * Places blocks on a canvas and walks a value table in segments. sampleCurve starts only when pos
 * is inside the canvas and its neighbour is not, then moves a cursor east, filling each position
 * and rolling a block onto four sides until that side's roll first fails. It then caps the end and
 * scatters blocks over a 7 by 7 grid, with a chance set by MathUtil.falloff. fillSegments reads
 * the static scale, mode and filter of SplineInterpolator to pick segments of TableLookup.values
 * and report a value for each.
 */
package app.search.sorted;

import lib.engine.runtime.Profiler;
import lib.engine.runtime.numbers.MathHelper;
import lib.engine.runtime.state.Mode;
import lib.engine.runtime.state.Phase;
import app.curve.HeightRange;
import app.curve10.SplineInterpolator;
import app.curve12.BlockCursor;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve23.CarverConfiguration;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import render.scene.surface.curve.Canvas;
import app.render5.Feature;
import util.math.MathUtil;
import app.search2.CurveCodec;
import app.text.layout.Vector3;
import app2.Context;
import app5.Renderer;
import app6.Flag;

import com.mojang.serialization.Codec;

import java.util.Random;

public class CurveSampler extends Feature {

    public CurveSampler(Codec codec) {
        super(codec);
    }

    /**
     * Returns false only when the start check fails. Otherwise it returns true, whether the walk
     * ends at a solid position or by leaving the canvas.
     */
    public boolean sampleCurve(Canvas canvas, BlockBounds bounds, HeightRange heightRange,
                                Random random, Vector3 pos, CurveCodec codec) {
        if (!canvas.isInside(pos) || canvas.isInside(pos.getNeighbor())) {
            return false;
        }

        BlockCursor cursor = pos.getCursor();
        // neighbor is used only as the base for getRelative lookups of positions beside cursor or
        // cellCursor.
        BlockCursor neighbor = pos.getCursor();
        // Once a side's flag turns false, the && short-circuit stops calling rollChance for it, so
        // that side draws no more random numbers and gets no more blocks.
        boolean flagA = true;
        boolean flagB = true;
        boolean flagC = true;
        boolean flagD = true;

        // Fill the column; each side keeps rolling only while its earlier rolls succeeded.
        while (canvas.isInside(cursor)) {
            // A solid position ends the method with true, which skips the end cap and the grid
            // scatter.
            if (Context.isSolid(cursor)) {
                return true;
            }
            canvas.setBlock(cursor, Flag.BLOCK.getDefaultState(), 2);
            flagA = flagA && rollChance(canvas, random, neighbor.getRelative(cursor, Direction.DOWN));
            flagB = flagB && rollChance(canvas, random, neighbor.getRelative(cursor, Direction.NORTH));
            flagC = flagC && rollChance(canvas, random, neighbor.getRelative(cursor, Direction.SOUTH));
            flagD = flagD && rollChance(canvas, random, neighbor.getRelative(cursor, Direction.WEST));
            cursor.move(Direction.EAST);
        }

        // The walk stops on the first position outside the canvas; the four caps are placed
        // relative to the position one step up from there.
        cursor.move(Direction.UP);
        applyRandomEffect(canvas, random, neighbor.getRelative(cursor, Direction.DOWN));
        applyRandomEffect(canvas, random, neighbor.getRelative(cursor, Direction.NORTH));
        applyRandomEffect(canvas, random, neighbor.getRelative(cursor, Direction.SOUTH));
        applyRandomEffect(canvas, random, neighbor.getRelative(cursor, Direction.WEST));
        cursor.move(Direction.EAST);
        BlockCursor cellCursor = new BlockCursor();
        for (int x = -3; x < 4; x++) {
            for (int z = -3; z < 4; z++) {
                // A cell is filled when nextInt(10), which is 0 to 9, is below 10 - weight. So
                // weight 0 always passes, weight 4 passes 6 times in 10, and weight 10 or more
                // never passes.
                int weight = MathUtil.falloff(x) * MathUtil.falloff(z);
                if (random.nextInt(10) < 10 - weight) {
                    // cellCursor is reset for each grid cell, then the offset is added to it.
                    cellCursor = new BlockCursor();
                    cellCursor.add(cursor.offset(x, 0, z));
                    // Advance at most three steps while the next position is free.
                    int placement = 3;
                    do {
                        // The loop stops before any step whose target is outside the canvas, so it
                        // takes at most three steps.
                        if (!canvas.isInside(neighbor.getRelative(cellCursor, Direction.EAST))) {
                            break;
                        }
                        cellCursor.move(Direction.EAST);
                    } while (--placement > 0);
                    // A cell that took all three steps and still has an inside position to the
                    // east gets no block.
                    if (!canvas.isInside(neighbor.getRelative(cellCursor, Direction.EAST))) {
                        canvas.setBlock(cellCursor, Flag.BLOCK.getDefaultState(), 2);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Places a block with a one in two chance.
     */
    private void applyRandomEffect(Renderer renderer, Random random, Vector3 pos) {
        if (random.nextBoolean()) {
            renderer.setBlock(pos, Flag.BLOCK.getDefaultState(), 2);
        }
    }

    /**
     * Fails one time in ten without placing anything. A side therefore lasts n positions with
     * chance 0.9^n, for example 0.81 after two.
     */
    private boolean rollChance(Renderer renderer, Random random,
                               Vector3 pos) {
        if (random.nextInt(10) == 0) {
            return false;
        }

        renderer.setBlock(pos, Flag.BLOCK.getDefaultState(), 2);

        return true;
    }

    @Override
    public boolean sampleCurveWithContext(Canvas source, BlockBounds bounds,
                                HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
        // The cast throws ClassCastException when config is not a CurveCodec.
        return sampleCurve(source, bounds, heightRange, random, pos, (CurveCodec) config);
    }

    @Override
    public void fillSegments(RenderTask task, CurveFitter2 fitter) {
        // Initialise the interpolator on first use and skip this pass.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();

        // first is read once and compared against throughout the walk.
        double first = TableLookup.values[0];
        Profiler.push();

        // The loop ends only at the return below. Each pass raises start by at least one, because
        // loopIndex never drops below start.
        while (true) {
            double previousValue = 0.0;
            double currentValue;
            int loopIndex;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Steps back scale thousandths from first; for example, scale 500 with first
                // 2.0 gives 1.5.
                previousValue = first - SplineInterpolator.scale * 0.001;
                loopIndex = start;
                // Finds the last entry below first, but never goes past limit - 1.
                while (loopIndex < limit - 1 && TableLookup.values[loopIndex + 1] < first) {
                    loopIndex++;
                }
                currentValue = first;
            } else {
                // With a rounded scale of 0 or less, max picks 1 and loopIndex equals start. With
                // a rounded scale of 3 and start 5, loopIndex is 7.
                loopIndex = Math.max(MathHelper.round(SplineInterpolator.scale), 1) + start - 1;
                currentValue = TableLookup.values[start];
                // Guards the read; if loopIndex is past limit, previousValue stays 0.0 and nothing
                // is reported on this pass.
                if (loopIndex < limit) {
                    previousValue = TableLookup.values[loopIndex];
                }
            }

            boolean advance = false;
            if (loopIndex < limit) {
                // PREVIOUS takes previousValue, CURRENT keeps currentValue, and any other filter
                // averages them, so 1.5 and 2.0 give 1.75.
                if (SplineInterpolator.filter == Mode.PREVIOUS) {
                    currentValue = previousValue;
                } else if (SplineInterpolator.filter != Mode.CURRENT) {
                    currentValue = 0.5 * (previousValue + currentValue);
                }
                // advance holds only in STEP mode when the entry at start is below first.
                advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, currentValue, start, loopIndex);
                } else {
                    // Only this single value is reported, with 0.0 as its second value, and no
                    // index range.
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), currentValue, 0.0);
                }
            }

            // Move past the segment once it has been reported as a range; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = loopIndex + 1;
            } else {
                start++;
            }
            // If limit is 0 or less, the first pass reports nothing and the method returns here.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
