/*
 * Classifies block positions for a path search, turns accepted ones into nodes, and separately
 * walks a value table to issue render calls. Neighbor expansion runs fillNeighbors, then
 * resolveNode, then evaluatePath for a verdict over a box; getNodeAt then reclassifies the single
 * block through computePath and attaches a malus from the environment. Start and target nodes come
 * straight from the parent's getNodeAt, so they skip that classification and malus step.
 * followPath uses only TableLookup.values and SplineInterpolator's static spacing, phase and mode,
 * none of the navigation state.
 */
package app.curve14;

import support.base.core.state.Mode;
import support.base.core.state.Phase;
import support.base.core.numbers.NumberUtil;
import support.base.core.Profiler;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve4.PageCollection;

import app.curve5.CurveFitter2;

import app2.Axis;
import app.cache.loader.ChunkCache;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.curve12.BlockCursor;

import world.tasks.layout.BlockPos2;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.SegmentSolver;
import navigation.Direction;

import pairs.FluidState;
import app.render5.SurfaceProbe;

import helpers.numeric.MathUtil;

import flags.FluidFlags;

import app.curve22.Mob;

public class GroundNavigator extends ChunkCache {
    private static String[] labels;
    /**
     * Decides in resolveNode whether a PASSABLE box verdict is accepted; an OPEN verdict is
     * accepted whatever this holds.
     */
    private final boolean allowSwim;

    public GroundNavigator(boolean allowSwim) {
        this.allowSwim = allowSwim;
    }

    @Override
    public PageCollection getStartNode() {
        // Half a block is added to y before flooring, so y=64.4 maps to node 64 and y=64.6 maps to
        // 65.
        return super.getNodeAt(MathUtil.floor(env.player().x),
                MathUtil.floor(env.player().y + 0.5),
                MathUtil.floor(env.player().z));
    }

    @Override
    public SurfaceProbe findPath(double x, double y, double z) {
        // x and z are shifted down by half the player width before flooring; with width 0.6 and
        // x=10.2 the node x is floor(9.9)=9.
        return new SurfaceProbe(super.getNodeAt(
                MathUtil.floor(x - env.playerWidth() / 2.0F),
                MathUtil.floor(y + 0.5),
                MathUtil.floor(z - env.playerWidth() / 2.0F)));
    }

    @Override
    public int fillNeighbors(PageCollection[] neighbors, PageCollection pathToNode) {
        // The returned count gives how many leading slots of neighbors were filled; the array
        // needs room for one entry per Direction value.
        int outIndex = 0;
        for (Direction direction : Direction.values()) {
            PageCollection neighbor = resolveNode(pathToNode.x + direction.offsetX(),
                    pathToNode.y + direction.offsetY(),
                    pathToNode.z + direction.offsetZ());
            // Null means resolveNode rejected the position, and closed nodes are already finished;
            // both are left out.
            if (neighbor != null && !neighbor.closed) {
                neighbors[outIndex++] = neighbor;
            }
        }
        return outIndex;
    }

    @Override
    public Axis computePath(SegmentSolver pathWorld, int x, int y, int z
            , Mob mob
            , int xSize, int ySize, int zSize, boolean isOpen, boolean permitDoors) {
        // Size, mob and door arguments are ignored, so the verdict depends on the one block only.
        return computePath(pathWorld, x, y, z);
    }

    @Override
    public Axis computePath(SegmentSolver solver, int x, int y, int z) {
        BlockPos2 pos = new BlockPos2(x, y, z);
        FluidState segment = solver.segmentOf(pos);
        BlockState edge = solver.edgeOf(pos);
        // PASSABLE needs no fluid, a STANDARD pass against the position below, and a clear block;
        // any failure goes to the liquid test.
        if (!segment.isEmpty() || !edge.canPathThrough(solver, pos.down(), Mode2.STANDARD) || !edge.isClear()) {
            // A failing block with the LIQUID flag that passes STANDARD at its own position is
            // OPEN; anything else is BLOCKED.
            if (segment.hasFlag(FluidFlags.LIQUID) && edge.canPathThrough(solver, pos, Mode2.STANDARD)) {
                return Axis.OPEN;
            }
            return Axis.BLOCKED;
        }
        return Axis.PASSABLE;
    }

