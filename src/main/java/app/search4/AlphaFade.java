/*
 * An animator that hands the base class a name and two actions: the first sets an alpha-test
 * cutoff of strength, or switches alpha testing off when strength is not positive; the second
 * switches it off and resets the alpha function. Equality, hashing and text output add strength to
 * the base class values. renderSegments walks the shared TableLookup values in segments. It steers
 * by SplineInterpolator's static tolerance, mode and kind, and hands each segment to report or
 * renderAt.
 */
package app.search4;

import engine.client.core.Profiler;
import engine.client.core.math.MathUtil;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.curve15.RenderTask;
import app.search.sorted.AnimatorBase;

import app.render.curve.HashUtil;

public class AlphaFade extends AnimatorBase {
    private final float strength;

    public AlphaFade(float strength) {
        super("alpha", () -> {
            if (strength > 0.0f) {
                RenderSystem.enableAlphaTest();
                RenderSystem.alphaFunc(0x0204, strength);
            } else {
                RenderSystem.disableAlphaTest();
            }
        }, () -> {
            RenderSystem.disableAlphaTest();
            RenderSystem.resetAlphaFunc();
        });

        this.strength = strength;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        return strength == ((AlphaFade) obj).strength;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return HashUtil.hash(super.hashCode(), strength);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return name + '[' + strength + ']';
    }

    @Override
    public void renderSegments(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create and skips segment walking.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;

        final int bufferLimit = RenderTask.getBufferLimit();

        // The first table entry is read before any bounds check, so the table must hold at least
        // one value.
        double target = TableLookup.values[0];

        Profiler.mark();

        while (true) {
            double lowLim = 0.0d;
            double ee;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower limit sits tolerance times 0.001 below the target; for example, target
                // 10 and tolerance 500 give 9.5.
                lowLim = target - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance to the last entry that still lies before the target
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                ee = target;
            } else {
                // Segments span max(toInt(tolerance), 1) entries, so a tolerance of 3 with start 0
                // gives end 2, and the lower limit becomes the value at index 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                ee = TableLookup.values[start];

                if (end < bufferLimit) {
                    lowLim = TableLookup.values[end];
                }
            }

            // set when a partial pass draws the segment from start to end
            boolean partial = false;

            // When end runs past the buffer, nothing is drawn, but start still advances below.
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds take the midpoint, so 2 and 4 give 3; SURFACE keeps ee, and
                        // OCEAN_FLOOR uses the lower limit.
                        ee = 0.5 * (lowLim + ee);
                    } else {
                        ee = lowLim;
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, ee, start, end);
                } else {
                    SplineInterpolator.renderAt(RenderTask.current(), ee, 0.0);
                }
            }

            // Start moves past the drawn segment for NONE or partial passes; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                // Stepping by one makes the next scan restart from the following entry.
                start++;
            }

            // The loop ends only here, once start passes the last buffer index.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
