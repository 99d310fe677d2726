package app.search2;

import lib.core.util.Profiler;
import lib.core.util.modes.Mode;
import lib.core.util.modes.Phase;
import lib.core.util.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Owner;

import app4.Partition.RenderTask;

import app5.Inventory;

public class VoiceMixer extends Inventory {
    private static String[] names;

    public final Owner owner;

    public VoiceMixer(Owner owner, int index) {
        super(index);
        this.owner = owner;
    }

    @Override
    public void onLoad() {
        owner.attach(this);
        super.onLoad();
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance reports the whole task at once instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int ix = 0;
        final int limit = RenderTask.getBufferLimit();

        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0;
            double upper;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, previous sits a thousandth of the tolerance below first;
                // tolerance 5 with first 2.0 gives 1.995.
                previous = first - SplineInterpolator.tolerance * 0.001;
                end = ix;
                // Stretch the range over following values still below first, but never past the
                // last buffered index.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                upper = first;
            } else {
                // In NONE mode each range spans the tolerance truncated to an int; for example,
                // tolerance 4 with ix 0 gives end 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + ix - 1;
                upper = TableLookup.values[ix];
                // If end is past the buffer limit, previous stays 0 and nothing is reported for
                // this range.
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        // For any kind other than CURRENT or PREVIOUS, report the midpoint of
                        // previous and upper.
                        upper = 0.5 * (previous + upper);
                    } else {
                        upper = previous;
                    }
                }
                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[ix] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.reportRange(task, upper, ix, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), upper, 0.0);
                }
            }

            // outside NONE mode the start index moves past the range after a forward step;
            // otherwise ix moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                ix = end + 1;
            } else {
                ix++;
            }
            // Stop once the start index passes the last buffered value.
            if (ix > limit - 1) {
                return;
            }
        }
    }
}
