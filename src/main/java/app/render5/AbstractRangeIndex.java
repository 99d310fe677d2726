package app.render5;

import base.common.util.types.Mode;
import base.common.util.types.Phase;
import base.common.util.math.MathUtil;
import base.common.util.Profiler;

import app.render5.Breakpoints;

import app.curve3.Category;

import app.curve5.Bounds2;

import app3.FeatureConfiguration;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

import app.render7.RecordList;

import app.curve23.CarverConfiguration;

public abstract class AbstractRangeIndex<C extends CarverConfiguration> extends RecordList<C> {
	public AbstractRangeIndex(final Category<C> carver, final int carverCapacity, final int arrayCapacity, final app3.BlockSetter config, final int salt, final long sequence) {
		super(carver, carverCapacity, arrayCapacity, config, salt, sequence);
	}
	
	/**
	Grows the bounding box by 12 on every side.
	*/
	@Override
	public void reset() {
		super.reset();
		// Padding is applied after super.reset(), so it widens whatever box the reset leaves
		// behind.
		box.minX -= 12;
		box.minY -= 12;
		box.minZ -= 12;
		box.maxX += 12;
		box.maxY += 12;
		box.maxZ += 12;
	}
	
	/**
	Walks the breakpoint table and hands each found range to the {@linkplain Interpolator}.
	*/
	@Override
	public void findRange(final RenderTask task, final Bounds2 bounds) {
		// A zero step emits everything at once and returns before the profiler is started.
		if(Interpolator.step == 0.0D) {
			Interpolator.emitAll(this, task);
			return;
		}
		int i = 0, m = RenderTask.getBufferLimit();
		final double x = Breakpoints.values[0];
		Profiler.start();
		while(true) {
			double y = 0.0D, z;
			int curveIndex;
			if(Interpolator.mode != Phase.NONE) {
				// The lower bound sits step/1000 below the first breakpoint, e.g. step 5 gives x -
				// 0.005.
				y = x - Interpolator.step * 0.001D;
				curveIndex = i;
				//Advance to the last entry that is still below the target.
				while(curveIndex < m - 1 && Breakpoints.values[curveIndex + 1] < x) ++curveIndex;
				z = x;
			} else { //Select using distance stepper.
				// Step converted to an index, at least one, offset from i; a step of 1 selects entry
				// i itself.
				curveIndex = Math.max(MathUtil.toIndex(Interpolator.step), 1) + i - 1;
				z = Breakpoints.values[i];
				if(curveIndex < m) y = Breakpoints.values[curveIndex];
			}
			boolean found = false;
			if(curveIndex < m) {
				if(Interpolator.filter != Mode.SURFACE) {
					// UPPER takes the lower bound y; other non-SURFACE filters take the midpoint,
					// e.g. y=2, z=4 gives 3.
					if(Interpolator.filter == Mode.UPPER) z = y;
					else z = 0.5D * (y + z);
				}
				found = Interpolator.mode == Phase.PARTIAL && Breakpoints.values[i] < x;
				if(Interpolator.mode == Phase.NONE || found) Interpolator.emitRange(task, z, i, curveIndex);
				else Interpolator.emit(RenderTask.isEnabled(), z, 0.0D);
			}
			// The start index moves past the selected range when a range was emitted, else on by one.
			if(Interpolator.mode == Phase.NONE || found) i = curveIndex + 1;
			else ++i;
			if(i > m - 1) return;
		}
	}
}
