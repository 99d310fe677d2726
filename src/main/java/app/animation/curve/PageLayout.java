/*
 * Samples a shared table of values and reports them to SplineInterpolator as segments or points,
 * for a layout tied to a root vector and an orientation read from settings by the root's key. The
 * constructor resolves that orientation, and getOffset turns it into an offset from 0 to 15.
 * render reads and writes no instance state of its own; it walks TableLookup.values up to
 * RenderTask.getLimit() and is driven entirely by SplineInterpolator's static tolerance, mode and
 * kind.
 */
package app.animation.curve;

import vendor.base.core.Profiler;
import vendor.base.core.modes.Mode;
import vendor.base.core.modes.Phase;
import vendor.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ModeOrdinals;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search3.Orientation;
import app.search.sorted.Settings;

public class PageLayout {
    private static String[] strings;
    public Vector3 root;
    public float scale;
    public Orientation orientation;

    public PageLayout(Vector3 root) {
        this.scale = -1.0F;
        this.orientation = Orientation.DEFAULT;
        this.root = root;
        // The root must be non-null, since its key is read here.
        this.orientation = Orientation.fromKey(Settings.instance().resolver.resolve(root.getKey()));
    }

    public int getOffset() {
        // Each listed case returns its case number minus one, so case 1 gives 0 and case 16 gives
        // 15; any unlisted case gives 0.
        switch (ModeOrdinals.$SwitchMap$engine$search$Orientation[orientation.ordinal()]) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            case 14:
                return 13;
            case 15:
                return 14;
            case 16:
                return 15;
            default:
                return 0;
        }
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to create and skips the sampling loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int limit = RenderTask.getLimit();
        // The first sample is read once and stays the reference value for every window when the
        // mode is not NONE.
        double first = TableLookup.values[0];
        Profiler.update();
        while (true) {
            double lowY = 0.0;
            double y;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001, so a tolerance of 20 puts lowY at first minus
                // 0.02.
                lowY = first - SplineInterpolator.tolerance * 0.001;
                last = index;
                // skip the following samples that still lie below the first value
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                y = first;
            } else {
                // The window spans at least one sample; a tolerance of 2.7 at index 4 gives last =
                // 2 + 4 - 1 = 5.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                y = TableLookup.values[index];
                // If the window runs past the limit, lowY stays 0 and the check below reports
                // nothing.
                if (last < limit) {
                    lowY = TableLookup.values[last];
                }
            }
            boolean matched = false;
            if (last < limit) {
                // NEAREST keeps y, LAST takes lowY, and any other kind averages them, so y 2 and
                // lowY 4 give 3.
                if (SplineInterpolator.kind != Mode.NEAREST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        y = 0.5 * (lowY + y);
                    } else {
                        y = lowY;
                    }
                }
                matched = SplineInterpolator.mode == Phase.CLAMPED && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.reportSegment(task, y, index, last);
                } else {
                    SplineInterpolator.reportPoint(task.isEnabled(), y, 0.0);
                }
            }
            // In NONE mode the index jumps past the window; otherwise it moves after a
            // matched segment.
            int next = SplineInterpolator.mode != Phase.NONE && !matched ? index + 1 : last + 1;
            index = next;
            // The check comes after the body, so the loop always runs at least once, even when the
            // limit is 1 or less.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
