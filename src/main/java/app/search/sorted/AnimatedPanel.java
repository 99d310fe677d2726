package app.search.sorted;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

import app.MobCategory;
import app.curve2.DashPattern;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.search.GenerationContext;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.BasicStroke2;
import app.curve15.PixelFormat;
import app.curve15.RenderTask;

import app11.curve15.layout.EntityType;

import visual.animation.FeatureModifiers;
import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;

import curve20.Feature;

import app.curve23.Alignment;

public class AnimatedPanel extends BasePanel{
	public AnimatedPanel() {
		super(
			new ChartBuilder()
				.carver(CarverBase.DEFAULT, CarverBase.DEFAULT_CONFIG)
				.anchor(Anchor.BASE)
				.format(PixelFormat.STANDARD)
				.offset(-1.8f)
				.scale(0.1f)
				.weight(0.5f)
				.density(0.5f)
				.colors(new ColorSet()
					.primary(4020182)
					.secondary(329011)
					.background(12638463)
					.alignment(Alignment.CENTER)
					.build()
				)
				.parent((String) null)
		);

		listen(EventBus.OPEN);
		listen(EventBus.RESIZE);
		EventBus.attachLayers(this);
		listen(EventBus.CLOSE);
		EventBus.attachBorders(this);
		EventBus.attachShadows(this);
		EventBus.attachLabels(this);
		EventBus.attachMarkers(this);
		EventBus.attachGrid(this);
		EventBus.attachLegend(this);
		EventBus.attachTooltips(this);
		EventBus.attachCursor(this);
		EventBus.attachAxes(this);
		EventBus.attachTicks(this);
		EventBus.attachOverlay(this);
		EventBus.attachHighlights(this);
		addFeature(Label3.PRIMARY, Feature.DASHED.withPattern(new DashPattern(40, 0.8))
				.modify(FeatureModifiers.DEFAULT.withContext(GenerationContext.DEFAULT))
		);
		EventBus.attachFooter(this);
		EventBus.attachHeader(this);
		EventBus.attachBackground(this);

		// Several entries may share one category, so each call adds an entry and does not replace
		// earlier ones.
		addEntry(MobCategory.PASSIVE, new BasicStroke2(EntityType.DRIFTER, 3, 1, 4));
		addEntry(MobCategory.GROUPED, new BasicStroke2(EntityType.SWIMMER, 15, 3, 6));
		addEntry(MobCategory.GROUPED, new BasicStroke2(EntityType.SHOALER, 15, 1, 5));
		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.FLIER, 10, 8, 8));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.CRAWLER, 100, 4, 4));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.WALKER, 95, 4, 4));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.WANDERER, 5, 1, 1));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.LURKER, 5, 1, 1));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.ARCHER, 100, 4, 4));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.CLIMBER, 100, 4, 4));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.SPLITTER, 100, 4, 4));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.BLINKER, 10, 1, 4));
		addEntry(MobCategory.HOSTILE, new BasicStroke2(EntityType.CASTER, 5, 1, 1));
	}

	@Override
	public void renderFrame(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance emits the whole panel in one call and skips the run loop below.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.emitAll(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.tick();

		do {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance/1000 below first, so a tolerance of 5 gives first -
				// 0.005.
				lower = first - SplineInterpolator.tolerance * 0.001;
				// advance over the entries that lie below the first value
				end = start;
				// The scan stops at count - 1, so end never indexes past the buffer limit.
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The run length is the floored tolerance, so a tolerance of 3.7 with start 0
				// gives end 2, a run of three entries.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A run that would pass the buffer limit keeps lower at 0.0 and is not emitted below.
				if (end < count) {
					lower = TableLookup.values[end];
				}
			}

			boolean partial = false;
			// Only runs that end inside the buffer limit produce output.
			if (end < count) {
				// blend the value with the lower bound unless blending is off
				if (SplineInterpolator.blendMode != Mode.NONE) {
					if (SplineInterpolator.blendMode != Mode.FLOOR) {
						// Any blend mode other than NONE or FLOOR takes the midpoint, so lower = 2
						// and value = 4 give 3.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// With the PARTIAL phase, a run counts as partial only when its first entry lies
				// below first.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.emitRange(task, value, start, end);
				} else {
					SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
				}
			}

			// the next run begins after the current one when there is no phase or the run was partial;
			// otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				// Starting the next run one past end means consecutive runs never share an entry.
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}
}
