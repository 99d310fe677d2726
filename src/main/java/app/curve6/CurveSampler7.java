/*
 * Walks the TableLookup.values buffer from index 0 up to the render task's buffer limit and emits
 * one value per run of entries through SplineInterpolator. A zero step only registers the sampler
 * with the task. In Phase.NONE mode, runs are a fixed number of entries set by the step. In other
 * modes, runs grow while later samples stay below the first entry. The filter chooses what is
 * emitted: the run's value, the next value, or their mean. Every input is read from static fields,
 * so those fields must be set before fitCurve is called.
 */
package app.curve6;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.io.IOException;

import app.curve2.DataWriter;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve9.Writable;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.SamplingOptions;

import app.render6.DataSource5;

public class CurveSampler7
    implements Writable
{
    /**
     * Source handed to a fresh DataWriter on each load call.
     */
    private final DataSource5 canvas;
    
    private CurveSampler7( final DataSource5 canvas ) {
        super();
        this.canvas = canvas;
    }
    
    @Override
    public void load() throws IOException {
        new DataWriter(this.canvas, (40 & -57) >= 0).load();
    }
    
    public CurveSampler7( final DataSource5 canvas, final SamplingOptions samplingOptions ) {
        this(canvas);
    }
    
    public void fitCurve( final RenderTask renderTask, final Bounds2 bounds2 ) {
        // A zero step registers this sampler with the task and returns without sampling.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.register(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The first buffer entry serves as both the threshold and the run value in modes other
        // than NONE.
        final double base = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Places next step thousandths below base. For example, a step of 2 puts it 0.002
                // under base.
                next = base - SplineInterpolator.step * 0.001;
                end = start;
                // extend the run while the following samples stay below the base value
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // If MathUtil.floor(step) gives 3 and start is 4, end is 6, so the run covers
                // entries 4 to 6. A floor below 1 still gives a one-entry run.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // The last run can reach past the buffer. In that case next stays 0.0 and nothing
                // is emitted for it.
                if (end < bufferLimit) {
                    next = TableLookup.values[end];
                }
            }
            boolean merged = false;
            if (end < bufferLimit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.NEXT) {
                        // Averages the two values. For example, a value of 2 and a next of 4 give
                        // 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // True only in MERGE mode when the sample at start is below base.
                merged = SplineInterpolator.mode == Phase.MERGE && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || merged) {
                    SplineInterpolator.emitRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // a written range advances past its end; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || merged) {
                start = end + 1;
            } else {
                start++;
            }
            // A bufferLimit of 1 or less ends the loop after its first pass.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
