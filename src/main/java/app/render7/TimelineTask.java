package app.render7;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.Renderer3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.aim.AttributeKey2;

import app.curve15.RenderTask;

import app.curve23.LineBreaker2;

public class TimelineTask extends Object implements Renderer3 {

    private static String[] names;

    public final LineBreaker2 host;

    public TimelineTask(LineBreaker2 host) {
        this.host = host;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        AttributeKey2 attribute = settings.get(TypeDescriptor.nodeTypeA, 0);
        short row = settings.get(TypeDescriptor.shortType, 0).shortValue();
        short column = settings.get(TypeDescriptor.shortType, 1).shortValue();
        int value = settings.get(TypeDescriptor.VarInts, 0).intValue();

        // Remap the stored value
        if (value == 25) {
            value = 73;
        } else if (value == 33) {
            value = 99;
        } else if (value == 29) {
            value = 92;
        } else if (value == 54) {
            value = 142;
        } else if (value == 146) {
            value = 305;
        } else if (value == 130) {
            value = 249;
        } else if (value == 138) {
            value = 257;
        } else if (value == 52) {
            value = 140;
        } else if (value == 209) {
            value = 472;
        } else if (value >= 219 && value <= 234) {
            // The block 219..234 shifts by 264 as one run, so 220 becomes 484 and 234 becomes 498.
            value = value - 219 + 483;
        }

        // The value 73 also sets up a child entry
        if (value == 73) {
            Settings child = settings.fork(11);
            child.put(TypeDescriptor.nodeTypeA, new AttributeKey2(attribute));
            // Two slots per column and 48 per row, so row 1, column 2 gives 249 + 48 + 4 = 301.
            child.put(TypeDescriptor.VarInts, 249 + row * 24 * 2 + column * 2);
            child.add(Stroke2.class, true, true);
        }
        // Written after the child is forked, so the child never reads the remapped value from
        // these settings.
        settings.write(TypeDescriptor.VarInts, 0, value);
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table scan entirely and hands the task to the interpolator.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.attach(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Extend the range while the following values stay below the first one
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // The window length comes from the tolerance, so last can run past the table; that
                // case is caught below.
                last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    next = TableLookup.values[last];
                }
            }

            boolean advance;
            // A window ending beyond the table reports nothing. In NONE mode start then jumps past
            // count and the loop returns.
            if (last >= count) {
                advance = false;
            } else {
                // SURFACE keeps the start value, NEXT takes the window end, and any other kind
                // averages the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, last);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }
            }

            // A reported range moves start forward. Otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = last + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
