/*
 * Places a liquid-and-tunnel feature and walks a lookup table in segments. placeFeature runs only
 * when pos is in bounds and rests on a solid or liquid block. It then spreads liquid around pos
 * with populateChunk, and generateBlob launches short carveTunnel runs from nearby supported
 * spots. place forwards to placeFeature after a cast. decorate reads the static state of
 * SplineInterpolator and TableLookup.values to choose each segment's bounds and threshold, then
 * either draws or reports it.
 */
package app.curve23;

import engine.client.core.Profiler;
import engine.client.core.mode.Mode;
import engine.client.core.mode.Phase;
import engine.client.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.render2.AbstractWanderGoal;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import level.access.world.gen.Canvas;
import app.render.curve.BlockBounds;
import app5.Renderer;

import app.curve18.Direction;

import app6.Flag;

import app.render5.Feature;

import util.random.RandomUtil;

public class TunnelFeature extends Feature {
    /**
     * Holds one array from Direction.values(), shared by every populateChunk call.
     */
    private static final Direction[] VALUES_CACHE;

    static {
        VALUES_CACHE = Direction.values();
    }

    public TunnelFeature(Codec codec) {
        super(codec);
    }

    /**
     * Returns false, and changes nothing, when pos is out of bounds or the block below it is
     * neither solid nor liquid.
     */
    public boolean placeFeature(Canvas canvas, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 pos, CurveCodec config){
        if (!canvas.isInBounds(pos)){
            return false;
        }
        BlockState blockState = canvas.getBlockState(pos.down());
        if (!blockState.is(Flag.SOLID) && !blockState.is(Flag.LIQUID)){
            return false;
        }
        this.populateChunk(canvas, random, pos);
        this.generateBlob(canvas, random, pos);
        return true;
    }

    private void populateChunk(Renderer renderer, Random random, Vector3 pos){
        renderer.setBlock(pos, Flag.LIQUID.getDefaultState(), 2);
        BlockCursor pointer = new BlockCursor();
        BlockCursor neighbourPos = new BlockCursor();
        for (int i = 0; i < 200; ++i) {
            // The x and z offsets range from -5 to 5. The y offset ranges from -4 to 1, so most
            // tries land at or below pos.
            pointer.set(pos, random.nextInt(6) - random.nextInt(6), random.nextInt(2) - random.nextInt(5), random.nextInt(6) - random.nextInt(6));
            if (!renderer.isInBounds(pointer)) {
                continue;
            }
            // Only spread where exactly one neighbour is solid or liquid
            int neighbourCount = 0;
            Direction[] directions = VALUES_CACHE;
            int length = directions.length;
            for (int index = 0; index < length; ++index){
                BlockState blockState = renderer.getBlockState(neighbourPos.neighbor(pointer, directions[index]));
                if (blockState.is(Flag.SOLID) || blockState.is(Flag.LIQUID)){
                    ++neighbourCount;
                }
                // Stopping after a second match is enough, because the test below only separates
                // exactly one from more than one.
                if (neighbourCount > 1) {
                    break;
                }
            }
            if (neighbourCount == 1){
                renderer.setBlock(pointer, Flag.LIQUID.getDefaultState(), 2);
            }
        }
    }

    private void generateBlob(Renderer renderer, Random random, Vector3 pos){
        BlockCursor pointer = new BlockCursor();
        for (int i = 0; i < 100; ++i) {
            // The x and z offsets range from -7 to 7 and the y offset from -6 to 1. A try is used
            // only if the block under it is solid or liquid.
            pointer.set(pos, random.nextInt(8) - random.nextInt(8), random.nextInt(2) - random.nextInt(7), random.nextInt(8) - random.nextInt(8));
            if (!renderer.isInBounds(pointer)) {
                continue;
            }
            BlockState blockState = renderer.getBlockState(pointer.down());
            if (blockState.is(Flag.SOLID) || blockState.is(Flag.LIQUID)) {
                int limit = RandomUtil.between(random, 1, 8);
                // With a 1 in 6 chance the length is doubled, for example 5 becomes 10.
                if (random.nextInt(6) == 0) {
                    limit *= 2;
                }
                // This check runs after the doubling, so with a 1 in 5 chance any length, doubled
                // or not, is cut to 1.
                if (random.nextInt(5) == 0) {
                    limit = 1;
                }
                // The 17 and 25 bound the random value stored in the end block.
                carveTunnel(renderer, random, pointer, limit, 17, 25);
            }
        }
    }

    /**
     * Covers positions for steps 0 through limit. For limit 3, steps 0 to 2 become air and step 3
     * gets the end block. Out-of-bounds positions are skipped but still advance the cursor. minY
     * and maxY bound the FOLLOW_RANGE value.
     */
    public static void carveTunnel(Renderer renderer, Random random, BlockCursor pos, int limit, int minY, int maxY) {
        for (int steps = 0; steps <= limit; ++steps) {
            if (renderer.isInBounds(pos)) {
                // The last step, or one whose next position is out of bounds, gets the end block
                if (steps == limit || !renderer.isInBounds(pos.next())) {
                    renderer.setBlock(pos, Flag.LEAVES.getDefaultState().with(AbstractWanderGoal.FOLLOW_RANGE, RandomUtil.between(random, minY, maxY)), 2);
                    return;
                }
                renderer.setBlock(pos, Flag.AIR.getDefaultState(), 2);
            }
            pos.move(Direction.FORWARD);
        }
    }

    @Override
    public boolean place(Canvas world, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 pos, CarverConfiguration config) {
        // A config that is not a CurveCodec makes the cast throw ClassCastException.
        return this.placeFeature(world, bounds, heightRange, random, pos, (CurveCodec) config);
    }

    @Override
    public void decorate(RenderTask task, CurveFitter2 curveFitter){
        // A zero scale hands the task to SplineInterpolator.create, and no segment walk takes
        // place.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int previous = 0;
        int count = RenderTask.count();
        // The first table entry is the reference that the segment tests below compare against.
        double first = TableLookup.values[0];
        Profiler.tick();
        // Walks the table in segments, starting each one where the previous ended
        while (true) {
            double minThreshold = 0.0;
            double maxThreshold;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Here the segment grows from previous while the following entry stays below
                // first. The lower bound sits scale*0.001 under first, for example 0.002 under it
                // when scale is 2.
                minThreshold = first - SplineInterpolator.scale * 0.001;
                end = previous;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                maxThreshold = first;
            } else {
                // The segment length is floor(scale), at least 1. With scale 3.7 and previous 0,
                // end is 2. If end reaches count, minThreshold stays 0.0 and the segment is not
                // drawn.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + previous - 1;
                maxThreshold = TableLookup.values[previous];
                if (end < count) {
                    minThreshold = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            if (end < count) {
                // SURFACE keeps the upper bound, OCEAN_FLOOR takes the lower bound, and any other
                // kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        maxThreshold = 0.5 * (minThreshold + maxThreshold);
                    } else {
                        maxThreshold = minThreshold;
                    }
                }
                // A segment counts as ranged only in PARTIAL mode, when its starting entry lies
                // below first.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[previous] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.draw(task, maxThreshold, previous, end);
                } else {
                    SplineInterpolator.report(RenderTask.current(), maxThreshold, 0.0);
                }
            }
            // A drawn segment moves the start past its end; otherwise previous moves on by one
            // entry.
            int next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : previous + 1;
            previous = next;
            // The loop has no other exit, so it ends only once the start index passes the last
            // table entry.
            if (next > count - 1) {
                return;
            }
        }
    }
}
