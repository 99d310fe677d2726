/*
 * Scans a shared sample table from index 0 up to the buffer limit in consecutive steps. Each step
 * picks a value and an index range from static settings on the interpolator, then hands either the
 * range or the single value back to it. All state lives in static fields of other classes, so
 * those settings must be in place before scan runs. A static table also maps each Variant
 * constant's ordinal to a number from 1 to 14.
 */
package app.search4;

import core.base.common.Profiler;
import core.base.common.math.MathUtil;
import core.base.common.state.Mode;
import core.base.common.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.Variant;

import app.curve15.RenderTask;

public class RangeSearch
{
    private static java.lang.String[] labels;
    /**
     * Indexed by Variant ordinal. A constant missing at run time raises NoSuchFieldError, which is
     * caught, so its slot stays 0 while the others are still filled.
     */
    public static final int[] $SwitchMap$app$curve15$Variant;

    static
    {
        $SwitchMap$app$curve15$Variant = new int[Variant.values().length];
        try {
            $SwitchMap$app$curve15$Variant[Variant.ONE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.TWO.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.THREE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.FOUR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.FIVE.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.SIX.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.SEVEN.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.EIGHT.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.NINE.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.TEN.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.ELEVEN.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.TWELVE.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.THIRTEEN.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$app$curve15$Variant[Variant.FOURTEEN.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
    }

    // Walks the sample table in ranges and hands each range (or a single value) to the interpolator.
    public void scan(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero scale sends the whole task to create, and no ranges are walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // Each step compares against this first sample, which is read once before the loop.
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            double value;
            int index;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In modes other than NONE, next sits a thousandth of scale below the first
                // sample; with first 10 and scale 500, next is 9.5.
                next = first - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the following sample stays below the first one
                while (index < bufferLimit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            }
            else {
                // The range width is the rounded scale, but at least 1. If scale rounds to 3 and
                // start is 5, index is 7, covering samples 5 to 7; a scale rounding to 0 gives a
                // one-sample range.
                index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < bufferLimit) {
                    next = TableLookup.values[index];
                }
            }
            boolean matched = false;
            // If the range would run past the buffer limit, nothing is applied, and the jump past
            // index then ends the loop.
            if (index < bufferLimit) {
                // FIRST keeps value, LAST takes next, and any other blend averages them; with
                // value 10 and next 9.5 the average is 9.75.
                if (SplineInterpolator.blend != Mode.FIRST) {
                    if (SplineInterpolator.blend == Mode.LAST) {
                        value = next;
                    }
                    else {
                        value = 0.5 * (next + value);
                    }
                }
                // Only THRESHOLD mode can match, and only when the sample at start lies below the
                // first sample.
                matched = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.applyRange(renderTask, value, start, index);
                }
                else {
                    // In other modes, unmatched steps send just the blended value to the render
                    // target.
                    SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            int nextStart = start + 1;
            // Ranged steps jump past their end so ranges never overlap; other steps advance one
            // sample at a time.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                nextStart = index + 1;
            }
            start = nextStart;
            if (nextStart > bufferLimit - 1) {
                return;
            }
        }
    }
}
