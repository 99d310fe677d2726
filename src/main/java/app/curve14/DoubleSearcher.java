/*
 * Turns the entries of TableLookup.values into recorded ranges through SplineInterpolator, and
 * perform swaps an index held in the settings for the sampled value at that index. search walks
 * indices from 0 toward the buffer limit, picking each range end and its value from
 * SplineInterpolator's shared static scale, mode and kind.
 */
package app.curve14;

import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;
import engine.common.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.Renderer3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.CurveSampler2;

public class DoubleSearcher implements Renderer3 {
	public final CurveSampler2 source;
	
	public DoubleSearcher(CurveSampler2 source) {
		this.source = source;
	}
	
	@Override
	public void perform(Settings binaryWriter) throws Exception {
		// Slot 0 of VarInts holds an index on entry and the sampled value on exit.
		var i = binaryWriter.get(TypeDescriptor.VarInts, 0).intValue();
		binaryWriter.set(TypeDescriptor.VarInts, 0, source.source.valueAt(i));
	}
	
	private static String[] labels;

	public void search(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole job to SplineInterpolator.create and skips the walk.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		var initStep = 0;
		var endStep = RenderTask.getBufferLimit();
		var value = TableLookup.values[0];
		Profiler.begin();
		
		while (true) {
			var step = 0.0;
			int iterate;
			double ref;
			int lastStep;
			if (SplineInterpolator.mode != Phase.NONE) {
				step = value - SplineInterpolator.scale * 0.001;
				iterate = initStep;
				while (iterate < endStep - 1 && TableLookup.values[iterate + 1] < value) {
					iterate++;
				}
				ref = value;
				lastStep = iterate;
			} else {
				// Without a mode, a range spans floor(scale) entries, at least one: scale 3.7 with
				// initStep 4 gives iterate 6, so entries 4 to 6.
				iterate = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + initStep - 1;
				ref = TableLookup.values[initStep];
				lastStep = iterate;
				if (iterate < endStep) {
					step = TableLookup.values[iterate];
				}
			}
			
			if (lastStep >= endStep) {
				iterate = 0;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.NEXT) {
						// Kinds other than SURFACE and NEXT average the start value with step.
						ref = 0.5 * (step + ref);
					} else {
						ref = step;
					}
				}
				// iterate now flags whether the range is recorded with its bounds
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[initStep] < value) {
					iterate = 1;
				} else {
					iterate = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || iterate != 0) {
					SplineInterpolator.record(task, ref, initStep, lastStep);
				} else {
					SplineInterpolator.recordAt(RenderTask.getCurrent(), ref, 0.0);
				}
			}
			
			// a handled range moves initStep past it; otherwise initStep moves on by one entry
			int nextStep;
			if (SplineInterpolator.mode != Phase.NONE && iterate == 0) {
				nextStep = initStep + 1;
			} else {
				nextStep = lastStep + 1;
			}
			initStep = nextStep;
			// The walk stops once the next start passes the last index before endStep.
			if (nextStep > endStep - 1) {
				return;
			}
		}
	}
}
