/*
 * Builds simplified results from a sampler's bounds and tolerance, and applies the interpolator's
 * settings to a task. traverse reads shared static state from SplineInterpolator and TableLookup.
 * A zero offset hands the whole task over. Otherwise it moves a start index through the value
 * table. Each step picks a span end by step mode, blends the value with a target, and applies
 * either a range or a single value.
 */
package app4;

import core.engine.common.mode.BlendMode;
import core.engine.common.mode.StepMode;
import core.engine.common.util.MathUtil;
import core.engine.common.Engine;

import app.curve2.AbstractArrow;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import output.ResultKind;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.render3.Modifier2;

import app4.Partition.RenderTask;

import render.curve.path.result.PathResult4;

import app.curve17.Sampler;

import app6.Cursor;

import app7.Creature;

public final class PathSimplifier extends Modifier2 {

    private static String[] labels;

    public PathSimplifier () {
	super();
    }

    @Override
    public Creature createResult (Context frame, Sampler sampler, Cursor cursor) {
	AbstractArrow result = new PathResult4(frame, sampler.getLowerBound(), sampler.getUpperBound(), sampler.getTolerance());
	result.kind = ResultKind.SIMPLIFIED;
	return result;
    }

    @Override
    public void traverse (RenderTask task, CurveFitter2 fitter) {
	// Without an offset the task is handed over as a whole.
	if (SplineInterpolator.offset == 0.0) {
	    SplineInterpolator.apply(this, task);
	    return;
	}

	int start = 0;
	int count = RenderTask.count();
	double first = TableLookup.values[0];
	Engine.prepare();

	// Walks the value table span by span until the end of the table is passed.
	while (true) {
	    double target = 0.0;
	    int end;
	    double value;

	    if (SplineInterpolator.stepMode != StepMode.FIXED) {
		// The end index advances from start while the next entry is still below first, and stops
		// at count - 1.
		target = first - SplineInterpolator.offset * 0.001;
		int index = start;
		while (index < count - 1 && TableLookup.values[index + 1] < first) {
		    index++;
		}
		value = first;
		end = index;
	    } else {
		// The span covers offset entries, with at least one. For example, offset 3 and start 4
		// give end 6. The target is read only while end is inside the table.
		int index = Math.max(MathUtil.toInt(SplineInterpolator.offset), 1) + start - 1;
		value = TableLookup.values[start];
		end = index;
		if (index < count) {
		    target = TableLookup.values[index];
		}
	    }

	    boolean advance = false;

	    if (end < count) {
		if (SplineInterpolator.blendMode != BlendMode.NONE) {
		    if (SplineInterpolator.blendMode != BlendMode.TARGET) {
			// Any mode other than NONE or TARGET takes the midpoint. For example, target 2 and
			// value 4 give 3.
			value = 0.5 * (target + value);
		    } else {
			value = target;
		    }
		}

		// This holds only in SEEK mode when the start entry lies below first.
		advance = SplineInterpolator.stepMode == StepMode.SEEK && TableLookup.values[start] < first;

		if (SplineInterpolator.stepMode == StepMode.FIXED || advance) {
		    SplineInterpolator.applyRange(task, value, start, end);
		} else {
		    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
		}
	    }

	    if (SplineInterpolator.stepMode == StepMode.FIXED || advance) {
		// Start moves past the span when a whole range was applied; otherwise start moves on by one
		// entry.
		start = end + 1;
	    } else {
		start++;
	    }

	    // With count 1, the first pass already returns here.
	    if (start > count - 1) {
		return;
	    }
	}
    }

}
