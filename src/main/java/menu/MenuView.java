/*
 * Draws a rounded panel holding a TextLines model's lines, and walks the shared TableLookup.values
 * table to report segments or points to a render task according to SplineInterpolator's static
 * settings. render reads the model's width, wrapped flag and lines on each call, so model changes
 * show on the next frame. animate keeps no state between calls: it reads the statics and the
 * buffer limit, then scans from index 0 until it passes the last buffered entry.
 */
package menu;

import lib.engine.core.Profiler;
import lib.engine.core.numbers.MathUtil;
import lib.engine.core.options.Mode;
import lib.engine.core.options.Phase;

import app.aim.TextLines;
import app.curve15.RenderTask;
import core.Owner;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;
import render.ColorUtil;
import app.render4.ShapeDrawer;
import text.Fonts;
import ui.theme.Colors;
import app.curve16.FontFaces;
import app.curve18.SegmentRun;

public class MenuView extends SegmentRun {
    private static String[] labels;

    /**
     * Read without a null check on every render, so it must be set before the first frame.
     */
    public TextLines model;
    /**
     * Fill colour, faded by time, used when the model is not wrapped.
     */
    private int backgroundColor = -2434342;
    private int accentColor = -6505234;

    public MenuView(Owner owner, String label, int x, int y, int width,
                    int height, TextLines model) {
        super(owner, label, x, y, width, height, false);
        this.model = model;
    }

    @Override
    public void render(float time) {
        int left = originX + 20;
        int top = originY + 5;
        int viewportWidth = model.getWidth();
        // The height comes from bottomY less ten pixels and one line spacing, so it does not
        // depend on how many lines the model holds.
        int viewportHeight = bottomY - 10 - Fonts.lineSpacing();
        int color = ColorUtil.fade(backgroundColor, time);
        int lineColor = ColorUtil.fade(Colors.Palette.primary, time);
        if (model.wrapped) {
            color = ColorUtil.fade(-15038729, time);
            // A wrapped model shifts the box so its right edge sits 402 pixels past the normal
            // left; a 300-pixel-wide model moves right by 102.
            left += 402 - viewportWidth;
            lineColor = ColorUtil.fade(Colors.Highlight.primary, time);
        }
        ShapeDrawer.drawRoundedBox(left, top, viewportWidth, viewportHeight, 9.0F, color);

        String[] lines = model.lines;
        for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
            ShapeDrawer.drawString(FontFaces.regular, left + 10,
                    top + 5 + lineIndex * FontFaces.regular.getLineHeight(), lines[lineIndex], lineColor);
        }

        super.render(time);
    }

    @Override
    public void animate(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of zero reports the empty result, and nothing is sampled.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.reportEmpty(this, task);
            return;
        }

        int bufferIndex = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry is the target for the whole scan and never changes inside the
        // loop.
        double target = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double branchTolerance = 0.0;
            int branchIndex;
            double predictedSample;
            int segmentEnd;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE, the segment runs from bufferIndex to the last entry before one
                // that reaches the target, capped at bufferLimit - 1, and the bound is the target
                // less a thousandth of the tolerance.
                branchTolerance = target - SplineInterpolator.tolerance * 0.001;
                branchIndex = bufferIndex;
                while (branchIndex < bufferLimit - 1 && TableLookup.values[branchIndex + 1] < target) {
                    branchIndex++;
                }
                predictedSample = target;
                segmentEnd = branchIndex;
            } else {
                // In NONE mode the segment is a window of round(tolerance) entries, at least one:
                // tolerance 4 at bufferIndex 0 covers indices 0 to 3, bounded by values[0] and
                // values[3].
                branchIndex = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + bufferIndex - 1;
                predictedSample = TableLookup.values[bufferIndex];
                segmentEnd = branchIndex;
                if (branchIndex < bufferLimit) {
                    branchTolerance = TableLookup.values[branchIndex];
                }
            }

            boolean advance;
            // A segment ending at or past bufferLimit reports nothing; in NONE mode the index then
            // jumps past the limit and the scan ends.
            if (segmentEnd >= bufferLimit) {
                advance = false;
            } else {
                // START keeps the first sample, END takes the bound, anything else averages both
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        // A start sample of 2 and a bound of 6 average to 4.
                        predictedSample = 0.5 * (branchTolerance + predictedSample);
                    } else {
                        predictedSample = branchTolerance;
                    }
                }
                // In PARTIAL mode a whole segment is reported only when the current entry lies
                // below the target.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[bufferIndex] < target;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.reportSegment(task, predictedSample, bufferIndex, segmentEnd);
                } else {
                    // The point goes to RenderTask.current(), not to the task passed in, with 0.0
                    // as its second value.
                    SplineInterpolator.reportPoint(RenderTask.current(), predictedSample, 0.0);
                }
            }

            // The index moves past the segment in NONE mode or when PARTIAL advanced;
            // otherwise bufferIndex moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                bufferIndex = segmentEnd + 1;
            } else {
                bufferIndex++;
            }
            // With a limit of zero or one, a single pass runs before this return.
            if (bufferIndex > bufferLimit - 1) {
                return;
            }
        }
    }

}
