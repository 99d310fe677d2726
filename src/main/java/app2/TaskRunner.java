/*
 * Runs a settings-driven switch step and splits a lookup table into ranges for rendering. perform
 * acts only when the settings' short-type number is 2. It then clears a flag on a Node5 service,
 * copies the variable index into child settings 67, and stores there a queue of Item2 commands
 * before registering ChangeEvent2. fillBuffer walks TableLookup.values from index 0 toward
 * RenderTask's buffer limit. It cuts ranges whose ends depend on the static mode, kind and
 * tolerance of SplineInterpolator, and hands each range or value to SplineInterpolator.create.
 * That static state is read on every pass, so it must not change while the walk runs.
 */
package app2;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.LinkedList;
import java.util.List;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;
import util.Node5;

import support.Util2;

import app.cache.loader.PageLayout;

import app.curve10.CurveRenderer;
import app.curve10.SplineInterpolator;

import app.curve14.Action;

import app.curve15.RenderTask;

import app.curve19.ChangeEvent2;
import app.curve19.Item2;

public class TaskRunner implements ThrowingAction {
    private static String[] labels;

    /**
     * Renderer handed to the constructor; being final, it is assigned once and never replaced.
     */
    public final CurveRenderer context;

    static {
        while (14 != 0) {
            if (2 != 0)
                break;
            while (true) {
                System.out.println("#0");
                if (2 != 0)
                    break;
                while (true) {
                    System.out.println("#1");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#2");
                        if (2 != 0)
                            break;
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0)
                                    break;
                                while (true) {
                                    System.out.println("#5");
                                    if (2 != 0)
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public TaskRunner(CurveRenderer services) {
        while (14 != 0) {
            if (2 != 0)
                break;
            while (true) {
                System.out.println("#0");
                if (2 != 0)
                    break;
                while (true) {
                    System.out.println("#1");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#2");
                        if (2 != 0)
                            break;
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0)
                                    break;
                                while (true) {
                                    System.out.println("#5");
                                    if (2 != 0)
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        this.context = services;
    }

    @Override
    public void perform(Settings settings) throws Exception {
        while (14 != 0) {
            if (2 != 0)
                break;
            while (true) {
                System.out.println("#0");
                if (2 != 0)
                    break;
                while (true) {
                    System.out.println("#1");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#2");
                        if (2 != 0)
                            break;
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0)
                                    break;
                                while (true) {
                                    System.out.println("#5");
                                    if (2 != 0)
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        int q = 0x71621488 & 0xdd7f06b9;
        // The mask expression evaluates to 2, so the whole switch step runs only when the
        // short-type number equals 2 and otherwise perform does nothing visible.
        if (settings.getNumber(TypeDescriptor.shortType).shortValue() == (0x1302 & 0xc2)) {
            // This local shadows the context field; it is the Node5 service looked up from the
            // settings' own context, not the renderer.
            Node5 context = settings.getContext().getService(Node5.class);
            // The default expression evaluates to 0, so a missing VarInts entry gives variable
            // index 0.
            int varIdx = settings.getValue(TypeDescriptor.VarInts, ~0x145b & 0x1458);

            // The boolean expression is 0 != 0, which is false, so this always clears the flag at
            // varIdx.
            context.setFlag(varIdx, (~0x3323 & 0x3323) != 0);

            // The chosen index is written into child settings 67, which also receives the command
            // queue below.
            Settings formerSettings = settings.getChild(67);
            formerSettings.put(TypeDescriptor.VarInts, varIdx);

            List<Item2> commandQueue = new LinkedList<Item2>();
            // A switch command is queued only when the service's current index differs. For
            // example, a current index of 3 and a varIdx of 5 queue a VALUE item carrying
            // Util2.computeOffset(5, service); equal indexes queue nothing here.
            if (context.getIndex() != varIdx) {
                Item2 switchCommand = new Item2(6, Action.VALUE, Util2.computeOffset(varIdx, context));
                commandQueue.add(switchCommand);
            }

            q &= 0x7623acaf;
            // The ITEMS entry with a null payload is appended on every run of this block, always
            // after any switch command, so the queue holds one or two items.
            Item2 maoSettingsModified = new Item2(12, Action.ITEMS,
                    null);
            commandQueue.add(maoSettingsModified);
            // The queue is stored in the child settings before ChangeEvent2 is registered on them.
            formerSettings.put(PageLayout.entries, commandQueue);
            formerSettings.register(ChangeEvent2.class);
        }
        q &= 0xdfe79ffc;
    }

    public void fillBuffer(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 != 0)
                break;
            while (true) {
                System.out.println("#0");
                if (2 != 0)
                    break;
                while (true) {
                    System.out.println("#1");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#2");
                        if (2 != 0)
                            break;
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#4");
                                if (2 != 0)
                                    break;
                                while (true) {
                                    System.out.println("#5");
                                    if (2 != 0)
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A tolerance of exactly 0.0 skips the table walk entirely. The task is passed with this
        // runner to SplineInterpolator.create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIndex = 0;
        int limit = RenderTask.getBufferLimit();

        // The index expression evaluates to 0, so base is the first table value and serves as the
        // threshold for RANGE-style scanning.
        double base = TableLookup.values[0x41aa & ~0x41ae];

        Profiler.start();

        while (true) {
            double uncertainty = 0.0;
            int position;
            double old;
            // For any mode other than NONE, uncertainty is base minus tolerance in thousandths.
            // For example, base 10 and tolerance 500 give 9.5.
            if (SplineInterpolator.mode != Phase.NONE) {
                uncertainty = base - SplineInterpolator.tolerance * 1E-3;

                position = startIndex;
                // Both constants here are 1. The scan stops at the first position whose next value
                // reaches base, or at limit - 1, so position never exceeds limit - 1 on this path.
                while (position < limit - (0x8c5 & 0x7021) && TableLookup.values[position + (0x314 ^ 0x315)] < base)
                    position++;

                old = base;
            } else {
                // The constant is 1, so in NONE mode a range covers floor(tolerance) entries. For
                // example, tolerance 4.7 and start 10 give position 13, covering 10 to 13. A
                // tolerance below 1 gives start - 1, which max lifts back to start.
                position = Math.max(startIndex, MathUtil.floor(SplineInterpolator.tolerance) + startIndex - (0x42d & 0x3103));

                old = TableLookup.values[startIndex];
                // uncertainty is read from the table only when position is inside it; otherwise it
                // stays 0.0, and the out-of-range branch below ignores it.
                if (position < limit)
                    uncertainty = TableLookup.values[position];
            }

            // set when the range is handed on and the start moves past it
            boolean advance;
            // A range ending at or past limit emits nothing, and advance stays false.
            if (position >= limit) {
                advance = false;
            } else {
                // The value to hand on depends on kind. SURFACE keeps old, OCEAN_FLOOR takes
                // uncertainty, and any other kind averages the two; for example, old 4 and
                // uncertainty 6 give 5.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                        old = 0.5 * (uncertainty + old);
                    else
                        old = uncertainty;
                }

                // advance can be true only in RANGE mode, and only when the range's first value
                // lies below base.
                advance = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[startIndex] < base;

                // In NONE mode or when advancing, the range from startIndex to position goes to
                // the task. Otherwise only the value goes to the active task, with 0.0.
                if (SplineInterpolator.mode == Phase.NONE || advance)
                    SplineInterpolator.create(task, old, startIndex, position);
                else
                    SplineInterpolator.create(RenderTask.getActive(), old, 0.0);
            }

            // Without this step, startIndex moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance)
                startIndex = position + 1;
            else
                startIndex = startIndex + (0x42d & 0x3103);

            // The constant is 1, so the walk ends once startIndex passes limit - 1. In NONE mode a
            // range ending at or past limit always ends it, since startIndex becomes position + 1.
            if (startIndex > limit - (0x644 ^ 0x645))
                return;
        }
    }
}
