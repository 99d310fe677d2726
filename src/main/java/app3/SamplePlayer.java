/*
 * Plays rows of a three-level sample array into a grid's channel, and prepares spline segments
 * from a lookup table. run writes samples[i][j] to the output grid's channel for each row from
 * startIndex up to endIndex (exclusive) and each column of the grid, passing the loop flag with
 * every write. prepare slides a window over the table values by moving start, picks one value per
 * window and passes it to SplineInterpolator. SplineInterpolator's static scale, mode and kind
 * settings choose the path it takes.
 */
package app3;

import lib.common.core.Profiler;
import lib.common.core.options.Mode;
import lib.common.core.options.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.Grid;

public class SamplePlayer implements Runnable {

    /**
     * Indexed as [row][column]. Rows startIndex to endIndex - 1 must exist, and each must hold at
     * least as many entries as the output grid length.
     */
    public final float[][][] samples;
    public final boolean loop;
    public final Grid output;
    public final int startIndex;
    public final int endIndex;
    private static String[] labels;

    public SamplePlayer(Grid output, int startIndex, int endIndex, float[][][] samples, boolean loop) {
        this.output = output;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.samples = samples;
        this.loop = loop;
    }

    @Override
    public void run() {
        for (int i = startIndex; i < endIndex; i++) {
            for (int j = 0; j < Grid.lengthOf(output); j++) {
                Grid.channelOf(output).write(samples[i][j], loop);
            }
        }
    }

    public void prepare(RenderTask task, CurveFitter2 fitter) {
        // A scale of exactly zero skips the scan and hands the whole job to the interpolator with
        // this player and the task.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int index;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the next table entry is still below the first one
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // The window holds scale entries from start, and always at least one, so with
                // scale 3 and start 0 the window ends at index 2.
                index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < count) {
                    lower = TableLookup.values[index];
                }
            }
            boolean fullMatch = false;
            // A window that runs past the table end makes no segment, but start still moves on
            // below.
            if (index < count) {
                // pick the current value, the lower one, or their midpoint
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                fullMatch = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || fullMatch) {
                    SplineInterpolator.create(task, value, start, index);
                } else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // The NONE phase or a full match moves start past the window end; otherwise start moves
            // on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || fullMatch ? index + 1 : start + 1;
            // With NONE, scale 3 and 7 entries, the windows are 0 to 2, 3 to 5, then 6 to 8, which
            // makes nothing; start then becomes 9 and the scan ends.
            start = next;
            // The scan stops once start passes the last entry index, count - 1.
            if (next > count - 1) {
                return;
            }
        }
    }

}
