/*
 * Lays out a block whose jitter step places a random number of entries and whose measure, resolve
 * and resolveKind steps return fixed values. layoutChildren scans TableLookup.values up to the
 * task's buffer limit in runs, picks each run's end index and a combined value according to
 * SplineInterpolator's mode and kind, and then either reports the run or emits the value. It
 * depends on SplineInterpolator's static tolerance, mode and kind, which create() is called to set
 * up.
 */
package app.search3;

import lib.shared.common.Profiler;

import lib.shared.common.types.Mode;
import lib.shared.common.types.Phase;

import lib.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app2.Context;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.text.layout.Frame;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.AbstractLayoutEngine;

import app.curve18.SegmentSolver;

import app6.Cursor;

import app.render7.LayoutResult;

public class LayoutEngine extends AbstractLayoutEngine {

    private static String[] labels;

    public LayoutEngine(TextStyle textStyle) {
        super(textStyle);
    }

    @Override
    public BlockEntity resolve(SegmentSolver solver) {
        return new Frame();
    }

    @Override
    public void applyJitter(BlockState blockData, Context worldInfo, Vector3 position, Cursor cursor) {
        super.applyJitter(blockData, worldInfo, position, cursor);
        // With nextInt(n) yielding 0 to n-1, the count ranges from 15 to 43, and middle counts are
        // likelier than the extremes.
        int recordCount = 15 + worldInfo.random.nextInt(15) + worldInfo.random.nextInt(15);
        placeEntries(worldInfo, position, recordCount);
    }

    @Override
    public LayoutResult measure(BlockState blockData) {
        return LayoutResult.MEASURED;
    }

    @Override
    public Cursor resolveKind(SegmentSolver solver, Vector3 position, BlockState blockData) {
        return Cursor.EMPTY;
    }

    @Override
    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance means the interpolator still needs setting up, so this call only runs
        // create() and does no scan.
        boolean preparing = SplineInterpolator.tolerance == 0.0;
        if (preparing) {
            SplineInterpolator.create(this, task);
        }
        if (preparing) {
            return;
        }
        int idx = 0;
        int bound = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[idx];
        Profiler.tick();
        while (true) {
            double lowerValue = 0.0;
            int bestIndex;
            double peakValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: with threshold 2.0 and tolerance 500, lowerValue is 2.0 - 0.5 = 1.5.
                lowerValue = threshold - SplineInterpolator.tolerance * 1.0E-3;
                bestIndex = idx;
                // extend the run while the following values stay below the first one
                while (bestIndex < bound - 1 && TableLookup.values[bestIndex + 1] < threshold) {
                    bestIndex++;
                }
                peakValue = threshold;
            } else {
                // Fixed-width window of at least one value: with tolerance 4 at idx 10, bestIndex
                // is 13.
                bestIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + idx - 1;
                peakValue = TableLookup.values[idx];
                // If the window runs past the buffer, lowerValue stays 0.0 and the bestIndex check
                // below skips reporting.
                if (bestIndex < bound) {
                    lowerValue = TableLookup.values[bestIndex];
                }
            }
            boolean found = false;
            if (bestIndex < bound) {
                // UPPER keeps the upper value, LOWER takes the lower one, anything else the middle
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // Example: 1.5 and 2.0 give 1.75.
                        peakValue = 0.5 * (lowerValue + peakValue);
                    } else {
                        peakValue = lowerValue;
                    }
                }
                // found can be true only in MIXED mode, and only when the current value is below
                // the first value read.
                found = SplineInterpolator.mode == Phase.MIXED && TableLookup.values[idx] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.report(task, peakValue, idx, bestIndex);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), peakValue, 0.0);
                }
            }
            int next;
            // After a reported run, the scan jumps past its end; otherwise it moves on by one
            // index.
            if (SplineInterpolator.mode == Phase.NONE || found) {
                next = bestIndex + 1;
            } else {
                next = idx + 1;
            }
            idx = next;
            // The scan stops once the last buffer index, bound - 1, has been handled.
            if (idx > bound - 1) {
                return;
            }
        }
    }

}
