/*
 * Writes pages into a buffer as a Runnable and fills spans of table values for a render task. Each
 * run call covers the page indexes from startPage up to endPage, exclusive, and writes each page
 * at its index times the pool's page size. fillRange reads shared static state: the scale, mode
 * and kind in SplineInterpolator and the values array in TableLookup. It walks that array in
 * consecutive ranges and passes each range, or a single value, to SplineInterpolator.
 */
package app.curve2;

import engine.shared.common.Profiler;

import engine.shared.common.types.Mode;

import engine.shared.common.types.Phase;

import engine.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.ChannelLayout;

public class PageLoader
        implements Runnable {
    public PageLoader(ChannelLayout pool, long startPage, long endPage, Buffer target, boolean enabled) {
        this.pool = pool;
        this.startPage = startPage;
        this.endPage = endPage;
        this.target = target;
        this.enabled = enabled;
    }

    private static String[] tags;
    public final long startPage;
    public final long endPage;
    public final boolean enabled;
    public final ChannelLayout pool;
    public final Buffer target;

    @Override
    public void run() {
        // Each page gets its byte offset from its index, so with a page size of 4096, page 3 is
        // written at 12288.
        for (long i = this.startPage; i < this.endPage; ++i) {
            ChannelLayout.acquire(this.pool)
                    .writePage(this.target, i * ChannelLayout.pageSize(this.pool), this.enabled);
        }
    }

    public void fillRange(RenderTask task, CurveFitter2 fitter) {
        // A zero scale reports and stops before the loop.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first table value is the threshold that later ranges are compared against.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double end = 0.0D;
            int p;
            double sample;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a scale of 500, end becomes first minus 0.5.
                end = first - SplineInterpolator.scale * 0.001D;
                p = start;
                // Walks p forward to the last index whose following value is still below first,
                // never past count - 1.
                while (p < count - 1 && TableLookup.values[p + 1] < first) {
                    ++p;
                }
                sample = first;
                last = p;
            } else {
                // The range is at least one entry wide, so with a width of 4 and start 8, p
                // becomes 11.
                p = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                sample = TableLookup.values[start];
                last = p;
                // When p reaches count, end stays zero and the range below is skipped.
                if (p < count) {
                    end = TableLookup.values[p];
                }
            }
            boolean advance;
            if (last >= count) {
                advance = false;
            } else {
                // SURFACE keeps the starting sample, OCEAN_FLOOR takes end, and any other kind
                // takes their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        sample = 0.5D * (end + sample);
                    } else {
                        sample = end;
                    }
                }
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fillSpan(task, sample, start, last);
                } else {
                    SplineInterpolator.fillValue(RenderTask.current(), sample, 0.0D);
                }
            }
            // outside NONE mode the start index moves past the range once a span was filled;
            // otherwise start moves on by one entry
            start = SplineInterpolator.mode != Phase.NONE && !advance ? start + 1 : last + 1;
            // Start always moves forward, because last is never below start, so the loop ends once
            // start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
