/*
 * Holds a channel and a listener for one pending write, and walks the static TableLookup.values
 * array to pass ranges of it to SplineInterpolator. The constructor stores both references, and
 * the two static getters read them back from a given instance. write reads SplineInterpolator's
 * static scale, mode and kind. When scale is 0.0 it makes a single SplineInterpolator.create(this,
 * task) call. Otherwise it calls Profiler.start and steps a start index from 0 toward
 * RenderTask.getBufferLimit(), choosing an end index and a value for each step and handing them to
 * SplineInterpolator.create. Inside write, a state machine picks its branches from the bits of a
 * local int named marker, so that value must keep the bits traced below for the method to follow
 * the path described here.
 */
package app.curve18;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Instances do not change once built: both fields are final and set only in the constructor. write
 * reads neither field and uses this only for the create(this, task) call when scale is 0.0.
 */
public class PendingWrite {

    /**
     * Declared without an initializer, and neither the static block nor any method here assigns
     * it, so it starts as null.
     */
    private static String[] stringTable;
    /**
     * Set once by the constructor and read back only through getChannel. The wildcard type lets a
     * NodeVisitor of any type argument be stored.
     */
    private final NodeVisitor<?> channel;
    /**
     * A Netty listener whose future type accepts Void results. Like channel, it is final, and
     * getListener returns it as a raw GenericFutureListener.
     */
    private final GenericFutureListener<? extends Future<? super Void>> listener;

