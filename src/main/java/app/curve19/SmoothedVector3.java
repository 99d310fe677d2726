/*
 * Keeps three float components that each move a fraction `rate` of the way toward a requested
 * target on every call, so repeated calls ease toward the target. The constructors set the
 * starting values and the rate, which is 0.1 unless one is given. tracePath walks the shared
 * TableLookup.values entries from index 0. For each step it picks an end index either by comparing
 * entries with the first value or by a fixed count, depending on SplineInterpolator.mode, then
 * draws a range or a single point through SplineInterpolator, until the index passes the last
 * entry.
 */
package app.curve19;

import base.common.core.Profiler;
import base.common.core.options.Mode;
import base.common.core.options.Phase;
import base.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * An object allowing smoothly transitions of vector components when their values change.
 */
public class SmoothedVector3 {

public float currentX, currentY, currentZ;
public float rate;
private static String[] names;

public SmoothedVector3(float x, float y, float z) {
    initializeComponents(x, y, z);
}

public SmoothedVector3(float x, float y, float z, float r) {
    initialize(x, y, z, r);
}

public float smoothX(float x) {
    if (x != currentX) {
        // Closes a fraction of the gap: current 0, target 10 and rate 0.1 give 1, then 1.9,
        // approaching 10 without overshooting while rate lies in (0,1].
        currentX += (x - currentX) * rate;
    }
    return currentX;
}

public float smoothY(float y) {
    if (y != currentY) {
        currentY += (y - currentY) * rate;
    }
    return currentY;

}
public float smoothZ(float z) {
 if (z != currentZ) {
      currentZ += (z - currentZ) * rate;
	}
	return  currentZ;
	}
public void tracePath(RenderTask task, CurveFitter2 fitter) {
    // A zero span hands the whole task to SplineInterpolator.render and skips the table walk.
    if (SplineInterpolator.span == 0.0) {
        SplineInterpolator.render(this, task);
        return;
    }
    int start = 0;
    int count = RenderTask.count();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
        double previous = 0.0;
        int end;
        double value;
        if (SplineInterpolator.mode != Phase.FIXED) {
            // time based: advance to the last entry that lies before the reference value
            previous = first - SplineInterpolator.span * 0.001;
            end = start;
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
                end++;
            }
            value = first;
        } else {
            // fixed number of entries per step
            end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
                previous = TableLookup.values[end];
            }
        }
        int next;
        if (end >= count) {
            // In FIXED mode the index jumps past the end, so the loop stops.
            next = SplineInterpolator.mode == Phase.FIXED ? end + 1 : start;
        } else {
            if (SplineInterpolator.smoothing != Mode.NONE) {
                if (SplineInterpolator.smoothing == Mode.PREVIOUS) {
                    value = previous;
                } else {
                    // Averages the two values, e.g. previous 2.0 and value 4.0 give 3.0.
                    value = 0.5 * (previous + value);
                }
            }
            // Only ALIGNED mode can be ahead, and only when the start entry lies below first.
            boolean ahead = SplineInterpolator.mode == Phase.ALIGNED && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.FIXED || ahead) {
                SplineInterpolator.drawRange(task, value, start, end);
                next = end + 1;
            } else {
                SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                next = start + 1;
            }
        }
        start = next;
        if (start > count - 1) {
            return;
        }
    }
}

private void initializeComponents(float x, float y, float z) {
    currentX = x;
    currentY = y;
    currentZ = z;
    // Default easing rate; the four-argument constructor overwrites it.
    rate = 0.1F;
}

private void initialize(float x, float y, float z, float r) {
    initializeComponents(x, y, z);
    rate = r;
}
}
