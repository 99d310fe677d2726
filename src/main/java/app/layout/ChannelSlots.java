/*
 * Holds back animator stops in per-position slots while slot mode is on, so that a later start of
 * the same animator at that position cancels the stop. Outside slot mode, start and stop pass
 * straight through. clearSlots turns slot mode on, and resetSlots turns it off after stopping any
 * animators still held. interpolate walks the lookup table and hands ranges or single values to
 * the spline interpolator.
 */
package app.layout;

import lib.support.base.modes.Mode;
import lib.support.base.modes.Phase;
import lib.support.base.math.MathUtil;
import lib.support.base.Profiler;

import java.util.Arrays;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import colors.ColorUtil3;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.AnimatorBase;

public class ChannelSlots {

	/**
	 * Indexed by a task's position in the list given to startAll or stopAll, not by the task
	 * itself, so in slot mode a list may hold at most ColorUtil3.count() tasks.
	 */
	private static final AnimatorBase slots[];
	private static boolean cleared;
	private static String labels[];

	static {
		slots = new AnimatorBase[ColorUtil3.count()];
	}

	public static void startAll(List<AnimatorBase> tasks) {
		if (! cleared) {
			tasks.forEach (AnimatorBase :: start);
		}
		else {
			startList(tasks);
		}
	}
	
	public static void stopAll(List<AnimatorBase> tasks) {
		if (! cleared) {
			tasks.forEach (AnimatorBase :: stop);
		}
		else {
			placeList(tasks);
		}
	}

	private static void startList(List<AnimatorBase> tasks) {
		int index = 0;

		while (index < tasks.size()) {
			startAt(tasks.get(index), index);
			index ++;
		}
	}

	private static void placeList(List<AnimatorBase> tasks) {
		int index = 0;

		while (index < tasks.size()) {
			placeAt(tasks.get(index), index);
			index ++;
		}
	}

	/**
	 * If the slot holds this same animator, the deferred stop is dropped and the animator is not
	 * restarted; stopAll([a]) then startAll([a]) leaves a running untouched.
	 */
	private static void startAt(AnimatorBase act, int index) {
		AnimatorBase	prev;

		prev = slots [index];

		if (prev != null) {
			if (act == prev) {
				slots [index] = null;
				return;
			}

			prev.stop();
			slots [index] = null;
		}

		act.start();
 	}

	/**
	 * Parks the animator in its slot instead of stopping it; only an animator it displaces is
	 * stopped now.
	 */
	private static void placeAt(AnimatorBase act, int index) {
		AnimatorBase	prev;

		prev = slots [index];
		if (prev != null) {
			prev.stop();
		}

		slots [index] = act;
	}

	public static void clearSlots() {
		if (! cleared) {
			cleared = true;
			Arrays.fill(slots, null);
		}
	}

	/**
	 * Held animators are stopped before the slots empty, so no deferred stop is lost.
	 */
	public static void resetSlots() {
		AnimatorBase	slot;

		if (cleared) {
			cleared = false;
			int index = 0;

			while (index < slots.length) {
				slot = slots [index];
				if (slot != null) {
					slot.stop();
				}
				index ++;
			}
			Arrays.fill(slots, null);
		}
	}
	
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		double			xls;
		double			lower;
		double			value;
		int 			limit;
		int				end;
		int				from;
		boolean			matched;

		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		from = 0;
		limit = RenderTask.getBufferLimit();
		xls = TableLookup.values [0];
		Profiler.begin();

		while (true) {
			lower = 0.0;

			// The range runs from from to the last consecutive entry below the first table value
			// xls.
			if (SplineInterpolator.mode != Phase.FIXED) {
				lower = xls - (SplineInterpolator.tolerance * 0.001);
				end = from;

				// advance while the following value stays below the first one
				while (end < limit - 1 && TableLookup.values [end + 1] < xls) {
					end ++;
				}

				value = xls;
			}
			else {
				// Span is at least one entry; from 4 and span 3 give end 6, and the next range
				// starts at 7.
				end = Math.max(MathUtil.span(SplineInterpolator.tolerance), 1) + from - 1;
				value = TableLookup.values [from];

				if (end < limit) {
					lower = TableLookup.values [end];
				}
			}

			matched = false;

			// A range past the buffer limit is skipped, but from still advances, so the loop ends.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.DIRECT) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						value = 0.5 * (lower + value);
					}
					else {
						value = lower;
					}
				}

				// In bounded mode, a range starting below xls is applied whole; otherwise only one
				// value reaches the active task.
				matched = SplineInterpolator.mode == Phase.BOUNDED
						&& TableLookup.values [from] < xls;

				if (SplineInterpolator.mode == Phase.FIXED || matched) {
					SplineInterpolator.applyRange(task, value, from, end);
				}
				else {
					SplineInterpolator.applyValue(RenderTask.active(), value, 0.0);
				}
			}

			// the start moves past the handled range in fixed mode or after a match; otherwise from
			// moves on by one entry
			if (SplineInterpolator.mode == Phase.FIXED || matched) {
				from = end + 1;
			}
			else {
				from++;
			}

			if (from > limit - 1) {
				return;
			}
		}
	}
}
