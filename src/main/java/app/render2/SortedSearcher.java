package app.render2;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve2.TextLayout;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.RangeSpec;

import app2.SeekBuffer;

import app.search2.ProfileRequest;
import app.search2.CacheLocations;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public
class SortedSearcher {

    public final CacheLocations   handler;
    public final TextLayout     context;
    public final SeekBuffer listener;
    public final RangeSpec  source;
    public final ProfileRequest      config;

    public SortedSearcher(
            final ProfileRequest      config ,
            final RangeSpec        source ,
            final CacheLocations handler,
            final TextLayout   context  ,
            final SeekBuffer listener) {
        this.config  = config ;
        this.source  = source ;
        this.handler = handler;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Walks the table values from the start of the task's buffer and
     * passes each found range to the interpolator.
     *
     * @param path the task whose buffer is searched
     * @param env not used
     */
    public void
    searchRange (final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale replaces the walk with building the interpolator, and nothing is searched.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The start value is read once and never changes inside the loop, so every range compares
        // against the first table value.
        double first = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double pv = 0.0;
            int probe;
            double level;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower value sits scale thousandths below the start value; for example, first
                // 10.0 and scale 500 give 9.5.
                pv = first - SplineInterpolator.scale * 0.001;
                probe = index;
                // skip the entries whose successor still lies below the start value
                while (probe < limit - 1 && TableLookup.values[probe + 1] < first) {
                    probe++;
                }
                level = first;
                end = probe;
            } else {
                // the scale gives a fixed step width
                probe = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + index - 1;
                // If toInt gives 4 and index is 10, probe is 13, so the range covers the four
                // entries from 10 to 13.
                level = TableLookup.values[index];
                end = probe;
                // When probe is out of range, pv stays 0.0, but the end check below returns before
                // it is used.
                if (probe < limit) {
                    pv = TableLookup.values[probe];
                }
            }

            // A range that would reach the buffer limit is dropped rather than passed on
            // partially.
            if (end >= limit) {
                return;
            }

            if (SplineInterpolator.kind != Mode.SURFACE) {
                if (SplineInterpolator.kind != Mode.STEP) {
                    // For example, pv 2.0 and level 4.0 give a midpoint level of 3.0.
                    level = 0.5 * (pv + level);
                } else {
                    level = pv;
                }
            }

            boolean advance = SplineInterpolator.mode == Phase.ADVANCE
                    && TableLookup.values[index] < first;

            if (SplineInterpolator.mode == Phase.NONE || advance) {
                SplineInterpolator.fillRange(task, level, index, end);
            } else {
                SplineInterpolator.plot(RenderTask.isEnabled(), level, 0.0);
            }

            // move past the handled range; otherwise index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                index = end + 1;
            } else {
                index++;
            }
            // Index limit - 1 is the last entry that can still start a range.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
