/*
 * KeyframeTrack keeps a position counter, an enabled flag and a speed, and walks the shared
 * TableLookup.values table, reporting sampled values through SplineInterpolator. The sample loop
 * reads its search strategy and blend rule from SplineInterpolator's static mode, kind and scale,
 * and its end bound from RenderTask.getBufferLimit(). Each round reports one value or range, then
 * moves start forward until it passes limit - 1.
 */
package app5;

import lib.core.util.types.Mode;
import lib.core.util.types.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.Marker;

import app4.Partition.RenderTask;

public class KeyframeTrack implements Marker {

    /**
     * Starts at zero and changes only through advance, which adds the same fixed step on every
     * call.
     */
    private int position;
    private boolean enabled;
    private float speed;

    static {
        int scratch = 0x548ED0E6 & 0xD6BED6F6;
    }

    public KeyframeTrack() {
        enabled = (0xd07 & 0x4219) != 0;
        // setSpeed later accepts any float without range checks.
        speed = 0.05f;
    }

    public int getPosition() {
        return position;
    }

    public void advance() {
        position += 0x681 & 0xb;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void sample(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0x3325 & ~0x7327;
        int limit = RenderTask.getBufferLimit();
        // The target comes from a fixed slot, so the table must be at least that long before
        // sampling.
        double target = TableLookup.values[0x4334 & ~0x6b74];
        Profiler.start();
        while (true) {
            double prev = 0.0;
            int index;
            double value;
            int pos;
            if (SplineInterpolator.mode != Phase.NONE) {
                // prev sits a thousandth of scale below target; for example, target 0.5 and scale
                // 2 give prev 0.498.
                prev = target - SplineInterpolator.scale * 0.001;
                index = start;
                // skip entries whose successor still lies before the target
                while (index < limit - 1 && TableLookup.values[index + 1] < target) {
                    index++;
                }
                // With values [0.1, 0.4, 0.7], target 0.5 and start 0, the scan stops at index 1
                // because 0.7 is not below 0.5.
                value = target;
                pos = index;
            } else {
                index = Math.max(start, MathUtil.index(SplineInterpolator.scale) + start - (0x4309 & 0x1085));
                value = TableLookup.values[start];
                pos = index;
                // If index is at or past limit, prev stays 0.0.
                if (index < limit) {
                    prev = TableLookup.values[index];
                }
            }
            if (pos >= limit) {
                index = 0;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // This takes the midpoint, so prev 0.4 and value 0.6 give 0.5; OCEAN_FLOOR
                        // takes prev and SURFACE keeps value.
                        value = 0.5 * (prev + value);
                    } else {
                        value = prev;
                    }
                }
                // index is reused here as a flag that picks the report overload and how far the
                // next step goes.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.report(task, value, start, pos);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // move past the sampled entry, or move on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                next = pos + 1;
            } else {
                next = start + (0x4309 & 0x1085);
            }
            start = next;
            // The body runs at least once, so a limit of zero still enters it; pos is then past
            // the limit and nothing is reported.
            if (start > limit - 1) {
                return;
            }
        }
    }

    public void sample(app.curve15.RenderTask task, CurveFitter2 fitter) {
        // The base walk reports this track with the task, as a zero scale does above.
        SplineInterpolator.report(this, task);
    }
}
