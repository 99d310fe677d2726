package app.curve12;

import engine.base.core.Profiler;
import engine.base.core.flags.Mode;
import engine.base.core.flags.Phase;
import engine.base.core.math.MathUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import render.SnapshotTable;

import graphics.canvas.SplineCanvas;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.DomNode;

import app6.ArrayLocator;

public class SortedSnapshotTable extends SnapshotTable {
    public final ArrayLocator source;
    private static String[] columnNames;

    public SortedSnapshotTable(ArrayLocator sourceData) {
        super(sourceData);
        source = sourceData;
    }

    /**
     * Copies the parent's result into a ConcurrentSkipListMap when it is a
     * SplineCanvas that is not already one; anything else is returned as is.
     */
    @Override
    public Object wrapAsSortedMap(DomNode nodeData) {
        Object rawSortedMap = super.wrapAsSortedMap(nodeData);
        // An existing ConcurrentSkipListMap is returned as is, so it is never copied a second
        // time; only SplineCanvas results are copied.
        if (!(rawSortedMap instanceof SplineCanvas) || rawSortedMap instanceof ConcurrentSkipListMap) {
            return rawSortedMap;
        }
        return new ConcurrentSkipListMap<>((Map) rawSortedMap);
    }

    /**
     * Walks the lookup values in ranges and emits one value per range.
     * With no step set, the interpolator handles the whole task instead.
     */
    @Override
    public void sortRange(RenderTask task, CurveFitter2 fitter) {
        // A zero step hands the whole task to the interpolator, and no range walking happens.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startKey = 0;
        // Keys are kept below this limit; the last usable index is one less than it.
        int limit = RenderTask.getBufferLimit();
        // Read once before the loop, so TableLookup.values must hold at least one entry.
        double firstValue = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double alternateValue = 0.0;
            int key;
            double currentValue;
            int endKey;
            if (SplineInterpolator.mode != Phase.PARTIAL) {
                // This sits just below the first value, offset by a thousandth of the step. For
                // example, step 2 and first value 10 give 9.998.
                alternateValue = firstValue - SplineInterpolator.step * 0.001;
                key = startKey;
                // Skip forward over the entries that lie below the first value
                while (key < limit - 1 && TableLookup.values[key + 1] < firstValue) {
                    key++;
                }
                currentValue = firstValue;
                endKey = key;
            } else {
                // In PARTIAL mode a range covers the scaled step count from startKey. The end
                // value is read only when that end is inside the limit.
                key = Math.max(MathUtil.scaleIndex(SplineInterpolator.step), 1) + startKey - 1;
                currentValue = TableLookup.values[startKey];
                endKey = key;
                if (key < limit) {
                    alternateValue = TableLookup.values[key];
                }
            }

            boolean advanceIndex;
            // A range ending at or past the limit emits nothing.
            if (endKey >= limit) {
                advanceIndex = false;
            } else {
                // Pick the lower value, the upper one or their midpoint depending on the filter
                if (SplineInterpolator.filter != Mode.LOWER) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Midpoint of the two values: 9.998 and 10 give 9.999.
                        currentValue = 0.5 * (alternateValue + currentValue);
                    } else {
                        currentValue = alternateValue;
                    }
                }
                advanceIndex = SplineInterpolator.mode == Phase.NONE
                        && TableLookup.values[startKey] < firstValue;
                if (SplineInterpolator.mode == Phase.PARTIAL || advanceIndex) {
                    SplineInterpolator.emit(task, currentValue, startKey, endKey);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), currentValue, 0.0);
                }
            }

            int nextKey;
            // Only PARTIAL mode or an advancing range moves the start past endKey. Otherwise
            // startKey moves on by one entry.
            if (SplineInterpolator.mode == Phase.PARTIAL || advanceIndex) {
                nextKey = endKey + 1;
            } else {
                nextKey = startKey + 1;
            }
            startKey = nextKey;
            // The walk ends once the next start passes the last index.
            if (nextKey > limit - 1) {
                return;
            }
        }
    }
}
