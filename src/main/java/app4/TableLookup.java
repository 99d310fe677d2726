/*
 * Maps an encoded request to a result code and draws a task's keyframe segments through the static
 * spline state. The code constants are resolved once at class load and grouped into fixed
 * candidate tables, and each instance picks one of two tables for the first request kind. Request
 * handling works on the index passed in alone, while segment drawing walks the shared keyframe
 * times in segment groups, reading the span, phase and mode set on the spline class.
 */
package app4;

import engine.client.core.Profiler;
import engine.client.core.option.Mode;
import engine.client.core.option.Phase;
import engine.client.core.util.MathUtil;

import app.curve5.Evaluator;

import app.curve5.CurveFitter2;

import app.curve8.Sampler2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import app.sampling.RouteBuilder;

import app.render6.Defaults;

import app.timeline.KeyframeTable;

/**
 * A small integer lookup table used by selection and sampling logic.
 */
public class TableLookup implements Evaluator {

    private static final int CODE_ALPHA = CodecUtil.Lookup.code(Defaults.ALPHA);
    private static final int CODE_BETA = CodecUtil.Lookup.code(Defaults.BETA);
    private static final int CODE_GAMMA = CodecUtil.Lookup.code(Defaults.GAMMA);
    private static final int CODE_DELTA = CodecUtil.Lookup.code(Defaults.DELTA);
    private static final int CODE_EPSILON = CodecUtil.Lookup.code(Defaults.EPSILON);
    private static final int CODE_ETA = CodecUtil.Lookup.code(Defaults.ETA);
    private static final int CODE_THETA = CodecUtil.Lookup.code(Defaults.THETA);
    private static final int CODE_IOTA = CodecUtil.Lookup.code(Defaults.IOTA);
    private static final int CODE_KAPPA = CodecUtil.Lookup.code(Defaults.KAPPA);
    private static final int CODE_LAMBDA = CodecUtil.Lookup.code(Defaults.LAMBDA);
    private static final int CODE_XI = CodecUtil.Lookup.code(Defaults.XI);
    private static final int CODE_MU = CodecUtil.Lookup.code(Defaults.MU);
    private static final int CODE_NU = CodecUtil.Lookup.code(Defaults.NU);
    private static final int RESULT_ALT = CodecUtil.Lookup.code(Defaults.RESULT_ALT);
    private static final int RESULT_DEFAULT = CodecUtil.Lookup.code(Defaults.RESULT_DEFAULT);
    private static final int SENTINEL = CodecUtil.Lookup.code(Defaults.SENTINEL);

    /**
     * The first-kind candidate tables below are read-only after class load; instances only hold a
     * reference to one of them.
     */
    private static final int[] primaryTable = new int[]{CODE_BETA, CODE_DELTA, CODE_GAMMA, RESULT_ALT, CODE_LAMBDA, RESULT_DEFAULT};
    private static final int[] secondaryTable = new int[]{CODE_BETA, CODE_BETA, CODE_BETA, CODE_NU, CODE_NU, CODE_LAMBDA};
    private static final int[] tertiaryTable = new int[]{CODE_DELTA, CODE_MU, CODE_GAMMA, CODE_LAMBDA, CODE_ALPHA, RESULT_ALT};
    private static final int[] quaternaryTable = new int[]{CODE_DELTA, CODE_GAMMA, RESULT_DEFAULT, CODE_LAMBDA};
    private static final int[] quinaryTable = new int[]{CODE_EPSILON, CODE_EPSILON, CODE_EPSILON, SENTINEL};

    private static String[] labels;

    private int[] activeTable;

    /**
     * Creates a lookup with primary or secondary preference.
     */
    public TableLookup(boolean usePrimary) {
        // The secondary table is the default, so false keeps the table whose first three entries
        // share one code.
        activeTable = secondaryTable;
        if (usePrimary) {
            activeTable = primaryTable;
        }
    }

    @Override
    public int evaluate(Sampler2 sampler, int index) {
        // bits 8-11 carry a level, the remaining bits select the table
        int shift = (index & 0xF00) >> 8;
        // The level bits are cleared before any check, so a known or unchanged kind is returned
        // without them.
        index &= ~0xF00;
        // The known-kind test runs before the switch, so a kind it accepts is returned as-is even
        // if it is 1 to 4.
        if (RouteBuilder.isKnownKind(index)) {
            return index;
        }
        if (index == CODE_KAPPA) {
            return index;
        }
        switch (index) {
            case 1:
                if (shift > 0) {
                    // With a level set, the sampler's index for 3 picks CODE_THETA only when it is
                    // 0, and CODE_IOTA otherwise.
                    if (sampler.indexAt(3) == 0) {
                        return CODE_THETA;
                    }
                    return CODE_IOTA;
                }
                // Without a level, the entry comes from the table chosen in the constructor, at
                // the index the sampler gives for its length.
                return activeTable[sampler.indexAt(activeTable.length)];
            case 2:
                if (shift > 0) {
                    return CODE_ETA;
                }
                return tertiaryTable[sampler.indexAt(tertiaryTable.length)];
            case 3:
                if (shift > 0) {
                    return CODE_XI;
                }
                return quaternaryTable[sampler.indexAt(quaternaryTable.length)];
            case 4:
                return quinaryTable[sampler.indexAt(quinaryTable.length)];
            default:
                // Any other kind falls back to CODE_KAPPA, the same code the earlier check passes
                // through.
                return CODE_KAPPA;
        }
    }

    /**
     * Renders the keyframe segments of the given task.
     */
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero span hands the whole task to the bulk renderer and skips the per-segment loop.
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.renderAll(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.segmentCount();
        double firstTime = KeyframeTable.times[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // Outside stepped phase, previous sits just before the first key time, e.g. span
                // 200 and first time 2.0 give 1.8.
                previous = firstTime - SplineInterpolator.span * 0.001;
                index = start;
                // The scan moves end forward over segments whose next key time is still before the
                // first key time, stopping at the last segment.
                while (index < count - 1 && KeyframeTable.times[index + 1] < firstTime) {
                    index++;
                }
                value = firstTime;
                end = index;
            } else {
                // In stepped phase a group covers max(floor(span), 1) segments, e.g. span 3.7 from
                // start 0 gives end 2.
                index = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
                value = KeyframeTable.times[start];
                end = index;
                if (index < count) {
                    previous = KeyframeTable.times[index];
                }
            }
            // A group reaching past the segment count draws nothing, and the start then moves
            // beyond the end, ending the loop.
            if (end >= count) {
                index = 0;
            } else {
                if (SplineInterpolator.mode != Mode.FIXED) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        // Modes other than FIXED and PREVIOUS take the midpoint, e.g. previous 1.8
                        // and value 2.0 give 1.9.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // The index variable is reused here as a flag meaning a range draw in continuous
                // phase.
                if (SplineInterpolator.phase == Phase.CONTINUOUS && KeyframeTable.times[start] < firstTime) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.phase == Phase.STEPPED || index != 0) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                }
            }
            // the start advances past the rendered range in stepped mode or after a range draw,
            // otherwise by one entry
            if (SplineInterpolator.phase == Phase.STEPPED || index != 0) {
                start = end + 1;
            } else {
                // Each branch advances the start by at least one, so the loop always ends once it
                // passes the last segment.
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
