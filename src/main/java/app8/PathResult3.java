/*
 * Provides a PATH-kind pathfinder that lays out a fixed room from a tree node and its neighbours,
 * and that turns the shared sample table into render output. generate reads the neighbour links
 * and side flags of four nodes. It lays wall rows on a 16-by-8 footprint, clears interior boxes
 * and places water cells, then opens wall regions only for side flags that are set. insertSorted
 * reads the static step, phase and mode of SplineInterpolator and the static Samples.values array,
 * so these must be set before it runs.
 */
package app8;

import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import java.util.Random;

import app.curve.HeightRange;
import app.curve2.TreeNode;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app3.Block;
import app.search2.Kind4;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.render4.AbstractPathfinder;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

public class PathResult3 extends AbstractPathfinder {

    /**
     * Passes kind PATH and fixed numeric arguments, together with the given direction and node, to
     * the superclass.
     */
    public PathResult3(Direction n, TreeNode key) {
        super(Kind4.PATH, 1, n, key, 2, 2, 1);
    }

    public PathResult3(Brush source, Config config) {
        super(Kind4.PATH, config);
    }

    @Override
    public boolean generate(TimedSource glLevel, BlockBounds blockBounds, HeightRange heightRange, Random random, Block context, Point2 pos, Vector3 start) {
        // NORTH is the key node's north neighbour, SOUTH lies south of the key, and SOUTH2 lies
        // south of NORTH, giving two pairs of nodes side by side.
        TreeNode NORTH = TreeNode.neighbors(key)[Direction.NORTH.getIndex()];
        TreeNode CENTER = key;
        TreeNode SOUTH = TreeNode.neighbors(CENTER)[Direction.SOUTH.getIndex()];
        TreeNode SOUTH2 = TreeNode.neighbors(NORTH)[Direction.SOUTH.getIndex()];
        int childCount = TreeNode.countChildren(key);
        // Integer division makes this true exactly when the child count is 25 or more: 24/25 is 0,
        // while 30/25 is 1.
        boolean isFull = childCount / 25 > 0;
        if (isFull) {
            addNeighbors(glLevel, context, 8, 0, TreeNode.getSides(NORTH)[Direction.EAST.getIndex()]);
            addNeighbors(glLevel, context, 0, 0, TreeNode.getSides(CENTER)[Direction.EAST.getIndex()]);
        }
        // When SOUTH has no south neighbour, stone is laid along the x 1 to 7 half; the next check
        // does the same for the x 8 to 14 half from SOUTH2.
        boolean topEdge = TreeNode.neighbors(SOUTH)[Direction.SOUTH.getIndex()] == null;
        if (topEdge) {
            scanLine(glLevel, context, 1, 8, 1, 7, 8, 6, STONE);
        }
        boolean lowerEdge = TreeNode.neighbors(SOUTH2)[Direction.SOUTH.getIndex()] == null;
        if (lowerEdge) {
            scanLine(glLevel, context, 8, 8, 1, 14, 8, 6, STONE);
        }
        // Builds the outer ring on each layer from 1 to 7: the x=0 and x=15 ends and the z=0 and
        // z=7 sides. Layers 2 and 6 get stone and the other layers get air.
        for (int i = 1; i <= 7; ++i) {
            BlockState edgeBlock = AIR;
            if (i == 2 || i == 6) {
                edgeBlock = STONE;
            }
            carveRegion(glLevel, context, 0, i, 0, 0, i, 7, edgeBlock, edgeBlock, false);
            carveRegion(glLevel, context, 15, i, 0, 15, i, 7, edgeBlock, edgeBlock, false);
            carveRegion(glLevel, context, 1, i, 0, 15, i, 0, edgeBlock, edgeBlock, false);
            carveRegion(glLevel, context, 1, i, 7, 14, i, 7, edgeBlock, edgeBlock, false);
        }
        // Interior boxes are cleared to AIR, each given as two x, y, z corners. The pattern
        // mirrors about x 7.5, so column 2 pairs with 13, columns 3-4 with 11-12, and column 5
        // with 10.
        carveRegion(glLevel, context, 2, 1, 3, 2, 7, 4, AIR, AIR, false);
        carveRegion(glLevel, context, 3, 1, 2, 4, 7, 2, AIR, AIR, false);
        carveRegion(glLevel, context, 3, 1, 5, 4, 7, 5, AIR, AIR, false);
        carveRegion(glLevel, context, 13, 1, 3, 13, 7, 4, AIR, AIR, false);
        carveRegion(glLevel, context, 11, 1, 2, 12, 7, 2, AIR, AIR, false);
        carveRegion(glLevel, context, 11, 1, 5, 12, 7, 5, AIR, AIR, false);
        carveRegion(glLevel, context, 5, 1, 3, 5, 3, 4, AIR, AIR, false);
        carveRegion(glLevel, context, 10, 1, 3, 10, 3, 4, AIR, AIR, false);
        carveRegion(glLevel, context, 5, 7, 2, 10, 7, 5, AIR, AIR, false);
        carveRegion(glLevel, context, 5, 5, 2, 5, 7, 2, AIR, AIR, false);
        carveRegion(glLevel, context, 10, 5, 2, 10, 7, 2, AIR, AIR, false);
        carveRegion(glLevel, context, 5, 5, 5, 5, 7, 5, AIR, AIR, false);
        carveRegion(glLevel, context, 10, 5, 5, 10, 7, 5, AIR, AIR, false);
        visitCell(glLevel, AIR, 6, 6, 2, context);
        visitCell(glLevel, AIR, 9, 6, 2, context);
        visitCell(glLevel, AIR, 6, 6, 5, context);
        visitCell(glLevel, AIR, 9, 6, 5, context);
        carveRegion(glLevel, context, 5, 4, 3, 6, 4, 4, AIR, AIR, false);
        carveRegion(glLevel, context, 9, 4, 3, 10, 4, 4, AIR, AIR, false);
        // Four water cells on layer 4 sit at x 5 and 10 and z 2 and 5, beside the two layer-4
        // boxes cleared just before.
        visitCell(glLevel, WATER, 5, 4, 2, context);
        visitCell(glLevel, WATER, 5, 4, 5, context);
        visitCell(glLevel, WATER, 10, 4, 2, context);
        visitCell(glLevel, WATER, 10, 4, 5, context);
        // Each true side flag opens a wall region. CENTER and NORTH flags open layers 1 to 2, and
        // SOUTH and SOUTH2 flags open layers 5 to 6. CENTER and SOUTH use the x 0 to 4 end, and
        // NORTH and SOUTH2 use the x 11 to 15 end.
        if (TreeNode.getSides(CENTER)[Direction.UP.getIndex()])
            scanRegion(glLevel, context, 3, 1, 0, 4, 2, 0);
        if (TreeNode.getSides(CENTER)[Direction.DOWN.getIndex()])
            scanRegion(glLevel, context, 3, 1, 7, 4, 2, 7);
        if (TreeNode.getSides(CENTER)[Direction.WEST.getIndex()])
            scanRegion(glLevel, context, 0, 1, 3, 0, 2, 4);
        if (TreeNode.getSides(NORTH)[Direction.UP.getIndex()])
            scanRegion(glLevel, context, 11, 1, 0, 12, 2, 0);
        if (TreeNode.getSides(NORTH)[Direction.DOWN.getIndex()])
            scanRegion(glLevel, context, 11, 1, 7, 12, 2, 7);
        if (TreeNode.getSides(NORTH)[Direction.NORTH.getIndex()])
            scanRegion(glLevel, context, 15, 1, 3, 15, 2, 4);
        if (TreeNode.getSides(SOUTH)[Direction.UP.getIndex()])
            scanRegion(glLevel, context, 3, 5, 0, 4, 6, 0);
        if (TreeNode.getSides(SOUTH)[Direction.DOWN.getIndex()])
            scanRegion(glLevel, context, 3, 5, 7, 4, 6, 7);
        if (TreeNode.getSides(SOUTH)[Direction.WEST.getIndex()])
            scanRegion(glLevel, context, 0, 5, 3, 0, 6, 4);
        if (TreeNode.getSides(SOUTH2)[Direction.UP.getIndex()])
            scanRegion(glLevel, context, 11, 5, 0, 12, 6, 0);
        if (TreeNode.getSides(SOUTH2)[Direction.DOWN.getIndex()])
            scanRegion(glLevel, context, 11, 5, 7, 12, 6, 7);
        if (TreeNode.getSides(SOUTH2)[Direction.NORTH.getIndex()])
            scanRegion(glLevel, context, 15, 5, 3, 15, 6, 4);
        return true;
    }

