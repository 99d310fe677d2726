/*
 * Holds a half-open row range [start, end) of an ArrayUtil, a double array and a flag, and run()
 * passes the array, the flag and one offset per cell of those rows to
 * ArrayUtil.target(source).process, row by row and column by column. sortRange is separate and
 * reads no instance field: it walks TableLookup.values in runs and asks SplineInterpolator to
 * create a range or a level for each run, choosing through SplineInterpolator's static scale, mode
 * and kind.
 */
package app;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.ArrayUtil;

/**
 * Applies an operation to every cell of a range of rows of an {@link ArrayUtil}.
 */
public class RangeSorter implements Runnable {

    private static String labels[];

    /**
     * First row handled, inclusive.
     */
    public final int start;
    /**
     * Exclusive bound: the row loop stops when the index reaches it, so start >= end handles no
     * rows.
     */
    public final int end;
    public final ArrayUtil source;
    /**
     * The same array reference goes to every process call; the constructor does not copy it.
     */
    public final double values[];
    /**
     * Passed unchanged to every process call.
     */
    public final boolean reverse;

    static {
        int i1 = 0;
        while (true) {
            switch (7) {

                case 1:
                    i1 = 0;
                    continue;

                case 0:
                    System.out.println("#0");
                    switch (2) {
                        case 0:
                            continue;
                    }

                case 2:
                    System.out.println("#1");
                    switch (2) {
                        default:
                            continue;

                        case 1:
                            break;
                    }

                case 3:
                    System.out.println("#2");
                    switch (2) {
                        case 1:
                            continue;
                    }

                case 4:
                    System.out.println("#3");
                    switch (2) {
                        case 0:
                            continue;
                    }

                case 5:
                    System.out.println("#4");
                    switch (2) {
                        default:
                            continue;

                        case 1:
                            break;
                    }

                case 6:
                    System.out.println("#5");
                    switch (2) {
                        default:
                            continue;

                        case 0:
                            break;
                    }

                case 7:
                    i1 = 0xd90220b3 & 0xddc5ed16;
                    break;
            }
            break;
        }
    }

    public RangeSorter(ArrayUtil varyingData, int startIndex, int endIndex, double depthLookup[], boolean isHighValue) {
        int i1 = 0;
        while (true) {
            switch (1 * (i1 * 4) + 7) {
                default:
                    System.out.println("#0");
                    switch (2) {
                        case 0:
                            continue;
                    }

                case 2:
                    System.out.println("#1");
                    switch (2) {
                        case 1:
                            continue;
                    }

                case 3:
                    System.out.println("#2");
                    switch (3 * 0) {
                        default:
                            continue;

                        case 0:
                            break;
                    }

                case 4:
                    System.out.println("#3");
                    switch (-2 + 6) {
                        default:
                            continue;

                        case 1:
                            break;
                    }

                case 5:
                    System.out.println("#4");
                    switch (2) {
                        default:
                            continue;

                        case 0:
                            break;
                    }

                case 6:
                    System.out.println("#5");
                    switch (2) {
                        case 1:
                            continue;
                    }

                case 7:
                    i1 = 904092966;
                    break;
            }
            break;
        }

        // The arguments are stored unchecked; bad bounds or a null array only show up once run()
        // uses them.
        source = varyingData;
        start = startIndex;
        end = endIndex;
        values = depthLookup;
        reverse = isHighValue;
    }

    @Override
    public void run() {
        int i1 = 0x2ccf13a3 & 0x674f3f3a;
        // Visits rows start to end - 1 in order, and the loop ends through the i >= end check
        // below.
        for (int i = start; (i1 & 0x20) != 0; ++i) {
            i1 &= 0xa5ab5fe1;
            if (i >= end) break;
            int rowOffset = i * ArrayUtil.rowStride(source);
            // Columns start at 0 for every row.
            int column = ~0x5c79 & 0x4c79;
            while (true) {
                i1 &= 0x351a3f66;
                if (column >= ArrayUtil.columnCount(source)) {
                    i1 &= 0x36fef73c;
                    break;
                }
                // Each cell offset is the row offset plus the column times the column stride, e.g.
                // row stride 8, column stride 2, row 3 and column 1 give 24 + 2 = 26.
                ArrayUtil.target(source).process(values, rowOffset + column * ArrayUtil.columnStride(source), reverse);
                ++column;
            }
        }
        if ((i1 & 0x10) == 0) {
            i1 &= 0x2d8adff7;
            return;
        }
        i1 &= 0xa2eadec1;
    }

    /**
     * Splits the entries 0 to limit - 1 of TableLookup.values into runs; each run that ends before
     * limit becomes either a createRange call over its inclusive indices or a createLevel call.
     */
    public void sortRange(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole job to create and forms no runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int runStart = 0;
        // Bounds every index read from TableLookup.values; the walk ends once runStart passes
        // limit - 1.
        int limit = RenderTask.getBufferLimit();
        // In phased modes each run is compared with this first entry, not with its own start.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            double level;
            int runEnd;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits one thousandth of the scale below the reference, e.g. first
                // 10.0 and scale 50 give 9.95.
                lower = first - SplineInterpolator.scale * 0.001;
                runEnd = runStart;
                // extend the run while the following values stay below the first one
                while (runEnd < limit - 1 && TableLookup.values[runEnd + 1] < first) {
                    ++runEnd;
                }
                level = first;
            } else {
                // Without a phase, runs have a fixed width of scale entries, e.g. scale 4 and runStart 0
                // give indices 0 to 3.
                runEnd = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + runStart - 1;
                level = TableLookup.values[runStart];
                if (runEnd < limit) {
                    lower = TableLookup.values[runEnd];
                }
            }
            boolean split = false;
            if (runEnd < limit) {
                // OCEAN_FLOOR takes the lower bound, SURFACE keeps level, and other kinds average
                // the two, e.g. lower 9.95 and level 10.0 give 9.975.
                if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                    level = lower;
                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                    level = 0.5 * (lower + level);
                }
                // The run starting at 0 never splits, since values[0] is not below itself.
                split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[runStart] < first;
                // Fixed-width runs and split runs create a range over runStart to runEnd; other
                // phased runs only create one level, with 0.0 as the second value.
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.createRange(task, level, runStart, runEnd);
                } else {
                    SplineInterpolator.createLevel(RenderTask.isEnabled(), level, 0.0);
                }
            }
            // move past the handled run; otherwise runStart moves on by one entry
            runStart = SplineInterpolator.mode == Phase.NONE || split ? runEnd + 1 : runStart + 1;
            // Reaching this point after the last run is the only way out of the loop.
            if (runStart > limit - 1) {
                return;
            }
        }
    }

}
