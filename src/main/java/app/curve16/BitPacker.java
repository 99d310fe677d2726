/*
 * Packs integer records into long arrays and unpacks them back through a SampleListener, in two
 * layouts. packLongs and unpackLongsTo keep each record inside one word and find that word by a
 * multiply-and-shift division driven by the reciprocals table. packBits and unpackBitsTo lay
 * records end to end, so a record may cross a word boundary. Each unpack method must get the same
 * bit width and count as its pack method. selectSplit walks TableLookup.values in runs, blends two
 * values per run by Interpolator's blend mode and reports each result to Interpolator.
 */
package app.curve16;

import app.cache.loader.SampleListener;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import interpolation.Interpolator;
import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;

import java.util.function.IntToLongFunction;

public class BitPacker {
    private static String[] labels;
    // For each divisor 1..64: multiplier, addend and shift that divide an index by it.
    private static final int[] reciprocals;

    static {
        // Rows are three ints each, indexed by 3 * (divisor - 1); multiplier and addend are read
        // as unsigned, so a negative entry stands for a value of 2^31 or above.
        reciprocals = new int[]{
                -1, -1, 0,
                Integer.MIN_VALUE, 0, 0,
                1431655765, 1431655765, 0,
                Integer.MIN_VALUE, 0, 1,
                858993459, 858993459, 0,
                715827882, 715827882, 0,
                613566756, 613566756, 0,
                Integer.MIN_VALUE, 0, 2,
                477218588, 477218588, 0,
                429496729, 429496729, 0,
                390451572, 390451572, 0,
                357913941, 357913941, 0,
                330382099, 330382099, 0,
                306783378, 306783378, 0,
                286331153, 286331153, 0,
                Integer.MIN_VALUE, 0, 3,
                252645135, 252645135, 0,
                238609294, 238609294, 0,
                226050910, 226050910, 0,
                214748364, 214748364, 0,
                204522252, 204522252, 0,
                195225786, 195225786, 0,
                186737708, 186737708, 0,
                178956970, 178956970, 0,
                171798691, 171798691, 0,
                165191049, 165191049, 0,
                159072862, 159072862, 0,
                153391689, 153391689, 0,
                148102320, 148102320, 0,
                143165576, 143165576, 0,
                138547332, 138547332, 0,
                Integer.MIN_VALUE, 0, 4,
                130150524, 130150524, 0,
                126322567, 126322567, 0,
                122713351, 122713351, 0,
                119304647, 119304647, 0,
                116080197, 116080197, 0,
                113025455, 113025455, 0,
                110127366, 110127366, 0,
                107374182, 107374182, 0,
                104755299, 104755299, 0,
                102261126, 102261126, 0,
                99882960, 99882960, 0,
                97612893, 97612893, 0,
                95443717, 95443717, 0,
                93368854, 93368854, 0,
                91382282, 91382282, 0,
                89478485, 89478485, 0,
                87652393, 87652393, 0,
                85899345, 85899345, 0,
                84215045, 84215045, 0,
                82595524, 82595524, 0,
                81037118, 81037118, 0,
                79536431, 79536431, 0,
                78090314, 78090314, 0,
                76695844, 76695844, 0,
                75350303, 75350303, 0,
                74051160, 74051160, 0,
                72796055, 72796055, 0,
                71582788, 71582788, 0,
                70409299, 70409299, 0,
                69273666, 69273666, 0,
                68174084, 68174084, 0,
                Integer.MIN_VALUE, 0, 5,
        };
    }

    private BitPacker() {
        throw new AssertionError();
    }

    public static long[] packLongs(int bits, int size, IntToLongFunction source) {
        // Assumes bits in 1..64, so that Long.SIZE / bits lies in 1..64 and its table row exists;
        // bits of 0 would divide by zero.
        long mask = -1L >>> (64 - bits);
        // Records never straddle words: with 12 bits, five records fit per long and its top 4 bits
        // stay unused.
        final char recordsPerLong = (char) (Long.SIZE / bits);
        final int offset = 3 * (recordsPerLong - 1);
        final long addend = Integer.toUnsignedLong(reciprocals[offset + 1]), multiplier = Integer.toUnsignedLong(reciprocals[offset]), y = reciprocals[offset + 2];
        // Ceiling of size / recordsPerLong, so 11 records of 12 bits take 3 longs.
        long[] buff = new long[(recordsPerLong + (size) - 1) / recordsPerLong];
        for (int i = 0; i < size; i++) {
            long datum = source.applyAsLong(i);
            // Computes i / recordsPerLong as (i * multiplier + addend) shifted right 32 and then y
            // places, avoiding a division per record; with 12 bits, i = 7 lands in word 1.
            final int wordIndex = (int) (i * multiplier + addend >> 32 >> y);
            // The slot's old bits are cleared before the masked datum is ORed in at slot times
            // bits; for i = 7 at 12 bits that is slot 2, shifted 24.
            buff[wordIndex] = buff[wordIndex] & ~(mask << (i - wordIndex * recordsPerLong) * bits) | (datum & mask) << (i - wordIndex * recordsPerLong) * bits;
        }
        return buff;
    }

