/*
 * Builds a chart panel and draws a curve by cutting a shared value table into segments. The
 * constructor hands a configured ChartBuilder to the base panel, registers with EventBus, attaches
 * the MAIN and SIDE channels, runs a series of install calls, then adds one label and thirteen
 * category entries. drawCurve reads static state on SplineInterpolator (scale, mode, kind) and
 * TableLookup.values, and passes each segment's value and index range to
 * SplineInterpolator.create.
 */
package app.curve23;

import lib.common.util.Profiler;
import lib.common.util.mode.Mode;
import lib.common.util.mode.Phase;
import lib.common.util.math.MathUtil;

import app.MobCategory;
import app.curve2.DashPattern;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.search.GenerationContext;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.BasicStroke2;
import app.search3.ModeScope.ColorSet;

import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import ui.animation.StyleFactory;

import pairs.Feature;

public class MainPanel extends BasePanel {
	private static String[] labels;

	public MainPanel() {
		// The value range starts at -1.0 and moves in steps of 0.1, with scale and offset both
		// 0.5; the colour set is built before it is passed in.
		super(new ChartBuilder()
				.setStyle(CarverBase.DEFAULT, CarverBase.FALLBACK)
				.setAnchor(Anchor.CENTER).setFormat(PixelFormat.RGB)
				.setMinValue(-1.0F).setStep(0.1F).setScale(0.5F).setOffset(0.5F)
				.setColorSet(new ColorSet().setFill(0x3D57D6)
						.setStroke(0x050533).setText(0xC0D8FF)
						.setShape(Alignment.CENTER).build())
				.setName((String) null));
		// The panel registers itself before attaching channels and installing features, and the
		// installs run in the order written.
		EventBus.register(this);
		attach(EventBus.MAIN);
		attach(EventBus.SIDE);
		EventBus.installBackground(this);
		EventBus.installGrid(this);
		EventBus.installAxes(this);
		EventBus.installTicks(this);
		EventBus.installLegend(this);
		EventBus.installTooltips(this);
		EventBus.installCrosshair(this);
		EventBus.installZoom(this);
		EventBus.installPanning(this);
		EventBus.installSelection(this);
		EventBus.installHighlights(this);
		EventBus.installMarkers(this);
		// The label goes in between the marker and overlay installs, with a dash pattern of 32 and
		// 0.3 and a path style for the SPAWN context.
		addLabel(Label3.LABEL_A,
				Feature.SHAPE.withDash(new DashPattern(32, 0.3))
						.withStyle(StyleFactory.PATH.of(GenerationContext.SPAWN)));
		EventBus.installOverlay(this);
		EventBus.installBorder(this);
		EventBus.installShadow(this);

		// Each entry pairs a category with a stroke built from an entity part and three ints; the
		// bitwise expressions are constants, so every entry gets fixed values. ANIMAL gets two
		// entries and AMBIENT nine.
		addEntry(MobCategory.MONSTER, new BasicStroke2(EntityType.HEAD,
				0x423 & 0x5087, 0x1141 & 0x6009, 0x1841 ^ 0x1845));

		addEntry(MobCategory.ANIMAL, new BasicStroke2(EntityType.BODY, 15,
				0x88 ^ 0x8b, 6));

		addEntry(MobCategory.ANIMAL,
				new BasicStroke2(EntityType.TAIL, 15, 0x21 & 0x411, 0x4025
						& 0x285));
		addEntry(MobCategory.WATER, new BasicStroke2(EntityType.LEFT, 10, 8, 8));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.RIGHT, 100,
				0x3615 & 0x4044, 0x1407 & 0x10c));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.TOP, 95,
				0x507 ^ 0x503, 0x88e ^ 0x88a));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.BOTTOM,
				0xffff9000 ^ 0xffff9005, 0x4980 ^ 0x4981, 0x5125 & 0x2a41));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.FRONT,
				0x10c5 & 0x305, 0x1d41 & 0x15, 0x1001 ^ 0x1000));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.BACK, 100,
				0xffffc022 ^ 0xffffc026, 7 ^ 3));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.LABEL, 100,
				0xffff9030 ^ 0xffff9034, 0xffff8007 ^ 0xffff8003));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.GRID, 100,
				0x44d ^ 0x449, 0x5514 & 0x2204));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.AXIS, 10,
				0x6001 ^ 0x6000, 0x885 ^ 0x881));

		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.TICK,
				0xc23 ^ 0xc26, 0x6a63 & 0x1, 0x4c1 & 0x3129));
	}

	/**
	 * Each pass moves offset forward by at least one, so the walk ends once offset passes length -
	 * 1.
	 */
	@Override
	public void drawCurve(RenderTask task, CurveFitter2 fitter) {
		// A zero scale sends the whole render to the interpolator in one call, and the table walk
		// never runs.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int offset = 0;
		int length = RenderTask.getBufferLimit();
		// threshold is read once from the first table entry and stays fixed for the whole walk.
		double threshold = TableLookup.values[0];
		Profiler.enter();

		// Walks the table segment by segment and hands each segment to the interpolator.
		while (true) {
			double lowerBound = 0.0D;
			int index;
			double spread;
			// In any phase but NONE, a segment runs from offset to the last index before an entry
			// at or above threshold, and lowerBound sits scale * 0.001 below threshold.
			if (SplineInterpolator.mode != Phase.NONE) {
				lowerBound = threshold - SplineInterpolator.scale * 0.001D;
				index = offset;
				while (index < length - 1 && TableLookup.values[index + 1] < threshold) {
					index++;
				}
				spread = threshold;
			} else {
				// In phase NONE, segments are round(scale) entries long, at least one: scale 3.0
				// at offset 0 gives index 2, spread values[0] and lowerBound values[2].
				index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + offset - 1;
				spread = TableLookup.values[offset];
				if (index < length) {
					lowerBound = TableLookup.values[index];
				}
			}
			// end reaches length or beyond only in phase NONE; then nothing is drawn and offset
			// jumps past the end.
			int end = index;

			boolean matched = false;
			if (end < length) {
				// NORMAL keeps spread, OCEAN_FLOOR takes lowerBound, and any other kind takes the
				// midpoint, so values 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.NORMAL) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						spread = 0.5D * (lowerBound + spread);
					} else {
						spread = lowerBound;
					}
				}
				// A segment matches only in phase PARTIAL when its first value is below threshold.
				matched = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[offset] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.create(task, spread, offset, end);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), spread, 0.0D);
				}
			}

			int adjustedOffset;
			// Drawn segments resume at end + 1; unmatched ones advance one entry, so the next pass
			// scans from the following index.
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				adjustedOffset = end + 1;
			} else {
				adjustedOffset = offset + 1;
			}
			offset = adjustedOffset;
			if (offset > length - 1) {
				return;
			}
		}
	}
}
