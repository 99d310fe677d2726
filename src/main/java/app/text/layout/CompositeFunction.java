/*
 * Abstract rule that owns a fixed array of child accumulators plus arity bounds, with conditions
 * passed to the parent rule. The constructor builds a visitor bound to this instance and one
 * combiner over the children. describe registers each child under an indexed path, and tryAccept
 * passes the visitor on only when the conditions match. interpolate walks TableLookup.values up to
 * the task's buffer limit, groups entries into runs and reports them through SplineInterpolator.
 */
package app.text.layout;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import app.curve3.ConditionalRule;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.ComponentRegistry;
import app.curve7.LayoutFactory;

import app.search.TextBuilder;
import app.search.Searcher;

import app.curve10.SplineInterpolator;

import app.curve11.SegmentSearch;

import app.render2.ItemFilter;

import app.render4.Accumulator;

import app.curve14.Converter;
import app.aim.TreeVisitor;

import app4.Partition.RenderTask;

import app.curve17.Registry;

import app6.Cursor;

public abstract class CompositeFunction extends ConditionalRule {
    public final int minArity, maxArity;
    public final Accumulator[] children;

    public CompositeFunction(int minArity, int maxArity, ItemFilter[] conditions, Accumulator[] children) {
        super(conditions);
        this.listener = new TreeVisitor(this);
        this.minArity = minArity;
        this.maxArity = maxArity;
        this.children = children;
        // The combiner is built once from the children array; getCombiner returns it as a raw
        // BiFunction.
        combiner = Converter.combine(children);
    }

    @Override
    public void describe(ComponentRegistry context) {
        super.describe(context);
        for (int i = 0; i < children.length; i++) {
            // Each child gets its own indexed path, so the third child registers under
            // ".functions[2]".
            children[i].register(context.child(".functions[" + i + "]"));
        }
    }

    public abstract void visitChildren(Consumer<Cursor> consumer, Registry registry);

    private final Searcher listener;

    @Override
    public boolean tryAccept(Registry visitor, Consumer<Searcher> consumer) {
        // On a failed match the consumer is never called.
        if (!matches(visitor)) {
            return false;
        }
        consumer.accept(this.listener);
        return true;
    }

    public static TextBuilder<?> createNode(LayoutFactory factory) {
        return new SegmentSearch(factory);
    }

    /** Another name for createNode. */
    public static TextBuilder<?> create(LayoutFactory factory) {
        return createNode(factory);
    }

    public static BiFunction getCombiner(CompositeFunction function) {
        return function.combiner;
    }

    private final BiFunction<Cursor, Registry, Cursor> combiner;

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the run loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The threshold is the first table entry and stays fixed for the whole walk.
        double threshold = TableLookup.values[0];
        Profiler.mark();
        do {
            double lower = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // lower sits tolerance thousandths below the threshold, so a threshold of 2.0 with
                // tolerance 5 gives 1.995.
                lower = threshold - SplineInterpolator.tolerance * 0.001;
                last = start;
                // extend the run while the following sample stays below the threshold
                while (last < count - 1 && TableLookup.values[last + 1] < threshold) {
                    last++;
                }
                value = threshold;
            } else {
                // In NONE mode runs have a fixed width of floor(tolerance), at least 1, so
                // tolerance 3.7 and start 4 give last 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    lower = TableLookup.values[last];
                }
            }
            // A run ending past the buffer is not reported; in NONE mode start jumps beyond it,
            // which ends the loop.
            if (last >= count) {
                if (SplineInterpolator.mode == Phase.NONE) {
                    start = last + 1;
                }
            } else {
                // SURFACE keeps value, LOWER takes lower, and any other kind takes the midpoint,
                // so 1.995 and 2.0 give 1.9975.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.LOWER) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                // hit can be true only in PARTIAL mode, when the run's first entry is below the
                // threshold.
                boolean hit = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < threshold;
                // Reported runs move start forward; otherwise start moves on by one entry.
                if (SplineInterpolator.mode == Phase.NONE || hit) {
                    SplineInterpolator.report(task, value, start, last);
                    start = last + 1;
                } else {
                    SplineInterpolator.reportPoint(RenderTask.isEnabled(), value, 0.0);
                    start++;
                }
            }
        } while (start <= count - 1);
    }
}
