/*
 * Walks a shared value table and renders it either as spans or as single points, one window of
 * entries per loop pass. render reads distance, phase and mode from static SplineInterpolator
 * fields and values from TableLookup, then hands each chosen window and level back to
 * SplineInterpolator for drawing. setSlice updates the slice bounds together and raises dirty.
 */
package app.render2;

import lib.gfx.core.state.Mode;
import lib.gfx.core.state.Phase;
import lib.gfx.core.math.MathUtil;
import lib.gfx.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class AbstractSliceRenderer implements Brush {

    public boolean dirty;
    public int sliceStart;
    public int sliceEnd;
    public int sliceStep;
    public int sliceCount;


    /**
     * All four slice fields start at 255 and dirty starts false, so a new renderer shows no
     * pending slice change.
     */
    public AbstractSliceRenderer(){
        dirty = false;
        sliceStart = 255;
        sliceEnd = 255;
        sliceStep = 255;
        sliceCount = 255;
    }


    /**
     * Replaces all four slice values at once and always sets dirty; nothing shown here clears it
     * again.
     */
    public void setSlice(final int sliceStart, final int sliceEnd, final int sliceStep, final int sliceCount) {
        this.sliceStart = sliceStart;
        this.sliceEnd = sliceEnd;
        this.sliceStep = sliceStep;
        this.sliceCount = sliceCount;
        dirty = true;
    }


    public void render(final RenderTask task, final CurveFitter2 fitter) {

        // A zero distance skips drawing and passes this object and the task to report instead.
        if (SplineInterpolator.distance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int coordinateSelection = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference level for the whole call, so later entries are
        // compared against it, not against each other.
        final double referenceValue = TableLookup.values[0];

        Profiler.begin();
        while (true) {
            double xCoord = 0.0;
            double yCoord;
            int currentSelection;
            int lastSelection;

            // With a phase set, the x position sits just under the reference, lowered by one
            // thousandth of distance.
            if (SplineInterpolator.phase != Phase.NONE) {
                xCoord = referenceValue - SplineInterpolator.distance * 0.001;
                currentSelection = coordinateSelection;
                // advance while the following value is still below the reference
                while (currentSelection < limit - 1
                        && TableLookup.values[currentSelection + 1] < referenceValue) {
                    currentSelection++;
                }
                yCoord = referenceValue;
                lastSelection = currentSelection;
            } else {
                // Without a phase the window spans max(toInt(distance), 1) entries; if toInt gives
                // 3 and coordinateSelection is 4, the window ends at index 6 and the next pass
                // starts at 7.
                currentSelection = Math.max(MathUtil.toInt(SplineInterpolator.distance), 1) + coordinateSelection - 1;
                yCoord = TableLookup.values[coordinateSelection];
                lastSelection = currentSelection;
                if (currentSelection < limit) {
                    xCoord = TableLookup.values[currentSelection];
                }
            }

            boolean matched = false;
            if (lastSelection < limit) {
                // Mode CURRENT keeps the y level, NEXT takes the x value, and any other mode uses
                // their midpoint, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        yCoord = 0.5 * (xCoord + yCoord);
                    } else {
                        yCoord = xCoord;
                    }
                }

                matched = SplineInterpolator.phase == Phase.SPLIT
                        && TableLookup.values[coordinateSelection] < referenceValue;

                // In phased mode only SPLIT windows whose start lies below the reference are drawn
                // as spans; other phased windows draw one point on the current task.
                if (SplineInterpolator.phase == Phase.NONE || matched) {
                    SplineInterpolator.renderSpan(task, yCoord, coordinateSelection, lastSelection);
                } else {
                    SplineInterpolator.renderAt(RenderTask.current(), yCoord, 0.0);
                }
            }

            // a handled range moves coordinateSelection past it; otherwise coordinateSelection
            // moves on by one entry
            final int nextSelection;
            if (SplineInterpolator.phase != Phase.NONE && !matched) {
                nextSelection = coordinateSelection + 1;
            } else {
                nextSelection = lastSelection + 1;
            }

            coordinateSelection = nextSelection;
            // The loop always runs at least one pass, even when limit is 0 or 1.
            if (nextSelection > limit - 1) {
                return;
            }
        }
    }

}
