/*
 * Supplies fixed cursor and codec objects for this World subclass, and in sample walks
 * TableLookup.values in windows from index 0 up to RenderTask.size(). It shares static state with
 * SplineInterpolator (scale, mode, filter): a zero scale only creates the interpolator. Otherwise
 * each window's value is either interpolated over the window or applied to the current render
 * task.
 */
package app.text.layout;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.util.MathUtil;
import lib.base.core.Profiler;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app2.Context;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.World;

import app.curve11.CodecWrapper;

import app.curve14.Defaults;

import app.curve15.RenderTask;
import app.text.SoundEvent;

import app6.Cursor;

public class CurveSampler6 extends World {

    public CurveSampler6(EntityType<? extends CurveSampler6> entityType, CurveFitter2 world) {
        super(entityType, world);
    }

    @Override
    public Cursor createCursor() {
        // A new Cursor is built on every call rather than cached.
        return new Cursor(Defaults.DEFAULT_CURSOR);
    }

    @Override
    public CodecWrapper getCodec() {
        return SoundEvent.ENCODE_DEFAULT;
    }

    @Override
    public CodecWrapper getDecoder() {
        return SoundEvent.DECODE;
    }

    @Override
    public CodecWrapper getCodecFor(BlockState blockState) {
        return SoundEvent.CODEC_BLOCK;
    }

    @Override
    public CodecWrapper getFallbackCodec() {
        return SoundEvent.FALLBACK;
    }

    @Override
    public void sample(RenderTask context, Context bounds) {
        // A zero scale creates the interpolator instead, and no sampling happens on this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, context);
            return;
        }
        int startIndex = 0;
        int stopIndex = RenderTask.size();
        // The threshold is read once from the first table entry, so the table needs at least one
        // entry before sampling.
        double threshold = TableLookup.values[0];
        Profiler.begin();

        // walk the table window by window until the start index passes the last entry
        for (;;) {
            double min = 0.0;
            int cursor;
            double max;
            int peakIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                min = threshold - SplineInterpolator.scale * 0.001;
                cursor = startIndex;
                // For example, with values 5, 3, 4, 6 and startIndex 0, the threshold is 5 and
                // cursor stops at 2, because entry 3 (6) is not below it.
                while (cursor < stopIndex - 1 && TableLookup.values[cursor + 1] < threshold) {
                    cursor++;
                }
                max = threshold;
                peakIndex = cursor;
            } else {
                // The window spans floor(scale) entries, at least one. For example, scale 2.7 and
                // startIndex 3 give cursor 4; min is read only if that index is inside the table.
                cursor = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIndex - 1;
                max = TableLookup.values[startIndex];
                peakIndex = cursor;
                if (cursor < stopIndex) {
                    min = TableLookup.values[cursor];
                }
            }

            boolean inRange = false;
            if (peakIndex < stopIndex) {
                // Filter CURRENT keeps max, PREVIOUS takes min, and any other filter takes the
                // midpoint; for example, min 2 and max 6 give 4.
                if (SplineInterpolator.filter != Mode.CURRENT) {
                    if (SplineInterpolator.filter != Mode.PREVIOUS) {
                        max = 0.5 * (min + max);
                    } else {
                        max = min;
                    }
                }
                // inRange can hold only in FULL mode, when the window's first entry is below the
                // threshold.
                inRange = SplineInterpolator.mode == Phase.FULL && TableLookup.values[startIndex] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.interpolate(context, max, startIndex, peakIndex);
                } else {
                    SplineInterpolator.apply(RenderTask.current(), max, 0.0);
                }
            }

            // The next window starts just after this window's peak, and after an
            // interpolation; otherwise startIndex moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || inRange) {
                startIndex = peakIndex + 1;
            } else {
                startIndex++;
            }
            if (startIndex > stopIndex - 1) {
                return;
            }
        }
    }

    private static String[] labels;
}
