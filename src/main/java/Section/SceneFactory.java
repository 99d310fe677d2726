/*
 * Collects item filters made from combinable sources in a self-typed builder, and flattens the
 * shared lookup table into sample ranges that SplineInterpolator fills. addItem and apply each
 * append one filter and return the concrete builder through self(), so calls chain; get and
 * buildSelf hand back that same builder, and toArray copies the filters out. flatten reads the
 * static tolerance, mode and kind from SplineInterpolator together with TableLookup.values,
 * walking the table from index 0 up to the render buffer limit.
 */
package Section;

import lib.shared.common.Profiler;
import lib.shared.common.state.Mode;
import lib.shared.common.state.Phase;
import lib.shared.common.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.Sampler;

import app.render2.ItemFilter;

import app.curve15.RenderTask;

import app.search4.Combinable;

import app.render5.SourceProvider;

public abstract class SceneFactory<T extends SceneFactory<T>> implements SourceProvider, Sampler {
    private final List<ItemFilter>  items;

    public SceneFactory() {
        this.items = Lists.newArrayList();
    }

    public T addItem(Combinable source) {
        // Each call invokes create() again, so adding the same source twice stores two entries.
        items.add(source.create());
        return self();
    }
    
    public final T buildSelf(){
        return self();
    }

    /**
     * Subclasses return themselves typed as T; every chaining method relies on this.
     */
    public abstract T self();
    
    public ItemFilter[] toArray(){
        // The zero-length array lets toArray allocate a new array of the right size, holding the
        // filters in insertion order.
        return items.toArray(new ItemFilter[0]);
    }

    @Override
    public Object get() {
        return buildSelf();
    }

    @Override
    public Object apply(Combinable t) {
        return addItem(t);
    }
    
    public void flatten(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole render to SplineInterpolator.render and skips the range
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.render(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every phase-mode range is measured against this first table value, which stays the same
        // for the whole walk.
        double target = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double nextValue = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With target 5 and tolerance 2 this gives 4.998, the value that NEXT uses and
                // that the average uses.
                nextValue = target - SplineInterpolator.tolerance * 0.001;
                index = start;
                // The range grows while the following sample stays below target: values 5, 3, 4, 6
                // from start 0 end at index 2.
                while (index < limit - 1 && TableLookup.values[index + 1] < target) {
                    index++;
                }
                value = target;
                end = index;
            } else {
                // Fixed-width ranges of floor(tolerance) samples: tolerance 3.7 with start 2 gives
                // end 2 + 3 - 1 = 4, so samples 2 to 4; a range holds at least one sample.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    nextValue = TableLookup.values[index];
                }
            }

            // A fixed-width range that would run past limit is not filled, and start then lands
            // beyond the limit, so the loop ends.
            if (end >= limit) {
                index = 0;
            } else {
                // SURFACE keeps the first sample, NEXT takes the following one, anything else averages both
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        value = 0.5 * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }

                // index is reused as a flag here: it is 1 only in PARTIAL mode when the range's
                // first sample is below target.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target) {
                    index = 1;
                } else {
                    index = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    // Unflagged phase ranges write a constant through RenderTask.current() rather
                    // than the task passed in.
                    SplineInterpolator.fillConstant(RenderTask.current(), value, 0.0);
                }
            }

            // past its end when a range was filled or no phase is set, else start moves on by one entry
            if (SplineInterpolator.mode != Phase.NONE && index == 0) {
                start = start + 1;
            } else {
                start = end + 1;
            }

            if (start > limit - 1) {
                return;
            }
        }
    }
}
