/*
 * RangeWorker copies rows of a float matrix into a channel of an AudioBuffer, visiting rows from
 * startIndex in steps of stride, and mode -1 selects write instead of append. evaluate walks
 * TableLookup.values up to RenderTask.getBufferLimit(), groups indices into ranges, and hands each
 * range's chosen value to SplineInterpolator.create.
 */
package app.curve11;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve4.AudioBuffer;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeWorker implements Runnable {
    private static String[] strings;
    public final AudioBuffer source;
    public final int mode;
    public final int startIndex;
    public final int stride;
    public final float[][] data;
    public final boolean enabled;

    public RangeWorker(AudioBuffer source, int mode, int startIndex, int stride, float[][] data, boolean enabled) {
        this.source = source;
        this.mode = mode;
        this.startIndex = startIndex;
        this.stride = stride;
        this.data = data;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (this.mode != -1) {
            // The bound is AudioBuffer.size(source), not data.length, so data needs at least that
            // many rows; stride must be positive or the loop never ends. For example, startIndex 1
            // and stride 3 visit rows 1, 4, 7.
            for(int index = this.startIndex; index < AudioBuffer.size(this.source); index += this.stride) {
                AudioBuffer.channel(this.source).append(this.data[index], this.enabled);
            }
        } else {
            for(int index = this.startIndex; index < AudioBuffer.size(this.source); index += this.stride) {
                AudioBuffer.channel(this.source).write(this.data[index], this.enabled);
            }
        }
    }

    public void evaluate(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale the range walk is skipped entirely and a single create call handles
        // the task.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value is the fixed reference for the whole walk.
        double reference = TableLookup.values[0];
        m.a();

        while(true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != ap.a) {
                // The reference is lowered by scale thousandths, so scale 2 with reference 1.0
                // gives 0.998.
                previous = reference - SplineInterpolator.scale * 0.001;
                end = index;
                // advance while the following sample is still below the reference
                while(end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }

                value = reference;
            } else {
                // Each range spans max(d.a(scale), 1) entries from index, so a width of 3 from
                // index 4 ends at 6; an end past the limit emits nothing.
                end = Math.max(d.a(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }

            boolean matched = false;
            if (end < limit) {
                // Kind ao.a keeps value, ao.c takes previous, and any other kind averages the two.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // A match requires mode ap.b and a start sample below the reference.
                matched = SplineInterpolator.mode == ap.b && TableLookup.values[index] < reference;
                if (SplineInterpolator.mode == ap.a || matched) {
                    SplineInterpolator.create(task, value, index, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // move past the handled range, otherwise step to the next start index
            int next = SplineInterpolator.mode == ap.a || matched ? end + 1 : index + 1;
            index = next;
            // The walk stops once the next start passes the last index, so a limit of 0 or 1 gives
            // a single pass.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
