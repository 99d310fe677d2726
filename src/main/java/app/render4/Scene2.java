package app.render4;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;
import app.curve13.LineBreaker2;

import app.text.layout.PageStore;
import app4.Partition.RenderTask;
import app.curve15.TreeNode;

import app.search4.TokenFactory;

import app5.Defaults;

import app.curve19.Item2;

import app.sampling.RangeSearchTask;

public class Scene2
    extends PageStore
    {
    private static String[] tokens;

    /**
     * @param layer    render layer
     */

    public Scene2(RangeSearchTask layer)
        {
        super(layer, LineBreaker2.class);
        }

    /**
     * Raises the size of the item by one once it has reached 15, but only
     * for the two default nodes.
     */

    @Override
    public void process(int depth, TreeNode volume,
                        Item2 surface, List<Item2> coord,
                        Buffer dataInfo)
        {
        if (volume != null)
            {
            if (volume == Defaults.TYPE_A || volume == Defaults.TYPE_B)
                {
                if (surface.size() >= 15)
                    {
                    surface.setSize(surface.size() + 1);
                    }
                }
            }
        }

    @Override
    public TreeNode lookupEntry(int index)
        {
        return TokenFactory.create(index);
        }

    /**
     * Walks the sample table group by group and hands one value per group
     * to the interpolator.
     */

    @Override
    public void fillSamples(RenderTask task, CurveFitter2 fitter)
        {
        // A zero span lets the interpolator build the samples itself, and the table walk is
        // skipped.
        if (SplineInterpolator.span == 0.0)
            {
            SplineInterpolator.create(this, task);
            return;
            }

        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];

        Profiler.start();

        while (true)
            {
            double end = 0.0;
            double value;
            int last;

            if (SplineInterpolator.phase != Phase.STEP)
                {
                // The end sits a thousandth of the span below the first value; for example, first
                // 10.0 and span 500 give an end of 9.5.
                end = first - SplineInterpolator.span * 0.001;
                last = start;
                // The group grows over following entries smaller than the first table value, and
                // last never passes count - 1.
                while (last < count - 1 && TableLookup.values[last + 1] < first)
                    {
                    last++;
                    }
                value = first;
                }
            else
                {
                // the span is used as the number of samples per group
                last = Math.max(MathUtil.fold(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                // A final group that runs past the table has no end value, so end stays 0.0 and
                // the group is not emitted below.
                if (last < count)
                    {
                    end = TableLookup.values[last];
                    }
                }

            boolean ranged = false;

            if (last < count)
                {
                if (SplineInterpolator.mode != Mode.START)
                    {
                    if (SplineInterpolator.mode != Mode.END)
                        {
                        // In any mode other than START or END the group value is the midpoint; for
                        // example, end 4.0 and value 6.0 give 5.0.
                        value = 0.5 * (end + value);
                        }
                    else
                        {
                        value = end;
                        }
                    }

                // Range mode only emits a range when the group begins below the first table value.
                ranged = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.STEP || ranged)
                    {
                    SplineInterpolator.addRange(task, value, start, last);
                    }
                else
                    {
                    SplineInterpolator.addValue(RenderTask.current(), value, 0.0);
                    }
                }

            int next;
            if (SplineInterpolator.phase == Phase.STEP || ranged)
                {
                next = last + 1;
                }
            else
                {
                next = start + 1;
                }

            start = next;
            // The walk stops once the next group would start past the last table index.
            if (next > count - 1)
                {
                return;
                }
            }
        }
    }
