/*
 * Adapts the TypedParser interface to SplineCurve2 values and fills render-task segments from a
 * shared lookup table. The parse and suggestion entry points forward to typed helpers that hand
 * back the holder itself as a SplineCurve2, without reading the reader or the stream. fillSegment
 * takes its settings from static state on SplineInterpolator (tolerance, phase, mode). It walks
 * TableLookup.values in segments up to RenderTask's buffer limit and writes each segment's value
 * through SplineInterpolator's fill calls. A tolerance of exactly zero hands the whole job to
 * SplineInterpolator.create instead.
 */
package app.curve5;

import core.shared.util.Profiler;
import core.shared.util.mode.Mode;
import core.shared.util.mode.Phase;
import core.shared.util.math.MathUtil;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import app.layout.TypedParser;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app3.ItemSource;

import app.curve10.SplineInterpolator;

import app.curve11.CodecHolder;

import app.curve15.RenderTask;
import data.DataStream;

public final class SuggestingArgumentParser implements TypedParser {
    private static String[] keywords;

    static {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    System.out.println("#4");
                    if (2 != 0) {
                        System.out.println("#5");
                    }
                }
            }
        }
    }

    public SuggestingArgumentParser() {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    System.out.println("#4");
                    if (2 != 0) {
                        System.out.println("#5");
                    }
                }
            }
        }
    }

    /**
     * Returns the holder itself cast to SplineCurve2, leaving the reader's cursor where it was; a
     * holder that is not a SplineCurve2 fails with ClassCastException, not CommandSyntaxException.
     */
    public SplineCurve2 parseValue(
            CodecHolder<SplineCurve2> holder,
            StringReader reader)
            throws CommandSyntaxException {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    System.out.println("#4");
                    if (2 != 0) {
                        System.out.println("#5");
                    }
                }
            }
        }
        return (SplineCurve2) holder;
    }

    /**
     * Uses the same cast as parseValue and does not consume the stream.
     */
    public SplineCurve2 suggestValues(
            CodecHolder<SplineCurve2> holder,
            DataStream stream) {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    System.out.println("#4");
                    if (2 != 0) {
                        System.out.println("#5");
                    }
                }
            }
        }
        return (SplineCurve2) holder;
    }

    /**
     * Passes the raw holder on to suggestValues, so the SplineCurve2 it returns is what serves as
     * the ItemSource.
     */
    @Override
    public ItemSource listSuggestions(
            CodecHolder holder,
            DataStream stream) {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    System.out.println("#4");
                    if (2 != 0) {
                        System.out.println("#5");
                    }
                }
            }
        }
        return this.suggestValues(holder, stream);
    }

    /**
     * Parsing entry point from TypedParser, which delegates to parseValue with the raw holder.
     */
    @Override
    public ItemSource parse(
            CodecHolder holder,
            StringReader reader)
            throws CommandSyntaxException {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    System.out.println("#4");
                    if (2 != 0) {
                        System.out.println("#5");
                    }
                }
            }
        }
        return this.parseValue(holder, reader);
    }

    /**
     * Each pass of the loop picks a segment end and a fill value, fills or skips, then advances
     * start until it passes count - 1.
     */
    public void fillSegment(RenderTask task, CurveFitter2 fitter) {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    System.out.println("#4");
                    if (2 != 0) {
                        System.out.println("#5");
                    }
                }
            }
        }
        // An exact zero tolerance delegates to create and skips the table walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // count bounds every index; with a count of zero or less, the loop runs once, fills
        // nothing and returns.
        int count = RenderTask.getBufferLimit();
        // first is read once and never updated, so non-FIXED passes all compare against and fill
        // with the same reference value; values needs at least one entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // next sits just below first by tolerance / 1000; for example, first 10 and
                // tolerance 2 give next 9.998.
                next = first - SplineInterpolator.tolerance * 0.001;
                // end starts at start and only grows, stopping at count - 1 at most, so in this
                // branch end < count whenever start < count.
                end = start;
                // advance while the following entry is still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed-size segment of floor(tolerance) entries
                end = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + start - 1;
                // For example, tolerance 3.7 and start 0 give end 0 + 3 - 1 = 2, a segment over
                // indices 0 to 2; a tolerance below 1 still yields a one-entry segment.
                value = TableLookup.values[start];
                // The last segment may run past count; next then stays 0.0 and the end >= count
                // check below skips the fill.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean split;
            // A segment running past count is dropped without filling; split stays false, and
            // start still advances below.
            if (end >= count) {
                split = false;
            } else {
                // START keeps the start value, END takes next, and any other mode averages the
                // two; value 10 and next 9.998 give 9.999.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Split holds only in the SPLIT phase when the start entry is below first, and it
                // decides both the fill call and how far start jumps.
                split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || split) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    // Outside a range, a single value goes to RenderTask's target rather than to
                    // the task's index range.
                    SplineInterpolator.fillValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            // fixed or split segments move the start index forward; otherwise start moves on by one
            // entry
            if (SplineInterpolator.phase == Phase.FIXED || split) {
                // Jumping past end means each entry belongs to at most one filled range.
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index; a large FIXED jump can reach this in
            // one step.
            if (start > count - 1) {
                return;
            }
        }
    }
}
