/*
 * A crop-style block with a fixed collision box that, when used or when emit is called, tries up
 * to 1000 random nearby positions and acts on the first one whose findEdge result is valid. In a
 * burst context it draws 128 particles along the line between the two positions; otherwise it
 * applies its state at the target and marks its own position. moveAlong scans TableLookup.values
 * up to the buffer limit, grouping entries by the SplineInterpolator settings and adding points or
 * samples to the task.
 */
package app.curve20;

import lib.signal.core.modes.Mode;
import lib.signal.core.modes.Phase;
import lib.signal.core.math.NumberUtil;
import lib.signal.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app2.Context;
import app.cache.loader.Entity;
import app.cache.loader.Resolver;

import app3.VoxelShape;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.curve14.Paragraph;
import app.curve14.ParticleType;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search4.CropBlock;

import app.curve18.SegmentSolver;

import app.animation.curve.Block;

import render6.util.MathUtil;

public class ParticleEmitter extends CropBlock {
	public static final VoxelShape bounds;
	static {
		// The box is inset one unit on X and Z and spans 0 to 16 on Y; the static field is shared
		// by every instance.
		bounds = Block.box(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
	}

	public ParticleEmitter(TextStyle style) {
		super(style);
	}

	@Override
	public VoxelShape getBounds(BlockState state, SegmentSolver world, Vector3 pos, Resolver options) {
		return ParticleEmitter.bounds;
	}

	@Override
	public ActionResult trace(BlockState state, Context context, Vector3 pos, Entity player, BlockReader hand,
			Paragraph hit) {
		this.spawnParticles(state, context, pos);
		// The result comes from context.burst, the same flag that makes spawnParticles draw
		// particles instead of moving the block.
		return ActionResult.of(context.burst);
	}

	@Override
	public void emit(BlockState state, Context world, Vector3 pos, Entity player) {
		this.spawnParticles(state, world, pos);
	}

	private void spawnParticles(final BlockState state, final Context world, final Vector3 pos) {
		// try random nearby positions until one of them is free
		for (int index = 0; index < 1000; ++index) {
			// Each axis offset is the difference of two draws, so X and Z run from -15 to 15 and Y
			// from -7 to 7 if nextInt(n) yields 0 to n-1, with offsets near zero most likely.
			final Vector3 target = pos.add(world.random.nextInt(16) - world.random.nextInt(16),
					world.random.nextInt(8) - world.random.nextInt(8),
					world.random.nextInt(16) - world.random.nextInt(16));
			if (world.findEdge(target).isValid()) {
				if (world.burst) {
					for (int jndex = 0; jndex < 128; ++jndex) {
						final double value2 = world.random.nextDouble();
						final float speedX = (world.random.nextFloat() - 0.5f) * 0.2f;
						final float speedY = (world.random.nextFloat() - 0.5f) * 0.2f;
						final float speedZ = (world.random.nextFloat() - 0.5f) * 0.2f;
						// The same random fraction is used on all three axes, so the particles lie
						// along the segment between target and pos; X and Z are also shifted by
						// 0.5 beyond their jitter, Y only jittered.
						final double posX = MathUtil.lerp(value2, target.getX(), pos.getX())
								+ (world.random.nextDouble() - 0.5) + 0.5;
						final double posY = MathUtil.lerp(value2, target.getY(), pos.getY())
								+ world.random.nextDouble() - 0.5;
						final double posZ = MathUtil.lerp(value2, target.getZ(), pos.getZ())
								+ (world.random.nextDouble() - 0.5) + 0.5;
						world.spawnParticle(ParticleType.DEFAULT, posX, posY, posZ, speedX, speedY, speedZ);
					}
				} else {
					world.apply(target, state, 2);
					world.mark(pos, false);
				}
				// Only the first valid target is used; if none of the 1000 tries is valid, nothing
				// happens.
				return;
			}
		}
	}

	@Override
	public int getMaxAge() {
		return 5;
	}

	@Override
	public boolean isBlocking(final BlockState state, final SegmentSolver world, final Vector3 pos, final Mode2 type) {
		return false;
	}

	@Override
	public void moveAlong(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double targetValue = 0.0;
			int targetIndex;
			double anotherValue;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, first 10 and tolerance 2 give a targetValue of 9.998.
				targetValue = first - SplineInterpolator.tolerance * 0.001;
				targetIndex = index;
				// advance while the following values stay below the first one
				while (targetIndex < limit - 1 && TableLookup.values[targetIndex + 1] < first) {
					++targetIndex;
				}
				anotherValue = first;
			} else {
				// Groups span max(tolerance, 1) entries: tolerance 3 at index 0 gives targetIndex
				// 2; if that passes the limit, targetValue stays 0 and no point is added.
				targetIndex = Math.max(NumberUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
				anotherValue = TableLookup.values[index];
				if (targetIndex < limit) {
					targetValue = TableLookup.values[targetIndex];
				}
			}
			boolean partial = false;
			if (targetIndex < limit) {
				// START keeps the start value, END takes targetValue, any other mode takes the
				// midpoint, so 4 and 8 give 6.
				if (SplineInterpolator.sampleMode != Mode.START) {
					if (SplineInterpolator.sampleMode != Mode.END) {
						anotherValue = 0.5 * (targetValue + anotherValue);
					} else {
						anotherValue = targetValue;
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.addPoint(task, anotherValue, index, targetIndex);
				} else {
					SplineInterpolator.addSample(task.getTarget(), anotherValue, 0.0);
				}
			}
			// Whole groups are skipped only in NONE mode or on a partial point; otherwise the scan
			// advances one entry.
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				index = targetIndex + 1;
			} else {
				++index;
			}
			if (index > limit - 1) {
				return;
			}
		}
	}
}
