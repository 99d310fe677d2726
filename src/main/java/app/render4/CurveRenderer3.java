/*
 * Sets up a chart panel and draws a curve from the shared sample table. The constructor hands a
 * ChartBuilder configuration to BasePanel, registers the panel with EventBus, and adds stroke
 * styles under the axis, grid and label keys. drawCurve walks TableLookup.values from index 0 up
 * to RenderTask.getBufferLimit() in segments. The static scale, mode and kind fields on
 * SplineInterpolator choose each segment's end and value, and each segment is passed to a
 * SplineInterpolator.create overload.
 */
package app.render4;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import app.Attributes;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.BasicStroke2;
import app.search3.ModeScope.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class CurveRenderer3 extends BasePanel {

	private static String[] labels;

	// Create renderer.
	public CurveRenderer3() {
		// The builder chain is evaluated as the argument to super, so the whole configuration
		// reaches BasePanel before any EventBus call below.
		super(new ChartBuilder()
				
				// Colors.
				.setColors(
						CarverBase.DEFAULT,
						CarverBase.ACCENT
				)
				
				// Alignment.
				.setAlignment(Anchor.START)
				
				// Configurations.
				.setAxis(PixelFormat.X_AXIS)
				.setLineWidth(1.5f)
				.setStep(0.025f)
				.setScale(1.0f)
				
				// Positioning.
				.setOffset(0.0f)
				
				// Style.
				.setPaint(new ColorSet()
					.setColor(0x3f76e4)
					.setWidth(0x50533)
					.setFill(0xc0d8ff)
					.setAnchor(Alignment.CENTER)
					.build()
				)
				
				// Label.
				.setTitle((String) null)
				
		);
		// The calls run in this order: bind1, then setEventBus, then bind2 to bind15.
		EventBus.bind1(this);
		setEventBus(EventBus.INSTANCE);
		EventBus.bind2(this);
		EventBus.bind3(this);
		EventBus.bind4(this);
		EventBus.bind5(this);
		EventBus.bind6(this);
		EventBus.bind7(this);
		EventBus.bind8(this);
		EventBus.bind9(this);
		EventBus.bind10(this);
		EventBus.bind11(this);
		EventBus.bind12(this);
		EventBus.bind13(this);
		EventBus.bind14(this);
		EventBus.bind15(this);

		// Contours.
		addStyle(Attributes.AXIS, new BasicStroke2(EntityType.PART_1, 12, (0x810 ^ 0x814), (0x0911 ^ 0x0915)));
		addStyle(Attributes.AXIS, new BasicStroke2(EntityType.PART_2, 10, (0x456 ^ 0x452), (0x46f ^ 0x46b)));
		addStyle(Attributes.AXIS, new BasicStroke2(EntityType.PART_3, 10, (0x315 ^ 0x311), (0x74e ^ 0x74a)));
		addStyle(Attributes.AXIS, new BasicStroke2(EntityType.PART_4, 8, (0x0bf9 ^ 0x0bfd), (0x77d ^ 0x779)));
		addStyle(Attributes.AXIS, new BasicStroke2(EntityType.PART_5, (0x452 ^ 0x453), (0x4f8 ^ 0x4fa), 6));
		addStyle(Attributes.AXIS, new BasicStroke2(EntityType.PART_6, (0x916 ^ 0x917), (0x221 ^ 0x220), (0x2bb ^ 0x2ba)));
		addStyle(Attributes.AXIS, new BasicStroke2(EntityType.PART_7, 8, (0x1fc ^ 0x1f8), (0x0abd ^ 0x0ab9)));
		
		// Grid.
		addStyle(Attributes.GRID, new BasicStroke2(EntityType.PART_8, 10, 8, 8));
		
		// Labels.
		addStyle(Attributes.LABEL, new BasicStroke2(EntityType.PART_9, 100, (0x1833 ^ 0x1837), 0xffffa049 ^ 0xffffa04d));
		// The label strokes use PART_9 to PART_16 under the same LABEL key.
		addStyle(Attributes.LABEL, new BasicStroke2(EntityType.PART_10, 95, (0x222 ^ 0x226), (0x28 ^ 0x2c)));
		addStyle(Attributes.LABEL, new BasicStroke2(EntityType.PART_11, 7 & 0x695, 0x495 & 0x6a41, (0x555 ^ 0x554)));
		addStyle(Attributes.LABEL, new BasicStroke2(EntityType.PART_12, 100, 0x306 & 0xc, 0x811 ^ 0x815));
		addStyle(Attributes.LABEL, new BasicStroke2(EntityType.PART_13, 100, 0xd2d ^ 0xd29, 0x2803 ^ 0x2807));
		addStyle(Attributes.LABEL, new BasicStroke2(EntityType.PART_14, 100, 0x0fb8 ^ 0x0fbc, 0x118 ^ 0x11c));
		addStyle(Attributes.LABEL, new BasicStroke2(EntityType.PART_15, (0x200 ^ 0x20a), 0xffffc032 ^ 0xffffc033, 0xffffa00b ^ 0xffffa00f));
		addStyle(Attributes.LABEL, new BasicStroke2(EntityType.PART_16, 0x1203 ^ 0x1206, (0x36e ^ 0x36f), 0x9ce ^ 0x9cf));
	}

	@Override
	public void drawCurve(RenderTask task, CurveFitter2 fitter) {
		
		// Without a scale the default data is used.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		// The limit is read once, so every index and offset below stays under this fixed bound.
		final int limit = RenderTask.getBufferLimit();
		// first is read once from the first sample and stays fixed for the whole loop, so
		// the table must hold at least one entry.
		double first = TableLookup.values[0];
		m.a();
		while (true) {
			double begin = 0.0;
			int offset;
			double value;
			int last;
			// Here offset moves forward from index while the next sample is still below first.
			// With values 5, 3, 4, 6 and index 0, first is 5, so offset stops at 2.
			if (SplineInterpolator.mode != ap.a) {
				// The window opens a thousandth of the scale below first, so a scale of 50
				// gives begin = first - 0.05.
				begin = first - SplineInterpolator.scale * 0.001;
				
				// Advance while the following sample stays below first.
				offset = index;
				while (offset < limit - 1 && TableLookup.values[offset + 1] < first) {
					offset++;
				}
				value = first;
				last = offset;
			}
			else {
				// The segment spans max(d.a(scale), 1) samples, so with 4 samples and index 2 the
				// offset is 5. When offset reaches limit, begin stays 0.0 and the segment is
				// skipped below.
				offset = Math.max(d.a(SplineInterpolator.scale), 1) + index - 1;
				value = TableLookup.values[index];
				last = offset;
				if (offset < limit) {
					begin = TableLookup.values[offset];
				}
			}
			boolean matched = false;
			// A segment whose end reaches limit creates nothing. Only the ap.a branch can produce
			// such an end.
			if (last < limit) {
				// Kind ao.a keeps value, ao.c takes begin, and any other kind takes the midpoint:
				// begin 2 and value 4 give 3.
				if (SplineInterpolator.kind != ao.a) {
					if (SplineInterpolator.kind != ao.c) {
						value = 0.5 * (begin + value);
					}
					else {
						value = begin;
					}
				}
				// In mode ap.b a segment counts as matched only when its first sample lies below
				// first.
				matched = SplineInterpolator.mode == ap.b && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == ap.a || matched) {
					SplineInterpolator.create(task, value, index, last);
				}
				else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
			}
			
			// The index moves past a drawn segment, otherwise on by one entry.
			if (SplineInterpolator.mode == ap.a || matched) {
				index = last + 1;
			} else {
				index++;
			}
			// If limit is 0 or less, one pass still runs before this return.
			if (index > limit - 1) {
				return;
			}
		}
	}
}
