/*
 * Walks the shared values in TableLookup segment by segment from index 0 up to the Sequence buffer
 * limit, handing each segment's range and value to SplineInterpolator. The static scale, mode and
 * kind fields of SplineInterpolator decide how the segments are cut and which value goes with
 * each. The instance holds a key and a RateLimiter.
 */
package app.curve12;

import lib.core.util.types.Mode;
import lib.core.util.types.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import com.google.common.util.concurrent.RateLimiter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.Sequence;

public class RateLimitedFetcher {
    private static String[] stringTable;

    private final String key;
    private final RateLimiter limiter;

    public RateLimitedFetcher(String key, RateLimiter limiter) {
        this.key = key;
        this.limiter = limiter;
    }

    public static RateLimiter getLimiter(RateLimitedFetcher fetcher) {
        return fetcher.limiter;
    }

    public static String getKey(RateLimitedFetcher fetcher) {
        return fetcher.key;
    }

    public void fetch(Sequence bean, CurveFitter2 fittingStore) {
        // A scale of exactly zero hands the fetcher to SplineInterpolator.create, and no segments
        // are walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, bean);
            return;
        }
        int start = 0;
        int end = Sequence.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the table segment by segment and hands each segment to the interpolator.
        while (true) {
            double y2 = 0.0;
            double y1;
            int last;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // y2 is the first table value lowered by scale / 1000; for example, a scale of 500
                // gives first − 0.5.
                y2 = first - SplineInterpolator.scale * 0.001;
                int index = start;
                while (index < end - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                y1 = first;
                last = index;
            } else {
                // Segments are floor(scale) entries long, with a minimum of one: scale 3.7 at
                // start 4 gives last = 6. If last reaches end, y2 stays 0.0.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                y1 = TableLookup.values[start];
                if (last < end) {
                    y2 = TableLookup.values[last];
                }
            }
            boolean matched = false;
            if (last < end) {
                // FIRST keeps y1, LAST takes y2, and any other kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        y1 = 0.5 * (y2 + y1);
                    } else {
                        y1 = y2;
                    }
                }
                // matched holds only in BELOW mode, when the segment's first entry is below the
                // table's first value.
                matched = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || matched) {
                    SplineInterpolator.apply(bean, y1, start, last);
                } else {
                    SplineInterpolator.applyConstant(Sequence.current(), y1, 0.0);
                }
            }
            // An applied segment moves start past its last index; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.FIXED || matched) {
                start = last + 1;
            } else {
                start++;
            }
            if (start > end - 1) {
                return;
            }
        }
    }
}
