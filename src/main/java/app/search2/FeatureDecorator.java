/*
 * Defines a carver that fixes its replaceable block set at construction, never skips a position,
 * hands block placement to ScatterFeature, and carves by walking TableLookup.values in windows.
 * carveBlocks reads the static settings of SplineInterpolator (tolerance, mode, sampleMode) on
 * every pass, so these must be set before it runs. A zero tolerance sends the whole task to
 * SplineInterpolator.create instead of the scan.
 */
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
        // ImmutableSet.of takes six leading elements plus a varargs array; any Flag constant that
        // appears twice is stored once.
        this.replaceableBlocks = ImmutableSet.of(block1, block2, block3, block4, block5, block6, new Block[] {Flag.FLAG_0, Flag.FLAG_1, Flag.FLAG_2, Flag.FLAG_3, Flag.FLAG_4, Flag.FLAG_5, Flag.FLAG_6, Flag.FLAG_7, Flag.FLAG_8, Flag.FLAG_9, Flag.FLAG_10, Flag.FLAG_11, Flag.FLAG_12, Flag.FLAG_13, Flag.FLAG_14, Flag.FLAG_15, Flag.FLAG_16, Flag.FLAG_17, Flag.FLAG_18, Flag.FLAG_19, Flag.FLAG_20, Flag.FLAG_21, Flag.FLAG_22, Flag.FLAG_23, Flag.FLAG_24, Flag.FLAG_25, Flag.FLAG_26, Flag.FLAG_27, Flag.FLAG_28, Flag.FLAG_29});
    }

    @Override
    public boolean shouldSkip(ChunkAccess region, int x, int y, int z, int height, int chunkZ, int bottomY, int chunkX, int chunkY) {
        // A value ANDed with its own complement is zero, so this returns false for every set of
        // arguments.
        return (~0x11f0 & 0x11f0) != 0;
    }

    @Override
    public boolean placeFeature(ChunkAccess region, Function<Vector3, BasePanel> lookup, BitSet mask, Random random, BlockCursor cursor, BlockCursor cursor2, BlockCursor cursor3, int i, int j, int result, int max, int k, int block, int l, int facing, MutableBoolean outside) {
        // Passes this carver with the region, mask, random source, first cursor and the integer
        // arguments in order, and returns the result unchanged.
        return ScatterFeature.placeBlocks(this, region, mask, random, cursor, i, j, result, max, k, block, l, facing);
    }

    @Override
    public void carveBlocks(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero bypasses the windowed scan below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int i = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is the reference that every window outside NONE mode compares against.
        double first = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // lower sits just under first; tolerance 5 and first 2.0 give 2.0 - 0.005 = 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = i;
                // advance while the following sample is still below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans floor(tolerance) samples starting at i; tolerance 3.7 at i = 5
                // gives end 7.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
                value = TableLookup.values[i];
                // A window ending past the buffer leaves lower at 0.0.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            int next;
            if (end >= limit) {
                // In NONE mode end + 1 is past the buffer, so the exit test below ends the loop;
                // in other modes i is kept and the same test decides.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : i;
            } else {
                // START keeps value, END takes lower, and any other sample mode averages the two;
                // lower 2.0 and value 4.0 give 3.0.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // At i = 0 the sample equals first, so in ACTIVE mode the first pass always
                // reports rather than updates.
                boolean advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[i] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.update(task, value, i, end);
                    // update has covered the whole window i..end, so scanning resumes just after
                    // it.
                    next = end + 1;
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                    // report covers only slot i, so the scan moves forward by one.
                    next = i + 1;
                }
            }
            i = next;
            // Stops once the index passes the last buffer slot, limit - 1.
            if (i > limit - 1) {
                return;
            }
        }
    }
}
