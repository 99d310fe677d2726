package app.search2;

import shared.base.core.Profiler;
import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;

import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import org.apache.commons.lang3.mutable.MutableBoolean;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.Config;

import app.cache.loader.BasePanel;

import app3.ScatterFeature;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.RavineCarver;

import app6.Flag;
import app.animation.curve.Block;

import app.render6.ChunkAccess;

public class FeatureDecorator extends RavineCarver {

    public FeatureDecorator(Codec<Config> codec) {
        super((Codec) codec);
        Block block1 = Flag.FLAG_A;
        Block block2 = Flag.FLAG_B;
        Block block3 = Flag.FLAG_C;
        Block block4 = Flag.FLAG_D;
        Block block5 = Flag.FLAG_E;
        Block block6 = Flag.FLAG_F;
        int unused = 1749135335;
        // Holds 36 blocks: six named plus the thirty in the array; ImmutableSet drops any
        // duplicates and keeps first-seen order.
        this.replaceableBlocks = ImmutableSet.of(block1, block2, block3, block4, block5, block6, new Block[] {Flag.FLAG_0, Flag.FLAG_1, Flag.FLAG_2, Flag.FLAG_3, Flag.FLAG_4, Flag.FLAG_5, Flag.FLAG_6, Flag.FLAG_7, Flag.FLAG_8, Flag.FLAG_9, Flag.FLAG_10, Flag.FLAG_11, Flag.FLAG_12, Flag.FLAG_13, Flag.FLAG_14, Flag.FLAG_15, Flag.FLAG_16, Flag.FLAG_17, Flag.FLAG_18, Flag.FLAG_19, Flag.FLAG_20, Flag.FLAG_21, Flag.FLAG_22, Flag.FLAG_23, Flag.FLAG_24, Flag.FLAG_25, Flag.FLAG_26, Flag.FLAG_27, Flag.FLAG_28, Flag.FLAG_29});
    }

    @Override
    public boolean shouldSkip(ChunkAccess region, int x, int y, int z, int height, int chunkZ, int bottomY, int chunkX, int chunkY) {
        int unused = 0x36753d6 & 0xcef357db;
        // x & ~x is always zero, so this method always returns false and no position is skipped.
        return (~0x11f0 & 0x11f0) != 0;
    }

    @Override
    public boolean placeFeature(ChunkAccess region, Function<Vector3, BasePanel> lookup, BitSet mask, Random random, BlockCursor cursor, BlockCursor cursor2, BlockCursor cursor3, int i, int j, int result, int max, int k, int block, int l, int facing, MutableBoolean outside) {
        int flag = 0x5af566e5 & 0x5bd67fe5;
        return ScatterFeature.placeBlocks(this, region, mask, random, cursor, i, j, result, max, k, block, l, facing);
    }

    @Override
    public void carveBlocks(RenderTask task, CurveFitter2 bounds) {
        // A zero tolerance takes a separate path and returns before any sampling or profiler push.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int i = 0;
        int step = RenderTask.getBufferLimit();
        double cap_percent = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double capped_percentage = 0.0;
            int shift;
            double d11;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The threshold sits just under the first sample, scaled by a thousandth of the
                // tolerance; values[0] = 2.0 with tolerance 100 gives 1.9.
                capped_percentage = cap_percent - SplineInterpolator.tolerance * 0.001;
                shift = i;
                // advance while the following sample is still below the first value
                while (shift < step - 1 && TableLookup.values[shift + 1] < cap_percent) {
                    shift++;
                }
                d11 = cap_percent;
            } else {
                // The window spans floor(tolerance) samples starting at i; tolerance 3.7 at i = 5
                // gives shift 7.
                shift = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
                d11 = TableLookup.values[i];
                // A window ending past the buffer leaves capped_percentage at 0.0.
                if (shift < step) {
                    capped_percentage = TableLookup.values[shift];
                }
            }
            int next;
            // The window ran off the end of the buffer, so no update is made for it.
            if (shift >= step) {
                next = SplineInterpolator.mode == Phase.NONE ? shift + 1 : i;
            } else {
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        // The default sample mode takes the midpoint of both ends; 1.0 and 3.0
                        // give 2.0.
                        d11 = 0.5 * (capped_percentage + d11);
                    } else {
                        d11 = capped_percentage;
                    }
                }
                // In the active phase only samples below the first value are applied.
                boolean flag = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[i] < cap_percent;
                if (SplineInterpolator.mode == Phase.NONE || flag) {
                    SplineInterpolator.update(task, d11, i, shift);
                    // Resume just after the consumed window so samples are not processed twice.
                    next = shift + 1;
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), d11, 0.0);
                    next = i + 1;
                }
            }
            i = next;
            // Stops once the index passes the last buffer slot, step - 1.
            if (i > step - 1) {
                return;
            }
        }
    }
}
