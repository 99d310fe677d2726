/*
 * Spawns an element one step from a position and smooths a table of values into emitted segments.
 * prepare reads the facing direction, spawns through the renderer found for the cursor's key, then
 * uses up one unit of the cursor. traverse walks TableLookup.values up to the task's buffer limit,
 * with SplineInterpolator's shared tolerance, phase and mode choosing each window, its blended
 * value and where it is emitted.
 */
package app.curve13;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.NodeBox;

import app.cache.loader.Entity;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;

import app.curve12.ParticleSpawner;

import render4.TileBatch;

import app.curve15.RenderTask;
import app4.PathRenderer2;

import app.curve18.Direction;

import app6.Cursor;

public final class CurveStroker extends ParticleSpawner {
	private static String[] tokens;
	public CurveStroker() {
		if (false) {
			System.out.println("#0");
			if (false) {
				System.out.println("#1");
				if (false) {
					System.out.println("#2");
					if (false) {
						System.out.println("#3");
						if (false) {
							System.out.println("#4");
							if (false) {
								System.out.println("#5");
							}
						}
					}
				}
			}
		}
	}
	@Override
	public Cursor prepare(RenderContext2 ctx, Cursor cursor) {
		if (false) {
			System.out.println("#0");
			if (false) {
				System.out.println("#1");
				if (false) {
					System.out.println("#2");
					if (false) {
						System.out.println("#3");
						if (false) {
							System.out.println("#4");
							if (false) {
								System.out.println("#5");
							}
						}
					}
				}
			}
		}
		// The spawn flag is true for every direction except DOWN, and the same cursor is returned
		// after losing one unit.
		Direction dir = ctx.getState().getValue(TileBatch.DIRECTION);
		((PathRenderer2) cursor.getRenderer()).lookup(cursor.getKey())
				.spawn(ctx.getContext(), cursor, (Entity) null, ctx.getPosition().offset(dir), NodeBox.DEFAULT, dir != Direction.DOWN,
						 false);
		cursor.decrement(1);
		return cursor;
	}
	@Override
	public void traverse(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create instead of the
		// windowed walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double previous = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.NONE) {
				// Outside phase NONE, previous sits just below the first table value, and the
				// window runs on from start.
				previous = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// skip the following entries that still lie below the first value
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// The window spans floor(tolerance) entries, at least one: tolerance 2.7 at start
				// 0 gives end 1, the averaged value of values[0] and values[1], and next start 2.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < limit) {
					previous = TableLookup.values[index];
				}
			}
			boolean advance;
			// A window reaching past the limit emits nothing, and the loop then ends.
			if (end >= limit) {
				advance = false;
			} else {
				// FLAT keeps the value, SURFACE takes the previous one, anything else averages both
				if (SplineInterpolator.mode != Mode.FLAT) {
					if (SplineInterpolator.mode != Mode.SURFACE) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				// When advance is false outside phase NONE, the value goes to the task's target at
				// 0.0 instead of a range.
				advance = SplineInterpolator.phase == Phase.ACTIVE && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.NONE || advance) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emitAt(task.getTarget(), value, 0.0);
				}
			}
			// continue after the emitted range; otherwise start moves on by one entry
			int next = (SplineInterpolator.phase == Phase.NONE || advance) ? end + 1 : start + 1;
			start = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}
