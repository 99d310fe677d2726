package app3;

import core.engine.TreeFeature.state.Mode;
import core.engine.TreeFeature.state.Phase;
import core.engine.TreeFeature.math.MathUtil;
import core.engine.TreeFeature.Profiler;

import app.layout.curve2.Position;

import curve3.Samples;

import curve5.Bounds2;

import app3.search2.CurveFactory2;

import render2.Interpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.search5.SparkParticle;

public class CurveSampler3 implements CurveFactory2 {

	private static String[] labels;

	public CurveSampler3() {
	}

	public Particle findRegion(Position position, World world, double xFraction, double yFraction, double xMax,
			double yMax, double temperatureRising, double temperatureFalling) {
		return new SparkParticle(world, xFraction, yFraction, xMax, null);
	}

	@Override
	public Particle findRegion(Anchor4 position, World world, double xFraction, double yFraction, double xMax,
			double yMax, double temperatureRising, double temperatureFalling) {
		// The cast throws ClassCastException unless the anchor is also a Position.
		return findRegion((Position) position, world, xFraction, yFraction, xMax, yMax, temperatureRising,
				temperatureFalling);
	}

	public void sample(RenderTask iteratorFactory, Bounds2 logo) {
		// A zero step is handed to the interpolator whole, because fixed chunks of floor(0)
		// samples would never advance.
		if (Interpolator.step == 0.0) {
			Interpolator.emit(this, iteratorFactory);
			return;
		}
		int triedPeaks = 0;
		int limit = RenderTask.getBufferLimit();
		// The first sample stays the reference value for the whole call and is never updated.
		double maxTemperature = Samples.values[0];
		Profiler.start();
		while (true) {
			double temperatureFalling = 0.0;
			int currentPeak;
			double xMax;
			int xFraction;
			if (Interpolator.mode != Phase.NONE) {
				temperatureFalling = maxTemperature - Interpolator.step * 0.001;
				currentPeak = triedPeaks;
				// extend the run while the following samples stay below the first one
				while (currentPeak < limit - 1 && Samples.values[currentPeak + 1] < maxTemperature) {
					currentPeak++;
				}
				xMax = maxTemperature;
				xFraction = currentPeak;
			} else {
				// fixed-size chunks of step samples
				currentPeak = MathUtil.floor(Interpolator.step) + triedPeaks - 1;
				xMax = Samples.values[triedPeaks];
				xFraction = currentPeak;
				// A chunk may run past the buffer, and then the falling value stays 0.0.
				if (currentPeak < limit) {
					temperatureFalling = Samples.values[currentPeak];
				}
			}
			int forwardStart;
			if (xFraction >= limit) {
				forwardStart = Interpolator.mode == Phase.NONE ? xFraction + 1 : triedPeaks;
			} else {
				if (Interpolator.blendMode != Mode.FIRST) {
					if (Interpolator.blendMode == Mode.LAST) {
						xMax = temperatureFalling;
					} else {
						// Any blend mode other than FIRST or LAST uses the midpoint of the chunk's
						// end values.
						xMax = 0.5 * (temperatureFalling + xMax);
					}
				}
				boolean isEmitting = Interpolator.mode == Phase.RANGE
						&& Samples.values[triedPeaks] < maxTemperature;
				if (Interpolator.mode == Phase.NONE || isEmitting) {
					Interpolator.emit(iteratorFactory, xMax, triedPeaks, xFraction);
					forwardStart = xFraction + 1;
				} else {
					Interpolator.emit(RenderTask.current(), xMax, 0.0);
					forwardStart = triedPeaks;
				}
			}
			triedPeaks = forwardStart;
			// The loop stops once the next start passes the last index, limit - 1.
			if (forwardStart > limit - 1) {
				return;
			}
		}
	}

}