    static {
        // Class initialization runs this block once. Because 14 != 0 is true and 2 == 0 is false,
        // control goes straight to the break below, none of the labeled println loops run, and
        // initialization finishes without printing anything.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                }
                // Leaves the enclosing while (true). Nothing else exits that loop on this path, so
                // without this break class initialization would never complete.
                break;
            }
        }
    }

    /**
     * Runs the same guard as the static block, which skips the print loops, and then stores both
     * arguments as given. Neither argument is checked, so null is stored as is.
     */
    public PendingWrite(final NodeVisitor<?> channel, final GenericFutureListener<? extends Future<? super Void>> listener) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                }
                // Java requires both final fields to be assigned on every normal exit, and these
                // assignments sit directly before the single return that ends the constructor.
                this.channel = channel;
                this.listener = listener;
                // This return is the only way out of the surrounding while (true), so without it
                // the constructor would never finish.
                return;
            }
        }
    }

    /**
     * A static accessor that takes the instance as an argument instead of reading from this.
     * Passing null makes the field read throw NullPointerException. The result is returned as a
     * raw NodeVisitor, without the wildcard type argument.
     */
    public static NodeVisitor getChannel(final PendingWrite pendingWrite) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                }
                // Reached on the first pass, because the print loops sit behind the false test 2
                // == 0. The return ends the while (true), which has no other exit.
                return pendingWrite.channel;
            }
        }
    }

    /**
     * Shaped like getChannel: it reads the listener field of the given instance, throws
     * NullPointerException for a null argument, and returns the value as a raw
     * GenericFutureListener.
     */
    public static GenericFutureListener getListener(final PendingWrite pendingWrite) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                }
                // Returning here is the only exit from the loop around it.
                return pendingWrite.listener;
            }
        }
    }

    /**
     * Splits TableLookup.values into ranges and reports each one to SplineInterpolator, or makes
     * one create(this, task) call when SplineInterpolator.scale is 0.0. Apart from the mode, kind
     * and scale checks, each branch choice comes from the local marker. Along the path the method
     * takes, marker settles at 0x01000044 after two masks.
     */
    public void write(final RenderTask task, final CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                // As in the other members, the test 2 == 0 fails, so control skips the print loops
                // and reaches the marker setup.
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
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
                }
                // The AND of the two constants gives 0x01000456. In that value bits 0x1000000,
                // 0x400, 0x40, 0x10, 0x4 and 0x2 are set and bit 0x200 is clear, which the return
                // check in the driver loop relies on.
                int marker = 0xc9400c7f & 0x1116c7d6;
                boolean flag;
                // A nonzero scale sends the method into the range walk. A scale of exactly 0.0
                // makes the single create call and returns without calling Profiler.start. In
                // Java, -0.0 also compares equal to 0.0 here.
                if (SplineInterpolator.scale != 0.0) {
                    flag = false;
                } else {
                    // Called with this instance and the task. flag then makes the first loop pass
                    // return, so neither Profiler.start nor the walk runs in this case.
                    SplineInterpolator.create(this, task);
                    flag = true;
                }
                // The outer driver loop checks flag first on each pass, so setting flag and
                // continuing here is how the walk ends.
                loop: while (true) {
                    if (flag) {
                        // Bit 0x200 of marker starts clear, and every update to marker is an AND,
                        // which can only clear bits. So this test always passes, and the method
                        // returns whenever flag is true.
                        if ((marker & 0x200) == 0) {
                            marker &= 0x23efabf7;
                            return;
                        }
                        flag = false;
                        continue;
                    }
                    // Bit 0x2000 is clear in marker, so the walk below starts. The walk leaves
                    // only through continue loop, and it always sets flag first.
                    if ((marker & 0x2000) == 0) {
                        // Masks marker from 0x01000456 to 0x01000054, clearing bits 0x400 and 0x2.
                        // A later mask clears bit 0x10 as well, giving 0x01000044.
                        marker &= 0x859f8b7c;
                        // Evaluates to 0 because every bit of 0x403b is also set in 0x4bfb, so the
                        // walk begins at the first table entry.
                        int start = 0x403b & ~0x4bfb;
                        // Upper bound for the walk: a new pass starts only while the next start is
                        // at most limit minus 1.
                        final int limit = RenderTask.getBufferLimit();
                        // The index ~0x400a & 0x400a is 0 for any operand, so amount is the first
                        // table entry. It is the reference value for the forward scan and for the
                        // PARTIAL test in state 3.
                        final double amount = TableLookup.values[~0x400a & 0x400a];
                        // Called once, after the scale check and before the first pass of the
                        // walk.
                        Profiler.start();
                        // One pass per range: each pass sets end, value and target for the current
                        // start, runs the state machine, and then moves start to next.
                        while (true) {
                            // In mode NONE, target stays 0.0 when index is at or past limit,
                            // because the table read that would set it is skipped then.
                            double target = 0.0;
                            int index;
                            double value;
                            int end;
                            // mode is read again on each pass. Any mode other than NONE scans
                            // forward from start for a run of entries below amount, while mode
                            // NONE takes a fixed-width step derived from scale.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // Leaves marker unchanged, because 0xb936a757 contains bits
                                // 0x1000000, 0x40, 0x10 and 0x4.
                                marker &= 0xb936a757;
                                // scale is divided down by 1000 before the subtraction. For
                                // example, amount 5.0 and scale 500.0 give a target of 5.0 - 0.5 =
                                // 4.5.
                                target = amount - SplineInterpolator.scale * 0.001;
                                index = start;
                                // advance while the next table entry is still below the base value
                                while (true) {
                                    // The offset (0x511 & 0x126d) is 1. Stopping at limit - 1
                                    // keeps index + 1 below limit. The scan also stops at the
                                    // first following entry that is not below amount, and a NaN
                                    // entry stops it too, because the comparison is false.
                                    // Example: values 5, 3, 4, 7 with limit 4 and start 0 give end
                                    // 2.
                                    if (index >= limit - (0x3880 ^ 0x3881)
                                            || !(TableLookup.values[index + (0x511 & 0x126d)] < amount)) {
                                        // This mask also leaves marker unchanged.
                                        marker &= 0xb713655e;
                                        // In the scan modes, value always starts as amount. States
                                        // 1 and 2 may later replace it with target or with the
                                        // average of the two.
                                        value = amount;
                                        // end is the index where the scan stopped, so entries
                                        // start + 1 through end are all below amount. If start is
                                        // already at or past limit - 1, end equals start.
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // Mode NONE steps from start by round(scale) - 1, where (5 & 0xa9)
                                // is 1, and never moves before start. If MathUtil.round gives 3
                                // and start is 2, index is max(2, 3 + 2 - 1) = 4. A round result
                                // of 1 or less leaves index at start.
                                index = Math.max(start, MathUtil.round(SplineInterpolator.scale) + start - (5 & 0xa9));
                                // start is 0 on the first pass and at most limit - 1 on later
                                // passes. In mode NONE, value is this entry unless a later state
                                // changes it.
                                double first = TableLookup.values[start];
                                value = first;
                                end = index;
                                // Only an index below limit is read into target. Past the bound,
                                // target keeps its 0.0 and end points at or past limit, which
                                // sends the pass to state 0.
                                if (index < limit) {
                                    target = TableLookup.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            select: while (true) {
                                int state;
                                // Bits 0x100 and 0x20000000 are clear while 0x1000000 and 0x4 are
                                // set, so control reaches the else-if on bit 0x2000 instead of
                                // states 4 through 8.
                                if ((marker & 0x100) == 0) {
                                    if ((marker & 0x20000000) == 0) {
                                        if ((marker & 0x1000000) == 0) {
                                            marker &= 0xd8b4bf19;
                                            state = 6;
                                        } else if ((marker & 4) == 0) {
                                            marker &= 0xefb84e03;
                                            state = 5;
                                        } else if ((marker & 0x2000) == 0) {
                                            if ((marker & 0x80000) == 0) {
                                                if ((marker & 0x2000) == 0) {
                                                    if ((marker & 4) != 0) {
                                                        if ((marker & 0x40000) != 0) {
                                                            marker &= 0x27816d11;
                                                            state = 0;
                                                        } else {
                                                            // Masking with 0x6ddcca4d clears bit 0x10 and leaves
                                                            // 0x01000044. marker keeps this value for the rest
                                                            // of the walk, because each later mask on the path
                                                            // contains bits 0x1000000, 0x40 and 0x4.
                                                            marker &= 0x6ddcca4d;
                                                            // An end at or past limit goes to state 0, which
                                                            // moves start on without any create call. In mode
                                                            // NONE this happens when scale pushes index past the
                                                            // table. In the scan modes it happens only when
                                                            // limit is 0 or less.
                                                            if (end >= limit) {
                                                                state = 0;
                                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                                state = 1;
                                                            } else {
                                                                state = 3;
                                                            }
                                                        }
                                                    } else {
                                                        state = 1;
                                                    }
                                                } else {
                                                    state = 2;
                                                }
                                            } else {
                                                state = 3;
                                            }
                                        } else {
                                            state = 4;
                                        }
                                    } else {
                                        state = 7;
                                    }
                                } else {
                                    state = 8;
                                }
                                int next;
                                // the marker bits alone decide which state runs next
                                dispatch: while (true) {
                                    // Each case tests marker bits and then either names another
                                    // state and continues, breaks out of the switch after a create
                                    // call or after clearing index, or jumps back to select. With
                                    // marker at 0x01000044: state 0 moves on, states 1 and 2
                                    // adjust value, states 3 and 4 set index, state 5 picks 6 or
                                    // 7, and state 8 sets next to end + 1.
                                    switch (state) {
                                        // State 0: bit 0x40 is set and bits 0x200, 0x80, 0x4000,
                                        // 0x200000 and 0x80000 are clear, so the checks reach the
                                        // 0x40 branch, which clears index and breaks out of the
                                        // switch.
                                        case 0:
                                            if ((marker & 0x200) == 0) {
                                                if ((marker & 0x7fffffff) == 0) {
                                                    marker &= 0x1bf97373;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((marker & 0x80) == 0) {
                                                    if ((marker & 0x200000) == 0) {
                                                        if ((marker & 0x4000) == 0) {
                                                            if ((marker & 0x200000) == 0) {
                                                                if ((marker & 0x80000) != 0) {
                                                                    marker &= 0x24f2fa7e;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if ((marker & 0x40) != 0) {
                                                                    if ((marker & 0x200) != 0) {
                                                                        marker &= 0x949744a1;
                                                                        continue select;
                                                                    }
                                                                    marker &= 0x4b84d47f;
                                                                    // Evaluates to 0, because 0x6e1b covers every bit of
                                                                    // 0x4e0a. Outside mode NONE this makes next equal
                                                                    // start + 1. In mode NONE the check after the switch
                                                                    // goes to state 8, whose next of end + 1 ends the
                                                                    // walk, since end is already at or past limit.
                                                                    index = 0x4e0a & ~0x6e1b;
                                                                    break;
                                                                }
                                                                state = 1;
                                                                continue;
                                                            }
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 4;
                                                        continue;
                                                    }
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 1: the bit tests fall through to the 0x200 check,
                                        // which passes because that bit is clear. The choice then
                                        // rests on kind: OCEAN_FLOOR replaces value with target
                                        // and goes to state 3, and any other kind goes to state 2
                                        // for averaging.
                                        case 1:
                                            if ((marker & 0x7fffffff) == 0) {
                                                marker &= 0x82617b8d;
                                                state = 8;
                                                continue;
                                            }
                                            if ((marker & 0x800000) == 0) {
                                                if ((marker & 0x4000) != 0) {
                                                    marker &= 0xe5d53c44;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((marker & 0x200000) == 0) {
                                                    if ((marker & 0x80000) == 0) {
                                                        if ((marker & 0x80) != 0) {
                                                            marker &= 0xf88603c;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((marker & 0x100) != 0) {
                                                            marker &= 0xc307a637;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((marker & 0x100) != 0) {
                                                            marker &= 0x5640d68c;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((marker & 0x200) == 0) {
                                                            marker &= 0x2fb88cf5;
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            // For OCEAN_FLOOR the reported value becomes target.
                                                            // That is amount - scale * 0.001 in the scan modes,
                                                            // or values[index] in mode NONE, since end below
                                                            // limit means that entry was read.
                                                            value = target;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue select;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // State 2: bits 0x40000, 0x800000, 0x200, 0x2000,
                                        // 0x4000000 and 0x80 are clear, and the low 31 bits of
                                        // marker are nonzero, so control reaches the averaging
                                        // step.
                                        case 2:
                                            if ((marker & 0x40000) != 0) {
                                                marker &= 0x844f50b1;
                                                state = 8;
                                                continue;
                                            }
                                            if ((marker & 0x800000) == 0) {
                                                if ((marker & 0x200) != 0) {
                                                    marker &= 0xe4b08861;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((marker & 0x2000) != 0) {
                                                    marker &= 0xf93ca8c6;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((marker & 0x4000000) != 0) {
                                                    marker &= 0xda091557;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((marker & 0x80) != 0) {
                                                    marker &= 0xe2a9f914;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((marker & 0x40000) == 0) {
                                                    if ((marker & 0x2000) != 0) {
                                                        marker &= 0x56d468ac;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((marker & 0x7fffffff) != 0) {
                                                        marker &= 0xd1a3e7c4;
                                                        // Takes the midpoint of target and the current
                                                        // value. Target 4.5 with value 5.0 gives 4.75; in
                                                        // mode NONE, values[start] 2.0 and values[index] 6.0
                                                        // give 4.0.
                                                        value = 0.5 * (target + value);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // State 3: after the bit tests it sets index to 1
                                        // directly, or to 0 through state 4. State 5 uses index to
                                        // choose between the two create calls.
                                        case 3:
                                            if ((marker & 0x80000) == 0) {
                                                if ((marker & 0x4000) == 0) {
                                                    if ((marker & 0x800000) != 0) {
                                                        marker &= 0xf5aa6c36;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((marker & 0x4000000) != 0) {
                                                        marker &= 0x625d7372;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((marker & 0x2000) == 0) {
                                                        if ((marker & 0x800000) != 0) {
                                                            marker &= 0x134897eb;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((marker & 0x40000) == 0) {
                                                            if ((marker & 0x7fffffff) != 0) {
                                                                if ((marker & 0x7fffffff) != 0) {
                                                                    marker &= 0x7b6944f6;
                                                                    // Only mode PARTIAL with the entry at start below
                                                                    // amount goes to state 5 with index 1. Every other
                                                                    // mode, and any comparison involving NaN, goes
                                                                    // through state 4 with index 0. At start 0 the test
                                                                    // is always false, because amount is values[0]
                                                                    // itself.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(TableLookup.values[start] < amount)) {
                                                                        state = 4;
                                                                        continue;
                                                                    }
                                                                    // 0x2200 ^ 0x2201 is 1. A nonzero index makes state
                                                                    // 5 choose the four-argument create and later makes
                                                                    // next equal end + 1.
                                                                    index = 0x2200 ^ 0x2201;
                                                                    state = 5;
                                                                    continue;
                                                                }
                                                                continue select;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 4: bits 0x4 and 0x1000000 are set and bits 0x100,
                                        // 0x80000, 0x4000000, 0x2000 and 0x200000 are clear, so
                                        // the tests reach the branch that clears index and goes to
                                        // state 5.
                                        case 4:
                                            if ((marker & 0x100) != 0) {
                                                marker &= 0x2f93ee0;
                                                state = 8;
                                                continue;
                                            }
                                            if ((marker & 0x80000) == 0) {
                                                if ((marker & 4) != 0) {
                                                    if ((marker & 0x4000000) != 0) {
                                                        marker &= 0x5c99ce14;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((marker & 0x2000) == 0) {
                                                        if ((marker & 0x2000) != 0) {
                                                            marker &= 0x26e94993;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((marker & 0x200000) == 0) {
                                                            if ((marker & 0x1000000) == 0) {
                                                                marker &= 0xda7f9e81;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((marker & 0x2000) != 0) {
                                                                marker &= 0x571c3f6;
                                                                continue select;
                                                            }
                                                            marker &= 0x9f7138fe;
                                                            // 0x7cc4 & ~0x7cc5 is 0, because the two constants
                                                            // differ only in bit 0x1. Outside mode NONE, an
                                                            // index of 0 makes state 5 go to state 7.
                                                            index = 0x7cc4 & ~0x7cc5;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // State 5: the bit checks fall through to the test on bit
                                        // 0x4, which is set, so the choice depends only on mode
                                        // and index.
                                        case 5:
                                            if ((marker & 0x200000) != 0) {
                                                marker &= 0xb10cd9e0;
                                                state = 8;
                                                continue;
                                            }
                                            if ((marker & 0x200) != 0) {
                                                marker &= 0x13fa2923;
                                                state = 7;
                                                continue;
                                            }
                                            if ((marker & 0x100) == 0) {
                                                if ((marker & 0x100) != 0) {
                                                    marker &= 0x5ab3b777;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((marker & 0x20000000) != 0) {
                                                    marker &= 0xc80d2e01;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((marker & 0x2000) == 0) {
                                                    if ((marker & 0x100) == 0) {
                                                        if ((marker & 0x2000) == 0) {
                                                            if ((marker & 4) != 0) {
                                                                marker &= 0x8b5352de;
                                                                // Mode NONE always reports the range through state
                                                                // 6. Other modes do so only when state 3 set index
                                                                // to 1, and otherwise go to state 7.
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                    state = 6;
                                                                    continue;
                                                                }
                                                                state = 7;
                                                                continue;
                                                            }
                                                            continue select;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // State 6: bit 0x1000000 is set and bits 0x200000, 0x2000,
                                        // 0x10000, 0x20000000 and 0x80 are clear, so the tests
                                        // reach the create call below.
                                        case 6:
                                            if ((marker & 0x200000) != 0) {
                                                marker &= 0x6d694624;
                                                state = 8;
                                                continue;
                                            }
                                            if ((marker & 0x1000000) == 0) {
                                                marker &= 0xe02fe02d;
                                                state = 7;
                                                continue;
                                            }
                                            if ((marker & 0x2000) == 0) {
                                                if ((marker & 0x10000) == 0) {
                                                    if ((marker & 0x20000000) != 0) {
                                                        marker &= 0xf6d13465;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((marker & 0x20000000) == 0) {
                                                        if ((marker & 0x1000000) == 0) {
                                                            marker &= 0x1c846df0;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((marker & 0x80) != 0) {
                                                            marker &= 0x7570f78e;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((marker & 0x10000) != 0) {
                                                            marker &= 0x6231114f;
                                                            continue select;
                                                        }
                                                        marker &= 0x7f622b5d;
                                                        // Reports the range start to end with the chosen
                                                        // value. In mode NONE the code after the switch then
                                                        // goes to state 8. Other modes also reach state 8,
                                                        // because index is nonzero on this path, so next
                                                        // becomes end + 1 either way.
                                                        SplineInterpolator.create(task, value, start, end);
                                                        break;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        // State 7 is reached only outside mode NONE with index 0.
                                        // Bit 0x40 is set and bits 0x20000000, 0x100, 0x4000000,
                                        // 0x40000, 0x4000 and 0x200000 are clear, which leads to
                                        // the three-argument create.
                                        case 7:
                                            if ((marker & 0x20000000) == 0) {
                                                if ((marker & 0x40) != 0) {
                                                    if ((marker & 0x100) == 0) {
                                                        if ((marker & 0x4000000) == 0) {
                                                            if ((marker & 0x40000) != 0) {
                                                                marker &= 0x6ac49b63;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            if ((marker & 0x20000000) == 0) {
                                                                if ((marker & 0x4000) != 0) {
                                                                    marker &= 0x145fc316;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((marker & 0x40) == 0) {
                                                                    marker &= 0xdecf5f00;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((marker & 0x200000) == 0) {
                                                                    marker &= 0x35b93cf;
                                                                    // Passes RenderTask.isEnabled(), the value and 0.0
                                                                    // instead of the range bounds. Because index is 0
                                                                    // and mode is not NONE, the code after the switch
                                                                    // sets next to start + 1, so the walk moves by a
                                                                    // single entry.
                                                                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                                                                    break;
                                                                }
                                                                continue select;
                                                            }
                                                            state = 2;
                                                            continue;
                                                        }
                                                        state = 4;
                                                        continue;
                                                    }
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 8 leaves the dispatch loop with next = end + 1.
                                        // The term (0x27d & 0x1101) is 1, because bit 0x1 is the
                                        // only bit the two constants share.
                                        default:
                                            if ((marker & 0x10000) != 0) {
                                                marker &= 0xb5167452;
                                                state = 7;
                                                continue;
                                            }
                                            if ((marker & 0x80) == 0) {
                                                if ((marker & 0x200000) != 0) {
                                                    marker &= 0x4cb7a864;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((marker & 0x80) == 0) {
                                                    if ((marker & 0x200) == 0) {
                                                        if ((marker & 0x4000) == 0) {
                                                            if ((marker & 0x2000) != 0) {
                                                                marker &= 0xd206f1bd;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((marker & 0x2000) != 0) {
                                                                marker &= 0x7f369234;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((marker & 0x10000) == 0) {
                                                                marker &= 0xe5d2edd7;
                                                                // Example: a range ending at index 2 gives next 3,
                                                                // so the next pass starts just past the reported
                                                                // range.
                                                                next = end + (0x27d & 0x1101);
                                                                break dispatch;
                                                            }
                                                            continue select;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                    }
                                    // Reached only when state 0, 6 or 7 breaks out of the switch.
                                    // In mode NONE the step always comes from state 8, so next is
                                    // end + 1.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // Outside mode NONE, index 0 moves start on by one entry, so
                                    // the next pass scans from the following entry.
                                    next = start + 1;
                                    // In the scan modes, index is 0 after states 0 and 7 and 1
                                    // after state 6. Only a nonzero index falls through to state 8
                                    // and its step of end + 1.
                                    if (index == 0) {
                                        break;
                                    }
                                    // Loops the dispatch back to the default case, which computes
                                    // next from end.
                                    state = 8;
                                }
                                // Keeps marker at 0x01000044, because 0xa5f1007f contains bits
                                // 0x1000000, 0x40 and 0x4, so the next pass makes the same bit
                                // decisions.
                                marker &= 0xa5f1007f;
                                // start only grows: next is either start + 1 or end + 1, and end
                                // is never below start, so the walk always ends.
                                start = next;
                                // (0x401 ^ 0x400) is 1, so the walk continues while next is at
                                // most limit - 1. Example: with limit 4, next 3 starts one more
                                // pass, while next 4 ends the walk.
                                if (next <= limit - (0x401 ^ 0x400)) {
                                    break;
                                }
                                // Sets flag so the driver loop takes the return at its top. Bit
                                // 0x200 of marker is clear, so the method returns right after the
                                // continue.
                                flag = true;
                                continue loop;
                            }
                        }
                    }
                    flag = true;
                }
            }
        }
    }
}
