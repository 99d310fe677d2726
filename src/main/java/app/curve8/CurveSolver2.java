/*
 * Walks the entries of TableLookup.values up to the render buffer limit in consecutive groups and
 * emits one altitude per group through SplineInterpolator, unless a zero tolerance hands the task
 * to SplineInterpolator.create. With mode NONE each group has a fixed size from the tolerance;
 * otherwise a group runs while following entries stay below the first table value. The altitude
 * emitted depends on SplineInterpolator.kind.
 */
package app.curve8;

import engine.util.core.types.Mode;
import engine.util.core.types.Phase;
import engine.util.core.math.MathUtil;
import engine.util.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CurveBase;

import app.curve14.Defaults;

import app.curve15.RenderTask;

import app6.Cursor;

public final class CurveSolver2 extends CurveBase {
    public CurveSolver2(int index, String type) {
        super(index, type);
    }

    @Override
    public Cursor newState() {
        return new Cursor(Defaults.INITIAL);
    }

    @Override
    public void advance(RenderTask task, CurveFitter2 fitter) {
        if(SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int emitterIndex = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The reference altitude is read once from entry 0 and stays fixed for every group.
        double first = TableLookup.values[0];

        Profiler.tick();

        while(true) {
            double lowerAltitude = 0.0;
            int searchIndex;
            double compareAltitude;
            int lastEmitterIndex;

            if(SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by 0.001 here, so a tolerance of 500 places the lower
                // altitude 0.5 below the reference.
                lowerAltitude = first - SplineInterpolator.tolerance * 0.001;
                // advance while the next table entry is still below the current altitude
                searchIndex = emitterIndex;
                while(searchIndex < bufferLimit - 1 && TableLookup.values[searchIndex + 1] < first) {
                    searchIndex++;
                }
                compareAltitude = first;
                lastEmitterIndex = searchIndex;
            } else {
                // The group size is the floored tolerance, at least 1: tolerance 3.7 with
                // emitterIndex 0 gives searchIndex 2, covering entries 0 to 2.
                searchIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + emitterIndex - 1;
                compareAltitude = TableLookup.values[emitterIndex];
                lastEmitterIndex = searchIndex;
                // Near the end the group can overrun the buffer, so lowerAltitude keeps 0.0
                // instead of reading past the limit.
                if(searchIndex < bufferLimit) {
                    lowerAltitude = TableLookup.values[searchIndex];
                }
            }

            int nextIndex;
            // With mode NONE an overrunning group skips past the limit, which ends the walk.
            if(lastEmitterIndex >= bufferLimit) {
                if(SplineInterpolator.mode == Phase.NONE) {
                    nextIndex = lastEmitterIndex + 1;
                } else {
                    nextIndex = emitterIndex;
                }
            } else {
                // SURFACE keeps the upper altitude, OCEAN_FLOOR takes the lower one, and other
                // kinds use the midpoint.
                if(SplineInterpolator.kind != Mode.SURFACE) {
                    if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        compareAltitude = 0.5 * (lowerAltitude + compareAltitude);
                    } else {
                        compareAltitude = lowerAltitude;
                    }
                }

                boolean partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[emitterIndex] < first;

                // A range emit covers every entry of the group, while a single value emit advances
                // only one entry.
                if(SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emitRange(task, compareAltitude, emitterIndex, lastEmitterIndex);
                } else {
                    SplineInterpolator.emitValue(RenderTask.getTarget(), compareAltitude, 0.0);
                }

                if(SplineInterpolator.mode == Phase.NONE || partial) {
                    nextIndex = lastEmitterIndex + 1;
                } else {
                    nextIndex = emitterIndex + 1;
                }
            }

            emitterIndex = nextIndex;
            // The walk ends once the next index passes the last buffer slot.
            if(nextIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
