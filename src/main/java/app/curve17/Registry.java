/*
 * Holds shared state for a curve pass: settings, a random source, a scale, and immutable key-value
 * and handler maps copied at construction. It also keeps two insertion-ordered sets of nodes and
 * filters that callers add to and remove from. Events are routed by looking up an emitter for the
 * input and handing it this registry, so emitters reach the same state through the getters. sample
 * walks a lookup table in runs and sends one filtered value per run to the spline interpolator.
 */
package app.curve17;

import core.engine.util.Profiler;
import core.engine.util.modes.Mode;
import core.engine.util.modes.Phase;
import core.engine.util.math.MathUtil;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app2.Node10;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve14.EventEmitter;
import app.curve14.Key;

import app.curve15.RenderTask;

import app.curve16.Context;

import app6.Cursor;

import app.curve21.EnvelopeSampler;

import app.curve22.Input;

public class Registry {
    private final Context settings;
    private final Function<Input, Node10> firstFactory;
    private final Function<Input, ItemFilter> secondFactory;
    private final Map<Key<?>, Object> values;
    /**
     * Linked hash sets keep insertion order, and add returns false for a node already present, so
     * a duplicate is not stored twice.
     */
    private final Set<Node10> activeNodes;
    private final Set<ItemFilter> secondEdges;
    private final Map<Input, EventEmitter> handlers;

    private final Random random;
    private final float scale;

    private Registry(Random random, float scale, Context settings,
                     Function<Input, Node10> firstFactory,
                     Function<Input, ItemFilter> secondFactory,
                     Map<Key<?>, Object> values,
                     Map<Input, EventEmitter> handlers) {
        activeNodes = Sets.newLinkedHashSet();
        secondEdges = Sets.newLinkedHashSet();
        this.random = random;
        this.scale = scale;
        this.settings = settings;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
        // Both maps are copied, so later changes to the caller's maps are not seen here;
        // ImmutableMap.copyOf rejects null keys or values.
        this.values = ImmutableMap.copyOf(values);
        this.handlers = ImmutableMap.copyOf(handlers);
    }

    public boolean hasValue(Key<?> key) {
        return values.containsKey(key);
    }

    /**
     * An input with no registered emitter is ignored without error.
     */
    public void dispatch(Input event, Consumer<Cursor> dispatcher) {
        EventEmitter handler = handlers.get(event);
        if (handler != null) {
            handler.handle(this, dispatcher);
        }
    }

    /**
     * The cast is unchecked and relies on the value stored under a Key<T> being a T, so a mismatch
     * surfaces only where the caller uses the result; an absent key gives null.
     */
    @Nullable
    public <T> T getValue(Key<T> key) {
        return (T) values.get(key);
    }

    public boolean addActive(Node10 node) {
        return activeNodes.add(node);
    }

    public void removeActive(Node10 node) {
        activeNodes.remove(node);
    }

    public boolean addSecond(ItemFilter edge) {
        return secondEdges.add(edge);
    }

    public void removeSecond(ItemFilter edge) {
        secondEdges.remove(edge);
    }

    public Node10 firstFor(Input input) {
        return firstFactory.apply(input);
    }

    public ItemFilter secondFor(Input input) {
        return secondFactory.apply(input);
    }

    public Random getRandom() {
        return random;
    }

    public float getScale() {
        return scale;
    }

    public Context getSettings() {
        return settings;
    }

    public Registry(
            Random random,
            float scale,
            Context settings,
            Function firstFactory,
            Function secondFactory,
            Map values,
            Map handlers,
            EnvelopeSampler opacity) {
        // Delegates to the private constructor, passing the raw-typed factories and maps through
        // unchecked.
        this(random, scale, settings, firstFactory, secondFactory, values, handlers);
    }


    private static String[] labels;


    public void sample(RenderTask task, Bounds2 bounds) {
        // A zero scale skips the table walk and hands the whole task to the interpolator in one
        // call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        final double FILTER_FACTOR = 0.001;
        int bufIndex = 0, bufLimit = RenderTask.getBufferLimit();

        final double first = TableLookup.values[0];
        Profiler.begin();

        // Walks the table in runs starting at bufIndex and emits one value per run
        do {
            double prev = 0.0;
            double filterValue;
            int depth;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the run extends from bufIndex while the following entries stay
                // below the first table value, and prev sits just under first by scale times
                // 0.001, so a first value of 2.0 and a scale of 10 give 1.99.
                prev = first - SplineInterpolator.scale * FILTER_FACTOR;
                depth = bufIndex;
                while (depth < bufLimit - 1 && TableLookup.values[depth + 1] < first) {
                    ++depth;
                }
                filterValue = first;
            } else {
                // In NONE mode the run length is the rounded scale, at least 1, so scale 3.4 at
                // bufIndex 0 gives depth 2 and entries 0 to 2 form one run, while scale 0.3 still
                // gives a one-entry run; prev is read only when the run end lies inside the
                // buffer.
                depth = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + bufIndex - 1;
                filterValue = TableLookup.values[bufIndex];
                if (depth < bufLimit) {
                    prev = TableLookup.values[depth];
                }
            }

            boolean belowStart = false;
            // A run ending past the buffer emits nothing, which can only happen in NONE mode,
            // because the scan in the other modes stops at bufLimit - 1.
            if (depth < bufLimit) {
                // START keeps the run's start value, END takes prev, and any other kind averages
                // the two, so a start of 2 and an end of 4 give 3.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        filterValue = prev;
                    } else {
                        filterValue = 0.5 * (prev + filterValue);
                    }
                }
                // Only PARTIAL mode can route a run to the task when it starts below the first
                // table value.
                belowStart = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[bufIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || belowStart) {
                    SplineInterpolator.emit(task, filterValue, bufIndex, depth);
                } else {
                    // Any other run emits to the current render task with an offset of 0.0 rather
                    // than to the task passed in.
                    SplineInterpolator.emit(RenderTask.current(), filterValue, 0.0);
                }
            }

            // The cursor advances past the run only in the per-run or below-start cases; otherwise
            // bufIndex moves on by one entry for the next pass of the loop.
            if (SplineInterpolator.mode == Phase.NONE || belowStart) {
                bufIndex = depth + 1;
            } else {
                ++bufIndex;
            }
        } while (bufIndex <= bufLimit - 1);
    }
}
