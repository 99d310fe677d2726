/*
 * A block whose instances accept every neighbor, never split along a segment solver, and return
 * the shared carpet bounding box as their empty shape. Decoding keeps the parent's state only when
 * its own self matches the navigator's owner and source, and otherwise resolves against the
 * default flag. Most of the logic is in partition, which walks the shared sample table from index
 * 0 up to the task's buffer limit. It picks segment bounds from the interpolator's static mode,
 * scale and filter, and hands each segment to sample or sampleAt.
 */
package app.render5;

import engine.core.common.Profiler;
import engine.core.common.sampling.Mode;
import engine.core.common.sampling.Phase;
import engine.core.common.math.MathUtil;

import java.util.Random;

import app6.Flag;
import app.animation.curve.Block;
import app.cache.loader.Resolver;
import app.curve10.Mode2;
import app.curve10.SplineInterpolator;
import app.curve16.Context;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import curve3.Samples;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.curve15.RenderTask;
import app.render7.FenceBlock;
import search.BlockProperties;
import app.search.sorted.BlockState;
import app.search4.CarpetBlock;
import app.text.layout.Vector3;
import app3.VoxelShape;
import app5.Renderer;
import app7.PathNavigator;

public class PathSampler extends Block {

    public static final VoxelShape EMPTY = CarpetBlock.boundingBox;

    public PathSampler(BlockProperties properties) {
        super(properties);
    }

    @Override
    public boolean accepts(final BlockState neighbor) {
        return true;
    }

    @Override
    public BlockState decode(PathNavigator navigator) {
        BlockState result;
        if (this.getSelf().matches(navigator.getOwner(), navigator.readSource())) {
            result = super.decode(navigator);
        } else result = Block.resolveState(this.getSelf(), Flag.DEFAULT.getSelf(), navigator.getOwner(), navigator.readSource());
        return result;
    }

    @Override
    public BlockState visitNode(BlockState state, Direction direction, BlockState neighbor, Renderer renderer, Vector3 pos, Vector3 origin) {
        // A layer render at pos, with weight 1, happens only for the downward direction when the
        // state no longer matches the renderer at pos; the parent's visit always runs afterwards.
        if (direction == Direction.DOWN && !state.matches(renderer, pos)) renderer.getLayers().render(pos, this, 1);
        return super.visitNode(state, direction, neighbor, renderer, pos, origin);
    }

    @Override
    public void scatter(BlockState state, Context ctx, Vector3 location, Random random) {
        CarpetBlock.scatter(state, ctx, location);
    }

    @Override
    public boolean shouldSplit(BlockState state, PathGraph graph, Vector3 location) {
        BlockState neighbor = graph.edgeOf(location.asPos());
        // The node splits when the edge neighbor at this location is not solid or is a fence, so a
        // solid fence still splits.
        return !neighbor.getMaterial().isSolid() || neighbor.getBlock() instanceof FenceBlock;
    }

    @Override
    public VoxelShape getEmptyResult(BlockState state, SegmentSolver direction, Vector3 location, Resolver resolver) {
        return EMPTY;
    }

    @Override
    public boolean canSplit(BlockState state, SegmentSolver direction, Vector3 origin, Mode2 path) {
        return false;
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed to create instead of walking the table.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int end = RenderTask.getBufferLimit();
        // The limit is the first sample value and stays fixed for the whole walk, so at start 0
        // the check values[start] < limit is false.
        double limit = Samples.values[0];
        Profiler.begin();

        // Steps through the sample buffer, handing each segment to the interpolator.
        while (true) {
            double max = 0.0D;
            double min;
            int count;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In any mode other than NONE, count climbs from start while the next sample stays
                // below limit, stopping at end - 1. For values 5, 3, 4, 7 and start 0, count ends
                // at 2.
                max = limit - SplineInterpolator.scale * 0.001D;
                count = start;
                while (count < end - 1 && Samples.values[count + 1] < limit) {
                    count++;
                }
                min = limit;
            } else {
                // NONE mode takes floor(scale) entries, at least one. Scale 2.7 with start 3 gives
                // count 4. If count reaches end, max stays 0 and the guard below skips sampling.
                count = Math.max(MathUtil.roundDown(SplineInterpolator.scale), 1) + start - 1;
                min = Samples.values[start];
                if (count < end) {
                    max = Samples.values[count];
                }
            }

            boolean cond = false;
            if (count < end) {
                if (SplineInterpolator.filter != Mode.MOTION_BLOCKING) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Filters other than these two use the midpoint, so max 4 and min 2 give
                        // 3. OCEAN_FLOOR takes max, and MOTION_BLOCKING keeps min unchanged.
                        min = 0.5D * (max + min);
                    } else {
                        min = max;
                    }
                }
                // Only PARTIAL mode with a segment starting below limit samples the whole range.
                // Other non-NONE cases sample just the current task at min.
                cond = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < limit;
                if (SplineInterpolator.mode == Phase.NONE || cond) {
                    SplineInterpolator.sample(task, min, start, count);
                } else {
                    SplineInterpolator.sampleAt(RenderTask.current(), min, 0.0D);
                }
            }

            // These branches move start past the segment, any other step moves it on by one entry;
            // start > end - 1 is the only exit.
            if (SplineInterpolator.mode == Phase.NONE || cond) {
                start = count + 1;
            } else {
                start++;
            }
            if (start > end - 1) {
                return;
            }
        }
    }
}
