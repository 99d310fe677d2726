package app.search5;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.CurveSampler6;

import app.curve10.SplineInterpolator;

import app.curve15.CodecUtil;
import app.curve15.RenderTask;

import app.search4.PointProvider;

import app.render6.Store;

/**
 * Bind to the concept of a simple key to value mapping, using a store.
 *
 * @param <T> type of objects
 */
public class Binder<T> {
    private final Store store;
    private final CodecUtil<T> converter;
    final private String key;

    /**
     * Create instance
     *
     * @param store     store
     * @param converter converter
     * @param key       key
     */
    private Binder(final Store store, final CodecUtil<T> converter, final String key) {
        super();

        this.store = store;
        this.converter = converter;
        this.key = key;
    }

    public Binder<T> add(final T item) {
        store.put(converter.encode(item), key);
        return this;
    }


    public Binder<T> addPoints(PointProvider<T> tPointProvider) {
        store.putAll(tPointProvider.getPoints(), key);
        return this;
    }

    @SafeVarargs
    public final Binder<T> addAll(final T... items) {
        // Items are encoded and stored in array order, each under the same key.
        Stream.of(items)
                .map(converter::encode)
                .forEach(item -> store.put(item, key));
        return this;
    }

    public Binder(Store render5Configure, CodecUtil converter, String uuid, CurveSampler6 curveSampler6) {
        this(render5Configure, converter, uuid);
    }

    public void evaluate(RenderTask task, CurveFitter2 fitter) {
        // without a scale only the emitter is created
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        final int stride = 0, limit = RenderTask.getBufferLimit();

        // reference value taken from the first table entry
        final double first = TableLookup.values[0];

        Profiler.start();

        int index = stride;
        // The body runs at least once, even when the buffer limit is zero or less.
        do {
            double last_accumulated_value = 0.0;
            double coord_y_1;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits scale thousandths below the reference value. For example,
                // first 10.0 and scale 500 give 9.5.
                last_accumulated_value = first - SplineInterpolator.scale * 0.001;

                // extend the range while the following entries stay below the reference value
                end = index;
                // Stopping at limit - 1 keeps the end + 1 lookahead inside the buffer, so a range
                // never reaches past the last entry.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                coord_y_1 = first;
            } else {
                // The range covers MathUtil.toIndex(scale) entries from index on. For example, if
                // that gives 4 and index is 0, end is 3.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + index - 1;
                coord_y_1 = TableLookup.values[index];
                // When the range would run past the buffer, last_accumulated_value stays 0.0 and
                // nothing is emitted or recorded for this start.
                if (end < limit) {
                    last_accumulated_value = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Any kind other than SURFACE or OCEAN_FLOOR uses the midpoint of both
                        // ends. For example, 2.0 and 4.0 give 3.0.
                        coord_y_1 = 0.5 * (last_accumulated_value + coord_y_1);
                    } else {
                        coord_y_1 = last_accumulated_value;
                    }
                }

                // Only in Phase.PARTIAL, and only when the start entry is below the reference
                // value, is the range emitted rather than recorded.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, coord_y_1, index, end);
                } else {
                    SplineInterpolator.record(RenderTask.isEnabled(), coord_y_1, 0.0);
                }
            }

            // the start moves past the range when no mode is set or the range was emitted;
            // otherwise index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                index = end + 1;
            } else {
                index++;
            }
        }
        while (index <= limit - 1);
    }
}