    public static void unpackLongsTo(final int bits, final int size, long[] buffer, final SampleListener target) {
        long mask = -1L >>> (64 - bits);
        final char recordsPerLong = (char) (Long.SIZE / bits);
        final int offset = 3 * (recordsPerLong - 1);
        final long multiplier = Integer.toUnsignedLong(reciprocals[offset]), shiftedAddend = Integer.toUnsignedLong(reciprocals[offset + 1]), y = reciprocals[offset + 2];
        for (int i = 0; i < size; i++) {
            // Same word index as packLongs; masking after the arithmetic shift drops any copied
            // sign bits before the value is narrowed to int.
            final int wordIndex = (int) (i * multiplier + shiftedAddend >> 32 >> y);
            target.onSampleRange(i, (int) (buffer[wordIndex] >> (i - wordIndex * recordsPerLong) * bits & mask));
        }
    }

    public static long[] packBits(final int bitSize, final int sizeOfData, final IntToLongFunction source) {
        long longMask = (1L << bitSize) - 1L;
        // Total bits rounded up to whole longs: 5 records of 12 bits (60 bits) take one long, 6
        // records take two.
        long[] returnBuff = new long[(int) (Math.ceil(sizeOfData * bitSize / 64.0))];
        for (int i = 0; i < sizeOfData; ++i) {
            long datum = source.applyAsLong(i);
            // index1 holds the record's first bit and index2 its last bit; they differ only when
            // the record crosses a word boundary.
            int index1 = i * bitSize / Long.SIZE, index2 = ((i + 1) * bitSize - 1) / 64;
            int offset = i * bitSize % Long.SIZE;
            returnBuff[index1] = (returnBuff[index1] & ~(longMask << offset)) | ((datum & longMask) << offset);
            // With 12 bits, i = 5 covers bits 60..71: its low 4 bits went to the top of word 0
            // above, and datum >> 4 here puts the other 8 bits at the bottom of word 1.
            if (index1 != index2) {
                int offset1 = Long.SIZE - offset;
                returnBuff[index2] = (returnBuff[index2]) >>> offset1 << offset1 | (datum & longMask) >> offset1;
            }
        }
        return returnBuff;
    }

    public static void unpackBitsTo(final int bitSize, final int dataSize, final long[] buffer, final SampleListener consumer) {
        long longMask = (1L << bitSize) - 1L;
        for (int i = 0; i < dataSize; ++i) {
            // firstIndex is a bit position, not a word index; its word is firstIndex / Long.SIZE.
            final int firstIndex = i * bitSize, secondIndex = ((i + 1) * bitSize - 1) / 64;
            final int offset = firstIndex % Long.SIZE;
            final int part;
            // For a spanning record, the low part is shifted down from the first word and the high
            // part shifted up from the next to sit just above it; for i = 5 at 12 bits, 4 bits
            // come from word 0 and 8 from word 1.
            if (firstIndex / Long.SIZE != secondIndex) {
                long part1 = buffer[firstIndex / Long.SIZE], part2 = buffer[secondIndex];
                part1 >>>= offset;
                part2 <<= Long.SIZE - offset;
                part = (int) ((part1 | part2) & longMask);
            } else
                part = (int) ((buffer[firstIndex / Long.SIZE] >>> offset) & longMask);
            consumer.onSampleRange(i, part);
        }
    }

    public void selectSplit(final RenderTask renderTask, final CurveFitter2 fitter) {
        // A zero offset hands the whole job to Interpolator.setup and reports nothing here.
        if (Interpolator.offset == 0.0) {
            Interpolator.setup(this, renderTask);
            return;
        }
        int start = 0;
        final int count = RenderTask.count();
        // Read before the loop, so TableLookup.values must hold at least one entry even when count
        // is zero.
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double other = 0.0;
            double value;
            int end;
            // In any mode but NONE the run spans start plus the following entries below first, and
            // the far value is first minus offset / 1000.
            if (Interpolator.mode != Phase.NONE) {
                other = first - Interpolator.offset * 0.001;
                end = start;
                // move to the last entry that still lies before the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode each run has floor(offset) entries, at least one: offset 3.7 with
                // start 0 gives end 2, pairing values[0] with values[2].
                end = Math.max(MathUtil.floor(Interpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    other = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // Only a NONE-mode run can reach past the last entry; it is not reported, and start
            // then moves past count so the loop ends.
            if (end < count) {
                // LEFT keeps the run's own value, RIGHT takes the other end, and any other mode
                // takes their mean.
                if (Interpolator.blendMode != Mode.LEFT) {
                    if (Interpolator.blendMode == Mode.RIGHT) {
                        value = other;
                    } else {
                        value = 0.5 * (other + value);
                    }
                }
                // values[0] is never less than first, so in ACTIVE mode the entry at start 0 goes
                // to reportCurrent rather than report.
                advance = Interpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (Interpolator.mode == Phase.NONE || advance) {
                    Interpolator.report(renderTask, value, start, end);
                } else {
                    Interpolator.reportCurrent(RenderTask.current(), value, 0.0);
                }
            }
            // Reported runs move start forward; otherwise start moves on by one entry.
            if (Interpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Apart from the zero-offset return this is the only exit; start grows by at least one
            // each pass, so the loop always ends.
            if (start > count - 1) {
                return;
            }
        }
    }
}
