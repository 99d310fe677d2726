package app.search5;

import lib.core.engine.mode.Mode;
import lib.core.engine.mode.Phase;
import lib.core.engine.math.MathUtil;
import lib.core.engine.Profiler;

import com.mojang.bridge.game.PerformanceMetrics;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TimingMetrics implements PerformanceMetrics {

	private final int minTime;
	private final int maxTime;
	private final int averageTime;
	private final int sampleCount;

	public TimingMetrics(int minTime, int maxTime, int averageTime, int sampleCount) {
		this.minTime = minTime;
		this.maxTime = maxTime;
		this.averageTime = averageTime;
		this.sampleCount = sampleCount;
	}

	/**
	 * Gets the minimum measured time.
	 * @return the minimum time
	 */
	public int getMinTime() {
		return minTime;
	}

	/**
	 * Gets the maximum measured time.
	 * @return the maximum time
	 */
	public int getMaxTime() {
		return maxTime;
	}

	/**
	 * Gets the average measured time.
	 * @return the average time
	 */
	public int getAverageTime() {
		return averageTime;
	}

	/**
	 * Gets the amount of samples gathered.
	 * @return the amount of samples gathered
	 */
	public int getSampleCount() {
		return sampleCount;
	}

	/**
	 * Plots the stored sample values for the given render task, or hands this object
	 * and the task to the interpolator when no span is set.
	 * @param renderTask the task whose samples are plotted
	 * @param fitter unused
	 */
	public void recordTimes(RenderTask renderTask, CurveFitter2 fitter) {
		// An epsilon of exactly zero means no span is set, so the samples are handed to the
		// interpolator instead of being plotted here.
		if (SplineInterpolator.epsilon == 0.0) {
			SplineInterpolator.record(this, renderTask);
			return;
		}

		int start = 0;
		int count = RenderTask.count();
		// The first sample is the reference for every pass, so the values table must hold at least
		// one entry.
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double low = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.SAMPLES) {
				// Low sits epsilon thousandths below the first value; for example, epsilon 5 and
				// first 2.0 give a low of 1.995.
				low = first - SplineInterpolator.epsilon * 0.001;
				end = start;
				// advance while the following sample is still below the first one
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The window covers floor(epsilon) samples from start; for example, epsilon 3.7
				// and start 4 give end 6, covering samples 4 to 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.epsilon), 1) + start - 1;
				value = TableLookup.values[start];
				// If the window runs past the last sample, low stays 0.0 and nothing is plotted on
				// this pass.
				if (end < count) {
					low = TableLookup.values[end];
				}
			}

			boolean ranged = false;
			if (end < count) {
				// pick the start value, the end value or their midpoint
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode == Mode.END) {
						value = low;
					} else {
						value = 0.5 * (low + value);
					}
				}
				ranged = SplineInterpolator.phase == Phase.WINDOW && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.SAMPLES || ranged) {
					SplineInterpolator.plotRange(renderTask, value, start, end);
				} else {
					SplineInterpolator.plotPoint(RenderTask.current(), value, 0.0);
				}
			}

			int next;
			// A plotted range moves start past its end; otherwise start moves on by one entry.
			if (SplineInterpolator.phase == Phase.SAMPLES || ranged) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
}
