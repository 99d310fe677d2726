/*
 * Handles one scope key: transform copies display text from that key's registry value onto the
 * cursor, and emit walks TableLookup.values from index 0 up to the buffer limit in runs. Runs are
 * sized and valued according to SplineInterpolator's phase, mode and tolerance. Each run either
 * goes to SplineInterpolator.applyRange for its start-to-end span or to applyValue as a single
 * value, and start then moves past the run or on by one entry.
 */
package app.curve4;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.util.MathUtil;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.CurveFlattener;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import scene.SceneFactory;

import app.cache.loader.CompositeCondition;
import app2.TextSource;

import app.curve10.SplineInterpolator;

import app.render2.Scope;
import app.render2.ItemFilter;

import app.curve14.Converter;
import app.curve14.Key;

import app.curve15.RenderTask;

import app.curve17.Registry;

import app.curve18.RangeSearcher;

import app6.Cursor;

public class ResultNode extends CompositeCondition
{
    /**
     * Holds the key that getDependencies declares and transform reads, so both always agree on one
     * key.
     */
    private final Scope scope;

    @Override
    public Set<Key<?>> getDependencies()
    {
        return ImmutableSet.of(scope.key);
    }

    @Override
    public RangeSearcher getState()
    {
        return Converter.SEARCHER;
    }

    @Override
    public Cursor transform(Cursor cursor, Registry registry)
    {
        // The value may be of any type; only a TextSource whose canRetry() is true changes the
        // cursor, and any other value returns the cursor as it came.
        Object value = registry.getValue(scope.key);

        if (value instanceof TextSource)
        {
            TextSource meaningfulToString = (TextSource) value;

            if (meaningfulToString.canRetry())
            {
                cursor.setText(meaningfulToString.getDisplayText());
            }
        }

        return cursor;
    }

    public static SceneFactory<?> create(Scope scope)
    {
        // Each items array the factory receives is paired with this same scope through the private
        // constructor.
        return fromFunction(curve4Menu -> new ResultNode(curve4Menu, scope));
    }

    public static Scope getScope(ResultNode resultNode)
    {
        return resultNode.scope;
    }

    private ResultNode(ItemFilter[] items, Scope tableScope)
    {
        super(items);
        scope = tableScope;
    }

    public ResultNode(ItemFilter[] items, Scope tableScope, CurveFlattener flattener)
    {
        this(items, tableScope);
    }

    private static String[] labels;

    @Override
    public void emit(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole task to SplineInterpolator.setup and skips the run walk
        // entirely.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.setup(this, task);

            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold is taken once from the first entry and stays fixed for every run.
        double threshold = TableLookup.values[0];

        Profiler.start();

        while (true)
        {
            double lower = 0.0;
            double value;
            int end;

            if (SplineInterpolator.phase != Phase.FIXED)
            {
                // Lower sits tolerance thousandths below the threshold, e.g. threshold 5 and
                // tolerance 200 give 4.8.
                lower = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;

                // extend the run while the following samples stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
                {
                    end++;
                }

                value = threshold;
            }
            else
            {
                // A fixed run spans floor(tolerance) entries, at least one: tolerance 3.7 and
                // start 0 give end 2, so the next run starts at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                // A fixed run can overrun the buffer; then nothing is applied and the jump past
                // end ends the loop.
                if (end < limit)
                {
                    lower = TableLookup.values[end];
                }
            }

            boolean segmented = false;

            if (end < limit)
            {
                // HIGH keeps value, LOW takes lower, and any other mode averages them, so lower
                // 4.8 and value 5 give 4.9.
                if (SplineInterpolator.mode != Mode.HIGH)
                {
                    if (SplineInterpolator.mode != Mode.LOW)
                    {
                        value = 0.5 * (lower + value);
                    }
                    else
                    {
                        value = lower;
                    }
                }

                // The first run starts at entry 0, which equals the threshold, so it is never
                // segmented.
                segmented = SplineInterpolator.phase == Phase.SEGMENTED && TableLookup.values[start] < threshold;

                if (SplineInterpolator.phase == Phase.FIXED || segmented)
                {
                    SplineInterpolator.applyRange(task, value, start, end);
                }
                else
                {
                    // The single value goes to RenderTask.current(), not to the task passed in.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // fixed or segmented runs move on to the next range; otherwise start moves on by one
            // entry
            if (SplineInterpolator.phase == Phase.FIXED || segmented)
            {
                start = end + 1;
            }
            else
            {
                start++;
            }

            // With a limit of 0, values[0] is still read for the threshold before this exit.
            if (start > limit - 1)
            {
                return;
            }
        }
    }
}