    @Nullable
    private PageCollection resolveNode(int x, int y, int z) {
        Axis axis = evaluatePath(x, y, z);
        // Accepts OPEN always and PASSABLE only when allowSwim is set; every other verdict gives
        // null.
        if ((!allowSwim || axis != Axis.PASSABLE) && axis != Axis.OPEN) {
            return null;
        }
        return getNodeAt(x, y, z);
    }

    @Override
    @Nullable
    public PageCollection getNodeAt(int x, int y, int z) {
        PageCollection pathToNode = null;
        Axis axis = computePath(env.world, x, y, z);
        // A negative malus marks the type unusable, so no node is made and null is returned.
        float mod = env.malus(axis);
        if (mod >= 0.0F) {
            pathToNode = super.getNodeAt(x, y, z);
            pathToNode.pathType = axis;
            // Keeps the larger of the malus already on the cached node and the new one.
            pathToNode.malus = Math.max(pathToNode.malus, mod);
            // This test reads pathWorld, not env.world; a fluid-free block adds 8 on top of the
            // stored malus each time it runs.
            if (pathWorld.segmentOf(new BlockPos2(x, y, z)).isEmpty()) {
                pathToNode.malus += 8.0F;
            }
        }
        return axis != Axis.ALT ? pathToNode : pathToNode;
    }

    // Checks every block of the search box at the given corner; the first free block ends the scan.
    private Axis evaluatePath(int startX, int startY, int startZ) {
        BlockCursor mutable = new BlockCursor();
        for (int x = startX; x < startX + searchRangeX; x++) {
            for (int y = startY; y < startY + searchRangeY; y++) {
                for (int z = startZ; z < startZ + searchRangeZ; z++) {
                    FluidState segment = pathWorld.segmentOf(mutable.at(x, y, z));
                    BlockState edge = pathWorld.edgeOf(mutable.at(x, y, z));

                    if (segment.isEmpty() && edge.canPathThrough(pathWorld, mutable.down(), Mode2.STANDARD) && edge.isClear()) {
                        return Axis.PASSABLE;
                    }
                    // A block that is neither free nor liquid ends the scan as BLOCKED; liquid
                    // lets it move to the next position.
                    if (!segment.hasFlag(FluidFlags.LIQUID)) {
                        return Axis.BLOCKED;
                    }
                }
            }
        }
        // Reached only when every block in the box was liquid; the cursor still holds the last
        // position scanned, which alone decides OPEN or BLOCKED.
        BlockState edge = pathWorld.edgeOf(mutable);
        if (!edge.canPathThrough(pathWorld, mutable, Mode2.STANDARD)) {
            return Axis.BLOCKED;
        }
        return Axis.OPEN;
    }

    @Override
    public void followPath(RenderTask task, CurveFitter2 fitter) {
        // A spacing of zero hands the whole task to renderAll and skips the table walk.
        if (SplineInterpolator.spacing == 0.0) {
            SplineInterpolator.renderAll(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double target = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // target matters only in blending modes; spacing 5 with first 2.0 gives 1.995.
                target = first - SplineInterpolator.spacing * 0.001;
                index = start;
                // advance while the next table value is still below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // STEPPED groups a fixed count of entries: spacing 3 from start 4 gives end 6, and
                // a spacing below 1 still gives groups of one.
                index = Math.max(NumberUtil.toInt(SplineInterpolator.spacing), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    target = TableLookup.values[index];
                }
            }
            // A group running past the buffer limit renders nothing, and index 0 then steers the
            // advance.
            if (end >= limit) {
                index = 0;
            } else {
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.TARGET) {
                        // Modes other than DIRECT and TARGET take the midpoint, so value 2 and
                        // target 4 give 3.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // index now serves as a flag: 1 only in BELOW phase when the entry at start is
                // below first.
                if (SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.phase == Phase.STEPPED || index != 0) {
                    SplineInterpolator.renderSpan(task, value, start, end);
                } else {
                    SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                }
            }
            int next;
            // Spans advance past their end, points by one entry; end is never below start, so next
            // always grows and the loop ends once it passes limit-1.
            if (SplineInterpolator.phase == Phase.STEPPED || index != 0) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
