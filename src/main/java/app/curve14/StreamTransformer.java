/*
 * Reads two counted blocks of records from a Settings stream, discarding each record's string
 * entry and rewriting each int in its array, first with MainScreen.transform and then with
 * SampleProcessor.adjustIndex. interpolate walks Samples.values in segments up to RenderTask's
 * buffer limit. The static tolerance, mode and selection of SplineInterpolator set how wide each
 * segment is and what value it emits.
 */
package app.curve14;

import engine.runtime.support.Profiler;
import engine.runtime.support.modes.Mode;
import engine.runtime.support.modes.Phase;
import engine.runtime.support.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.Samples;

import app.curve4.PaintPainter;
import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app3.MainScreen;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.SampleProcessor;

public class StreamTransformer implements ThrowingAction {
    public final PaintPainter settings;

    public StreamTransformer(final PaintPainter ps) {
        this.settings = ps;
    }

    @Override
    public void perform(Settings c) throws Exception {
        // First block of records: the string entry is skipped, the values are transformed in place
        int row = c.get(TypeDescriptor.holderC);
        // Both counts come from the same call, so get yields successive entries. The
        // string-then-array order must stay as written, and a count of zero or less skips that
        // block.
        for (int y = 0; y < row; y++) {
            c.get(TypeDescriptor.stringType2);
            int[] data = c.get(TypeDescriptor.primitiveIntArrayType);
            for (int x = 0; x < data.length; x++) {
                data[x] = MainScreen.transform(data[x]);
            }
        }

        // Second block of records, read with its own count
        int count = c.get(TypeDescriptor.holderC);
        for (int y = 0; y < count; y++) {
            c.get(TypeDescriptor.stringType2);
            int[] vector = c.get(TypeDescriptor.primitiveIntArrayType);
            for (int x = 0; x < vector.length; x++) {
                vector[x] = SampleProcessor.adjustIndex(vector[x]);
            }
        }
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole job to SplineInterpolator.create and skips
        // the segment walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int pow = 0;
        int lim = RenderTask.getBufferLimit();
        // The first sample stays fixed for the whole walk, and threshold mode compares later
        // samples against it.
        final double val = Samples.values[0];

        Profiler.start();
        // Walks the samples segment by segment and emits one value per segment
        while (true) {
            double err = 0.0;
            int off2;
            double home;
            int ofs;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode a segment extends while the next sample stays below val. err
                // is val minus a thousandth of tolerance, so tolerance 5 and val 2.0 give 1.995.
                err = val - SplineInterpolator.tolerance * 0.001;
                off2 = pow;
                while (off2 < lim - 1 && Samples.values[off2 + 1] < val) {
                    off2++;
                }
                home = val;
                ofs = off2;
            } else {
                // In NONE mode the width comes from MathUtil.round of tolerance, at least 1. Width
                // 3 and pow 6 give off2 = 8, covering samples 6 to 8.
                off2 = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + pow - 1;
                home = Samples.values[pow];
                ofs = off2;
                if (off2 < lim) {
                    err = Samples.values[off2];
                }
            }

            int pos;
            if (ofs >= lim) {
                pos = 0;
            } else {
                // FIRST keeps home, LAST takes err, and any other selection averages them, so home
                // 2.0 and err 1.0 give 1.5.
                if (SplineInterpolator.selection != Mode.FIRST) {
                    if (SplineInterpolator.selection != Mode.LAST) {
                        home = 0.5 * (err + home);
                    } else {
                        home = err;
                    }
                }

                if (SplineInterpolator.mode == Phase.BOUNDED && Samples.values[pow] < val) {
                    pos = 1;
                } else {
                    pos = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
                    SplineInterpolator.emit(task, home, pow, ofs);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), home, 0.0);
                }
            }

            int next;
            // The test that chose the emit call also sets the step: after a segment emit the walk
            // resumes past ofs, otherwise one sample later.
            if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
                next = ofs + 1;
            } else {
                next = pow + 1;
            }
            pow = next;
            // The walk ends once next passes the last index, lim - 1.
            if (next > lim - 1) {
                return;
            }
        }
    }
}
