package app6;

import lib.shared.util.Profiler;
import lib.shared.util.flags.Mode;
import lib.shared.util.flags.Phase;
import lib.shared.util.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.Vector3;
import engine.render.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;
import app.curve20.SeededRandom;

import app.curve23.Alignment;

public class PlainsBiome extends BasePanel {

	public PlainsBiome() {
		super(new ChartBuilder().withSize(CarverBase.TOP, CarverBase.SIDE)
				.withAnchor(Anchor.CENTER).withAlign(PixelFormat.BOTTOM)
				.withOffset(-1.8f).withScale(0.1f).withWeight(0.5f)
				.withDepth(0.5f)
				.withBorder(new ColorSet().withTint(3750089).withShade(329011)
						.withFill(12638463).withAlignment(Alignment.LEFT).build())
				.withName((String) null));

		register(EventBus.START);
		register(EventBus.STOP);
		EventBus.addOceanCarvers(this);
		register(EventBus.TICK);
		EventBus.addStructures(this);
		EventBus.addLakes(this);
		EventBus.addIcebergs(this);
		EventBus.addMonsterRooms(this);
		EventBus.addBlueIce(this);
		EventBus.addStoneVariants(this);
		EventBus.addOres(this);
		EventBus.addSedimentDisks(this);
		EventBus.addScatteredOakTrees(this);
		EventBus.addDefaultFlowers(this);
		EventBus.addSparseGrass(this);
		EventBus.addMushrooms(this);
		EventBus.addReedsAndPumpkins(this);
		EventBus.addSprings(this);
		EventBus.addFreezeTopLayer(this);

		setAttribute(MobCategory.GRAVITY, new BasicStroke2(EntityType.ZOMBIE, 1, 1, 4));
		setAttribute(MobCategory.SPEED, new BasicStroke2(EntityType.SKELETON, 15, 1, 5));
		setAttribute(MobCategory.JUMP, new BasicStroke2(EntityType.SPIDER, 1, 1, 2));
		setAttribute(MobCategory.HEALTH, new BasicStroke2(EntityType.CREEPER, 10, 8, 8));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.COW, 100, 4, 4));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.PIG, 95, 4, 4));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.SHEEP, 5, 1, 1));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.CHICKEN, 5, 1, 1));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.RABBIT, 100, 4, 4));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.WOLF, 100, 4, 4));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.FOX, 100, 4, 4));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.BEE, 10, 1, 4));
		setAttribute(MobCategory.DAMAGE, new BasicStroke2(EntityType.BAT, 5, 1, 1));
	}

	@Override
	public void generateTerrain(RenderTask task, CurveFitter2 fitter) {
		// A zero axis hands creation to SplineInterpolator, and no runs are walked.
		if (SplineInterpolator.axis == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getRightRange();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double low = 0.0;
			int end;
			double val;
			int last;
			if (SplineInterpolator.type != Phase.NONE) {
				// With a phase active, the lower value sits just under the threshold, offset by
				// axis scaled by 0.001; for example axis 50 gives first minus 0.05.
				low = first - SplineInterpolator.axis * 0.001;
				end = start;
				// Extend the run while the following values stay below the threshold
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				val = first;
				last = end;
			} else {
				// Without a phase, each run spans floor(axis) values from start; for example axis
				// 4.7 with start 8 gives end 11.
				end = Math.max(MathUtil.floor(SplineInterpolator.axis), 1) + start - 1;
				val = TableLookup.values[start];
				last = end;
				// The end of a run can fall past the range; low then stays 0.0, and the last <
				// count check below skips the run.
				if (end < count) {
					low = TableLookup.values[end];
				}
			}
			boolean advance;
			if (last < count) {
				if (SplineInterpolator.mode != Mode.DEFAULT) {
					if (SplineInterpolator.mode == Mode.LOWER) {
						val = low;
					} else {
						val = 0.5 * (low + val);
					}
				}
				// The walk only moves past the run when the phase is ACTIVE and the run's first
				// value is below the threshold.
				advance = SplineInterpolator.type == Phase.ACTIVE && TableLookup.values[start] < first;
				if (SplineInterpolator.type == Phase.NONE || advance) {
					SplineInterpolator.add(task, val, start, last);
				} else {
					SplineInterpolator.fill(RenderTask.current(), val, 0.0);
				}
			} else {
				// A run reaching past the range leaves advance false, so outside NONE start moves
				// on by one entry.
				advance = false;
			}
			if (SplineInterpolator.type == Phase.NONE || advance) {
				start = last + 1;
			} else {
				start++;
			}
			// Stop once start passes the last index.
			if (start > count - 1) {
				return;
			}
		}
	}

	@Override
	public float getSpawnWeight(Vector3 location) {
		float totalWeight = getBaseHeight();

		// Where the combined noise is low, the weight is set to 0.2 whatever the base height.
		if (config.sample(location.getX() * 0.05, location.getZ() * 0.05, false) * 7.0
				+ detailNoise.sample(location.getX() * 0.2, location.getZ() * 0.2, false) < 0.3
				&& detailNoise.sample(location.getX() * 0.09, location.getZ() * 0.09, false) < 0.8) {
			totalWeight = 0.2f;
		}

		// Above y = 64 the weight falls off with height.
		if (location.getY() <= 64) {
			return totalWeight;
		}

		// Ridge noise sampled at one eighth of the position shifts the height by up to four times
		// its value before the excess over 64 is scaled by 0.05.
		float elevation = ((float) (ridgeNoise.sample(location.getX() / 8f, location.getZ() / 8f, false) * 4d)
				+ location.getY() - 64f) * 0.05f;
		// For example, y = 94 with zero ridge noise gives elevation 1.5, so the weight drops by
		// 0.05.
		return totalWeight - elevation / 30;
	}

	/** Noise that marks patches given a fixed low weight in getSpawnWeight. */
	public static final NoiseGenerator config = new NoiseGenerator(
			// Use a seeded randomizer to ensure the noise remains consistent.
			new SeededRandom(3456L),

			ImmutableList.of(-2, -1, 0));
}
