/*
 * Builds shared CacheItem presets when the class loads, and process walks TableLookup.values,
 * reporting one blended value per step to SplineInterpolator. How each step picks its end index,
 * blends and advances depends on the static SplineInterpolator scale, mode and kind; a zero scale
 * hands the task to SplineInterpolator.create instead.
 */
package app.render4;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.CacheItem;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.SoundEvent2;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

public class Tuner {

    private static String[] labels;

    public static final CacheItem lowSpec, highSpec, stepSpec, gainSpec, biasSpec, rateSpec, limitSpec;

    static {
        lowSpec = new CacheItem(SoundEvent.LEVEL_A, 20, 600, true);
        highSpec = new CacheItem(SoundEvent.LEVEL_B, 12000, 24000, false);
        stepSpec = new CacheItem(SoundEvent.LEVEL_C, 0, 0, true);
        gainSpec = new CacheItem(SoundEvent.LEVEL_D, 0, 0, true);
        biasSpec = new CacheItem(SoundEvent.LEVEL_E, 6000, 24000, false);
        rateSpec = create(SoundEvent.LEVEL_F);
        limitSpec = create(SoundEvent.LEVEL_G);
    }

    public Tuner() {
    }

    /**
     * Uses the same numeric arguments and flag as highSpec; only the event differs.
     */
    public static CacheItem create(SoundEvent2 soundEvent) {
        return new CacheItem(soundEvent, 12000, 24000, false);
    }

    public void process(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry is the fixed reference for every step.
        double reference = TableLookup.values[0];

        Profiler.tick();

        while (true) {
            double previous = 0.0;
            int index;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the lower value sits a thousandth of scale below the
                // reference, e.g. reference 2.0 and scale 50 give 1.95.
                previous = reference - SplineInterpolator.scale * 0.001;
                // advance while the following entry is still below the reference value
                index = start;
                while (index < bufferLimit - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                value = reference;
            } else {
                // The window spans floor(scale) entries, at least one: scale 3.7 from start 2
                // gives index 4, while scale 0.5 gives index equal to start.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < bufferLimit) {
                    previous = TableLookup.values[index];
                }
            }

            int next;
            if (index >= bufferLimit) {
                // In NONE mode index + 1 passes the last position, so the loop ends.
                next = SplineInterpolator.mode == Phase.NONE ? index + 1 : start;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes previous, and any other kind averages
                // them, e.g. 1.0 and 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // Outside NONE mode, only SPECTRUM with an entry below the reference reports the
                // whole window; other steps report one point and advance by one.
                boolean direct = SplineInterpolator.mode == Phase.SPECTRUM
                        && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || direct) {
                    SplineInterpolator.report(task, value, start, index);
                    next = index + 1;
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            // The walk stops once start passes bufferLimit - 1.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
