/*
 * Keeps a per-entity cached value: for entities that pass the filter, a refresh copies the
 * registry entry under one key into another key, stamped by the clock at the context's time. It
 * also fills a render task by walking TableLookup.values from index 0 up to the buffer limit,
 * splitting the entries into ranges and emitting one value per range through SplineInterpolator.
 * The Entity overloads cast to E and delegate to the typed methods.
 */
package app.curve14;

import engine.core.base.Profiler;
import engine.core.base.options.Mode;
import engine.core.base.options.Phase;
import engine.core.base.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import java.util.function.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

import app.render5.ActionRegistry;
import app.render5.RefreshableCache;
import app.render5.Point3;

import app.curve22.Mob;

public class PredicateIndex<E extends Mob, T> extends RefreshableCache {
	private final Predicate<E> filter;

	private final Key<? extends T> keys;
	private final Key<T> values;
	private final Point3 clock;

	public PredicateIndex(Predicate<E> filter, Key<? extends T> keys, Key<T> values, Point3 clock) {
		// Hands both keys to the parent cache, each paired with its default value.
		super(ImmutableMap.of(keys, DefaultValues.keyDefault, values, DefaultValues.valueDefault));
		this.filter = filter;
		this.keys = keys;
		this.values = values;
		this.clock = clock;
	}

	public boolean isUsable(Context context, E dynamic) {
		return filter.test(dynamic);
	}
	
	public void doRefresh(Context context, E dynamic, long currentTime) {
		ActionRegistry<?> registry = dynamic.getRegistry();
		// The clock is read at context.time, not at currentTime, so the stamp follows the context.
		T t = registry.lookup(keys).get();
		registry.put(values, t, clock.timestamp(context.time));
	}

	@Override
	public boolean isUsable(Context context, Entity entity) {
		// The unchecked cast erases to Mob, so a non-Mob entity fails here with
		// ClassCastException.
		return isUsable(context, (E)entity);
	}

	@Override
	public void doRefresh(Context context, Entity entity, long currentTime) {
		doRefresh(context, (E)entity, currentTime);
	}
	
	@Override
	public void fillFrom(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the range walk and hands the whole task to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double boundary = 0.0D;
			int end;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				boundary = first - SplineInterpolator.tolerance * 0.001D;
				end = index;
				// advance past all entries that are still below the first value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
				last = end;
			} else {
				// Fixed-width window: with tolerance 3 and index 0, end is 2, value is values[0]
				// and boundary is values[2]; the width is at least one entry.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				last = end;
				if (end < limit) {
					boundary = TableLookup.values[end];
				}
			}

			boolean matched = false;
			if (last < limit) {
				// START keeps value, END takes the boundary, and any other selection blends the
				// two.
				if (SplineInterpolator.selection != Mode.START) {
					if (SplineInterpolator.selection != Mode.END) {
						// midpoint between the boundary and the current value
						value = 0.5D * (boundary + value);
					} else {
						value = boundary;
					}
				}
				// Only ACTIVE mode can match, and only when the range's first entry is below
				// values[0].
				matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.emit(task, value, index, last);
				} else {
					SplineInterpolator.emitDefault(RenderTask.current(), value, 0.0D);
				}
			}

			// move on when a segment was emitted for the current range; otherwise index moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				// In the width-3 example the next range starts at index 3, so ranges never
				// overlap.
				index = last + 1;
			} else {
				index++;
			}
			if (index > limit - 1) {
				return;
			}
		}
	}
}
