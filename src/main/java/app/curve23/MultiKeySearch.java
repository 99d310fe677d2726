/*
 * Stores values under a five-part composite key, built from five typed property definitions, and
 * walks a shared lookup table during search. addValues turns each key value into a cell through
 * its matching definition and passes the cells and values to the inherited addCells. addValue is
 * the same call with a single value. search reads static state on SplineInterpolator and
 * TableLookup and either delegates entirely or splits the table into segments, each sent to
 * applyRange or applyValue.
 */
package app.curve23;

import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;

import app.curve10.SplineInterpolator;

import app.curve11.Value;
import app.curve11.Builder;

import app.render2.ChannelPump;

import app.curve14.Cell;

import app.curve15.RenderTask;
import app.search.sorted.Elements;

public class MultiKeySearch<T1 extends Comparable<T1>, T2 extends Comparable<T2>, T3 extends Comparable<T3>, T4 extends Comparable<T4>, T5 extends Comparable<T5>> extends Builder {

	private final PropertyDefinition<T1> key1;
	private final PropertyDefinition<T2> key2;
	private final PropertyDefinition<T3> key3;
	private final PropertyDefinition<T4> key4;
	private final PropertyDefinition<T5> key5;

	private MultiKeySearch(final PropertyDefinition<T1> key1, final PropertyDefinition<T2> key2, final PropertyDefinition<T3> key3,
			final PropertyDefinition<T4> key4, final PropertyDefinition<T5> key5) {
		super();
		this.key1 = key1;
		this.key2 = key2;
		this.key3 = key3;
		this.key4 = key4;
		this.key5 = key5;
	}

	@Override
	public List<PropertyDefinition<?>> getKeys() {
		// Keys are returned in positional order; Guava's ImmutableList.of rejects null elements,
		// so all five definitions must be non-null here.
		return ImmutableList.of(key1, key2, key3, key4, key5);
	}

	public MultiKeySearch<T1, T2, T3, T4, T5> addValues(final T1 value1, final T2 value2, final T3 value3,
			final T4 value4, final T5 value5, final List<Value> values) {
		// Cell positions follow the getKeys order, so each cell lines up with the definition that
		// created it.
		final Cell[] cells = new Cell[5];
		cells[0 ] = key1.createValue(value1);
		cells[1 ] = key2.createValue(value2);
		cells[2 ] = key3.createValue(value3);
		cells[3 ] = key4.createValue(value4);
		cells[4 ] = key5.createValue(value5);

		addCells(Elements.toList(cells), values);
		return this;
	}

	public MultiKeySearch<T1, T2, T3, T4, T5> addValue(final T1 value1, final T2 value2, final T3 value3, final T4 value4,
			final T5 value5, final Value v) {
		return addValues(value1, value2, value3, value4, value5, Collections.singletonList(v));
	}

	public MultiKeySearch(final PropertyDefinition key1,
			final PropertyDefinition key2, final PropertyDefinition key3, final PropertyDefinition key4,
			final PropertyDefinition key5, final ChannelPump sink) {
		this(key1, key2, key3, key4, key5);
	}

	@Override
	public void search(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips segmenting entirely and leaves the whole search to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// The first table entry is the threshold that non-NONE modes scan against.
		final double target = TableLookup.values[0];
		Profiler.start();

		// walks the lookup table segment by segment and hands each segment's value on
		do {
			double prev = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The scan stops at the last index before an entry reaches the target, and never
				// goes past limit minus one.
				prev = target - SplineInterpolator.tolerance * 0.001;
				int index = start;
				while (index < limit - 1 && TableLookup.values[index + 1] < target) {
					index++;
				}
				value = target;
				end = index;
			} else {
				// Segments span floor(tolerance) entries, at least one; tolerance 3 with start 0
				// gives end 2, then next start 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					prev = TableLookup.values[end];
				}
			}

			final int next;
			if (end >= limit) {
				// In NONE mode the next start exceeds end, which is at or past the limit, so the
				// loop ends.
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					// OCEAN_FLOOR takes the previous value, other kinds the midpoint
					value = SplineInterpolator.kind != Mode.OCEAN_FLOOR ? 0.5 * (prev + value) : prev;
				}
				final boolean advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
				// Without an advance, a non-NONE mode moves on by one entry instead of jumping
				// past the segment.
				next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
			}
			start = next;
		} while (start <= limit - 1);
	}
}
