/*
 * Splits the entries of TableLookup.values into ranges and hands each range, with a value worked
 * out from SplineInterpolator's static scale, mode and filter, to SplineInterpolator.applyRange or
 * applyValue. build registers three argument steps and a mapper that stores the second integer
 * argument in the ValueHolder and, when a listener node exists, caches that node under the first
 * integer argument.
 */
package app.curve16;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.util.MathUtil;
import engine.base.core.Profiler;

import app.TypeDescriptor;
import app.PageWriter.ValueHolder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.PageCacheBase;

import app.curve10.SplineInterpolator;

import app.text.layout.PageStore;
import app.curve15.RenderTask;
import app.curve15.TreeNode;

public class PagePanel extends TransformPipeline {

    private static String[] stringTable;
    public final PageStore model;
    public final TreeNode listener;

    public PagePanel(PageStore model, TreeNode listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void build() {
        addStep(TypeDescriptor.INTEGER);
        addStep(TypeDescriptor.ARGUMENT);
        addStep(TypeDescriptor.INTEGER);

        final TreeNode node = listener;

        mapValues(settings -> {
            settings.getRegistry().get(ValueHolder.class)
                    .setValue(settings.getArgument(TypeDescriptor.INTEGER, 1).intValue());

            // Without a listener only the holder value is set; no cache entry is written.
            if (node != null) {
                ((PageCacheBase) settings.getRegistry().get(PageStore.wrap(model)))
                        .putEntry(settings.getArgument(TypeDescriptor.INTEGER, 0).intValue(), node);
            }
        });
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to SplineInterpolator.create, and no ranges are
        // walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        // The target is the first table entry and stays fixed for the whole walk.
        double target = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double low = 0.0;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                // In this branch low sits scale/1000 below the target, and the range grows over
                // the entries after start that are below the target.
                low = target - SplineInterpolator.scale * 0.001;
                last = start;
                // extend the range while the following entries stay below the target
                while (last < count - 1 && TableLookup.values[last + 1] < target) {
                    last++;
                }
                value = target;
            } else {
                // The range covers at least one entry; if scale rounds to 3 and start is 4, last
                // is 6.
                last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // If the range runs past the end, low stays 0.0 and nothing is applied this pass.
                if (last < count) {
                    low = TableLookup.values[last];
                }
            }

            boolean advance = false;
            if (last < count) {
                if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.filter != Mode.SURFACE) {
                        // With other filters the value is the midpoint, so low 2 and value 4 give
                        // 3.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }

                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < target;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, value, start, last);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // move past the processed range when it was applied as a range; otherwise start moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = last + 1;
            } else {
                start++;
            }
            // Ends once start passes the last index, which also stops an empty table after one
            // pass.
            if (start > count - 1) {
                return;
            }
        }
    }

}
