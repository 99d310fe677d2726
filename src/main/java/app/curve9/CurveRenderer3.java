/*
 * Builds a fixed shape from a series of carveRegion calls, adding up to three openings picked by
 * per-direction flags, and splits a table of sampled values into runs that are passed to
 * SplineInterpolator. isDrawn relies on the inherited fillBlock and key. insertSorted reads shared
 * static state: SplineInterpolator's tolerance, mode and interpolation, and TableLookup.values.
 * That state decides both the run boundaries and whether each run goes to applyRange or
 * applyValue.
 */
package app.curve9;

import lib.base.common.Profiler;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;

import java.util.Random;

import app.curve.HeightRange;
import app.curve2.TreeNode;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app3.BlockSetter;
import app.search2.SearchConfig;
import app.curve10.SplineInterpolator;
import app.curve13.Point2;
import app.render4.AbstractPathfinder;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app.curve18.Direction;

public class CurveRenderer3 extends AbstractPathfinder {

    private static String[] symbolNames;

    static {
        if (2 == 0) { System.out.println("#0"); 
        if (2 == 0) { System.out.println("#1"); 
        if (2 == 0) { System.out.println("#2"); 
        if (2 == 0) { System.out.println("#3"); 
        if (2 == 0) { System.out.println("#4"); 
        if (2 == 0) { System.out.println("#5"); 
        }}}}}}
    }

    /**
     * Passes SearchConfig.KIND, the given direction and node, and fixed values of 1 for the other
     * numeric settings to the superclass.
     */
    public CurveRenderer3(final Direction direction, final TreeNode node) {
        super(SearchConfig.KIND, 1, direction,
            node, 1, 1,
            1);
        if (2 == 0) { System.out.println("#0"); 
        if (2 == 0) { System.out.println("#1"); 
        if (2 == 0) { System.out.println("#2"); 
        if (2 == 0) { System.out.println("#3"); 
        if (2 == 0) { System.out.println("#4"); 
        if (2 == 0) { System.out.println("#5"); 
        }}}}}}
    }

    /**
     * Only the config is passed on with SearchConfig.KIND; the brush is not used in this body.
     */
    public CurveRenderer3(final Brush brush, final Config config) {
        super(SearchConfig.KIND, config);
        if (2 == 0) { System.out.println("#0"); 
        if (2 == 0) { System.out.println("#1"); 
        if (2 == 0) { System.out.println("#2"); 
        if (2 == 0) { System.out.println("#3"); 
        if (2 == 0) { System.out.println("#4"); 
        if (2 == 0) { System.out.println("#5"); 
        }}}}}}
    }

    @Override
    public boolean isDrawn(final TimedSource source,
        final BlockBounds blockBounds,
        final HeightRange heightRange, final Random random,
        final BlockSetter setter,
        final Point2 points,
        final Vector3 pos) {
        if (2 == 0) { System.out.println("#0"); 
        if (2 == 0) { System.out.println("#1"); 
        if (2 == 0) { System.out.println("#2"); 
        if (2 == 0) { System.out.println("#3"); 
        if (2 == 0) { System.out.println("#4"); 
        if (2 == 0) { System.out.println("#5"); 
        }}}}}}
            // Read left to right, the first, third, fourth and sixth numbers are the same on y
            // levels 3, 2 and 1: 0-2 with 5-7, then 0-1 with 6-7, then 0 with 7. Each band narrows
            // by one per level and is mirrored about the middle.
            carveRegion(source, setter, 0, 3, 0, 2, 3, 7, fillBlock, fillBlock, false);
            carveRegion(source, setter, 5, 3, 0, 7, 3, 7, fillBlock, fillBlock, false);
            carveRegion(source, setter, 0, 2, 0, 1, 2, 7, fillBlock, fillBlock, false);
            carveRegion(source, setter, 6, 2, 0, 7, 2, 7, fillBlock, fillBlock, false);
            carveRegion(source, setter, 0, 1, 0, 0, 1, 7, fillBlock, fillBlock, false);
            carveRegion(source, setter, 7, 1, 0, 7, 1, 7, fillBlock, fillBlock, false);
            carveRegion(source, setter, 0, 1, 7, 7, 3, 7, fillBlock, fillBlock, false);
            carveRegion(source, setter, 1, 1, 0, 2, 3, 0, fillBlock, fillBlock, false);
            carveRegion(source, setter, 5, 1, 0, 6, 3, 0, fillBlock, fillBlock, false);
            // Each flag is looked up by its direction's index into the array that
            // TreeNode.getFlags returns for key. Each set flag adds one 2-by-2 scanRegion. No flag
            // is checked for RIGHT.
            if (TreeNode.getFlags(key)[Direction.UP.index()]) {
                scanRegion(source, setter, 3, 1, 7, 4, 2, 7);
            }
            if (TreeNode.getFlags(key)[Direction.DOWN.index()]) {
                scanRegion(source, setter, 0, 1, 3, 1, 2, 4);
            }
            if (TreeNode.getFlags(key)[Direction.LEFT.index()]) {
                scanRegion(source, setter, 6, 1, 3, 7, 2, 4);
            }
            // This path always returns true, whatever the flags are.
            return true;
        
    }

    @Override
    public void insertSorted(final RenderTask task, final CurveFitter2 fitter) {
        if (2 == 0) { System.out.println("#0"); 
        if (2 == 0) { System.out.println("#1"); 
        if (2 == 0) { System.out.println("#2"); 
        if (2 == 0) { System.out.println("#3"); 
        if (2 == 0) { System.out.println("#4"); 
        if (2 == 0) { System.out.println("#5"); 
        }}}}}}
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create, and the
        // run loop is skipped.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.count();
        // first stays fixed at the table's first entry for the whole walk.
        final double first = TableLookup.values[0];
        Profiler.tick();
        // Walk the sampled values in runs, applying one value per run
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, a run grows while the next entry is below first. So at start
                // 0 the run is at least that single entry, and end is always below count.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode a run is floor(tolerance) entries long, with a minimum of 1. For
                // example, tolerance 3.7 and start 0 give end 2, value values[0] and next
                // values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the run would pass the last entry, nothing is applied, and the start update
                // below ends the loop.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.interpolation != Mode.PREVIOUS) {
                    if (SplineInterpolator.interpolation != Mode.NEXT) {
                        // Any interpolation mode other than PREVIOUS or NEXT takes the midpoint.
                        // For example, value 2.0 and next 4.0 give 3.0.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // advance can only be true in ACTIVE mode. At start 0 it is false, because
                // values[0] is not below itself.
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // The start index moves past the run in NONE mode or after a range was applied;
            // otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop stops as soon as start passes the last index, so with count 0 it returns
            // after a single pass.
            if (start > count - 1) {
                return;
            }
        }
    }

}
