/*
 * Splits text into lines with ColorUtil.wrap at a width of 200 in the default face, and sizes a
 * box for them from the current font. layoutLines steps through TableLookup.values up to
 * RenderTask's buffer limit. At each step SplineInterpolator's phase and mode choose a value and
 * an end index, which go to SplineInterpolator.create. If slotHeight is zero, the work goes to
 * SplineInterpolator.create(this, task) instead.
 */
package app.aim;

import engine.core.util.Profiler;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;
import engine.core.util.math.MathUtil;

import java.util.Date;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.render4.ColorUtil;

import app.curve15.RenderTask;

import app.search4.Fonts;

import app.curve16.FontFaces;

public class TextLines {
    private static String[] sharedTokens;

    public Date createdAt;
    public String[] lines;
    public boolean wrapped;

    public TextLines(String text, boolean wrap) {
        createdAt = new Date();
        wrapped = wrap;
        lines = ColorUtil.wrap(text, 200, FontFaces.DEFAULT_FACE);
    }

    public int estimateSize() {
        // Line height times line count plus 20; a height of 12 with 3 lines gives 56.
        return (Fonts.current().height() * lines.length) + 20;
    }


    public int measureFirstLine() {
        int firstWidth;
        // Only a single line is measured, plus 20, so width 100 gives 120; zero or several lines
        // fall back to a fixed 225.
        if (lines.length != 1) {
            firstWidth = 225;
        } else {
            firstWidth = Fonts.current().width(lines[0]) + 20;
        }
        return firstWidth;
    }

    /** The width of the box the lines are drawn in, as measureFirstLine gives it. */
    public int getWidth() {
        return this.measureFirstLine();
    }

    public void layoutLines(RenderTask task, Bounds2 bounds) {
        // With no slot height the loop is skipped.
        if (SplineInterpolator.slotHeight == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int idx = 0;
        int bufferSize = RenderTask.getBufferLimit();
        // The first table entry is the threshold for the whole pass.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double previous = 0.0;
            int adjust;
            double value;
            int endIndex;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // previous lies just below first: first 5.0 and slotHeight 200 give 4.8.
                previous = first - SplineInterpolator.slotHeight * 0.001;
                adjust = idx;
                // avanzar mientras la siguiente entrada sea menor que el valor inicial
                while (adjust < bufferSize - 1 && TableLookup.values[adjust + 1] < first) {
                    adjust++;
                }
                value = first;
                endIndex = adjust;
            } else {
                // The span is floor(slotHeight), at least 1, so slotHeight 2.7 at idx 4 ends at 5.
                adjust = Math.max(MathUtil.floor(SplineInterpolator.slotHeight), 1) + idx - 1;
                value = TableLookup.values[idx];
                endIndex = adjust;
                // Past the buffer, previous stays 0.0.
                if (adjust < bufferSize) {
                    previous = TableLookup.values[adjust];
                }
            }

            boolean advance;
            // Only FIXED can overrun here, and then next exceeds the limit and the loop returns.
            if (endIndex >= bufferSize) {
                advance = false;
            } else {
                // el modo decide que valor se usa: el actual, el anterior o la media de ambos
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        // Any other mode averages: 4.8 and 5.0 give 4.9.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                advance = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[idx] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.create(task, value, idx, endIndex);
                } else {
                    // These calls use the current render task, not the task passed in.
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }

            // idx moves past endIndex only in FIXED or when advance holds; otherwise it moves on
            // by one.
            int next;
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                next = endIndex + 1;
            } else {
                next = idx + 1;
            }
            idx = next;
            if (next > bufferSize - 1) {
                return;
            }
        }
    }




}
