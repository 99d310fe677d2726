/*
 * Maps polyline coordinates into a width-by-height area, passes them through a viewport transform
 * and draws line segments on the shared canvas. It also walks the values in TableLookup in windows
 * and draws each window as a range or a point through SplineInterpolator. The static step, phase
 * and mode fields of SplineInterpolator decide how windows are formed and how each sample is
 * blended with its neighbour.
 */
package app.curve4;

import engine.base.core.Profiler;
import engine.base.core.mode.Mode;
import engine.base.core.mode.Phase;
import engine.base.core.numeric.MathUtil;

import app.layout.AffineTransform2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.Interpolator;

import app.text.layout.PathUtil;
import app.curve15.RenderTask;

import app6.Polyline;

public final class CurveRenderer implements Interpolator {
    public final float width;
    public final float height;
    public final AffineTransform2 viewport;

    public CurveRenderer(float width, float height, AffineTransform2 viewport) {
        this.width = width;
        this.height = height;
        this.viewport = viewport;
    }

    @Override
    public float[] interpolate(Polyline polyline, float angle, float extent) {
        // Each coordinate is normalised against the polyline's bounds, scaled to width or height,
        // then given the viewport's scale and translation; equal min and max on an axis make the
        // float division yield infinity or NaN.
        float x = angle - polyline.getMinX();
        float y = extent - polyline.getMinY();
        float normalizedX = x / (polyline.getMaxX() - polyline.getMinX());
        float normalizedY = y / (polyline.getMaxY() - polyline.getMinY());
        float scaledX = normalizedX * width;
        float scaledY = normalizedY * height;
        angle = viewport.getTranslateX() + viewport.getScaleX() * scaledX;
        extent = viewport.getTranslateY() + viewport.getScaleY() * scaledY;
        // The point is emitted as a lineTo on the shared canvas, so the returned array carries
        // nothing.
        PathUtil.getCanvas().lineTo(angle, extent);
        return null;
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero step hands the whole task to drawAll instead of windowed drawing.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.drawAll(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double other = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The neighbour sits step/1000 below first, and the window widens while the
                // following table entry stays below first.
                other = first - SplineInterpolator.step * 0.001;
                end = index;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans max(step, 1) entries from index, so with step 3 and index 0,
                // end is 2 and the sample is paired with values[2].
                end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    other = TableLookup.values[end];
                }
            }
            int next;
            if (end >= count) {
                // In INDEXED phase an incomplete last window ends the walk: with count 5 and step
                // 3, index 3 gives end 5 and next 6, so render returns without drawing it.
                next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : index;
            } else {
                // Blend the sample with the neighbouring value unless the mode is NONE
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.REPLACE) {
                        // Any mode other than NONE and REPLACE averages the two, so other 2 and
                        // value 4 give 3.
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                boolean timedRange = SplineInterpolator.phase == Phase.TIMED
                        && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || timedRange) {
                    SplineInterpolator.drawRange(task, value, index, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
                }
                // Range draws move past the window's end, while point draws advance one entry.
                next = SplineInterpolator.phase == Phase.INDEXED || timedRange ? end + 1 : index + 1;
            }
            index = next;
            // The walk stops once next passes the last valid index, which also covers a count of
            // zero.
            if (next > count - 1) {
                return;
            }
        }
    }
}
