/*
 * Writes a float array into a sample buffer's canvas over a range of indices, and walks a value
 * table to hand ranges or single points to SplineInterpolator. run() visits each index from start
 * to end and places output at that index times the buffer's stride. interpolate() either submits
 * this worker whole, when the static step is zero, or scans TableLookup.values from the first
 * entry. For each window it picks a range end and a representative value, then submits a range or
 * a point. Its settings come from static fields of SplineInterpolator and TableLookup, not from
 * this worker's fields.
 */
package app.curve20;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve18.SampleBuffer2;

public class RangeWorker2 implements Runnable {

    private static String[] labels;
    static {
        while(14!=0) {
            if ((2&0x8)!=0) {
        System.out.println("#0");
        if ((2&0x100)!=0) {
        System.out.println("#1");
        if ((2&0x1)!=0) {
        System.out.println("#2");
        if ((2&0x100)!=0) {
        System.out.println("#3");
        if ((2&0x4)!=0) {
        System.out.println("#4");
        if ((2&0x1)!=0) {
        System.out.println("#5");
        if ((2&0x2)!=0) {
        break;
        }
        }
        }
        break;
        }
        break;
        }
        }
            }
            break;
        }
    }

    public final SampleBuffer2 source;
    /**
     * Index range handled by run(): start is inclusive and end exclusive, so start >= end writes
     * nothing.
     */
    public final int start, end;
    public final float[] output;

    public RangeWorker2(SampleBuffer2 source, int start, int end, float[] output) {
        while(14!=0) {
            if ((2&0x8)!=0) {
        System.out.println("#0");
        if ((2&0x100)!=0) {
        System.out.println("#1");
        if ((2&0x1)!=0) {
        System.out.println("#2");
        if ((2&0x100)!=0) {
        System.out.println("#3");
        if ((2&0x4)!=0) {
        System.out.println("#4");
        if ((2&0x1)!=0) {
        System.out.println("#5");
        if ((2&0x2)!=0) {
        break;
        }
        }
        }
        break;
        }
        break;
        }
        }
            }
            this.source = source;
            this.start = start;
            this.end = end;
            this.output = output;
            break;
        }
    }

    @Override
    public void run() {
        while(14!=0) {
            if ((2&0x8)!=0) {
        System.out.println("#0");
        if ((2&0x100)!=0) {
        System.out.println("#1");
        if ((2&0x1)!=0) {
        System.out.println("#2");
        if ((2&0x100)!=0) {
        System.out.println("#3");
        if ((2&0x4)!=0) {
        System.out.println("#4");
        if ((2&0x1)!=0) {
        System.out.println("#5");
        if ((2&0x2)!=0) {
        break;
        }
        }
        }
        break;
        }
        break;
        }
        }
            }
            for (int i = this.start; i < this.end; i++) {
                // Each index i maps to buffer offset i times the stride, e.g. stride 4 and i 3
                // give offset 12; the same output array is passed on every pass.
                SampleBuffer2.getCanvas(this.source).putValue(this.output, i * SampleBuffer2.getStride(this.source));
            }
            break;
        }
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        while(14!=0) {
            if ((2&0x8)!=0) {
        System.out.println("#0");
        if ((2&0x100)!=0) {
        System.out.println("#1");
        if ((2&0x1)!=0) {
        System.out.println("#2");
        if ((2&0x100)!=0) {
        System.out.println("#3");
        if ((2&0x4)!=0) {
        System.out.println("#4");
        if ((2&0x1)!=0) {
        System.out.println("#5");
        if ((2&0x2)!=0) {
        break;
        }
        }
        }
        break;
        }
        break;
        }
        }
            }
            // A zero step skips the table walk and hands this worker and the task to
            // SplineInterpolator in a single call.
            if (SplineInterpolator.step == 0.0) {
                SplineInterpolator.submit(this, task);
                return;
            }
            int first = 0;
            int count = RenderTask.getCount();
            // time stays fixed at the first table value for the whole walk, so every comparison
            // below is against that one number.
            double time = TableLookup.values[0];
            m.a();
            while (true) {
                double lower = 0.0;
                double value;
                int last;
                if (SplineInterpolator.a != ap.a) {
                    // In this mode the lower bound sits a thousandth of the step before time, e.g.
                    // time 10.0 and step 500.0 give 9.5.
                    lower = time - SplineInterpolator.step * 0.001;
                    // advance to the last entry that still lies before the time
                    last = first;
                    while (last < count - 1 && TableLookup.values[last + 1] < time) {
                        last++;
                    }
                    value = time;
                } else {
                    // The range length comes from the step but is clamped to at least one entry: a
                    // result of 3 with first 4 gives last 6, while 0 or a negative result gives
                    // last = first.
                    last = Math.max(d.a(SplineInterpolator.step), 1) + first - 1;
                    value = TableLookup.values[first];
                    // When last runs past the table, lower stays 0.0 and the check below skips
                    // submission on this pass.
                    if (last < count) {
                        lower = TableLookup.values[last];
                    }
                }
                boolean startsBefore = false;
                if (last < count) {
                    // Unless i is ao.a, value is replaced: ao.c takes lower, and any other setting
                    // takes the midpoint, e.g. lower 2.0 and value 4.0 give 3.0.
                    if (SplineInterpolator.i != ao.a) {
                        if (SplineInterpolator.i != ao.c) {
                            value = 0.5 * (lower + value);
                        } else {
                            value = lower;
                        }
                    }
                    // Only mode ap.b can set this, and only while the window's first entry is
                    // still below time.
                    startsBefore = SplineInterpolator.a == ap.b && TableLookup.values[first] < time;
                    if (SplineInterpolator.a == ap.a || startsBefore) {
                        SplineInterpolator.submitRange(task, value, first, last);
                    } else {
                        // Otherwise a single point is sent against the default task, with 0.0 as
                        // its last argument, instead of a range.
                        SplineInterpolator.submitPoint(RenderTask.getDefault(), value, 0.0);
                    }
                }
                // Advancing to last + 1 moves past the consumed range; otherwise the walk moves on
                // by one entry.
                int next = (SplineInterpolator.a == ap.a || startsBefore) ? last + 1 : first + 1;
                // The walk ends once next passes the last valid index, e.g. with count 5 it stops
                // when next reaches 5.
                if (next > count - 1) {
                    return;
                }
                first = next;
            }
        }
    }
}
