/*
 * Gathers entries through the inherited ListBuilder and packages them, with a Chooser and an
 * optional flag, into a SamplerState that serves as its accumulator source. flatten walks
 * TableLookup.values from index 0 up to the render buffer limit. It splits those values into
 * segments according to the static mode, sampling and tolerance settings on SplineInterpolator,
 * and emits one value per segment into the render task.
 */
package app.curve18;

import app.engine.core.Profiler;
import app.engine.core.math.MathUtil;
import app.engine.core.mode.Mode;
import app.engine.core.mode.Phase;

import dsp.SamplerState;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.ListBuilder;

import app.curve10.SplineInterpolator;

import app.render4.Accumulator;

import app.curve15.RenderTask;

import app.render7.Chooser;

public class CurveSampler extends ListBuilder {
    private static String[] values;

    private final Chooser source;
    /**
     * Off by default; only enableFlag sets it, and getSource passes it to each new SamplerState.
     */
    private boolean flag;

    public CurveSampler(Chooser source) {
        this.source = source;
    }

    public CurveSampler typedSelf() {
        return this;
    }

    public CurveSampler enableFlag() {
        this.flag = true;
        return this;
    }

    @Override
    public Accumulator getSource() {
        // A new SamplerState is built on every call from the entries gathered so far.
        return new SamplerState(toArray(), source, flag, null);
    }

    @Override
    public ListBuilder self() {
        return typedSelf();
    }

    @Override
    public void flatten(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmentation entirely and hands the whole job to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int size = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double other = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.INDEX) {
                // Sets a bound just under first: a tolerance of 5 gives first - 0.005, which END
                // and midpoint sampling then use.
                other = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // 按坐标向后查找区段末端
                while (index < size - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // 按步长直接取区段末端
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < size) {
                    other = TableLookup.values[index];
                }
            }
            int next;
            // An end past the buffer emits nothing; in INDEX mode next = end + 1 then exceeds size
            // - 1 and ends the loop.
            if (end >= size) {
                next = SplineInterpolator.mode == Phase.INDEX ? end + 1 : start;
            } else {
                if (SplineInterpolator.sampling != Mode.START) {
                    if (SplineInterpolator.sampling != Mode.END) {
                        // Midpoint sampling: a value of 2 and an other of 4 give 3.
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // In PARTIAL mode a segment is emitted with its index range only when its first
                // table value lies below first; otherwise a constant is emitted.
                boolean inside = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.INDEX || inside) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitConstant(RenderTask.isEnabled(), value, 0.0);
                }
                // Segments emitted with an index range resume after their end, while constant ones
                // advance by a single entry.
                next = SplineInterpolator.mode == Phase.INDEX || inside ? end + 1 : start + 1;
            }
            start = next;
            // Stops once the next start would pass the last buffered index.
            if (next > size - 1) {
                return;
            }
        }
    }
}
