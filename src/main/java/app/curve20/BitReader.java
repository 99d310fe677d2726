/*
 * Holds a window of up to 64 bits split across the high and low words, with position counting how
 * many are held; reads take the bits just below that count, topmost first. load fills the window
 * from a BitReader2, readBits peeks at the top bits, and advance, readBit and readBitsChecked
 * consume them, so each peek has to come before its matching advance. copyFrom stacks another
 * reader's bits above the ones already held. decodeSpectrum walks the shared TableLookup values in
 * groups, using settings held in SplineInterpolator.
 */
package app.curve20;

import lib.shared.common.Profiler;
import lib.shared.common.math.MathUtil;
import lib.shared.common.modes.Mode;
import lib.shared.common.modes.Phase;

import net.sourceforge.jaad.aac.AACException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.BitReader2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import curve16.shift.WordShift;

public class BitReader {
    public int low;
    public int high;
    /**
     * Count of valid bits held; the next read takes the bits just below this count, and advance
     * never lets it drop below 0.
     */
    public int position;
    private static String[] tags = null;

    public BitReader () {
        this.position = 0;
    }

    public int getPosition() {
        return this.position;
    }

    // Returns the next bits without consuming them; missing bits are filled with zeros
    public int readBits (int bits) {
        if (bits != 0) {
            if (this.position <= 32) {
                if (this.position < bits) {
                    // Fewer bits held than asked: the held bits shift up so zeros fill the bottom,
                    // e.g. position 3 and bits 5 give the three held bits followed by two zeros.
                    return (this.low << (bits - this.position)) & (-1 >>> (32 - bits));
                }
                return (this.low >> (this.position - bits)) & (-1 >>> (32 - bits));
            }
            if (this.position - bits >= 32) {
                // The requested bits lie entirely in high.
                return (this.high >> (this.position - bits - 32)) & (-1 >>> (32 - bits));
            }
            // Straddles both words: for position 40 and bits 16, the 8 valid bits of high move up
            // by 8 and the top 8 bits of low fill in below; shifting -1 by 64-position keeps
            // position-32 bits because int shifts use only the low five bits of the count.
            return ((this.high & (-1 >>> (64 - this.position))) << (bits - this.position + 32))
                    | (this.low >>> (this.position - bits));
        }
        // A request of zero bits returns 0 here, since the mask -1 >>> 32 would keep every bit.
        return 0;
    }

    public void fill () {
        if (this.position != 0) {
            // shiftPair's result gives the new high word first and the new low word second.
            int[] shifts = WordShift.shiftPair(this.high, this.low, this.position);
            this.high = shifts[0];
            this.low = shifts[1];
        }
    }

    // Places the bits of the given reader above the bits already held
    public void copyFrom (BitReader bitReader) {
        if (bitReader.position != 0) {
            int otherLow = bitReader.low;
            int otherHigh = bitReader.high;
            int keptLow;
            int keptHigh;
            int shiftedHigh;
            int shiftedLow;
            if (this.position <= 32) {
                // The long mask also covers position 32, where the int form (1 << 32) - 1 would
                // keep nothing.
                keptLow = (int) (this.low & ((1L << this.position) - 1));
                keptHigh = 0;
                // The other reader's 64 bits are joined as one long and moved up past the kept
                // bits; anything pushed beyond bit 63 drops off.
                long shifted = ((long) otherHigh << 32 | (otherLow & 0xFFFFFFFFL)) << this.position;
                shiftedHigh = (int) (shifted >>> 32);
                shiftedLow = (int) shifted;
            } else {
                keptLow = this.low;
                keptHigh = this.high & ((1 << (this.position - 32)) - 1);
                // In this branch only the other reader's low word is placed, shifted above the
                // kept bits of high.
                shiftedHigh = otherLow << (this.position - 32);
                shiftedLow = 0;
            }
            this.low = keptLow | shiftedLow;
            this.high = keptHigh | shiftedHigh;
            this.position += bitReader.position;
        }
    }

    public void load (int length, BitReader2 bitReader) throws AACException {
        this.position = length;
        if (length <= 32) {
            this.low = bitReader.readBits(length);
            this.high = 0;
            return;
        }
        // The first length-32 bits read become high and the next 32 fill low, so earlier bits sit
        // at the top of the window.
        this.high = bitReader.readBits(length - 32);
        this.low = bitReader.readBits(32);
    }

    public void decodeSpectrum (RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A zero scale hands this reader to SplineInterpolator.create instead of grouping.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value is the fixed reference for every group.
        double reference = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double end = 0.0d;
            int last;
            double value;
            if (SplineInterpolator.kind != Mode.COUNT) {
                // scale is given in thousandths here
                end = reference - SplineInterpolator.scale * 0.001d;
                last = start;
                // Extends the group while the following entry is still below the reference.
                while (last < limit - 1 && TableLookup.values[last + 1] < reference) {
                    last++;
                }
                value = reference;
            } else {
                // Groups of round(scale) entries, at least one; scale 3.0 from start 0 gives last
                // 2, and the next group starts at 3.
                last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    end = TableLookup.values[last];
                }
            }
            boolean advanceStart = false;
            if (last < limit) {
                // START keeps the initial value, END takes end, and any other phase takes the
                // midpoint, e.g. 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.mode != Phase.START) {
                    if (SplineInterpolator.mode != Phase.END) {
                        value = 0.5d * (end + value);
                    } else {
                        value = end;
                    }
                }
                advanceStart = SplineInterpolator.kind == Mode.RANGE && TableLookup.values[start] < reference;
                if (SplineInterpolator.kind == Mode.COUNT || advanceStart) {
                    SplineInterpolator.applyRange(renderTask, value, start, last);
                } else {
                    SplineInterpolator.syncReference(RenderTask.isEnabled(), value, 0.0d);
                }
            }
            // Without a processed range, start moves on by one entry
            int next = start + 1;
            if (SplineInterpolator.kind == Mode.COUNT || advanceStart) {
                next = last + 1;
            }
            start = next;
            // Stops once the next start passes the last buffered entry, so a COUNT group running
            // past the limit ends the walk.
            if (next > limit - 1) {
                return;
            }
        }
    }

    public boolean advance (int n) {
        this.position -= n;
        // Consuming more bits than are held clamps position to 0 and reports failure.
        if (this.position < 0) {
            this.position = 0;
            return false;
        }
        return true;
    }

    public int readBitsChecked (int size) {
        // Peeks first because advance lowers position and readBits reads just below it; returns -1
        // when fewer than size bits were held.
        int result = readBits(size);
        if (!advance(size)) {
            return -1;
        }
        return result;
    }

    public int readBit () {
        int result = readBits(1);
        if (!advance(1)) {
            return -1;
        }
        return result;
    }
}
