/*
 * Converts between raw Byte data and named ByteValue entries for the Converter interface, and
 * draws the shared sample table in segments. convert casts its data to Byte and wraps it with
 * createEntry, while convertBack casts back to ByteValue and unwraps it with encodeValue.
 * drawSegments walks TableLookup.samples up to the render buffer limit, reading the static
 * tolerance, phase and myMode of SplineInterpolator to decide segment bounds, the drawn value and
 * whether to draw a range or a single level.
 */
package app.curve7;

import app.engine.core.Profiler;
import app.engine.core.types.Mode;
import app.engine.core.types.Phase;
import app.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.ByteValue;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

import app.render6.Converter;

public class CurveRenderer2 implements Converter {

    private static String[] seedBase34;

    static {
        if (2 == 0) {
            System.out.println("#0");
        }
        if (2 == 0) {
            System.out.println("#1");
        }
        if (2 == 0) {
            System.out.println("#2");
        }
        if (2 == 0) {
            System.out.println("#3");
        }
        if (2 == 0) {
            System.out.println("#4");
        }
        if (2 == 0) {
            System.out.println("#5");
        }
    }

    public CurveRenderer2() {
        if (2 == 0) {
            System.out.println("#0");
        }
        if (2 == 0) {
            System.out.println("#1");
        }
        if (2 == 0) {
            System.out.println("#2");
        }
        if (2 == 0) {
            System.out.println("#3");
        }
        if (2 == 0) {
            System.out.println("#4");
        }
        if (2 == 0) {
            System.out.println("#5");
        }
    }

    /**
     * Returns whatever getValue4 holds, with no conversion, so convertBack yields the same Byte
     * object the entry stores.
     */
    public Byte encodeValue(ByteValue entry) {
        if (2 == 0) {
            System.out.println("#0");
        }
        if (2 == 0) {
            System.out.println("#1");
        }
        if (2 == 0) {
            System.out.println("#2");
        }
        if (2 == 0) {
            System.out.println("#3");
        }
        if (2 == 0) {
            System.out.println("#4");
        }
        if (2 == 0) {
            System.out.println("#5");
        }
        return entry.getValue4();
    }

    public ByteValue createEntry(String name, Byte value) {
        if (2 == 0) {
            System.out.println("#0");
        }
        if (2 == 0) {
            System.out.println("#1");
        }
        if (2 == 0) {
            System.out.println("#2");
        }
        if (2 == 0) {
            System.out.println("#3");
        }
        if (2 == 0) {
            System.out.println("#4");
        }
        if (2 == 0) {
            System.out.println("#5");
        }
        // Unboxes the byte, so a null value fails here.
        return new ByteValue(name, value.byteValue());
    }

    /**
     * A non-Byte data object fails the cast with ClassCastException, while null passes the cast
     * and reaches createEntry.
     */
    @Override
    public AbstractValue convert(String name, Object data) {
        if (2 == 0) {
            System.out.println("#0");
        }
        if (2 == 0) {
            System.out.println("#1");
        }
        if (2 == 0) {
            System.out.println("#2");
        }
        if (2 == 0) {
            System.out.println("#3");
        }
        if (2 == 0) {
            System.out.println("#4");
        }
        if (2 == 0) {
            System.out.println("#5");
        }
        return createEntry(name, (Byte) data);
    }

    /**
     * Any entry that is not a ByteValue fails the cast with ClassCastException.
     */
    @Override
    public Object convertBack(AbstractValue entry) {
        if (2 == 0) {
            System.out.println("#0");
        }
        if (2 == 0) {
            System.out.println("#1");
        }
        if (2 == 0) {
            System.out.println("#2");
        }
        if (2 == 0) {
            System.out.println("#3");
        }
        if (2 == 0) {
            System.out.println("#4");
        }
        if (2 == 0) {
            System.out.println("#5");
        }
        return encodeValue((ByteValue) entry);
    }

    /**
     * Requires samples to hold at least one element, since samples[0] is read before the limit is
     * checked; with a limit of zero nothing is drawn and the first pass returns.
     */
    public void drawSegments(RenderTask task, CurveFitter2 fitter) {
        if (2 == 0) {
            System.out.println("#0");
        }
        if (2 == 0) {
            System.out.println("#1");
        }
        if (2 == 0) {
            System.out.println("#2");
        }
        if (2 == 0) {
            System.out.println("#3");
        }
        if (2 == 0) {
            System.out.println("#4");
        }
        if (2 == 0) {
            System.out.println("#5");
        }
        // A zero tolerance hands the whole task to SplineInterpolator.create instead of
        // segmenting.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Read once and never updated, so every segment compares against the first sample, not the
        // current one.
        double first = TableLookup.samples[0];
        Profiler.begin();
        while (true) {
            double upper = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Sets the level just below the first sample, for example first 10.0 and tolerance
                // 50 give 9.95.
                upper = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // extend the segment while the next sample stays below the first one
                while (end < limit - 1 && TableLookup.samples[end + 1] < first) {
                    end++;
                }
                // In this branch end stays at most limit - 1, so the draw check below passes
                // whenever limit is at least one.
                value = first;
            } else {
                // fixed-width segment of floor(tolerance) samples
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // For example tolerance 3.7 and start 4 give width 3 and end 6, so the range
                // covers samples 4 to 6 and upper is samples[6].
                value = TableLookup.samples[start];
                // A last fixed segment running past the limit keeps upper at 0.0 and is not drawn.
                if (end < limit) {
                    upper = TableLookup.samples[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                // SURFACE keeps value, UPPER uses upper, and any other mode takes the midpoint,
                // for example value 10.0 and upper 9.95 give 9.975.
                if (SplineInterpolator.myMode != Mode.SURFACE) {
                    if (SplineInterpolator.myMode == Mode.UPPER) {
                        value = upper;
                    } else {
                        value = 0.5D * (upper + value);
                    }
                }
                // Only the THRESHOLD phase can advance, and only when the start sample is below
                // the first sample.
                advance = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.samples[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    // Draws one level at value on the task's target without using start or end.
                    SplineInterpolator.drawLevel(RenderTask.getTarget(), value, 0.0D);
                }
            }

            // move past the segment when it was drawn as a range; otherwise start moves on by one
            // entry
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Ends after the segment that reaches the last index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
