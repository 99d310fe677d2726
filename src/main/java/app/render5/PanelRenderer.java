/*
 * Configures a chart-backed panel when constructed and, in paint, walks TableLookup.values in
 * runs, turning each run into either a ranged emit or a single level sent to SplineInterpolator.
 * The constructor fixes the style, limits and one segment, subscribes the panel to EventBus
 * notifications and registers strokes under MobCategory keys. paint takes its settings from the
 * static SplineInterpolator fields tolerance, mode and kind, and scans no further than
 * RenderTask.getBufferLimit().
 */
package app.render5;

import core.engine.common.Profiler;
import core.engine.common.types.Mode;
import core.engine.common.types.Phase;
import core.engine.common.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve4.Bounds;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class PanelRenderer extends BasePanel {
	
	private static String[] labels;
	
	public PanelRenderer() {
		super(new ChartBuilder()
			.setLimits(CarverBase.MIN, CarverBase.MAX)
			.setAnchor(Anchor.ORIGIN)
			.setFormat(PixelFormat.RGB)
			.setLineWidth(1.5f)
			.setSpacing(0.025f)
			.setPadding(2.0f)
			.setOffset(0.0f)
			.setStyle(new ColorSet()
				.setFill(4159204)
				.setStroke(329011)
				.setText(12638463)
				.setAlign(Alignment.CENTER)
				.build())
			.setTitle(null)
			.setSegments(ImmutableList.of(
				new Bounds(-0.25f, -0.5f, 0.65f, 0.2f, 1.0f)
			)));
		// Subscribes this panel to each EventBus notification kind, then registers one FRAME
		// stroke and eight BORDER strokes; the builder configuration goes to super first because
		// Java requires that before this can be used.
		EventBus.subscribeResize(this);
		bindEvent(EventBus.PANEL_CHANGED);
		EventBus.subscribeScroll(this);
		EventBus.subscribeClick(this);
		EventBus.subscribeHover(this);
		EventBus.subscribeDrag(this);
		EventBus.subscribeFocus(this);
		EventBus.subscribeKey(this);
		EventBus.subscribeTimer(this);
		EventBus.subscribeState(this);
		EventBus.subscribeData(this);
		EventBus.subscribeEnter(this);
		EventBus.subscribeExit(this);
		EventBus.subscribeReset(this);
		addStroke(MobCategory.FRAME, new BasicStroke2(EntityType.KIND_A, 10, 8, 8));
		addStroke(MobCategory.BORDER, new BasicStroke2(EntityType.KIND_B, 100, 4, 4));
		addStroke(MobCategory.BORDER, new BasicStroke2(EntityType.KIND_C, 95, 4, 4));
		addStroke(MobCategory.BORDER, new BasicStroke2(EntityType.KIND_D, 5, 1, 1));
		addStroke(MobCategory.BORDER, new BasicStroke2(EntityType.KIND_E, 100, 4, 4));
		addStroke(MobCategory.BORDER, new BasicStroke2(EntityType.KIND_F, 100, 4, 4));
		addStroke(MobCategory.BORDER, new BasicStroke2(EntityType.KIND_G, 100, 4, 4));
		addStroke(MobCategory.BORDER, new BasicStroke2(EntityType.KIND_H, 10, 1, 4));
		addStroke(MobCategory.BORDER, new BasicStroke2(EntityType.KIND_I, 5, 1, 1));
	}
	
	/**
	 * Returns a fixed value that does not depend on any panel state.
	 */
	@Override
	public int getSize() {
		return 10387789;
	}
	
	/**
	 * Both arguments are ignored and the same constant is returned for every size.
	 */
	@Override
	public int measure(double width, double height) {
		return 9470285;
	}
	
	@Override
	public void paint(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance is handed to create and the pass ends there.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int begin = 0;
		int length = RenderTask.getBufferLimit();
		// Index 0 is read unconditionally, so the table needs at least one entry even when the
		// buffer limit is zero.
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double right = 0.0;
			int end;
			double level;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Threshold sits tolerance thousandths under the first value, e.g. first 2.0 and
				// tolerance 5 give right 1.995.
				right = first - SplineInterpolator.tolerance * 0.001;
				end = begin;
				// extend the run while the following entries stay below the first value
				while (end < length - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				level = first;
			} else {
				// In NONE mode each run spans floor(tolerance) entries, with a minimum of one:
				// begin 4 and tolerance 3.7 give end 6, while tolerance 0.4 gives end 4.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + begin - 1;
				level = TableLookup.values[begin];
				// A run that reaches past the buffer leaves right at 0.0 and is not emitted below.
				if (end < length) {
					right = TableLookup.values[end];
				}
			}
			boolean split = false;
			if (end < length) {
				// SURFACE keeps the level chosen above, OCEAN_FLOOR takes right, and every other
				// kind takes the midpoint, e.g. level 2.0 and right 1.995 give 1.9975.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						level = right;
					} else {
						level = 0.5 * (right + level);
					}
				}
				// split holds only in PARTIAL mode when the run starts below the first value.
				split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[begin] < first;
				if (SplineInterpolator.mode == Phase.NONE || split) {
					SplineInterpolator.emit(task, level, begin, end);
				} else {
					SplineInterpolator.emitLevel(RenderTask.isEnabled(), level, 0.0d);
				}
			}
			// advance past the run when it was emitted as a range; otherwise begin moves on by one
			// entry
			if (SplineInterpolator.mode == Phase.NONE || split) {
				begin = end + 1;
			} else {
				begin++;
			}
			// Ends the pass once begin moves past the last usable index; a NONE run that overran
			// the buffer also lands here and stops.
			if (begin > length - 1) {
				return;
			}
		}
	}
	
}
