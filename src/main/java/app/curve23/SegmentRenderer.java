/*
 * Maps an Input to a Style through a supplied function, and splits a lookup table into runs for
 * SplineInterpolator. The walk in subdivide reads the static scale, mode and blendMode of
 * SplineInterpolator and the static TableLookup.values, so these must be set before the call. Raw
 * Consumer calls are cast to ModelPart and routed to an accept that does nothing here, and
 * subclasses supply drawSegment.
 */
package app.curve23;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import java.util.function.Consumer;
import java.util.function.Function;

import app.curve.Flags;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render3.ModelPart;

import app.curve15.RenderTask;

import app7.PathBuilder;

import app.curve22.Input;

public abstract class SegmentRenderer implements Consumer {

    public final Function<Input, Style> mapper;
    public int maxDepth = 64;
    public int maxSteps = 32;

    public SegmentRenderer(Function<Input, Style> mapper) {
        this.mapper = mapper;
    }

    public void accept(ModelPart context) {
    }

    /**
     * Returns the mapper's style, except that with the debug flag on, a valid style is replaced by
     * one built straight from the input.
     */
    public final Style process(Input input) {
        Style style = mapper.apply(input);
        if (Flags.isDebug() && style.isValid()) {
            style = Style.fromInput(input);
        }

        return style;
    }

    public abstract void drawSegment(PathBuilder matrixStack, Brush brush, int p1, int x2, float y2, float z2, float u2, float v2);

    @Override
    public void accept(Object o) {
        // Anything that is not a ModelPart throws ClassCastException here.
        accept((ModelPart) o);
    }

    /**
     * Walks the lookup table from its start and hands each run of entries to the interpolator.
     */
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole job to begin and skips the table walk.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.begin(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold is the first table entry and stays fixed for the whole walk.
        double threshold = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lower = 0.0D;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = threshold - SplineInterpolator.scale * 0.001D;
                index = start;
                // extend the run while the following entries stay below the threshold
                while (index < limit - 1 && TableLookup.values[index + 1] < threshold) {
                    ++index;
                }
                value = threshold;
                end = index;
            } else {
                // This is a fixed-width run of floor(scale) entries, at least one: scale 3.7 from
                // start 0 gives index 2, covering entries 0 to 2.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    lower = TableLookup.values[index];
                }
            }

            boolean below = false;
            // Only the fixed-width branch can end past the table, and such a run draws nothing,
            // while its next start exceeds the limit and ends the walk.
            if (end < limit) {
                if (SplineInterpolator.blendMode != Mode.UPPER) {
                    if (SplineInterpolator.blendMode != Mode.LOWER) {
                        // Any blend mode other than UPPER or LOWER takes the midpoint, so lower
                        // 2.0 and value 4.0 give 3.0.
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.finish(RenderTask.getStack(), value, 0.0D);
                }
            }

            int next;
            // Drawn runs jump past their last entry, otherwise the walk moves one entry, so start
            // always grows and the loop ends.
            if (SplineInterpolator.mode == Phase.NONE || below) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }

    /** The walk in the fitter form; a renderer that has none does nothing. */
    public void subdivide(RenderTask task, fitting.CurveFitter fitter) {
    }
}
