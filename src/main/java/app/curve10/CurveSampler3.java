/*
 * Splits the shared TableLookup.values array into windows up to RenderTask's buffer limit and
 * hands each window's level and range to Fixp.report. Fixp.mode sets the window shape and
 * Fixp.phase sets the level; build only registers an UpdateTask.
 */
package app.curve10;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve4.HandlerRegistry;

import app.curve5.CurveFitter2;

import app11.UpdateTask;
import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve3.TableLookup;

public class CurveSampler3 extends TransformPipeline {
	private static String[] sampleLabels;
	
	public final HandlerRegistry data;
	
	public CurveSampler3(HandlerRegistry data) {
		this.data = data;
	}

	@Override
	public void build() {
		mapValues(new UpdateTask(this));
	}

	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		// With zero tolerance there are no windows, so the task gets a single report.
		if (Fixp.tolerance == 0.0) {
			Fixp.report(this, task);
			return;
		}

		int offset = 0;
		int n = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();

		while (true) {
			double bound = 0.0;
			double level;
			int x;

			if (Fixp.mode != ap.a) {
				// Bound sits tolerance thousandths below the first sample: first 2.0 and tolerance
				// 5 give 1.995.
				bound = first - Fixp.tolerance * 0.001;
				x = offset;
				// advance while the next sample is still below the first one
				while (x < n - 1 && TableLookup.values[x + 1] < first) {
					x++;
				}
				level = first;
			} else {
				// fixed window of floor(tolerance) samples
				x = Math.max(d.a(Fixp.tolerance), 1) + offset - 1;
				level = TableLookup.values[offset];
				if (x < n) {
					bound = TableLookup.values[x];
				}
			}

			boolean reached = false;
			// A window ending at or past the buffer limit is not reported.
			if (x < n) {
				if (Fixp.phase != ao.a) {
					if (Fixp.phase != ao.c) {
						level = 0.5 * (bound + level);
					} else {
						level = bound;
					}
				}

				reached = Fixp.mode == ap.b && TableLookup.values[offset] < first;

				if (Fixp.mode == ap.a || reached) {
					Fixp.report(task, level, offset, x);
				} else {
					Fixp.report(RenderTask.isEnabled(), level, 0.0);
				}
			}

			// Either branch moves offset forward by at least one, so the loop ends once next
			// passes n - 1.
			int next = (Fixp.mode == ap.a || reached) ? x + 1 : offset + 1;
			offset = next;
			if (next > n - 1) {
				return;
			}
		}
	}
}
