/*
 * Configures a panel and draws its curve from a shared lookup table. The constructor passes one
 * ChartBuilder configuration to the base panel, then registers event-bus entries, a decorator, a
 * series of features each paired with a placement, and three entries under two categories.
 * renderCurve reads the static settings of SplineInterpolator (tolerance, mode and style) and the
 * static TableLookup.values array, walks the array in segments up to RenderTask's buffer limit,
 * and hands each segment or single point to SplineInterpolator.
 */
package app;

import lib.base.common.Profile;
import lib.base.common.math.MathUtil;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve4.Bounds;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;
import util.PlacementConfig2;

import search.Weight;

import app.cache.loader.BasePanel;

import cache.ParticleEffect;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.render4.Tuner;

import app.curve14.WorldCarver;
import app.curve14.ParticleType;

import app.curve15.PixelFormat;
import render.partition.entity.EntityType;
import app.curve15.RenderTask;
import render.partition.SoundEvent;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.search4.ScatterArea;

import app.curve16.OreConfiguration;
import app.search5.OreConfig;
import ore.placement.settings.audio.SoundModifier;

import decoration.Decorator;

import app6.Flag;
import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import world.gen.Placement;

import pairs.Feature;

import app.curve23.Alignment;
import app.curve23.CarverConfiguration;

/**
 * Holds no fields of its own; all state the render loop reads lives in static members of
 * SplineInterpolator, TableLookup and RenderTask.
 */
public class CurveChart extends BasePanel {

	public CurveChart() {
		// The color set is finished with build() before it reaches setColorSet, and the bounds
		// list holds exactly one entry.
		super(new ChartBuilder().setColors(CarverBase.FOREGROUND, CarverBase.BACKGROUND).setAlign(Anchor.LEFT)
			.setAxis(PixelFormat.X).setScale(0.1F).setPadding(0.2F).setLineWidth(2.0F).setOffset(0.0F)
			.setColorSet(new ColorSet().setColor(0x3F76E4).setHighlight(0x423E42).setShadow(0x685F70)
				.setParticle(new ParticleEffect(ParticleType.SMOKE, 0.118093334F)).setSound(SoundEvent.ALERT)
				.setRing(new Alignment(SoundEvent.RING, 6000, 8, 2.0)).setModifier(new SoundModifier(SoundEvent.PULSE, 0.0111D))
				.setTuner(Tuner.create(SoundEvent.TONE))
				.build()).setTitle((String) null).setBounds(ImmutableList.<Bounds>of(new Bounds(-0.5F, 0.0F, 0.0F, 0.0F, 0.175F))));

		// The decorator is added between the two register calls, and EventBus.configure and init
		// run only after every feature below has been added.
		register(EventBus.ROOT);
		addDecorator(Decorator.ORE, wrap(WorldCarver.NETHER_CAVE, new Weight(0.2F)));
		register(EventBus.SIDE);

		// Labels may take several features: PATH_A receives three, PATH_B one and PATH_C eleven.
		addFeature(Label3.PATH_A, Feature.STONE.of(EventBus.STONE_CONFIG)
			.with(Placement.SCATTERED.build(new ScatterArea(40))));
		addFeature(Label3.PATH_B, Feature.DEEP.of(EventBus.DEEP_CONFIG)
			.with(Placement.DEEP_RANGE.build(new OreConfig(40, 8, 16, 256))));
		addFeature(Label3.PATH_A, Feature.GRAVEL.of(EventBus.GRAVEL_CONFIG)
			.with(Placement.SCATTERED.build(new ScatterArea(4))));
		addFeature(Label3.PATH_A, Feature.GRAVEL.of(EventBus.LOOSE_GRAVEL_CONFIG)
			.with(Placement.SCATTERED.build(new ScatterArea(2))));
		addFeature(Label3.PATH_C, Feature.CLUSTER_A.of(EventBus.LARGE_CLUSTER_CONFIG)
			.with(Placement.RANGE.build(new OreConfig(75, 0, 0, 128))));
		addFeature(Label3.PATH_C, Feature.CLUSTER_A.of(EventBus.SMALL_CLUSTER_CONFIG)
			.with(Placement.RANGE.build(new OreConfig(25, 0, 0, 128))));
		addFeature(Label3.PATH_C, Feature.DEEP.of(EventBus.DEEP_VEIN_CONFIG)
			.with(Placement.RANGE.build(new OreConfig(16, 4, 8, 128))));
		addFeature(Label3.PATH_C, Feature.SAND.of(EventBus.SAND_CONFIG)
			.with(Placement.SPREAD.build(new ScatterArea(10))));
		addFeature(Label3.PATH_C, Feature.SAND.of(EventBus.FINE_SAND_CONFIG)
			.with(Placement.SPREAD.build(new ScatterArea(10))));
		// MUSHROOM is added twice with the same configuration, once with clustered placement and
		// once with a range placement.
		addFeature(Label3.PATH_C, Feature.MUSHROOM.of(CarverConfiguration.DEFAULT)
			.with(Placement.CLUSTERED.build(new ScatterArea(10))));
		addFeature(Label3.PATH_C, Feature.MUSHROOM.of(CarverConfiguration.DEFAULT)
			.with(Placement.RANGE.build(new OreConfig(10, 0, 0, 128))));
		addFeature(Label3.PATH_C, Feature.SAND.of(EventBus.SAND_PATCH_CONFIG)
			.with(Placement.WEIGHTED.build(new OreConfiguration(0.5F, 0, 0, 128))));
		addFeature(Label3.PATH_C, Feature.SAND.of(EventBus.SAND_DRIFT_CONFIG)
			.with(Placement.WEIGHTED.build(new OreConfiguration(0.5F, 0, 0, 128))));
		addFeature(Label3.PATH_C, Feature.GRASS.of(new PlacementConfig2(Mapping.TOP, Flag.OCEAN.resolve(), 33))
			.with(Placement.SURFACE.build(new ScatterArea(4))));
		addFeature(Label3.PATH_C, Feature.DEEP.of(EventBus.DEEP_POCKET_CONFIG)
			.with(Placement.RANGE.build(new OreConfig(32, 10, 20, 128))));

		EventBus.configure(this, 20, 32);
		EventBus.init(this);
		// The three entries are added after the event bus is initialised, two under ENEMY and one
		// under PASSIVE.
		addEntry(MobCategory.ENEMY, new BasicStroke2(EntityType.WANDERER, 40, 1, 1));
		addEntry(MobCategory.ENEMY, new BasicStroke2(EntityType.BRUTE, 100, 2, 5));
		addEntry(MobCategory.PASSIVE, new BasicStroke2(EntityType.CRAWLER, 60, 1, 2));
	}

