/*
 * Reads and writes Boolean values through a DataStream for the Store interface: get reads, put
 * casts and writes, and resolve casts and returns the argument unchanged. It also scans
 * TableLookup.values in runs, picks a level for each run and hands it to SplineInterpolator as a
 * range or as a single level.
 */
package app.curve;

import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.numeric.MathUtil;
import lib.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.render7.Store;

public final class BooleanSerializer implements Store {
    private static String[] labels;

    public void write(DataStream dOutput, Boolean data) {
        dOutput.writeBoolean(data);
    }

    public Boolean read2(DataStream dInput) {
        return dInput.readBoolean();
    }

    public Boolean copy(Boolean b) {
        return b;
    }

    @Override
    public Object resolve(Object o) {
        // A non-Boolean argument fails this cast with ClassCastException.
        return copy((Boolean) o);
    }

    @Override
    public Object get(DataStream dInput) {
        return read2(dInput);
    }

    @Override
    public void put(DataStream dOutput, Object data) {
        write(dOutput, (Boolean) data);
    }

    public void scan(RenderTask task, CurveFitter2 fitter) {
        // With zero tolerance the scan is skipped entirely and creation is delegated.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Sample 0 stays the reference for every run, and in non-NONE modes it is also the base
        // level.
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double other = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is read as thousandths, so first 2.0 with tolerance 50 gives 1.95.
                other = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following samples stay below the first sample
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // The run spans at least one sample, so a findIndex result of 3 from start 4 gives
                // end 6; if end reaches limit, nothing is applied.
                end = Math.max(MathUtil.findIndex(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                // START keeps the start value, END takes the other value, anything else averages both
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        level = 0.5 * (other + level);
                    } else {
                        level = other;
                    }
                }
                // Start 0 never advances, because its sample equals first.
                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, level, start, end);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.getTarget(), level, 0.0);
                }
            }

            // NONE mode or an advancing run continues after end; otherwise start moves on by one.
            int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            start = next;
            // Scanning stops once the next start passes the last index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
