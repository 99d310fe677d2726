/*
 * Converts layout requests to and from their text, and walks the shared table values in windows,
 * emitting each window's value into the spline interpolator as a range or a single value. Window
 * bounds and the emitted value depend on the interpolator's static scale, mode and interpolation
 * settings.
 */
package app.search.sorted;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

import app.curve16.LayoutRequest;

import app.render6.Converter;

/**
 * Renderer for layout requests.
 */
public class TextLayoutRenderer implements Converter {

    private static String[] labels;

    public String describe(final LayoutRequest request) {
    return request.getText();
    }

    public LayoutRequest createRequest(final String key, final String value) {
    return new LayoutRequest(key, value);
    }

    @Override
    public Object resolveNode(final AbstractValue node) {
    // Throws ClassCastException if the node is not a LayoutRequest.
    return describe((LayoutRequest) node);
    }

    @Override
    public AbstractValue resolve(final String key, final Object value) {
    // The value must be a String or null, otherwise the cast throws.
    return createRequest(key, (String) value);
    }

    public void layoutGlyphs(final RenderTask task, final CurveFitter2 fitter) {
    // A zero scale hands the whole task to SplineInterpolator.create, and no window is walked.
    if (SplineInterpolator.scale == 0.0d)
    {
    SplineInterpolator.create(this, task);
    return;
    }

    int idx = 0;
    final int length = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    m.a();
    for (;;)
    {
    double qt1 = 0.0d;
    double qt2;
    int end;
    if (SplineInterpolator.mode != ap.a)
    {
    // Lower bound sits scale thousandths below the first table value, e.g. scale 2 and first 10 give
    // 9.998.
    qt1 = first - SplineInterpolator.scale * 0.001d;
    end = idx;
    // skip the following entries that are still below the first table value
    while (end < length - 1 && TableLookup.values[end + 1] < first)
    {
    end++;
    }
    qt2 = first;
    } else
    {
    // Each window holds at least one entry: with d.a(scale) returning 3 and idx 4, end is 4 + 3 -
    // 1 = 6.
    end = Math.max(d.a(SplineInterpolator.scale), 1) + idx - 1;
    qt2 = TableLookup.values[idx];
    if (end < length)
    {
    qt1 = TableLookup.values[end];
    }
    }

    boolean done = false;
    if (end < length)
    {
    // With ao.a, qt2 is kept, with ao.c it becomes qt1, and otherwise it is the midpoint, so qt1 4
    // and qt2 6 give 5.
    if (SplineInterpolator.interpolation != ao.a)
    {
    if (SplineInterpolator.interpolation != ao.c)
    {
    qt2 = 0.5d * (qt1 + qt2);
    } else
    {
    qt2 = qt1;
    }
    }
    done = SplineInterpolator.mode == ap.b && TableLookup.values[idx] < first;
    if (SplineInterpolator.mode == ap.a || done)
    {
    SplineInterpolator.emitRange(task, qt2, idx, end);
    } else
    {
    SplineInterpolator.emitValue(RenderTask.current(), qt2, 0.0d);
    }
    }

    // idx moves past the window only in ap.a mode or after a range was emitted, else by one.
    if (SplineInterpolator.mode == ap.a || done)
    {
    idx = end + 1;
    }
    else
    {
    idx++;
    }
    // The loop ends once idx passes the last buffer index.
    if (idx > length - 1)
    {
    return;
    }
    }
    }
}