    @Override
    public void insertSorted(RenderTask task, Bounds2 bounds) {
        // A zero step sends the whole path out in one emit instead of walking the table.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int offset = 0;
        // current stays Samples.values[0] for the whole call, so every comparison is made against
        // the first sample.
        int limit = RenderTask.getBufferLimit();
        double current = Samples.values[0];
        Profiler.update();
        // One segment per pass until the offset runs past the buffer limit
        while (true) {
            double level2 = 0.0;
            int x;
            double value;
            int end;
            // Outside INDEXED, the segment grows from offset while the next sample is below
            // current, stopping at limit - 1, so end never reaches limit here. level2 is current
            // less a thousandth of the step: step 2.0 gives current - 0.002.
            if (SplineInterpolator.phase != Phase.INDEXED) {
                level2 = current - SplineInterpolator.step * 0.001;
                x = offset;
                while (x < limit - 1 && Samples.values[x + 1] < current) {
                    x++;
                }
                value = current;
                end = x;
            } else {
                // In INDEXED, the segment width is floor(step), at least 1. For example, step 3.7
                // at offset 4 gives x = 3 + 4 - 1 = 6, covering samples 4 to 6, and level2 is
                // taken from sample 6 if it lies below the limit.
                x = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + offset - 1;
                value = Samples.values[offset];
                end = x;
                if (x < limit) {
                    level2 = Samples.values[x];
                }
            }
            // A segment reaching the limit emits nothing; offset then becomes end + 1, which is
            // past the limit, and the method returns.
            if (end >= limit) {
                x = 0;
            } else {
                // Mode NONE keeps value, NEXT replaces it with level2, and any other mode averages
                // the two: 0.5 * (4.0 + 6.0) = 5.0.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        value = 0.5 * (level2 + value);
                    } else {
                        value = level2;
                    }
                }
                // x is reused as a flag, set to 1 only while SCANNING and when the sample at
                // offset is below current.
                if (SplineInterpolator.phase == Phase.SCANNING && Samples.values[offset] < current) {
                    x = 1;
                } else {
                    x = 0;
                }
                if (SplineInterpolator.phase == Phase.INDEXED || x != 0) {
                    SplineInterpolator.emitRange(task, value, offset, end);
                } else {
                    // Otherwise a single value goes to the current task, with zero as the second
                    // argument.
                    SplineInterpolator.emitValue(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // The offset moves past the segment when a range was emitted or the phase is
            // INDEXED, otherwise on by one sample.
            if (SplineInterpolator.phase == Phase.INDEXED || x != 0) {
                offset = end + 1;
            } else {
                offset++;
            }
            // Stops once offset passes the last index, limit - 1.
            if (offset > limit - 1) {
                return;
            }
        }
    }
}
