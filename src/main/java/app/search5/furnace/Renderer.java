/*
 * Exposes four furnace counters of the wrapped tile as an indexed store, and walks the shared
 * sample table in runs. Slots 0 to 3 read and write burn time, total burn time, cook time and
 * total cook time. sampleSegment takes its modes and scale from SplineInterpolator's static fields
 * and reports through it.
 */
package app.search5.furnace;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;
import app.curve3.AbstractFurnaceTile;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.IndexedStore;

public class Renderer implements IndexedStore {
	private static String[] labels;
	
	public final AbstractFurnaceTile renderer;
	
	public Renderer(
	AbstractFurnaceTile renderer) {
		this.renderer = renderer;
	}

	@Override
	public int findIndex(int index) {
		// Any slot outside 0 to 3 reads as 0.
		switch (index) {
			case 0: 
				return AbstractFurnaceTile.getBurnTime(renderer);
			case 1:
				return AbstractFurnaceTile.getBurnTimeTotal(renderer);
			case 2:
				return AbstractFurnaceTile.getCookTime(renderer);
			case 3:
				return AbstractFurnaceTile.getCookTimeTotal(renderer);
			default:
				return 0;
		}
	}

	@Override
	public void swap(int slot, int value) {
		// Writes to a slot outside 0 to 3 are dropped without error.
		switch (slot) {
			case 0: 
				AbstractFurnaceTile.setBurnTime(renderer, value);
				break;
			case 1:
				AbstractFurnaceTile.setBurnTimeTotal(renderer, value);
				break;
			case 2:
				AbstractFurnaceTile.setCookTime(renderer, value);
				break;
			case 3:
				AbstractFurnaceTile.setCookTimeTotal(renderer, value);
				break;
			default: 
				break;
		}
	}

	@Override
	public int size() {
		// Matches the four slots handled by findIndex and swap.
		return 4;
	}

	public void sampleSegment(
	
	RenderTask task, 
	
	CurveFitter2 fitter) {
		// A zero scale hands the whole task to prepare, and nothing is sampled here.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.prepare(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getSampleCount();
		double first = TableLookup.samples[0];
		m.a();
		while (true) {
			double lower = 0.0;
			int end;
			double value;
			if (SplineInterpolator.a != ap.a) {
				// For example, with first 10 and scale 2, lower is 10 - 0.002 = 9.998.
				lower = first - SplineInterpolator.scale * 0.001;
				end = start;
				// extend the run while the following samples stay below the first one
				while (end < count - 1 && TableLookup.samples[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The run spans max(d.a(scale), 1) entries from start, so start 3 with width 4
				// gives end 6.
				end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.samples[start];
				if (end < count) {
					lower = TableLookup.samples[end];
				}
			}
			boolean advance;
			// A run reaching past the table reports nothing, and start then moves on by one.
			if (end >= count) {
				advance = false;
			} else {
				// Mode ao.a keeps value and ao.c takes lower; any other mode averages them, so
				// lower 4 and value 6 give 5.
				if (SplineInterpolator.i != ao.a) {
					if (SplineInterpolator.i != ao.c) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				advance = SplineInterpolator.a == ap.b && TableLookup.samples[start] < first;
				if (SplineInterpolator.a == ap.a || advance) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.getTarget(), value, 0.0);
				}
			}
			int next;
			// Only a reported run moves start past its end; otherwise start moves on by one entry.
			if (SplineInterpolator.a == ap.a || advance) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
	
}
