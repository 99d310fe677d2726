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

import app.render.curve.Creature;

import app.curve15.RenderTask;

import app.curve17.Orientation;

public class CurveSegmentPlayer extends AbstractFlagSet
{
	/** The creature this player drives; the spell steps below apply only when it is a spell caster. */
	public final Creature controller;

	public CurveSegmentPlayer(final Creature controller) {
		super();
		this.controller = controller;
		setFlags(EnumSet.of(MoveFlag.ACTIVE, MoveFlag.PAUSED));
	}

	/** The controller as a spell caster, or null when it casts none. */
	private SpellFangs caster() {
		return this.controller instanceof SpellFangs ? (SpellFangs) this.controller : null;
	}

	@Override
	public boolean checkReady() {
		// Ready only while the controller has spell ticks left.
		return caster() != null && caster().getSpellTicks() > 0;
	}

	@Override
	public void reset5() {
		super.reset5();
		if (caster() != null) {
			SpellFangs.getSpellType(caster()).stop();
		}
	}

	@Override
	public void update() {
		super.update();
		if (caster() != null) {
			caster().setSourcePos(Orientation.SOURCE);
		}
	}

	@Override
	public void dispose() {
		// Pages are written back only when the controller holds any.
		final SpellFangs caster = caster();
		if (caster != null && caster.getPages() != null) {
			caster.getPageWriter().write(caster.getPages(), caster.getPageIndex(), caster.getPageSize());
		}
	}

	/** Walks the shared table for the given task whole, handing this player to SplineInterpolator.create. */
	public void interpolate(final RenderTask rt, final geometry.Bounds2 bounds) {
		SplineInterpolator.create(this, rt);
	}

	@Override
	public void interpolate2(final RenderTask rt, final CurveFitter2 interpolator) {
		// A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
		// segmenting.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, rt);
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
				// The edge sits tolerance/1000 below the first table entry; with first 2.0 and
				// tolerance 500 the edge is 1.5.
				edge = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment over the following entries that stay below the first value
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			}
			else {
				// The end index may reach count or beyond; then the edge stays 0.0 and line 92
				// emits nothing for this segment.
				end = d.a(SplineInterpolator.tolerance) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					edge = TableLookup.values[end];
				}
			}
			boolean spans = false;
			if (end < count) {
				if (SplineInterpolator.blendMode != ao.a) {
					if (SplineInterpolator.blendMode != ao.c) {
						// Blending takes the midpoint; with edge 1.5 and value 2.0 the emitted
						// value is 1.75.
						value = 0.5 * (edge + value);
					}
					else {
						value = edge;
					}
				}
				spans = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == ap.a || spans) {
					SplineInterpolator.emitRange(rt, value, start, end);
				}
				else {
					SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0);
				}
			}
			// The start index moves past the segment only in ap.a mode or when the segment
			// spanned; the loop returns once it passes count - 1.
			if (SplineInterpolator.mode == ap.a || spans) {
				start = end + 1;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}
