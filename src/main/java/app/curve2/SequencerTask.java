/*
 * Walks the shared sample buffer in runs and emits one level per run through Interpolator. A zero
 * interpolation step hands the whole task to Interpolator.emit instead. Otherwise process reads
 * static state from Interpolator and Samples, picks each run's end and level, and then moves
 * either past the run or on by one entry until the buffer limit is reached.
 */
package app.curve2;

import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.AbstractTrack;

import sampling.Samples;

import geometry.Bounds2;

import layers.LayerKind;

import app.curve7.Bounds;

import interpolation.Interpolator;

import app.curve14.Constants;

import app.curve15.RenderTask;

public final class SequencerTask extends AbstractTrack {

    private static String[] labels;

    public SequencerTask(final String name, final String format, final boolean midi, final Bounds mode, final Bounds shape, final Constants hold) {
        super(name, format, midi, mode, shape, hold);
    }

    @Override
    public boolean matches(final LayerKind other) {
        // Compares against the static LayerKind.kind by reference, so instance state plays no
        // part.
        return LayerKind.kind == other;
    }

    @Override
    public void process(final RenderTask task, final Bounds2 bounds) {
        // A zero step skips run splitting entirely.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, task);
            return;
        }
        int i = 0;
        final int samples = RenderTask.getBufferLimit();
        // The first sample stays fixed for the whole loop, and runs in phased modes compare
        // against it.
        final double peak = Samples.values[0];
        Profiler.tick();
        while (true) {
            double min = 0.0;
            int pass;
            double level;
            if (Interpolator.mode != Phase.NONE) {
                // Example: a peak of 1.0 with a step of 200 gives a min of 0.8.
                min = peak - Interpolator.step * 0.001;
                // extend the run while the following samples stay below the first one
                pass = i;
                while (pass < samples - 1 && Samples.values[pass + 1] < peak) {
                    pass++;
                }
                level = peak;
            } else {
                // Fixed-width runs: a step of 3.7 floors to 3, so the run starting at 0 covers
                // entries 0 to 2, and any step below 1 still gives a width of 1.
                pass = Math.max(MathUtil.floor(Interpolator.step), 1) + i - 1;
                level = Samples.values[i];
                if (pass < samples) {
                    min = Samples.values[pass];
                }
            }
            boolean partial;
            // A run whose end falls past the buffer is dropped without emitting anything.
            if (pass >= samples) {
                partial = false;
            } else {
                // SURFACE keeps the level, OCEAN_FLOOR takes min, and other filters average the
                // two, so a min of 0.8 and a level of 1.0 give 0.9.
                if (Interpolator.filter != Mode.SURFACE) {
                    if (Interpolator.filter != Mode.OCEAN_FLOOR) {
                        level = 0.5 * (min + level);
                    } else {
                        level = min;
                    }
                }
                partial = Interpolator.mode == Phase.PARTIAL && Samples.values[i] < peak;
                if (Interpolator.mode == Phase.NONE || partial) {
                    Interpolator.emitRange(task, level, i, pass);
                } else {
                    Interpolator.emitLevel(RenderTask.current(), level, 0.0);
                }
            }
            // continue after the processed run, or move on by one entry
            final int j;
            // Only runs emitted as ranges are skipped as a whole, so other runs start again one
            // entry later and overlap.
            if (Interpolator.mode == Phase.NONE || partial) {
                j = pass + 1;
            } else {
                j = i + 1;
            }
            i = j;
            if (j > samples - 1) {
                return;
            }
        }
    }
}
