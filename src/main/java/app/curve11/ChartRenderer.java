/*
 * Draws a panel's chart by walking TableLookup.values in windows set by the static tolerance, mode
 * and kind on SplineInterpolator. The constructor first fixes the builder settings, then registers
 * layers, attachments, one decorated feature and thirteen spawn entries. Each window gives one
 * value, drawn either as a segment or as a single point. All window state is static, so
 * SplineInterpolator and TableLookup must be set before drawChart runs.
 */
package app.curve11;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.numeric.MathUtil;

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

import app.curve15.PixelFormat;
import render.pipeline.entity.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import animation.chart.Feature;

import feature.Feature5;

import app.curve23.Alignment;

public final class ChartRenderer extends BasePanel {
	private static String[] labelNames;

	public ChartRenderer() {
		super(new ChartBuilder()
				.withCarvers(CarverBase.DEFAULT, CarverBase.SECONDARY)
				.anchor(Anchor.DEFAULT)
				.pixelFormat(PixelFormat.DEFAULT)
				.offset(-1.8f)
				.scale(0.1f).opacity(0.5f).saturation(0.5f)
				.colors(new ColorSet()
						.primaryColor(4159204)
						.secondaryColor(329011)
						.accentColor(12638463)
						.alignment(Alignment.DEFAULT)
						.build())
				.title((String) null));
		// Layer entries and EventBus attachments are interleaved: the layout attachment sits
		// between the base and detail layers.
		addEntry(EventBus.BASE_LAYER);
		EventBus.attachLayout(this);
		addEntry(EventBus.DETAIL_LAYER);
		addEntry(EventBus.OVERLAY_LAYER);
		EventBus.attachAxes(this);
		EventBus.attachGrid(this);
		EventBus.attachLegend(this);
		EventBus.attachTooltips(this);
		EventBus.attachMarkers(this);
		EventBus.attachLabels(this);
		EventBus.attachTicks(this);
		EventBus.attachBorders(this);
		EventBus.attachShadows(this);
		EventBus.attachHighlights(this);
		EventBus.attachAnnotations(this);
		EventBus.attachOverlay(this);
		addFeature(Label3.PRIMARY,
				Feature5.STROKE.withPattern(new DashPattern(48, 0.8))
						.decorated(Feature.SPREAD.withContext(
								GenerationContext.DEFAULT)));
		EventBus.attachBackground(this);
		EventBus.attachCursor(this);
		EventBus.attachScrollbars(this);
		addSpawn(MobCategory.PASSIVE,
				new BasicStroke2(EntityType.HERBIVORE, 1, 1, 4));
		addSpawn(MobCategory.AQUATIC,
				new BasicStroke2(EntityType.PACK_HUNTER, 10, 3, 6));
		addSpawn(MobCategory.PASSIVE,
				new BasicStroke2(EntityType.SCAVENGER, 1, 1, 2));
		addSpawn(MobCategory.AMBIENT,
				new BasicStroke2(EntityType.SWARM, 10, 8, 8));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.WALKER, 100, 4, 4));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.RUNNER, 95, 4, 4));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.LURKER, 5, 1, 1));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.CRAWLER, 5, 1, 1));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.ARCHER, 100, 4, 4));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.SPINNER, 100, 4, 4));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.BOMBER, 100, 4, 4));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.WANDERER, 10, 1, 4));
		addSpawn(MobCategory.HOSTILE,
				new BasicStroke2(EntityType.CASTER, 5, 1, 1));
	}

	/**
	 * Loops until the next start index passes the last sample, drawing one segment or point per
	 * window.
	 */
	@Override
	public void drawChart(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips windowing and hands the whole panel to renderPanel.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.renderPanel(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		// Every phase-driven window compares against this first sample, so the table needs at
		// least one value.
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With a phase set, previous lies a thousandth of the tolerance below first; for
				// example, first 10 and tolerance 50 give 9.95.
				previous = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the following sample is still below the first value
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Without a phase the window spans floor(tolerance) samples, at least one; for
				// example, tolerance 3.7 from start 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}
			boolean split;
			// A window whose end runs past the table draws nothing, and the loop then moves on or
			// ends.
			if (end >= count) {
				split = false;
			} else {
				// SURFACE keeps the value. PREVIOUS takes previous. Any other kind averages the
				// two, so previous 2 and value 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.PREVIOUS) {
						value = previous;
					} else {
						value = 0.5 * (previous + value);
					}
				}
				// Split needs the ACTIVE phase and a start sample below first; at start 0 it is
				// false, because that sample is first itself.
				split = SplineInterpolator.mode == Phase.ACTIVE
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || split) {
					SplineInterpolator.renderSegment(task, value, start, end);
				} else {
					// Unsplit phase windows draw a single point at the value on the current task,
					// not on the task passed in.
					SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
				}
			}
			// moves past the segment when no phase is set or it was split, else one sample on
			int next = SplineInterpolator.mode != Phase.NONE && !split ? start + 1 : end + 1;
			start = next;
			// Phase windows that are not split advance by one sample, so they overlap; the others
			// skip past their end.
			if (next > count - 1) {
				return;
			}
		}
	}
}
