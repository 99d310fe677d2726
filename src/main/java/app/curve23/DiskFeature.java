/*
 * Replaces blocks in a disk around a position whose fluid state is tagged water, counting
 * replacements and reporting whether any happened. place casts its configuration to DiskConfig and
 * hands off to placeDisk. carve walks TableLookup.values from the start of the task's buffer,
 * using the static scale, mode and filter of SplineInterpolator to cut segments and emit a value
 * for each.
 */
package app.curve23;

import shared.engine.util.Profiler;
import shared.engine.util.modes.Mode;
import shared.engine.util.modes.Phase;
import shared.engine.util.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import render.config.DiskConfig;

import app.render5.Feature;

import app.render7.Direction;

public class DiskFeature extends Feature {

	public DiskFeature(Codec<DiskConfig> configCodec) {
		super(configCodec);
	}

	public boolean placeDisk(TimedSource world, BlockBounds bounds, HeightRange range,
			Random random, Vector3 pos, DiskConfig config) {
		int placed = 0;
		if (world.getFluidState(pos).isTagged(Direction.WATER)) {
			// nextInt needs a positive bound, so config.radius must exceed 2; the radius then lies
			// in [2, config.radius - 1], e.g. 2 to 5 for a configured radius of 6.
			int radius = random.nextInt(config.radius - 2) + 2;
			int x = pos.getX() - radius;

			xLoop: while (true) {
				if (x <= pos.getX() + radius) {
					int z = pos.getZ() - radius;

					zLoop: while (true) {
						if (z <= pos.getZ() + radius) {
							int dx = x - pos.getX();
							int dz = z - pos.getZ();
							// Keeps only columns inside the circle: with radius 3, dx=2 and dz=2
							// give 8 ≤ 9 and are kept, while dx=3 and dz=1 give 10 and are
							// skipped.
							if (dx * dx + dz * dz <= radius * radius) {
								// Each kept column covers 2 * halfHeight + 1 layers centred on
								// pos.
								for (int y = pos.getY() - config.halfHeight; y <= pos.getY()
										+ config.halfHeight; ++y) {
									Vector3 blockPos = new Vector3(x, y, z);
									BlockState current = world.getBlockState(blockPos);
									Iterator iterator = config.targets.iterator();

									// replace the block if it matches any of the configured targets
									while (iterator.hasNext()) {
										BlockState target = (BlockState) iterator.next();
										if (target.isIn(current.getBlock())) {
											world.setBlockState(blockPos, config.state, 2);
											++placed;
											// Stops at the first matching target so a block is
											// replaced and counted once.
											break;
										}
									}
								}
							}

							++z;
							continue zLoop;
						}

						++x;
						continue xLoop;
					}
				}

				return placed > 0;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean place(TimedSource world, BlockBounds bounds, HeightRange range, Random random, Vector3 pos,
			CarverConfiguration config) {
		// A configuration that is not a DiskConfig throws ClassCastException here.
		return this.placeDisk(world, bounds, range, random, pos, (DiskConfig) config);
	}

	@Override
	public void carve(RenderTask task, CurveFitter2 fitter) {
		// without a scale the interpolator is only initialised
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.initialize(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		// The first table value is read once and used as the threshold in every pass.
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0.0;
			int end;
			double value;
			int found;
			if (SplineInterpolator.mode != Phase.NONE) {
				next = first - SplineInterpolator.scale * 0.001;
				end = index;
				// Extends the segment while the next entry is below the threshold, never past
				// limit - 1.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
				found = end;
			} else {
				// The segment spans max(floor(scale), 1) entries, e.g. scale 3.7 at index 10 ends
				// at 12.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
				value = TableLookup.values[index];
				found = end;
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean advance;
			// A segment running past the buffer emits nothing; in NONE mode the index then passes
			// the limit and the loop ends.
			if (found >= limit) {
				advance = false;
			} else {
				// LINEAR keeps value, OCEAN_FLOOR takes next, and any other filter uses their
				// average.
				if (SplineInterpolator.filter != Mode.LINEAR) {
					if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emit(task, value, index, found);
				} else {
					SplineInterpolator.emit(RenderTask.current(), value, 0.0);
				}
			}

			// the index moves past the range when a segment was emitted to the task; otherwise
			// index moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				index = found + 1;
			} else {
				index++;
			}
			if (index > limit - 1) {
				return;
			}
		}
	}
}
