/*
 * Drives a chunk-bound sampler that reports its first pass active only when the chunk's target
 * lies within distance 2 and holds an unoccupied station, and reset5 then occupies that station.
 * interpolate2 walks TableLookup.values from index 0 up to RenderTask.getCount() - 1, grouping
 * entries into ranges by SplineInterpolator's phase and drawing a range or a level for each step.
 */
package app3;

import TreeFeature.options.Mode;
import TreeFeature.options.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve13.TextLayout2;

import app.curve15.RenderTask;

import app.curve18.SamplerBase;
import app.curve18.Chunk;

import app.render6.StationBlockEntity;

public class PathMover extends SamplerBase {
	public final Chunk world;
	
	private static String[] names;

	private PathMover(Chunk world) {
		super(world, null);
		this.world = world;
	}
	
	@Override
	public boolean isFirstPassActive() {
		if (world.isActive()
			&& Chunk.hasTarget(world)
			&& Chunk.getTarget(world).isWithinDistance(world.getPosition(), 2.0)) {
			BlockEntity blockEntity = world.level.getBlockEntity(Chunk.getTarget(world));
			if (blockEntity instanceof StationBlockEntity) {
				if (!((StationBlockEntity) blockEntity).isOccupied()) {
					return true;
				}
				// the target is already taken, so forget it
				Chunk.setTarget(world, null);
			}
		}
		return false;
	}
	
	@Override
	public boolean isSecondPassActive() {
		return false;
	}

	@Override
	public void reset5() {
		// Station targets are claimed with the chunk's current state; any other block entity is
		// left alone.
		BlockEntity blockEntity = world.level.getBlockEntity(Chunk.getTarget(world));
		if (blockEntity instanceof StationBlockEntity) {
			((StationBlockEntity) blockEntity).occupy(world, world.getState());
		}
	}
	
	/**
	 * The layout argument is ignored.
	 */
	public PathMover(Chunk world, TextLayout2 layout) {
		this(world);
	}
	
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance the whole task goes to SplineInterpolator.create and no ranges are
		// drawn here.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.start();
		
		while (true) {
			double lower = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.STEPPED) {
				// The threshold sits tolerance/1000 below the first value, e.g. first 5.0 and
				// tolerance 200 give 4.8.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the range over the following entries that are still below the first value
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The stepped window spans floor(tolerance) entries, at least one, e.g. tolerance
				// 2.7 and start 4 give end 5.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					lower = TableLookup.values[end];
				}
			}
			
			boolean ranged = false;
			// A window running past the last entry draws nothing, but start still advances, so the
			// loop still ends.
			if (end < count) {
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						// Modes other than START and END use the midpoint, e.g. lower 4.8 and
						// value 5.0 give 4.9.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				ranged = SplineInterpolator.phase == Phase.MERGED && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.STEPPED || ranged) {
					SplineInterpolator.drawRange(task, value, start, end);
				} else {
					SplineInterpolator.drawLevel(RenderTask.isEnabled(), value, 0.0);
				}
			}
			
			// Start moves past the range when a range was drawn; otherwise start moves on by one
			// entry.
			if (SplineInterpolator.phase == Phase.STEPPED || ranged) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}
