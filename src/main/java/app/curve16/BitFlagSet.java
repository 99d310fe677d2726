/*
 * Wraps one record of an Envelope's data. The side flags are decoded once, when the object is
 * built, from the record's bit field. The left, right, top, bottom and visibility getters read the
 * owner's per-record arrays at the stored index on each call. The layout method walks the lookup
 * table up to the render buffer limit. It hands each range, or each single sample, to the spline
 * interpolator, steered by that interpolator's static tolerance, mode and sample mode.
 */
package app.curve16;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import java.util.ArrayList;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve8.Side2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.search4.ArrayScanner;

import app5.Envelope;

public class BitFlagSet {
    private final Side2[] flags;
    /**
     * Position of this record in each per-record array returned by the owner's data.
     */
    private final int index;
    public final Envelope owner;
    private static String[] labels;

    /**
     * Reads the side flags of one record. Bit (8 - n) of the record's bit field
     * selects the n-th Side2 constant.
     */
    private BitFlagSet(final Envelope envelope, final int recordIndex) {
        this.owner = envelope;
        this.index = recordIndex;

        final int bitFlags = Envelope.getData(envelope).getBits()[recordIndex];
        final List<Side2> sides = new ArrayList<Side2>();

        // Flags are collected in ascending constant order; for example, a bit field of 256 sets
        // only bit 8 and selects Side2.values()[0], while 1 selects Side2.values()[8].
        for (int bit = 0; bit < 9; ++bit) {
            if ((bitFlags >> (8 - bit) & 1) == 1) {
                sides.add(Side2.values()[bit]);
            }
        }

        flags = sides.toArray(new Side2[sides.size()]);
    }


    public int getLeft() {
        return Envelope.getData(owner).getLeftValues()[this.index];
    }


    public int getRight() {
        return Envelope.getData(owner).getRightValues()[this.index];
    }


    public int getTop() {
        return Envelope.getData(owner).getTopValues()[this.index];
    }


    public int getBottom() {
        return Envelope.getData(owner).getBottomValues()[this.index];
    }


    public boolean isVisible() {
        return Envelope.getData(owner).getVisibleValues()[this.index];
    }


    /**
     * Returns the array decoded in the constructor, so the bit field is not read again here.
     */
    public Side2[] getFlags() {
        return flags;
    }


    public BitFlagSet(final Envelope envelope, final int recordIndex, final ArrayScanner scanner) {
        this(envelope, recordIndex);
    }

    /**
     * Renders this record, either directly (zero tolerance) or range by range
     * over the lookup table.
     */
    public void layout(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance selects the direct rendering path.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // In the modes other than NONE, ranges are measured against the table's first entry, which
        // is read once before the loop.
        final double firstValue = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double endValue = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The end sample sits just below the first value, offset by a thousandth of the
                // tolerance; a first value of 5 with tolerance 200 gives 4.8.
                endValue = firstValue - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the range while the following entries stay below the first value.
                while (end < count - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // Fixed-size ranges derived from the tolerance.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }

            int next;
            // In NONE mode, a range that would run past the buffer limit sets next beyond the last
            // index, so the loop returns without rendering that partial range.
            if (end >= count) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // Pick the sample used for the range: its start, its end or the midpoint.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        // For example, a value of 10 and an end value of 14 give 12.
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }

                final boolean ranged = SplineInterpolator.mode == Phase.CONTINUOUS
                        && TableLookup.values[start] < firstValue;

                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.createRange(task, value, start, end);
                } else {
                    SplineInterpolator.createAt(RenderTask.isEnabled(), value, 0.0);
                }

                // Ranged output moves past the whole range, while single samples advance by one
                // entry.
                next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
            }

            // The loop ends once the next start index would leave the buffer.
            if (next > count - 1) {
                return;
            }
            start = next;
        }
    }
}
