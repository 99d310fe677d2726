/*
 * Turns a cursor's config into a list of text lines and serves them by index, with an empty list
 * when the config is null. drawLines walks the shared TableLookup.values table from the start, one
 * segment or one entry per pass, and hands each value to SplineInterpolator. The static tolerance,
 * kind and phase fields of SplineInterpolator decide how each pass is measured and reported.
 */
package app.curve5;

import lib.client.core.state.Phase;
import lib.client.core.state.Mode;
import lib.client.core.math.MathUtil;
import lib.client.core.Profiler;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.util.text.ITextProperties;

import app.curve3.EmptySource;
import app.curve3.TableLookup;

import app.curve9.TextSource;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.Config;

import source.Cursor;

public class WrappedText implements TextSource {
    private final List<String> lines;

    public WrappedText(Cursor cursor) {
        this.lines = splitText(cursor);
    }

    /**
     * A null config yields an immutable empty list, so lineCount returns 0.
     */
    private static List<String> splitText(Cursor cursor) {
        Config config = cursor.getConfig();
        List<String> result;
        if (config == null) {
            result = ImmutableList.of();
        } else {
            result = EmptySource.parseLines(config);
        }
        return result;
    }

    @Override
    public int lineCount() {
        return this.lines.size();
    }

    @Override
    public ITextProperties getLine(int i) {
        // i must lie in 0 to lineCount()-1.
        return ITextProperties.func_240652_a_(this.lines.get(i));
    }

    public void drawLines(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance reports the whole text at once and returns before Profiler.start runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Every pass compares against this first entry, so the table needs at least one entry.
        double firstValue = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lowValue = 0.0;
            double value;
            int last;

            if (SplineInterpolator.kind != Mode.FIXED) {
                lowValue = firstValue - SplineInterpolator.tolerance * 0.001;
                last = start;
                // last stops at count-1 or at the first entry not below firstValue; lowValue is
                // firstValue minus tolerance/1000, so 2.0 with tolerance 5 gives 1.995.
                while (last < count - 1 && TableLookup.values[last + 1] < firstValue) {
                    last++;
                }
                value = firstValue;
            } else {
                // fixed mode: the segment length comes from the whole part of the tolerance
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    lowValue = TableLookup.values[last];
                }
            }

            boolean below;
            // A segment running past the buffer is skipped but start still advances.
            if (last >= count) {
                below = false;
            } else {
                // FIRST keeps value, LAST takes lowValue, any other phase averages: 2.0 and 1.995
                // give 1.9975.
                if (SplineInterpolator.phase != Phase.FIRST) {
                    if (SplineInterpolator.phase != Phase.LAST) {
                        value = 0.5 * (lowValue + value);
                    } else {
                        value = lowValue;
                    }
                }

                below = SplineInterpolator.kind == Mode.THRESHOLD && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.kind == Mode.FIXED || below) {
                    SplineInterpolator.reportSegment(task, value, start, last);
                } else {
                    SplineInterpolator.reportFill(RenderTask.current(), value, 0.0);
                }
            }

            // the start moves past the segment in fixed mode or when the threshold matched;
            // otherwise start moves on by one entry
            if (SplineInterpolator.kind == Mode.FIXED || below) {
                start = last + 1;
            } else {
                start++;
            }
            // Once start passes count-1 the walk ends.
            if (start > count - 1) {
                return;
            }
        }
    }
}
