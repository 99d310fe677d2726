/*
 * Splits the entries of TableLookup.values into segments and emits one value per segment or point
 * through SplineInterpolator, steered by its shared static scale, mode and kind fields. Partition
 * walks the table from index zero up to the render task's buffer limit.
 */
package app.search4;

import engine.core.base.Profiler;
import engine.core.base.types.Mode;
import engine.core.base.types.Phase;
import engine.core.base.math.MathUtil;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app5.LineBreaker;
import app.curve16.TransformPipeline;

public final
class CurveSearch extends TransformPipeline {

    private static String[] labels;

    /**
     * Set once by the constructor and passed to generate when build runs.
     */
    public
    final ThrowingAction source;


    public
    CurveSearch(final ThrowingAction source) {
        this.source = source;
    }

    @Override
    public
    void build() {
        adjust(Constants2.DSP);
        override(Renderer.listeners, LineBreaker.lines);
        generate(source);
    }

    @Override
    public
    void partition(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale skips the table walk and hands the work to create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startPosition = 0;
        final int limit = RenderTask.getBufferLimit();
        final double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double bound = 0.0;
            double value;
            int position;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, bound sits just below the first entry; a scale of 500 puts it
                // 0.5 below.
                bound = threshold - SplineInterpolator.scale * 0.001;
                position = startPosition;
                // skip forward while the following entries stay below the first table entry
                while (position < limit - 1 && TableLookup.values[position + 1] < threshold) {
                    position++;
                }
                value = threshold;
            } else {
                // In NONE mode the window spans scale entries, at least one: a scale converting to
                // 3, starting at 0, gives position 2 and pairs values[0] with values[2].
                position = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + startPosition - 1;
                value = TableLookup.values[startPosition];
                if (position < limit) {
                    bound = TableLookup.values[position];
                }
            }

            boolean advance = false;
            // A window reaching past the limit emits nothing, and the check below then ends the
            // loop.
            if (position < limit) {
                // SURFACE keeps the start value, BOTTOM takes the bound, and any other kind takes
                // their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.BOTTOM) {
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // Only SEDIMENT with a start entry under the threshold emits a range; other
                // non-NONE cases emit a single point.
                advance = SplineInterpolator.mode == Phase.SEDIMENT
                        && TableLookup.values[startPosition] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emitRange(task, value, startPosition, position);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }

            // move past the current segment; otherwise startPosition moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                startPosition = position + 1;
            } else {
                startPosition++;
            }
            if (startPosition > limit - 1) {
                return;
            }
        }
    }

}
