/*
 * Carves cave cells by replacing blocks that canReplace accepts. Cells at y 31 or lower get a
 * fluid state and higher cells get the carved state. A per-chunk bit mask keyed by local position
 * makes sure each cell is handled at most once. carveChunk walks a shared value table in ranges
 * chosen by SplineInterpolator's phase and mode. Each range is either filled with one derived
 * value or passed as a single value to the current buffer holder. While the interpolator's span is
 * still zero, it only sets the interpolator up and returns.
 */
package app.animation.curve;

import base.shared.util.Profiler;
import base.shared.util.modes.Mode;
import base.shared.util.modes.Phase;
import base.shared.util.math.MathUtil;

import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import org.apache.commons.lang3.mutable.MutableBoolean;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import config.CarverConfig;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app5.SegmentKind;

import app.sampling.CaveCarver;

import app6.Flag;

import app.render6.ChunkAccess;

public class FeatureType2 extends CaveCarver {
    public FeatureType2(Codec<CarverConfig> profilerFunction) {
        super(profilerFunction, 128);
        this.replaceableBlocks = ImmutableSet.of(Flag.BLOCK_A, Flag.BLOCK_B, Flag.BLOCK_C, Flag.BLOCK_D, Flag.BLOCK_E, Flag.BLOCK_F, Flag.BLOCK_G, Flag.BLOCK_H, Flag.BLOCK_I, Flag.BLOCK_J, Flag.BLOCK_K, Flag.BLOCK_L, Flag.BLOCK_M, Flag.BLOCK_N, Flag.BLOCK_O, Flag.BLOCK_P, Flag.BLOCK_Q);
        this.carvableBlocks = ImmutableSet.of(SegmentKind.KIND_A, SegmentKind.KIND_B);
    }

    @Override
    public int getRange() {
        return 10;
    }

    @Override
    public float getThickness(Random random) {
        // Both floats lie in [0, 1), so the result lies in [0, 6); for 0.5 and 0.25 it gives (1.0
        // + 0.25) * 2 = 2.5.
        return (random.nextFloat() * 2.0f + random.nextFloat()) * 2.0f;
    }

    @Override
    public double getVerticalScale() {
        return 5.0d;
    }

    @Override
    public int getStartY(Random random) {
        // The start is drawn from [0, CompressionUtil), so CompressionUtil must be positive or
        // nextInt throws IllegalArgumentException.
        return random.nextInt(this.CompressionUtil);
    }

    @Override
    public boolean carveBlock(ChunkAccess chunk, Function<Vector3, BasePanel> panelLookup, BitSet carvingMask,
            Random random, BlockCursor pos, BlockCursor abovePos, BlockCursor belowPos, int seaLevel, int chunkX,
            int chunkZ, int worldX, int worldZ, int localX, int y, int localZ, MutableBoolean surfaceReached) {
        // Packs localX into bits 0-3, localZ into bits 4-7 and y from bit 8 up, which assumes
        // local coordinates of 0 to 15; localX 3, localZ 2, y 40 gives 3 | 32 | 10240 = 10275.
        int index = localX | localZ << 4 | y << 8;
        if (carvingMask.get(index)) {
            return false;
        }
        // The cell is marked before the replace check, so a cell that cannot be replaced is also
        // skipped on later visits.
        carvingMask.set(index);
        pos.set(worldX, y, worldZ);
        if (!canReplace(chunk.getBlockState(pos))) {
            return false;
        }
        BlockState state;
        // up to y 31 the carved space is filled instead of left empty
        if (y <= 31) {
            state = deepFluid.defaultState();
        } else {
            state = carvedState;
        }
        chunk.setBlockState(pos, state, false);
        return true;
    }

    @Override
    public void carveChunk(final RenderTask task, CurveFitter2 fitter) {
        // A zero span means the interpolator has not been set up; this call only creates it and
        // carves nothing.
        if (SplineInterpolator.span == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference that the time-based bounds and the carried test
        // compare against.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lower = 0.0d;
            double upper;
            int end;
            if (SplineInterpolator.phase != Phase.BY_COUNT) {
                // the span is given in thousandths of the table's unit
                lower = first - SplineInterpolator.span * 0.001d;
                end = index;
                // Moves end forward over the entries below first. The bound limit - 1 keeps end +
                // 1 inside the buffer.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                upper = first;
            } else {
                // In count mode a range spans max(floor(span), 1) entries from index; span 2.7 at
                // index 5 gives end 6, so entries 5 and 6 are covered.
                end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + index - 1;
                upper = TableLookup.values[index];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean carried = false;
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.KEEP) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        // Any mode other than KEEP and LOWER uses the midpoint, so lower 2 and
                        // upper 4 give 3.
                        upper = 0.5d * (lower + upper);
                    } else {
                        upper = lower;
                    }
                }
                // A range is carried only in BY_TIME mode, and only when its starting entry lies
                // below the first entry.
                carried = SplineInterpolator.phase == Phase.BY_TIME && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.BY_COUNT || carried) {
                    SplineInterpolator.fillRange(task, upper, index, end);
                } else {
                    SplineInterpolator.setBufferHolder(RenderTask.current(), upper, 0.0d);
                }
            }
            // only advance past the range when it was filled or counted; otherwise move on by one
            if (SplineInterpolator.phase == Phase.BY_COUNT || carried) {
                index = end + 1;
            } else {
                index = index + 1;
            }
            // Index grows by at least one on each pass, because end is never below index, so the
            // loop always reaches the buffer limit and returns.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
