/*
 * Adapts a SpellFangs controller to a flag-set lifecycle: readiness follows its spell ticks, reset
 * stops its spell type, update sets its source orientation, and dispose writes its pages when
 * present. interpolate2 walks TableLookup.values up to the buffer limit in segments, emitting a
 * range or a single value for each according to SplineInterpolator's mode and blend settings.
 */
package app.render4;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve12.SpellFangs;

import app.curve15.RenderTask;

import app.curve17.Orientation;

public class CurveSegmentPlayer extends AbstractFlagSet
{
	public final SpellFangs controller;

	public CurveSegmentPlayer(final SpellFangs controller) {
		super();
		this.controller = controller;
		setFlags(EnumSet.of(MoveFlag.ACTIVE, MoveFlag.PAUSED));
	}

	@Override
	public boolean checkReady() {
		// Zero or negative ticks count as not ready.
		return this.controller.getSpellTicks() > 0;
	}

	@Override
	public void reset5() {
		super.reset5();
		SpellFangs.getSpellType(this.controller).stop();
	}

	@Override
	public void update() {
		super.update();
		this.controller.setSourcePos(Orientation.SOURCE);
	}

	@Override
	public void dispose() {
		// With no pages, dispose writes nothing.
		if (this.controller.getPages() != null) {
			this.controller.getPageWriter().write(this.controller.getPages(), this.controller.getPageIndex(), this.controller.getPageSize());
		}
	}

	@Override
	public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips segmenting entirely and hands the whole task to create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		final int count = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		m.a();
		int start = 0;
		while (true) {
			double edge = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != ap.a) {
				// Edge sits tolerance thousandths below the first value; for example, first 2.0
				// and tolerance 5 give 1.995.
				edge = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment over the following entries that stay below the first value
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			}
			else {
				// The segment is d.a(tolerance) entries long, at least one; a length of 3 from
				// start 0 gives end 2.
				end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					edge = TableLookup.values[end];
				}
			}
			boolean spans = false;
			// Only in ap.a mode can end reach count, and such a trailing segment emits nothing.
			if (end < count) {
				// ao.a keeps the value, ao.c takes the edge, and any other mode averages them;
				// value 4 and edge 2 give 3.
				if (SplineInterpolator.blendMode != ao.a) {
					if (SplineInterpolator.blendMode != ao.c) {
						value = 0.5 * (edge + value);
					}
					else {
						value = edge;
					}
				}
				spans = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == ap.a || spans) {
					SplineInterpolator.emitRange(task, value, start, end);
				}
				else {
					SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0);
				}
			}
			// The start index moves past the segment only in ap.a mode or when the segment
			// spanned, otherwise by one entry; the loop returns once it passes count - 1.
			if (SplineInterpolator.mode == ap.a || spans) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}
