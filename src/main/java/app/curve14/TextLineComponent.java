/*
 * A text-line GUI widget whose renderText walks the shared TableLookup.values array in windows and
 * hands each window's value to SplineInterpolator for drawing. How windows are cut and which value
 * is drawn depend on SplineInterpolator's static tolerance, mode and valueMode settings. A zero
 * tolerance skips the walk and defers to SplineInterpolator.create. Rendering reads only static
 * state on other classes, so the widget adds no per-instance state beyond what the constructor
 * passes to the superclass.
 */
package app.curve14;

import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TextLineComponent extends AbstractGuiWidget {
    private static String[] lookupStrings;

    public TextLineComponent(final ITextComponent component) {
        super(component);
        
    }

    @Override
    public boolean isBlank() {
        // The result depends only on constant bit operations, so every instance gives the same
        // answer.
        int flags = (0x50bd1db5 & 0x1d88ca35 ^0x98d183e1);
        return flags < (0x1f56a57f & 0xc30a5e0b ^0xf6552194);
    }

    @Override
    public void renderText(final RenderTask task, final CurveFitter2 fitter) {
        // An exact zero tolerance goes to create instead, since the window arithmetic below would
        // treat it as a one-entry window or a zero offset.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every window is compared against the first table entry, which is read once before the
        // loop.
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double end = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // end sits tolerance thousandths below first, so a tolerance of 5 gives first -
                // 0.005; it is only used when valueMode is not START.
                end = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // skip the entries that are still below the first value
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            }
            else {
                // Window width is floor(tolerance) but at least one entry: a tolerance of 3.7 with
                // start 4 gives last = 6, covering entries 4 to 6. A window running past limit
                // leaves end at 0.0 and draws nothing.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    end = TableLookup.values[last];
                }
            }
            boolean advance = false;
            if (last < limit) {
                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode == Mode.END) {
                        value = end;
                    }
                    else {
                        // Any mode other than START or END takes the midpoint of the window's two
                        // bounds.
                        value = 0.5 * (end + value);
                    }
                }
                // Because first is values[0], advance holds only in PARTIAL mode when the current
                // entry is below the table's first entry.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawRange(task, value, start, last);
                }
                else {
                    // Otherwise a single point is drawn on the current RenderTask rather than on
                    // the task passed in.
                    SplineInterpolator.drawAt(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // without advancing, start moves on by one entry
            final int next = SplineInterpolator.mode == Phase.NONE || advance ? last + 1 : start + 1;
            start = next;
            // The loop continues while next is at most limit - 1, so with a limit of 10 it ends
            // once next reaches 10.
            if (next > limit - 1) {
                return;
            }
        }
    }

    static {
        // The static initializer works only on the local n and console output, and it sets no
        // field.
        int n = (0xc0f20b2 ^ 0x51059ba ^ 0x56f981e6);
    Label_0345_Outer:
        while (true) {
            Label_0354: {
                if (n != 0) {
                    if (n == 0) {
                        while (true) {
                            System.out.println("#0");
                            if (n != 0) {
                                System.out.println("#1");
                                if (n == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (n != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (n == 0) {
                                                continue Label_0345_Outer;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (n != 0) {
                                                    System.out.println("#5");
                                                    if (n != 0) {
                                                        break Label_0354;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    n = (0x8bfb0d48 ^ 0xffc22915);
                    break;
                }
            }
        }
    }
}
