/*
 * Fills a double array from a grid and turns sorted table samples into segment reports. run copies
 * grid cells for a half-open row range into the shared values array. process walks the lookup
 * table in segments, picking each segment's end and representative value from the static
 * SplineInterpolator settings, then hands each to a report call.
 */
package app.curve12;

import lib.base.core.Profiler;
import lib.base.core.settings.Mode;
import lib.base.core.settings.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.search4.Grid;

public class SampleWorker implements Runnable {
    private static String tags[];

    public final Grid source;
    public final int startIndex;
    public final int endIndex;
    public final double values[];
    public final boolean enabled;

    public SampleWorker(Grid source, int startIndex, int endIndex, double[] values, boolean enabled) {
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.values = values;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Rows run from startIndex inclusive to endIndex exclusive, so equal bounds process
        // nothing.
        for (int row = this.startIndex; row < this.endIndex; row++) {
            // Each row starts at row times the row stride; within it, column c sits c cell strides
            // further on.
            int offset = row * Grid.getRowStride(this.source);
            for (int column = 0; column < Grid.getColumnCount(this.source); column++) {
                Grid.getRow(this.source).fill(this.values, offset + column * Grid.getCellStride(this.source),
                        this.enabled);
            }
        }
    }

    public void process(RenderTask task, Bounds2 bounds) {
        // A zero tolerance skips segmenting entirely and hands this worker and the task to submit
        // instead.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.submit(this, task);
            return;
        }

        int from = 0;
        int count = RenderTask.getSampleCount();
        double origin = TableLookup.table[0];
        Profiler.begin();

        do {
            double bound = 0.0D;
            int index;
            double value;
            int to;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In this mode the segment ends at the last entry below origin, and bound sits
                // tolerance thousandths below origin.
                bound = origin - SplineInterpolator.tolerance * 0.001D;
                index = from;
                // advance while the next table entry is still below the origin
                while (index < count - 1 && TableLookup.table[index + 1] < origin) {
                    index++;
                }
                value = origin;
                to = index;
            } else {
                // A segment spans max(floor(tolerance), 1) entries; tolerance 3.7 from 0 gives
                // index 2, so entries 0 to 2, with value table[0] and bound table[2].
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
                value = TableLookup.table[from];
                to = index;
                if (index < count) {
                    bound = TableLookup.table[index];
                }
            }

            // A segment running past the table end reports nothing, and the zeroed flag makes a
            // non-NONE mode step from by one.
            if (to >= count) {
                index = 0;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes bound, and any other kind uses their
                // midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = bound;
                    } else {
                        value = 0.5D * (bound + value);
                    }
                }

                // index now acts as a flag: non-zero selects the range report
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.table[from] < origin) {
                    index = 1;
                } else {
                    index = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.report(task, value, from, to);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // Range reports jump past the whole segment; single-value reports move one entry, so
            // the do-while ends once from passes count - 1.
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                from = to + 1;
            } else {
                from++;
            }
        } while (from <= count - 1);
    }

}
