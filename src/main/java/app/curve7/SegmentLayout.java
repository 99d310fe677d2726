/*
 * Walks the samples in TableLookup.values and passes SplineInterpolator either whole segments or
 * single points, steered by its shared static tolerance, phase and mode, which every pass reads. A
 * zero tolerance hands the whole job to SplineInterpolator.create instead. A set of text styles is
 * also built once when the class loads.
 */
package app.curve7;

import lib.curve.engine.mode.Mode;
import lib.curve.engine.mode.Phase;
import lib.curve.engine.math.MathUtil;
import lib.curve.engine.Profiler;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import style.TextStyle;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentLayout {
    private static String[] labels;
    public static final TextStyle headingStyle;
    public static final TextStyle bodyStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle footerStyle;
    public static final TextStyle titleStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle noteStyle;
    public static final TextStyle labelStyle;
    public static final TextStyle valueStyle;
    public static final TextStyle marginStyle;
    public static final TextStyle borderStyle;

    /**
     * Each pass picks a window of samples from start to last, works out one value for it, then
     * moves start on; last is never below start, so the loop always ends.
     */
    public void layoutSegment(final RenderTask renderTask, final CurveFitter curveFitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        // Samples at index count or beyond are never read inside the loop.
        final int count = RenderTask.getBufferLimit();
        final double origin = TableLookup.values[0];
        Profiler.mark();
        do {
            double lower = 0.0;
            int last;
            double value;
            if (SplineInterpolator.phase != Phase.NONE) {
                // For example, an origin of 10 and a tolerance of 5 give a lower bound of 9.995.
                lower = origin - SplineInterpolator.tolerance * 0.001;
                int end = start;
                // skip the samples that lie before the origin
                while (end < count - 1 && TableLookup.values[end + 1] < origin) {
                    end++;
                }
                value = origin;
                last = end;
            }
            else {
                // The window spans max(toInt(tolerance), 1) samples, so if toInt gives 3 and start
                // is 4, last is 6.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    lower = TableLookup.values[last];
                }
            }
            boolean before = false;
            // A window that runs past count adds nothing, but start still advances below.
            if (last < count) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Other modes take the midpoint, so a value of 2 and a lower of 6 give 4;
                        // START keeps value unchanged.
                        value = 0.5 * (lower + value);
                    }
                    else {
                        value = lower;
                    }
                }
                // Only the PARTIAL phase can set this, and only while the start sample lies below
                // the origin.
                before = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < origin;
                if (SplineInterpolator.phase == Phase.NONE || before) {
                    SplineInterpolator.addSegment(renderTask, value, start, last);
                }
                else {
                    // Points go to RenderTask.current(), not to the renderTask passed in.
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }
            // a drawn segment moves the start past its last sample; otherwise start moves on by one
            // entry
            if (SplineInterpolator.phase == Phase.NONE || before) {
                start = last + 1;
            }
            else {
                start++;
            }
        } while (start <= count - 1);
    }

    static {
        // These factory calls run once, when the class is first initialised.
        headingStyle = TextStyle.heading();
        bodyStyle = TextStyle.body();
        captionStyle = TextStyle.caption();
        footerStyle = TextStyle.footer();
        titleStyle = TextStyle.title();
        subtitleStyle = TextStyle.subtitle();
        noteStyle = TextStyle.note();
        labelStyle = TextStyle.label();
        valueStyle = TextStyle.value();
        marginStyle = TextStyle.margin();
        borderStyle = TextStyle.border();
    }
}
