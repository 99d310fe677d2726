/*
 * Parses an element header and passes frame decoding to a DecodeContext that it owns and sizes by
 * the frame length given at construction. decodeSpectrum walks TableLookup.values from index 0 up
 * to RenderTask's buffer limit. It groups entries into ranges or single values, driven by
 * SplineInterpolator's static tolerance, mode and kind, and emits each through SplineInterpolator.
 */
package app5;

import lib.engine.base.state.Mode;
import lib.engine.base.state.Phase;
import lib.engine.base.math.MathUtil;
import lib.engine.base.Profiler;

import net.sourceforge.jaad.aac.AACException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.BitReader;
import app2.BitReader2;

import app.curve10.SplineInterpolator;

import app.curve13.AacElementDecoder;

import app.curve15.RenderTask;

import app.render6.DecodeContext;

public class SpectralDecoder extends AacElementDecoder {
    private static String[] strings;
    private final DecodeContext context;

    public SpectralDecoder(int frameLen) {
        this.context = new DecodeContext(frameLen);
    }

    public void decode(BitReader reader, BitReader2 settings) throws AACException {
        // The header is read first, so decodeFrame continues from the position where parseHeader
        // stopped in the same reader.
        this.parseHeader(reader);
        this.context.decodeFrame(reader, false, settings);
    }

    public DecodeContext getContext() {
        return this.context;
    }

    @Override
    public void decodeSpectrum(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the interpolator is only set up for this task.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the fixed reference for the whole walk, used both to extend
        // ranges and in the partial check.
        double reference = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lower = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001, so with a reference of 2.0 and a tolerance of 500,
                // lower is 1.5.
                lower = reference - SplineInterpolator.tolerance * 0.001D;
                int index = start;
                // Extend the range while the following entries stay below the reference.
                while (index < limit - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                value = reference;
                end = index;
            } else {
                // Range width is the rounded tolerance, at least 1; with tolerance 3.4 and start
                // 5, end is 7.
                end = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean partial;
            // A range that reaches past the buffer limit emits nothing.
            if (end >= limit) {
                partial = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds take the midpoint, so lower 1.5 and value 2.0 give 1.75;
                        // SURFACE keeps value unchanged.
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // Advance past the range once it has been emitted as a whole; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }

            // The walk ends once start passes the last index below the buffer limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
