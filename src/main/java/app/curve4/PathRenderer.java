/*
 * Assigns each cell of a 2D grid a level through the update machinery it inherits, with the eight
 * surrounding cells as neighbours. A cell's level is one more than its lowest neighbour, or the
 * value measureEnd gives it directly, whichever is smaller. Positions travel as packed longs from
 * Point2, and Point2.INVALID acts as a source outside the grid. Separately, runUpdates walks the
 * shared TableLookup.values array in ranges. It reports each range to SplineInterpolator according
 * to that class's static tolerance, mode and kind.
 */
package app.curve4;

import engine.base.core.Profiler;
import engine.base.core.flags.Mode;
import engine.base.core.flags.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;

import app.curve23.LevelQueue;

public abstract class PathRenderer extends LevelQueue
{
    public PathRenderer(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
    
    @Override
    public boolean isInvalid(final long n) {
        return n == Point2.INVALID;
    }
    
    /**
     * Pushes a changed level at pos to the eight cells around it; the centre of the 3x3 walk is
     * skipped because a cell is not its own neighbour.
     */
    @Override
    public void updateLevel(final long pos, final int level, final boolean b) {
        final Point2 point2 = new Point2(pos);
        final int x = point2.x;
        final int y = point2.y;
        for (int i = -1; i <= 1; ++i) {
            for (int j = -1; j <= 1; ++j) {
                final long pack = Point2.pack(x + i, y + j);
                if (pack != pos) {
                    this.propagate(pos, pack, level, b);
                }
            }
        }
    }
    
    /**
     * Recomputes pos as the minimum over its eight neighbours and its measureEnd value, which
     * enters because the centre cell is swapped for INVALID.
     */
    @Override
    public int computeLevel(final long pos, final long excludedPos, final int maxLevel) {
        // maxLevel is the upper bound, and the result only ever falls below it.
        int level = maxLevel;
        final Point2 point2 = new Point2(pos);
        final int x = point2.x;
        final int y = point2.y;
        for (int i = -1; i <= 1; ++i) {
            for (int j = -1; j <= 1; ++j) {
                long pack = Point2.pack(x + i, y + j);
                // the position itself stands for the invalid neighbour
                if (pack == pos) {
                    pack = Point2.INVALID;
                }
                // The neighbour excludedPos is skipped, so a level is never recomputed from the position it
                // is being propagated from.
                if (pack != excludedPos) {
                    // For example, a neighbour at level 4 offers 5; with maxLevel 7 and every
                    // other offer higher, the result is 5.
                    final int computeNewLevel = this.computeNewLevel(pack, pos, this.getLevel(pack));
                    if (level > computeNewLevel) {
                        level = computeNewLevel;
                    }
                    // Nothing below 0 is sought, so the scan stops as soon as 0 is reached.
                    if (level == 0) {
                        return level;
                    }
                }
            }
        }
        return level;
    }
    
    /**
     * A real neighbour at level 3 yields 4; coming from INVALID, the level is whatever measureEnd
     * reports for toPos, and fromLevel is ignored.
     */
    @Override
    public int computeNewLevel(final long fromPos, final long toPos, final int fromLevel) {
        return (fromPos != Point2.INVALID) ? (fromLevel + 1) : this.measureEnd(toPos);
    }
    
    /**
     * Gives the level a position takes on its own, without help from any neighbour.
     */
    public abstract int measureEnd(final long pos);
    
    public void fillAll(final long pos, final int level, final boolean b) {
        // Starting from the invalid position lets the update reach pos as if from outside the grid.
        this.updateFrom(Point2.INVALID, pos, level, b);
    }
    
    @Override
    public void runUpdates(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // With zero tolerance no ranges are cut, so the whole task goes to
        // SplineInterpolator.create at once.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry is read once, before the loop, and every pass compares against it.
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            int index;
            double value;
            int end;
            // Outside Phase.NONE, the range runs from start for as long as the following entries
            // stay below the first value, and low sits below that first value by tolerance times
            // 0.001.
            if (SplineInterpolator.mode != Phase.NONE) {
                low = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                while (index < bufferLimit - 1 && TableLookup.values[index + 1] < first) {
                    ++index;
                }
                value = first;
                end = index;
            }
            else {
                // Under Phase.NONE the range spans max(steps, 1) entries; with steps 3 and start
                // 0, end is 2, value is values[0] and low is values[2].
                index = Math.max(MathUtil.steps(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < bufferLimit) {
                    low = TableLookup.values[index];
                }
            }
            if (end < bufferLimit) {
                // Mode.OCEAN_FLOOR reports low, any other non-default kind reports the midpoint of
                // low and value, and Mode.DEFAULT keeps value.
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (low + value);
                    }
                    else {
                        value = low;
                    }
                }
                // index is reused here as a flag, set to 1 only in Phase.LIMITED when the range
                // opens below the first value.
                if (SplineInterpolator.mode == Phase.LIMITED && TableLookup.values[start] < first) {
                    index = 1;
                }
                else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.report(renderTask, value, start, end);
                }
                else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            else {
                index = 0;
            }
            // a handled range moves start past it; otherwise start moves on by one entry
            final int next;
            if (SplineInterpolator.mode != Phase.NONE && index == 0) {
                next = start + 1;
            }
            else {
                next = end + 1;
            }
            start = next;
            // The walk ends once start would pass the last index below bufferLimit.
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }

    /** The walk in the fitter form; a renderer that has none does nothing. */
    public void runUpdates(final RenderTask renderTask, final app.curve5.CurveFitter curveFitter) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void runUpdates(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
