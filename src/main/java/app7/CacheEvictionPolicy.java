/*
 * Keeps a cache of Entity items, starting from an empty map; an entry may be evicted only when it
 * has no reserved channel and is ready, and an expired entry is released. fillFrom walks the
 * sample table up to the buffer limit in windows. For each window it picks a sample point and
 * either interpolates over the window or applies the point to the current task, depending on the
 * interpolator's mode and sample mode. With a zero span it only initializes the interpolator.
 */
package app7;

import core.base.common.Profiler;
import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.ChannelKind;

import app.curve15.RenderTask;

import app.curve16.Context;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

public class CacheEvictionPolicy extends RefreshableCache<Entity> {
    private static String[] keys;

    public CacheEvictionPolicy() {
        super(ImmutableMap.of());
    }

    @Override
    public boolean removeEldestEntry(Context context, Entity item) {
        // True only when the item lacks a RESERVED channel and is ready, so reserved or not-ready
        // items stay cached.
        return !(item.getChannels().has(ChannelKind.RESERVED) || !item.isReady());
    }

    @Override
    public void onEntryExpired(Context context, Entity item, long time) {
        item.release();
    }

    @Override
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        // no span configured yet: set up the interpolator and stop here
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.initialize(this, task);
            return;
        }
        int begin = 0;
        final int size = RenderTask.getBufferLimit();
        // Index 0 is read before the loop, so the table must hold at least one sample; first is
        // never updated and anchors every window.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double min = 0.0;
            double mid;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the span under the first sample, e.g. span
                // 2.0 gives min = first - 0.002.
                final double epsilon = 0.001 * SplineInterpolator.span;
                min = first - epsilon;
                // advance while the following sample is still below the first one
                int begin_ = begin;
                while (begin_ < size - 1 && TableLookup.values[begin_ + 1] < first) {
                    begin_++;
                }
                mid = first;
                end = begin_;
            } else {
                // fixed window of span samples
                end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + begin - 1;
                mid = TableLookup.values[begin];
                if (end < size) {
                    min = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            if (end < size) {
                // START keeps mid, END moves it to min, and any other sample mode takes the
                // midpoint of the two.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode == Mode.END) {
                        mid = min;
                    } else {
                        mid = 0.5 * (min + mid);
                    }
                }
                ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[begin] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.interpolate(task, mid, begin, end);
                } else {
                    SplineInterpolator.apply(RenderTask.current(), mid, 0.0);
                }
            }
            int next;
            // Interpolated windows are skipped whole, otherwise the walk advances one sample, so
            // windows overlap; in NONE mode a window reaching past the buffer draws nothing and
            // pushes next beyond size - 1, ending the loop.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                next = end + 1;
            } else {
                next = begin + 1;
            }
            begin = next;
            if (next > size - 1) {
                return;
            }
        }
    }
}
