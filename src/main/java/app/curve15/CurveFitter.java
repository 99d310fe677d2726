/*
 * Dispatches every tree cell to a new TimedSampler after marking it, and fits a curve by walking
 * TableLookup.values in ranges up to RenderTask.getBufferLimit(). All tuning comes from
 * SplineInterpolator's static scale, mode and valueMode, so those must be set before fit runs. For
 * each range, fit picks a sample value and then either shifts that range through
 * SplineInterpolator.shift or reports the value for RenderTask.current().
 */
package app.curve15;

import base.core.common.Profiler;
import base.core.common.state.Mode;
import base.core.common.state.Phase;
import base.core.common.math.MathUtil;

import java.util.Random;

import app.curve2.TreeNode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.AbstractPathfinder;

import app4.TimedSampler;
import app.search3.PacketDispatcher;

import app.curve18.Direction;

import app.sampling.CurveRenderer;

public class CurveFitter implements PacketDispatcher {

    private static String[] labels;

    private CurveFitter() {
        initDefaults();
    }

    @Override
    public boolean accepts(final TreeNode cell) {
        // Every cell is accepted, so create is reached for any cell offered.
        return true;
    }

    @Override
    public AbstractPathfinder create(
            final Direction context,
            final TreeNode cell,
            final Random random) {
        // The cell is flagged as marked before the sampler is built from the same context, cell
        // and random source.
        TreeNode.setMarked(cell, true);
        return new TimedSampler(
                context, cell, random
        );
    }

    /**
     * The renderer goes through initRenderer, which ends in the same initDefaults call as the
     * private constructor.
     */
    public CurveFitter(final CurveRenderer renderer) {
        initRenderer(renderer);
    }

    public void fit(
            final RenderTask task,
            final CurveFitter2 fitter) {
        // A zero scale hands the work entirely to SplineInterpolator.create.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // bufferIndex is the start of the current range; first is read once from entry zero and
        // reused on every pass, so the table needs at least one entry even when bufferLimit is
        // zero.
        int bufferIndex = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.tick();
        do {
            int offsetIndex;
            double edgeDistance = 0.0;
            double sampleValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a phase set, the edge lies scale thousandths below first; for example,
                // first 2.0 and scale 500 give 1.5.
                edgeDistance = first - SplineInterpolator.scale * 0.001;
                offsetIndex = bufferIndex;
                // This stops at the last index before the first value not below first, and never
                // goes past bufferLimit - 1.
                while (offsetIndex < bufferLimit - 1
                        && TableLookup.values[offsetIndex + 1] < first) {
                    ++offsetIndex;
                }
                sampleValue = first;
            } else {
                // The range spans the integer scale entries from bufferIndex, at least one; for
                // example, scale 3 and bufferIndex 4 give offsetIndex 6, sample values[4] and edge
                // values[6].
                offsetIndex = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + bufferIndex - 1;
                sampleValue = TableLookup.values[bufferIndex];
                if (offsetIndex < bufferLimit) {
                    edgeDistance = TableLookup.values[offsetIndex];
                }
            }

            // When the range end reaches bufferLimit, nothing is shifted or reported on this pass.
            boolean catchingUp = false;
            if (offsetIndex < bufferLimit) {
                // START keeps the sample value, END takes the edge, and any other mode takes their
                // midpoint.
                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode == Mode.END) {
                        sampleValue = edgeDistance;
                    } else {
                        sampleValue = 0.5 * (edgeDistance + sampleValue);
                    }
                }

                // Under the full phase, a shift only happens while the start value still lies
                // below first.
                catchingUp = SplineInterpolator.mode == Phase.FULL
                        && TableLookup.values[bufferIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || catchingUp) {
                    SplineInterpolator.shift(task, sampleValue, bufferIndex, offsetIndex);
                } else {
                    SplineInterpolator.report(RenderTask.current(), sampleValue, 0.0);
                }
            }

            // The start index moves past the range when no phase is set or the range was shifted;
            // otherwise bufferIndex moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || catchingUp) {
                bufferIndex = offsetIndex + 1;
            } else {
                ++bufferIndex;
            }
        } while (bufferIndex <= bufferLimit - 1);
    }

    private void initDefaults() {
    }

    // The renderer is accepted but not kept
    private void initRenderer(final CurveRenderer renderer) {
        initDefaults();
    }
}
