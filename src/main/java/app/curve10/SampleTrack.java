/*
 * Walks the shared TableLookup.values table in groups and has SplineInterpolator build one segment
 * per group at a computed level. A zero tolerance hands the whole job to SplineInterpolator in a
 * single call. Otherwise SplineInterpolator's mode decides how far each group reaches, and its
 * kind decides where the level falls.
 */
package app.curve10;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Owner;

import app4.Partition.RenderTask;

public class SampleTrack {
	public Owner owner;
	public String label;
	public int index;

	public SampleTrack(Owner owner, String label, int index) {
		this.owner = owner;
		this.label = label;
		this.index = index;
	}

	public void resample(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the grouping loop entirely.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int i = 0;
		int max = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double start1 = 0.0;
			double end2;
			int m;
			int last;

			if (SplineInterpolator.mode != Phase.NONE) {
				start1 = first - SplineInterpolator.tolerance * 0.001;
				// advance while the following sample is still below the first one
				m = i;
				while (m < max - 1 && TableLookup.values[m + 1] < first) {
					m++;
				}
				end2 = first;
				last = m;
			} else {
				// Each group spans at least one sample: if the tolerance converts to 3 and i is 4,
				// then m is 6, covering entries 4 to 6.
				m = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + i - 1;
				end2 = TableLookup.values[i];
				last = m;
				// When the group runs past the table, start1 keeps its 0.0.
				if (m < max) {
					start1 = TableLookup.values[m];
				}
			}

			boolean partial = false;
			// A group that ends at or beyond the buffer limit builds no segment.
			if (last < max) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						end2 = start1;
					} else {
						// Any other kind places the level midway between the two bounds.
						end2 = 0.5 * (start1 + end2);
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.create(task, end2, i, last);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), end2, 0.0);
				}
			}

			// continue after the last covered sample; otherwise i moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				i = last + 1;
			} else {
				i++;
			}
			// The loop stops once i passes the last index, max - 1.
			if (i > max - 1) {
				return;
			}
		}
	}

	private static String[] labels;
}
