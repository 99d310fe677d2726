/*
 * Places connecting blocks in a loose column above a start position, and also builds surface
 * segments from a shared value table. The placement loop walks y from the start up to 255 and
 * jitters x and z around the start for each row. On each air cell it sets the property for the
 * first side that can carry the block. buildSurface splits TableLookup.values into segments from
 * start to end index and hands each segment's span value to SplineInterpolator. It only
 * initialises the interpolator when its sample count is zero.
 */
package app.curve13;

import app6.Flag;
import app.curve23.CarverConfiguration;
import config.feature.FeatureConfig10;
import app.curve5.CurveFitter2;
import app.curve18.Direction;
import engine.client.core.Profiler;
import engine.client.core.math.MathUtil;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import app.render5.Feature;
import app.curve3.TableLookup;
import app.curve12.BlockCursor;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.curve10.SplineInterpolator;
import app.curve.HeightRange;
import app.curve17.ConnectingBlock;
import app.render.curve.BlockBounds;
import world.block.gen.level.WorldGenLevel;

import com.mojang.serialization.Codec;

import java.util.Random;

public class ScatterFeature extends Feature {
    /**
     * Cached once because Direction.values() returns a fresh array on each call; its order decides
     * which side wins when several can attach.
     */
    private static final Direction[] blockKinds = Direction.values();

    public ScatterFeature(Codec codec) {
        super(codec);
    }

    public boolean placeFeature(WorldGenLevel level,
            BlockBounds viewBounds,
            HeightRange heightRange, Random random,
            Vector3 startPos,
            FeatureConfig10 config) {
        BlockCursor cursor = startPos.toCursor();

        // If the start is already at or above 256, no row is tried.
        for (int positionY = startPos.getY(); positionY < 256; positionY++) {
            // Resetting to the start each row stops the random offsets from adding up across rows.
            cursor.moveTo(startPos);
            // Each difference of two nextInt(4) calls lies in -3..3 and clusters around 0.
            cursor.offset(
                    random.nextInt(4) - random.nextInt(4),
                    0,
                    random.nextInt(4) - random.nextInt(4));
            // Set after the offset so the row's height overrides the start's y.
            cursor.setY(positionY);

            if (level.isAir(cursor)) {
                // Attach to the first side that can carry the block, never to NONE
                for (Direction chosenDirection : blockKinds) {
                    if (chosenDirection != Direction.NONE
                            && ConnectingBlock.canAttach(level, cursor, chosenDirection)) {
                        level.setBlock(cursor,
                                (Flag.DEFAULT
                                        .defaultState()).with(
                                        ConnectingBlock.getPropertyFor(
                                                chosenDirection),
                                        true),
                                2);
                        break;
                    }
                }
            }
        }

        // Reports success whether or not any block was set.
        return true;
    }

    @Override
    public boolean place(WorldGenLevel level,
            BlockBounds viewBounds,
            HeightRange heightRange, Random random,
            Vector3 startPos,
            CarverConfiguration config) {
        // A config that is not a FeatureConfig10 makes this cast throw ClassCastException.
        return placeFeature(level, viewBounds,
                heightRange, random,
                startPos, (FeatureConfig10) config);
    }

    @Override
    public void buildSurface(RenderTask task, CurveFitter2 fitter) {
        // The first call with a zero sample count only initialises and draws no segments.
        if (SplineInterpolator.sampleCount == 0.0) {
            SplineInterpolator.init(this, task);
            return;
        }

        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry stays the target for the whole pass.
        double targetValue = TableLookup.values[0];
        Profiler.prepare();

        do {
            double lowerValue = 0.0;
            int scanIndex;
            double spanValue;

            if (SplineInterpolator.generation != Phase.NONE) {
                // The lower bound sits just under the target, e.g. target 10 and sampleCount 50
                // give 9.95.
                lowerValue = targetValue - SplineInterpolator.sampleCount * 0.001;
                scanIndex = start;
                // Move forward while the following sample stays below the target
                while (scanIndex < bufferLimit - 1
                        && TableLookup.values[scanIndex + 1] < targetValue) {
                    scanIndex++;
                }
                spanValue = targetValue;
            } else {
                // A fixed stride of at least one entry, e.g. sampleCount 3.7 from start 4 gives
                // scanIndex 6.
                scanIndex = Math.max(MathUtil.floor(SplineInterpolator.sampleCount), 1) + start - 1;
                spanValue = TableLookup.values[start];
                // A stride past the buffer leaves lowerValue at 0.0.
                if (scanIndex < bufferLimit) {
                    lowerValue = TableLookup.values[scanIndex];
                }
            }

            int endIndex = scanIndex;
            boolean advance = false;

            // A segment ending past the buffer is not reported, but start still moves on below.
            if (endIndex < bufferLimit) {
                if (SplineInterpolator.mode != Mode.KEEP) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        // Midpoint mode, e.g. lower 2 and span 4 give 3.
                        spanValue = 0.5 * (lowerValue + spanValue);
                    } else {
                        spanValue = lowerValue;
                    }
                }

                advance = SplineInterpolator.generation == Phase.ACTIVE
                        && TableLookup.values[start] < targetValue;

                if (SplineInterpolator.generation == Phase.NONE || advance) {
                    SplineInterpolator.report(task, spanValue, start, endIndex);
                } else {
                    SplineInterpolator.reportSpan(RenderTask.current(), spanValue, 0.0);
                }
            }

            // The start moves past the end index without a generation or when advancing; otherwise
            // start moves on by one entry
            if (SplineInterpolator.generation == Phase.NONE || advance) {
                // endIndex is never below start, so start grows on every pass and the loop ends.
                start = endIndex + 1;
            } else {
                start++;
            }
        } while (start <= bufferLimit - 1);
    }
}
