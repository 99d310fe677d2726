/*
 * Walks a list through a clone taken at construction, and remove deletes the same index from both
 * the clone and the source. The walk overloads pass this iterator and a task to
 * SplineInterpolator. The second overload first splits the TableLookup samples into runs, emitting
 * one value per run.
 */
package app.render5;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.curve3.TableLookup;

import util.CurveFitter;

import app.render.EquipmentSlotType.BackingList;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SnapshotIterator implements Iterator
{
	private static String[] strings;

	public int cursor;       // index of next element to return
	public int lastRet = -1; // index of last element returned; -1 if no such

	public final BackingList items;
	public final BackingList original;

	public SnapshotIterator(BackingList source)
	{
		super();

		// The source is kept so that remove can mirror each deletion made in the clone.
		original = source;
		items = (BackingList) source.clone();
	}

	@Override
	public boolean hasNext()
	{ return cursor < items.size(); }

	@Override
	public Object next()
	{
		int cursor = this.cursor;

		if (cursor >= items.size()) {
			throw new NoSuchElementException();
		}

		this.cursor = cursor + 1;
		// Recording the index here is what lets remove know which element to delete.
		return items.get(lastRet = cursor);
	}

	@Override
	public void remove()
	{
		if (lastRet < 0) {
			throw new IllegalStateException();
		}

		items.remove(lastRet);
		original.remove(lastRet);

		// Moving the cursor back offsets the left shift caused by the removal. For example, after
		// next returned index 2, the cursor drops from 3 to 2, so the element that slid into slot
		// 2 comes next.
		cursor = lastRet;
		lastRet = -1;
	}

	/** Walks the curve15 task whole, handing it to SplineInterpolator.create; subclasses cut it into runs. */
	public void walk(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter)
	{
		SplineInterpolator.create(this, task);
	}

	public void walk(RenderTask task, CurveFitter order)
	{
		// With a zero tolerance the task is handed over whole, without being split into runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.start();

		while (true) {
			double last = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				last = first - SplineInterpolator.tolerance * 0.001;
				end = start;

				// advance while the following samples stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}

				value = first;
			} else {
				// The run length is the floored tolerance, but at least one sample. If floorIndex
				// gives 3 and start is 4, end is 6.
				end = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < limit) {
					last = TableLookup.values[end];
				}
			}

			boolean span = false;

			if (end < limit) {
				if (SplineInterpolator.kind != Mode.DIRECT) {
					if (SplineInterpolator.kind != Mode.PREVIOUS) {
						// Any kind other than DIRECT or PREVIOUS uses the midpoint of the run's
						// two endpoint values.
						value = 0.5 * (last + value);
					} else {
						value = last;
					}
				}

				span = SplineInterpolator.mode == Phase.SPAN && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || span) {
					SplineInterpolator.emitItem(task, value, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
			}

			int next;

			// This either skips past the whole run or slides the window forward by one sample.
			if (SplineInterpolator.mode == Phase.NONE || span) {
				next = end + 1;
			} else {
				next = start + 1;
			}

			start = next;

			if (start > limit - 1) {
				return;
			}
		}
	}
}