	@Override
	public void renderCurve(RenderTask task, CurveFitter2 fitter) {
		// Without a tolerance the whole task is handed over in one call.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.render(this, task);
			return;
		}

		// start is the first table index of the current segment and limit bounds the indexes read;
		// first, the entry at index 0, is the threshold the other modes compare against.
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profile.begin();

		// Emit one segment per pass until the start index runs past the buffer.
		do {
			// previous stays 0 only when a NONE-mode segment runs past the buffer, and that
			// segment is never drawn.
			double previous = 0.0D;
			int end;
			double value;

			if (SplineInterpolator.mode != Phase.NONE) {
				// With tolerance 4, previous is first - 0.004, so the midpoint style below gives
				// first - 0.002.
				previous = first - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// Grows end over following entries below first, stopping at limit - 1; the entry
				// at start itself is not tested.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// In this mode a segment spans round(tolerance) entries, at least one: with tolerance 4
				// and start 0, end is 3, covering values 0 to 3.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					previous = TableLookup.values[end];
				}
			}

			boolean advance;
			// A NONE-mode segment reaching past the buffer is skipped and ends the loop: with
			// limit 10 and tolerance 4, entries 0-3 and 4-7 are drawn, then start 8 gives end 11,
			// start becomes 12 and entries 8 and 9 are not drawn.
			if (end >= limit) {
				advance = SplineInterpolator.mode == Phase.NONE;
			} else {
				// RAW keeps value, PREVIOUS takes previous, and any other style takes the
				// midpoint: in NONE mode with 2 at start and 4 at end, value becomes 3.
				if (SplineInterpolator.style != Mode.RAW) {
					if (SplineInterpolator.style != Mode.PREVIOUS) {
						value = 0.5D * (previous + value);
					} else {
						value = previous;
					}
				}

				// In STEPPED mode a range is only rendered when the segment starts below the first
				// table value. Otherwise a single point is drawn at the current task and start
				// moves on by one entry.
				boolean stepped = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[start] < first;
				// When the mode is neither NONE nor STEPPED, advance is false here, so the loop
				// walks the table one index at a time.
				advance = SplineInterpolator.mode == Phase.NONE || stepped;
				if (advance) {
					SplineInterpolator.renderRange(task, value, start, end);
				} else {
					// The point goes to RenderTask.current() rather than the task argument, with a
					// second value of 0.
					SplineInterpolator.renderAt(RenderTask.current(), value, 0.0D);
					start = start + 1;
				}
			}

			if (advance) {
				// The next segment starts right after this range's last entry, so ranges never
				// overlap.
				start = end + 1;
			}
		} while (start <= limit - 1);
	}

}
