/*
 * Walks the shared TableLookup.values table up to RenderTask's buffer limit and passes each step's
 * chosen value to SplineInterpolator.report. SplineInterpolator's static mode, kind and tolerance
 * decide how it steps, where each window ends and which value is reported. randomize sets the
 * public state field.
 */
package app.search5;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.State;

import app.curve12.Stack2;

import app.curve15.RenderTask;

import app.curve18.Action;

public class AudioMixer implements Stack2 {
	private static String[] labels;
	public Action state;

	public AudioMixer() {
	}

	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}

		int offset = 0;
		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];
		m.a();
		while (true) {
			double second = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != ap.a) {
				second = first
						- SplineInterpolator.tolerance * 0.001;

				// Advance while the following entry stays below the first value
				int i = offset;
				while (i < limit - 1 && TableLookup.values[i + 1] < first) {
					i++;
				}
				value = first;
				last = i;
			} else {
				// Window end, for example d.a giving 3 at offset 4 makes last 6; a result below 1
				// is lifted to 1, so last is never before offset.
				last = Math.max(d.a(SplineInterpolator.tolerance), 1) + offset - 1;

				value = TableLookup.values[offset];
				if (last < limit) {
					second = TableLookup.values[last];
				}
			}

			boolean partial = false;
			if (last < limit) {
				if (SplineInterpolator.kind != ao.a) {
					if (SplineInterpolator.kind != ao.c) {
						// Averages the window's end entry with its start value unless kind is ao.a
						// or ao.c.
						value = 0.5 * (second + value);
					} else {
						value = second;
					}
				}

				partial = SplineInterpolator.mode == ap.b
						&& TableLookup.values[offset] < first;
				if (SplineInterpolator.mode == ap.a || partial) {
					SplineInterpolator.report(task, value, offset, last);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(),
							value, 0.0);
				}
			}

			int next;
			// Ranged reports jump past the window, while other reports step by one.
			if (SplineInterpolator.mode == ap.a || partial) {
				next = last + 1;
			} else {
				next = offset + 1;
			}
			offset = next;
			if (offset > limit - 1) {
				return;
			}
		}
	}

	@Override
	public void randomize(Random random) {
		// Both 0 and 1 give PRIMARY, so it has odds of 2 in 5 and each other action 1 in 5.
		int value = random.nextInt(5);
		if (value > 1) {
			if (value <= 2) {
				state = Action.SECONDARY;
			} else if (value <= 3) {
				state = Action.TERTIARY;
			} else if (value <= 4) {
				state = Action.QUATERNARY;
			}
		} else {
			state = Action.PRIMARY;
		}
	}
}
