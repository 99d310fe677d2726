/*
 * Sets up a panel through a chart builder, binds it to the event bus and adds per-category stroke
 * entries, then draws by walking TableLookup.values in runs. The constructor fixes the
 * configuration once. Each render call reads the static amount, phase and kind of
 * SplineInterpolator. It either falls back to the default drawing or splits the buffer into runs,
 * each filled over an index range or written as one value into the shared task.
 */
package app.curve2;

import lib.base.engine.state.Mode;
import lib.base.engine.state.Phase;
import lib.base.engine.math.MathUtil;
import lib.base.engine.Profiler;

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
import render.pipeline.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class HudOverlay extends BasePanel {
	private static String[] strings;

	public HudOverlay() {
		super(new ChartBuilder() //
				.setPalette(CarverBase.DEFAULT, CarverBase.HIGHLIGHT) //
				.setAnchor(Anchor.ORIGIN) //
				.setFormat(PixelFormat.RGB) //
				.setOpacity(0.45F) //
				.setSpacing(0.3F) //
				.setRatio(.95F) //
				.setThreshold(.9F) //
				.setFill(new ColorSet().setBackground(0x3f76e4).setForeground(0x050533) //
						.setBorder(0xc0d8ff).setAlignment(Alignment.CENTER).build()) //
				.setTitle((String) null) //
				.setBounds(ImmutableList.of(new Bounds(0.5F, 0.5F, 1 / 4.0F, 1 / 5.0F, 1.0F))));

		// Each bind call hands this panel to the event bus, after the matching channel is
		// registered.
		registerChannel(EventBus.MAIN_CHANNEL);
		EventBus.bindLayout(this);
		registerChannel(EventBus.EXTRA_CHANNEL);
		EventBus.bindStyle(this);
		EventBus.bindFocus(this);
		EventBus.bindScroll(this);
		EventBus.bindResize(this);
		EventBus.bindKeys(this);
		EventBus.bindDraw(this);
		EventBus.bindTick(this);
		EventBus.bindMouse(this);
		EventBus.bindClose(this);
		EventBus.bindOpen(this);
		EventBus.bindSave(this);
		EventBus.bindLoad(this);
		EventBus.bindReset(this);
		EventBus.bindUpdate(this);

		// Each call adds one entry under its category, in the order written; the three ints are
		// passed straight to BasicStroke2.
		addEntry(MobCategory.MONSTER, new BasicStroke2(EntityType.TULIP, 12, 4, 4));
		addEntry(MobCategory.MONSTER, new BasicStroke2(EntityType.DIRT, 10, 4, 4));
		addEntry(MobCategory.MONSTER, new BasicStroke2(EntityType.BONE, 10, 4, 4));
		addEntry(MobCategory.MONSTER, new BasicStroke2(EntityType.COW, 8, 4, 4));
		addEntry(MobCategory.MONSTER, new BasicStroke2(EntityType.HORSE, 10, 1, 1));
		addEntry(MobCategory.MONSTER, new BasicStroke2(EntityType.GRASS, 80, 1, 2));
		addEntry(MobCategory.MONSTER, new BasicStroke2(EntityType.BONE, 10, 4, 4));
		addEntry(MobCategory.AMBIENT, new BasicStroke2(EntityType.BAT, 10, 8, 8));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.ICE, 100, 4, 4));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.ZOMBIE, 95, 4, 4));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.ZOMBIE_VILLAGER, 5, 1, 1));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.SKELETON, 100, 4, 4));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.WATER, 100, 4, 4));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.SLIME, 100, 4, 4));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.IRON, 10, 1, 4));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.WITCH, 5, 1, 1));
		addEntry(MobCategory.CREATURE, new BasicStroke2(EntityType.CLAY, 2, 1, 1));
	}

	/**
	 * Settings are read from SplineInterpolator on every call, so changing them affects the next
	 * render.
	 */
	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero amount uses the default drawing, and the loop is skipped.
		if (SplineInterpolator.amount == 0.0) {
			SplineInterpolator.applyDefault(this, task);
			return;
		}
		// start is the first index of the current run, and limit is the buffer size for this pass.
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// Every run is compared against the first entry only; first is never updated inside the
		// loop.
		double first = TableLookup.values[0];
		Profiler.mark();
		for (;;) {
			double threshold = 0.0;
			double level;
			int end;
			if (SplineInterpolator.phase != Phase.NONE) {
				// The amount is scaled by 0.001, so an amount of 500 puts the threshold 0.5 below
				// first.
				threshold = first - SplineInterpolator.amount * 0.001;
				// Extend the run while the following entries stay below the first one
				end = start;
				// The bound keeps end + 1 inside the buffer; if the next entry is not below first,
				// the run has one entry.
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
					end++;
				level = first;
			} else {
				// Fixed-width run of floor(amount) entries
				end = Math.max(MathUtil.floor(SplineInterpolator.amount), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < limit)
					threshold = TableLookup.values[end];
			}
			int next;
			// A run reaching past the buffer is not filled; under Phase.NONE next moves past end,
			// so the loop ends.
			if (end >= limit) {
				next = SplineInterpolator.phase == Phase.NONE ? end + 1 : start;
			} else {
				// UPPER keeps level, LOWER takes threshold, and any other kind takes the midpoint,
				// so level 2.0 with threshold 1.0 gives 1.5.
				if (SplineInterpolator.kind != Mode.UPPER) {
					if (SplineInterpolator.kind != Mode.LOWER)
						level = 0.5 * (threshold + level);
					else
						level = threshold;
				}
				// A range fill uses up the whole run, while the shared fill advances by just one
				// index, so runs can overlap when phases other than NONE are used.
				if (SplineInterpolator.phase == Phase.NONE
						|| SplineInterpolator.phase == Phase.ACTIVE && TableLookup.values[start] < first) {
					SplineInterpolator.fillRange(task, level, start, end);
					next = end + 1;
				} else {
					SplineInterpolator.fillShared(RenderTask.shared(), level, 0.0);
					next = start + 1;
				}
			}
			// The loop keeps going until next reaches limit, which happens once every index has
			// been covered.
			start = next;
			// This is the exit after the first pass.
			if (next > limit - 1)
				return;
		}
	}
}
