/*
 * Emits level segments from TableLookup.values into a render task. build maps values through
 * Settings::convert. partition walks the table up to the buffer limit, picking a segment end and a
 * level at each step and passing them to SplineInterpolator's fill methods. The static fields a, i
 * and tolerance choose the mode, and a zero tolerance hands the whole job to
 * SplineInterpolator.create.
 */
package app.curve2;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.Registry;
import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class LinePathRenderer extends TransformPipeline {

    private static String[] labels;

    /**
     * Set once by the constructor; neither method here reads it.
     */
    public final Registry canvas;

    public LinePathRenderer(Registry r) {
        canvas = r;
    }

    @Override
    public void build() {
        mapValues(Settings::convert);
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int p = 0;
        int size = RenderTask.getBufferLimit();
        // Read once and never updated, so every segment is compared against the table's first
        // entry.
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double dualSignal = 0.0;
            int c;
            double level;
            int last;
            if (SplineInterpolator.a != ap.a) {
                // The tolerance is scaled by 0.001, so first 2.0 with tolerance 500 gives 1.5.
                dualSignal = first - SplineInterpolator.tolerance * 0.001;
                // advance while the following values stay below the first one
                c = p;
                while (c < size - 1 && TableLookup.values[c + 1] < first) {
                    c++;
                }
                level = first;
                last = c;
            } else {
                // Fixed-width window starting at p, with width d.a(tolerance) clamped to at least
                // 1: width 3 at p 0 gives segment 0..2, level values[0] and dualSignal values[2].
                c = Math.max(d.a(SplineInterpolator.tolerance), 1) + p - 1;
                level = TableLookup.values[p];
                last = c;
                if (c < size) {
                    dualSignal = TableLookup.values[c];
                }
            }
            boolean v;
            // A segment ending at or past the buffer limit is dropped without any fill.
            if (last >= size) {
                v = false;
            } else {
                if (SplineInterpolator.i != ao.a) {
                    if (SplineInterpolator.i != ao.c) {
                        // Midpoint mode, so level 2.0 with dualSignal 1.5 gives 1.75; ao.c takes
                        // dualSignal alone and ao.a leaves level unchanged.
                        level = 0.5 * (dualSignal + level);
                    } else {
                        level = dualSignal;
                    }
                }
                // Always false at p 0, because values[0] is first itself.
                v = SplineInterpolator.a == ap.b && TableLookup.values[p] < first;
                if (SplineInterpolator.a == ap.a || v) {
                    SplineInterpolator.fillRange(task, level, p, last);
                } else {
                    SplineInterpolator.fillLevel(RenderTask.getTarget(), level, 0.0);
                }
            }
            // the start only moves past the segment when a range was emitted
            if (SplineInterpolator.a == ap.a || v) {
                p = last + 1;
            } else {
                p++;
            }
            if (p > size - 1) {
                return;
            }
        }
    }

}
