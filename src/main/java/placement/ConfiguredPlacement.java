/*
 * Adapts a feature so that subclasses only supply positions from a random source, config and
 * origin, and places a render task's entries by walking TableLookup.values in windows. The place
 * method reads static state on SplineInterpolator (offset, phase, mode) and, for each window,
 * either places a range or places one value at the task's current item.
 */
package placement;

import engine.client.TreeFeature.state.Mode;
import engine.client.TreeFeature.state.Phase;
import engine.client.TreeFeature.util.MathUtil;
import engine.client.TreeFeature.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.Renderer;

import feature.base.Feature;

public abstract class ConfiguredPlacement<DC extends GenerationContext> extends Feature<DC> {

	public ConfiguredPlacement(Codec<DC> codecIn) {
		super(codecIn);
	}

	/**
	 * Ignores the chunk generator and height view, forwarding only random, config and position to
	 * the abstract three-argument form.
	 */
	@Override
	public final Stream<Vector3> generate(Renderer chunkGenerator, HeightRange heightLimitView, Random random, DC featureConfig,
			Vector3 blockPos) {
		return this.generate(random, featureConfig, blockPos);
	}

	public abstract Stream<Vector3> generate(Random random, DC config, Vector3 pos);

	@Override
	public void place(RenderTask task, CurveFitter2 fitter) {
		// A zero offset skips windowing entirely and hands the whole task to placeAll.
		if (SplineInterpolator.offset == 0.0) {
			SplineInterpolator.placeAll(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		// first stays fixed at values[0] for the whole loop, so every comparison and non-STEP
		// target is relative to the first entry.
		double first = TableLookup.values[0];
		Profiler.begin();
		// The do-while runs its body at least once, even when count is zero or one.
		do {
			double target = 0.0;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.STEP) {
				target = first - SplineInterpolator.offset * 0.001;
				// advance while the following entries stay below the first value
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The window holds max(floor(offset),1) entries; e.g. offset 3.7 with start 0
				// gives end 2, and an offset below 1 gives a one-entry window.
				end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					target = TableLookup.values[end];
				}
			}
			boolean spanned = false;
			// A STEP window running past the table places nothing, though start still advances.
			if (end < count) {
				if (SplineInterpolator.mode == Mode.END) {
					value = target;
				} else if (SplineInterpolator.mode != Mode.START) {
					// Any mode other than START or END uses the midpoint of target and value.
					value = 0.5 * (target + value);
				}
				spanned = SplineInterpolator.phase == Phase.SPAN && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.STEP || spanned) {
					SplineInterpolator.placeRange(task, value, start, end);
				} else {
					SplineInterpolator.placeAt(RenderTask.getCurrent(), value, 0.0);
				}
			}
			// Start moves past the window when a range was placed; otherwise start moves on by one
			// entry.
			start = SplineInterpolator.phase == Phase.STEP || spanned ? end + 1 : start + 1;
		} while (start <= count - 1);
	}

}
