/*
 * Builds a name-keyed lookup of page entries and runs interpolation over a shared value table. The
 * constructor wraps each PageNode section in a PageEntry and stores it by name, and lookup serves
 * these entries through the Resolver interface. interpolate reads static settings on
 * SplineInterpolator (tolerance, mode, kind). It walks TableLookup.values from the first index up
 * to the buffer limit, passing each segment or point to SplineInterpolator.
 */
package app.render;

import core.engine.base.Profiler;
import core.engine.base.state.Mode;
import core.engine.base.state.Phase;
import core.engine.base.math.MathUtil;

import java.util.HashMap;
import java.util.Map;

import app.PageEntry;
import app.layout.Resolver;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CyclingOption;

import app.curve15.RenderTask;

import app.node.PageNode;

import app.curve21.Provider;

public class PageIndex implements Resolver {

    /**
     * Filled only in the constructor; a later section with the same name replaces the earlier
     * entry.
     */
    private Map<String, PageEntry> entries;

    public PageIndex(CyclingOption[] sections) {
        entries = new HashMap<String, PageEntry>();
        for (int i = (0x9aa6 ^ 0x9aa6); i < sections.length; i++) {
            CyclingOption section = sections[i];
            // Sections that are not PageNode instances get no entry.
            if(section instanceof PageNode) {
                PageNode converted = (PageNode)section;
                PageEntry entry = new PageEntry(converted);
                entries.put(section.getName(), entry);
            }
        }
    }

    @Override
    public Provider lookup(String key) {
        // Returns null for a name that no PageNode section carried.
        return entries.get(key);
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startPoint = 0;
        int limit = RenderTask.getBufferLimit();
        double targetValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double edgeValue = 0.0;
            double pointValue;
            int endPos;
            if (SplineInterpolator.mode != Phase.NONE) {
                edgeValue = targetValue - SplineInterpolator.tolerance * 0.001;
                int indexPos = startPoint;
                // Stops at the last index whose next value is still below the target, and never
                // goes past limit - 1.
                while (indexPos < limit - 1 && TableLookup.values[indexPos + 1] < targetValue) {
                    indexPos++;
                }
                pointValue = targetValue;
                endPos = indexPos;
            }
            else {
                // Each segment spans max(floor(tolerance), 1) values, so tolerance 2.7 at
                // startPoint 0 gives endPos 1.
                endPos = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startPoint - 1;
                pointValue = TableLookup.values[startPoint];
                if (endPos < limit) {
                    edgeValue = TableLookup.values[endPos];
                }
            }

            // in PARTIAL mode a start value below the target also moves the scan past the segment
            boolean advance = false;
            // If the segment ends at or past the limit, nothing is applied; in NONE mode the start
            // then moves past the end and the method returns.
            if (endPos < limit) {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Midpoint of the edge and start values, so 2.0 and 4.0 give 3.0.
                        pointValue = 0.5 * (edgeValue + pointValue);
                    }
                    else {
                        pointValue = edgeValue;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startPoint] < targetValue;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applySegment(task, pointValue, startPoint, endPos);
                }
                else {
                    SplineInterpolator.applyPoint(RenderTask.current(), pointValue, 0.0);
                }
            }

            // A whole segment moves the start past endPos, while a single point moves it by one
            // index.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                startPoint = endPos + 1;
            }
            else {
                startPoint++;
            }
            // Ends once every index below limit has been visited.
            if (startPoint > limit - 1) {
                return;
            }
        }
    }

}
