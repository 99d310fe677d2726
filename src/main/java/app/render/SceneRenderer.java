/*
 * Builds a panel whose superclass receives a fixed chart configuration, then registers it with the
 * event bus and fills it with a title label and thirteen entity entries. Each frame walks the
 * TableLookup values from index 0 and groups entries into ranges. The size or extent of each range
 * comes from SplineInterpolator's static tolerance and mode, and each range is either drawn whole
 * or as a single value. Because that state is read from static fields on SplineInterpolator and
 * TableLookup, a frame's result depends on what other code has set there.
 */
package app.render;

import common.engine.core.state.Mode;
import common.engine.core.state.Phase;
import common.engine.core.math.MathUtil;
import common.engine.core.Profiler;

import com.google.common.collect.ImmutableList;

import app.MobCategory;
import app.feature.config.ChanceConfig;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve4.Bounds;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.search.GenerationContext;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import graphics.pipeline.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import animation.curve.Placement;

import features.Feature;

import app.curve23.Alignment;

public final class SceneRenderer extends BasePanel {

	private static String[] labels;

	/**
	 * The whole configuration is built inline inside the super call, because Java requires that
	 * call to run before any other statement in the constructor.
	 */
	public SceneRenderer() {
		super((new ChartBuilder())
				.withStyle(CarverBase.DEFAULT,
						CarverBase.HIGHLIGHT)
				.withAnchor(Anchor.CENTER)
				.withPixelFormat(PixelFormat.ARGB).withOffset(-1.0f)
				.withScale(0.1f).withRatio(0.5f).withMargin(0.5f)
				.withColors((new ColorSet())
						.withPrimary(0x3F76E4).withSecondary(0x050533)
						.withAccent(0xC0D8FF)
						.withAlignment(Alignment.START).build())
				.withLabel((String) null)
				.withBounds(ImmutableList.of(new Bounds(0.0f,
						0.0f, -0.5f, 0.0f, 1.0f))));

		EventBus.register(this);

		// The start and end events are bound before the configure, bindAll, refresh and start
		// calls below.
		bindEvent(EventBus.SCENE_START);
		bindEvent(EventBus.SCENE_END);

		EventBus.configureBase(this);
		EventBus.configureLayers(this);
		EventBus.configureShapes(this);
		EventBus.configureLighting(this);
		EventBus.configureColors(this);
		EventBus.configureTextures(this);
		EventBus.configureDetails(this);
		EventBus.configureEffects(this);
		EventBus.configureOverlays(this);
		EventBus.configureShadows(this);
		EventBus.configureBorders(this);
		EventBus.configureExtras(this);

		this.addLabel(Label3.TITLE,
				(Feature.LINE)
						.withStroke(new ChanceConfig(0x30,
								0.3))
						.withConfig(Placement.DEFAULTS
								.of(GenerationContext.SEED)));

		EventBus.bindAll(this);
		EventBus.refresh(this);
		EventBus.start(this);

		// Entity entries are added after the bus is started, each pairing a MobCategory with a
		// BasicStroke2 of an entity type and three integers; MONSTER is used twice and AMBIENT
		// nine times.
		this.addEntity(MobCategory.MONSTER,
				new BasicStroke2(EntityType.ENTITY_1, 1,
						1, 4));

		this.addEntity(MobCategory.CREATURE,
				new BasicStroke2(EntityType.ENTITY_2, 10, 3,
						6));

		this.addEntity(MobCategory.MONSTER,
				new BasicStroke2(EntityType.ENTITY_3, 1,
						1, 2));

		// Both of the last two arguments evaluate to 8.
		this.addEntity(MobCategory.WATER_CREATURE,
				new BasicStroke2(EntityType.ENTITY_4, 10, 0x0 | 0x8, 0x0 | 0x8));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_5, 100,
						4, 4));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_6, 95, 4, 4));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_7, 5, 1,
						1));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_8, 5, 1,
						1));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_9, 100,
						4, 4));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_10, 100,
						4, 4));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_11, 100, 4,
						4));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_12, 10, 1,
						4));

		this.addEntity(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.ENTITY_13,
						5, 1, 1));
	}

	@Override
	public void renderFrame(RenderTask task, CurveFitter2 fitter) {
		// A tolerance of exactly 0.0 skips drawing for this frame and only calls prepare.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.prepare(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// Outside NONE mode, the first table value is the threshold that ends a range and is also
		// the value drawn for it.
		final double base = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double upperTolerance = 0.0;
			int end;
			double start1;
			if (SplineInterpolator.mode != Phase.NONE) {
				// upperTolerance sits tolerance thousandths below base. The end index grows while
				// the next value stays under base, but never past limit - 1.
				upperTolerance = base - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < base) {
					end++;
				}
				start1 = base;
			} else {
				// In NONE mode a range spans floor(tolerance) entries, with a minimum of one:
				// tolerance 3.7 at start 0 gives end = 3 + 0 - 1 = 2, and tolerance 0.4 gives a
				// one-entry range.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				start1 = TableLookup.values[start];
				if (end < limit) {
					upperTolerance = TableLookup.values[end];
				}
			}
			// set when the drawn range should move the start past its end
			boolean advance = false;
			// With limit 5 and tolerance 3.7, the second pass has start 3 and end 5, so nothing is
			// drawn and the next start of 6 ends the loop.
			if (end < limit) {
				// START keeps the range's first value, END uses upperTolerance, and any other mode
				// takes their midpoint; for example, 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.interpolationMode != Mode.START) {
					if (SplineInterpolator.interpolationMode != Mode.END) {
						start1 = 0.5 * (upperTolerance + start1);
					} else {
						start1 = upperTolerance;
					}
				}
				// advance is true only in PARTIAL mode when the start entry is below base; in that
				// case the range is drawn and skipped over, just as in NONE mode.
				advance = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < base;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.drawRange(task, start1, start, end);
				} else {
					// Otherwise a single value is drawn, and the start index then moves on by one.
					SplineInterpolator.drawAt(RenderTask.isEnabled(), start1, 0.0);
				}
			}
			// Start moves past end when a range was drawn; otherwise start moves on by one entry.
			int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
			start = next;
			// The frame returns only here or from the zero-tolerance branch, once the next start
			// is beyond the last index.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
