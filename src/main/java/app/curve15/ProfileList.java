/*
 * Holds an index range with an attached GameProfile array, and walks a shared sample table in
 * windows, emitting one value per window. scanRange reads static settings from SplineInterpolator
 * and samples from TableLookup.values, and calls Profiler.push before looping. Each window is
 * passed to SplineInterpolator.emit or emitValue, depending on the phase.
 */
package app.curve15;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import com.mojang.authlib.GameProfile;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

public class ProfileList {

    private static String[] names;

    private final int start;
    private final int end;
    private GameProfile[] profiles;

    public ProfileList(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public GameProfile[] getProfiles() {
        return profiles;
    }

    public void setProfiles(GameProfile[] profiles) {
        this.profiles = profiles;
    }

    public void scanRange(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to create and skips the loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int cur = 0;
        // count bounds every index into TableLookup.values, and index 0 is read before the loop,
        // so the table must hold at least one entry.
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double lower = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // lower sits tolerance thousandths below first; for example, first 2.0 with
                // tolerance 5 gives 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                int idx = cur;
                // advance while the next sample stays below the first one
                while (idx < count - 1 && TableLookup.values[idx + 1] < first) {
                    idx++;
                }
                value = first;
                last = idx;
            } else {
                // The window length is tolerance converted by toIndex, but at least 1; a length of
                // 3 with cur 4 gives last 6.
                last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + cur - 1;
                value = TableLookup.values[cur];
                if (last < count) {
                    lower = TableLookup.values[last];
                }
            }

            boolean below = false;
            // A window running past count is not emitted, but the loop still advances.
            if (last < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // For any kind other than SURFACE and LOWER, value becomes the midpoint of
                        // the two bounds; for example, 1.0 and 3.0 give 2.0.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[cur] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(task, value, cur, last);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }

            // the range is skipped when it was emitted as a whole; otherwise cur moves on by one
            // entry
            int next = (SplineInterpolator.mode == Phase.NONE || below) ? last + 1 : cur + 1;
            // The loop ends once next passes the last table index, count - 1.
            if (next > count - 1) {
                return;
            }
            cur = next;
        }
    }

}
