/*
 * Splits the entries of the shared TableLookup.values array, up to the render buffer limit, into
 * segments for a render task. Each segment is either passed to SplineInterpolator.createSegment or
 * reported instead. The static SplineInterpolator fields tolerance, kind and mode decide how far a
 * segment reaches and which value it carries.
 */
package app.curve22;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.AbstractSession;

public abstract class Component2 extends AbstractSession {

    @Override
    public void insertSorted(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and hands the whole task to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value is the reference that every non-SURFACE pass compares against.
        double $colEx0 = TableLookup.values[0];
        Profiler.beginRound();
        while (true) {
            double carMirrorEx = 0.0;
            int phaseN;
            double rawEx;
            int sEx;
            if (SplineInterpolator.kind != Mode.SURFACE) {
                // An offset just below the reference, e.g. reference 10 and tolerance 2 give
                // 9.998.
                carMirrorEx = $colEx0 - SplineInterpolator.tolerance * 0.001;
                phaseN = start;
                // Skip ahead while the following entry is still below the first table value
                while (phaseN < limit - 1 && TableLookup.values[phaseN + 1] < $colEx0) {
                    phaseN++;
                }
                rawEx = $colEx0;
                sEx = phaseN;
            } else {
                // In SURFACE mode a segment spans max(toInt(tolerance), 1) entries, so it always
                // covers at least the start entry.
                phaseN = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                rawEx = TableLookup.values[start];
                sEx = phaseN;
                if (phaseN < limit) {
                    carMirrorEx = TableLookup.values[phaseN];
                }
            }
            // A segment that would run past the limit produces nothing, and phaseN is reused below
            // as a flag.
            if (sEx >= limit) {
                phaseN = 0;
            } else {
                // UPPER keeps rawEx, LOWER takes the offset value, and any other mode takes their
                // midpoint, e.g. 9.999 for 10 and 9.998.
                if (SplineInterpolator.mode != Phase.UPPER) {
                    if (SplineInterpolator.mode != Phase.LOWER) {
                        rawEx = 0.5 * (carMirrorEx + rawEx);
                    } else {
                        rawEx = carMirrorEx;
                    }
                }
                if (SplineInterpolator.kind == Mode.OCEAN_FLOOR && TableLookup.values[start] < $colEx0) {
                    phaseN = 1;
                } else {
                    phaseN = 0;
                }
                // Segments are created in SURFACE mode, or in OCEAN_FLOOR mode when the start
                // entry lies below the reference.
                if (SplineInterpolator.kind == Mode.SURFACE || phaseN != 0) {
                    SplineInterpolator.createSegment(task, rawEx, start, sEx);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), rawEx, 0.0);
                }
            }
            // Move past the handled segment; otherwise start moves on by one entry
            int next = (SplineInterpolator.kind == Mode.SURFACE || phaseN != 0) ? sEx + 1 : start + 1;
            start = next;
            // This ends the call once start would pass the last index before the limit.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
