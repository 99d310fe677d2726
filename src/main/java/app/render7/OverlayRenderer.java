package app.render7;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.TypeDescriptor;

import app.curve.RenderTask;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve15.Shape2;

import app.curve16.TransformPipeline;
import app.render.curve.PanelListener;

public class OverlayRenderer extends TransformPipeline {

    @SuppressWarnings("unused")
    public final Stroke2 scene;

    @SuppressWarnings("unused")
    private static String[] labels;
    
    public OverlayRenderer(Stroke2 scene) {
        this.scene = scene;
    }
    
	@Override
	public void build() {
		map5(TypeDescriptor.holderC);
		map5(TypeDescriptor.booleanType);
		map5(TypeDescriptor.booleanType);
		mapKeys(new RenderTask(this));
		mapValues(new PanelListener(this));
	}	

	@Override
	public void partition(Shape2 shape, CurveFitter2 fitter) {
		// A zero scale skips the run walk entirely and hands the shape to
		// SplineInterpolator.create instead.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, shape);
			return;
		}

		int start = 0;
		int limit = Shape2.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();

		while (true) {
			double next = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != ap.a) {
				// The scale is taken in thousandths; scale 500 with first 10 gives next 9.5.
				next = first - SplineInterpolator.scale * 0.001D;
				end = start;
				// extend the run while the following entries stay below the first value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The run spans d.a(scale) entries from start; if d.a returns 4 and start is 0,
				// end is 3.
				end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean advance;
			// A run reaching past the buffer limit emits nothing, so a partial run at the tail is
			// dropped.
			if (end >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.filter != ao.a) {
					if (SplineInterpolator.filter != ao.c) {
						// Any filter other than ao.a or ao.c averages the two values; next 2 and
						// value 4 give 3.
						value = 0.5D * (next + value);
					} else {
						value = next;
					}
				}

				// Only mode ap.b can set advance, and only when the start entry is below the first
				// value.
				advance = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == ap.a || advance) {
					SplineInterpolator.emit(shape, value, start, end);
				} else {
					SplineInterpolator.emit(Shape2.isEnabled(), value, 0.0D);
				}
			}

			// move past the processed run, otherwise move the start index on by one
			if (SplineInterpolator.mode == ap.a || advance) {
				start = end + 1;
			} else {
				start++;
			}

			if (start > limit - 1) {
				return;
			}
		}
	}

}
