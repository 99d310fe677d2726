/*
 * Holds one text component with an integer offset, and draws a line from the shared sample table
 * in TableLookup.values. The constructor stores both values, and the two getters return them
 * unchanged. draw reads the static tolerance, mode and kind of SplineInterpolator. With zero
 * tolerance it hands this line and the task to SplineInterpolator.create and returns. Otherwise it
 * walks the table from index 0 up to RenderTask.getBufferLimit(), splits the table into segments,
 * and draws each segment with drawSpan or drawLine. A bit mask in a local variable selects each
 * step, and the comments below trace the values it takes.
 */
package app.render;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.Tracker;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Both instance fields are final and are set only in the constructor, so a TextLine does not
 * change after it is built. The static shared Tracker is common to every instance.
 */
public class TextLine
{
    private static String[] labels;
    /**
     * The component given to the constructor, which getComponent returns as the same reference.
     */
    private final ITextComponent component;
    /**
     * The integer given to the constructor, which getOffset returns.
     */
    private final int           offset;
    /**
     * Created once in the static initializer when the class is initialized, before any constructor
     * runs, and shared by all instances.
     */
    public static final Tracker shared;

    static {
        int flags;
l1:     while (14 != 0) {
            if (2 == 0) {
l2:             while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
l3:                     while (true) {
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
                                            continue l3;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break l2;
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
            break;
        }
        flags = 0x93FF3CCD & 0xD7F5F4EF;
        // This is the only assignment, as a final static field requires, so every later read sees
        // this same Tracker.
        shared = new Tracker();
    }

    /**
     * Stores both arguments as given, with no range or null check. A null component is kept and
     * later returned by getComponent as null, and any int, negative included, is accepted as the
     * offset.
     */
    public TextLine(final ITextComponent component, final int offset) {
        int marker;
l1:     while (14 != 0) {
            if (2 == 0) {
l2:             while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
l3:                     while (true) {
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
                                            continue l3;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break l2;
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
            break;
        }
        marker = -97747415;
        this.component = component;
        this.offset = offset;
    }

    /**
     * Returns the stored field directly, so the caller receives the very object passed to the
     * constructor, not a copy.
     */
    public ITextComponent getComponent() {
        int mask;
l1:     while (true) {
            if (14 != 0) {
                if (2 == 0) {
l2:                 while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
l3:                         while (true) {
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
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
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
                break l1;
            }
        }
        mask = 0xA56307BC & 0xEDFB67FE;
        return this.component;
    }

    /**
     * Returns the offset exactly as it was passed to the constructor.
     */
    public int getOffset() {
        int mask;
l1:     while (true) {
            if (14 != 0) {
                if (2 == 0) {
l2:                 while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
l3:                         while (true) {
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
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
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
                break l1;
            }
        }
        mask = 0xEF2951CC & 0xBFFB56DE;
        return this.offset;
    }

    /**
     * Draws this line into the task through nested loops. The outer loop either returns or starts
     * one walk over TableLookup.values. The middle loop finds the end of each segment. The
     * innermost loop picks states 0 to 8 from bits of flags. Tolerance, mode, kind and the table
     * are static state read on every pass, so they must be set before the call.
     */
    public void draw(final RenderTask task, final CurveFitter2 fitter) {
        int flags;
l1:     while (true) {
            if (14 != 0) {
                if (2 == 0) {
l2:                 while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
l3:                         while (true) {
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
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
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
                break l1;
            }
        }

        // The AND gives 0x4390198C. Bits 0x40000000, 0x2000000, 0x1000000, 0x800000, 0x100000,
        // 0x1000, 0x800, 0x100, 0x80, 0x8 and 0x4 are set. Bits 0x20000000, 0x400000, 0x200000,
        // 0x20000, 0x2000, 0x400 and 0x40 are clear. flags only ever changes by AND, so a clear
        // bit never comes back.
        flags = 0x4F9C199E & 0x6391FDAC;
        // exiting marks a pending return; flags steers which branch runs next
        int exiting;
        // Any nonzero tolerance, including a negative or NaN one, starts the table walk; only
        // exactly 0.0 hands the work to create.
        if (SplineInterpolator.tolerance != 0.0) {
            exiting = 0;
        } else {
            // exiting is now 1, so the first pass of l4 returns at once and nothing else in draw
            // runs after create.
            SplineInterpolator.create(this, task);
            exiting = 1;
        }
// The body of l4 runs at most twice. The first pass either returns or performs the whole walk, and
// the walk leaves with exiting set, which returns on the second pass.
l4:
        while (true) {
            // Bit 0x400000 is clear from the start and AND can never set it, so this test returns
            // whenever exiting is 1.
            if (exiting != 0) {
                if ((flags & 0x400000) == 0) {
                    return;
                }
                exiting = 0;
                continue;
            }
            // Bit 0x80 is set in the starting flags, and this test only ever sees those starting
            // flags, so it goes on to the walk.
            if ((flags & 0x80) == 0) {
                flags = flags & 0x7DBC1C11;
                exiting = 1;
                continue;
            }
            // 0x4390198C & 0x479FFFCD is still 0x4390198C, so no bit changes here.
            flags = flags & 0x479FFFCD;
            // ~x & x is zero for any x, so the walk starts at index 0.
            int v = ~0x930 & 0x930;
            // The walk covers indices below this limit. With a limit of 0 or less, the first
            // segment ends at or past the limit, nothing is drawn, and the walk stops after one
            // pass.
            final int limit = RenderTask.getBufferLimit();
            // 0x3D64 & ~0x3D74 is 0, so value is the first table entry. It is the threshold the
            // segment scan compares against and the level drawn for SURFACE lines outside NONE
            // mode.
            final double value = TableLookup.values[0x3D64 & ~0x3D74];
            // Called once per walk, before any segment is drawn.
            Profiler.start();
            // Worked trace with mode FULL, kind SURFACE, values {5, 3, 4, 7, 2} and limit 5, where
            // value is 5. At v 0 the scan ends at 2 and 5 < 5 fails, so drawLine runs at 5 and v
            // becomes 1. At v 1 the scan ends at 2 and 3 < 5 holds, so drawSpan(task, 5, 1, 2)
            // runs and v becomes 3. At v 3 the scan ends at 4 and 7 < 5 fails, so drawLine runs
            // and v becomes 4. At v 4 end is 4 and 2 < 5 holds, so drawSpan(task, 5, 4, 4) runs
            // and the walk ends.
            while (true) {
                double right = 0.0D;
                int index;
                double target;
                int end;
                // Modes other than NONE find the segment end by scanning. NONE takes a fixed-width
                // step set by the rounded tolerance.
                if (SplineInterpolator.mode != Phase.NONE) {
                    int masked = flags & 0xE3B4DDAD;
                    // right is value lowered by a thousandth of the tolerance: with value 5.0 and
                    // tolerance 2.0 it is 4.998. It is read later only for kinds other than
                    // SURFACE.
                    right = value - SplineInterpolator.tolerance * 0.001D;
                    // The scan starts at the segment's first entry and only moves forward, so end
                    // is never below v.
                    index = v;
                    while (true) {
                        // Both constant offsets evaluate to 1. The scan stops at limit - 1 or at the
                        // first following entry that is not below values[0]. The bound keeps index
                        // + 1 inside the limit. A NaN entry also stops the scan, because the
                        // comparison is then false.
                        if (index >= limit - (0x5709 & 0x37)
                                || !(TableLookup.values[index + (0x1801 & 0x4461)] < value)) {
                            // On the first segment masked is still 0x4390198C, and this mask
                            // clears bit 0x100, giving 0x4390188C. No later test reads that bit.
                            flags = masked & 0x4B995ACC;
                            target = value;
                            // end is the last index whose successor was still below value, or limit -
                            // 1 if the scan reached the limit.
                            end = index;
                            break;
                        }
                        ++index;
                    }
                } else {
                    // The XOR is 1, so index is v + round(tolerance) - 1, held at v or above. If
                    // round gives 4 and v is 3, index is 6. If round gives 0, v - 1 is raised back
                    // to v, which makes a one-entry segment.
                    index = Math.max(v, MathUtil.round(SplineInterpolator.tolerance) + v - (0xFFFFB010 ^ 0xFFFFB011));
                    // The start entry becomes the target level that NONE lines are drawn at,
                    // unless the kind changes it later.
                    double left = TableLookup.values[v];
                    target = left;
                    end = index;
                    // right is read from the table only when index is below the limit; otherwise
                    // it keeps 0.0. end is still set to index, so end may equal or exceed limit here.
                    if (index < limit) {
                        right = TableLookup.values[index];
                        end = index;
                        target = left;
                    }
                }
l6:
                while (true) {
                    int state;
                    // Both scan paths arrive with bits 0x800000, 0x1000, 0x800, 0x4 and 0x40000000
                    // set and bits 0x200000 and 0x20000 clear. Every earlier test therefore falls
                    // through to the final else, which decides the state from end and kind.
                    if ((flags & 0x800000) != 0) {
                        if ((flags & 0x1000) == 0) {
                            flags = flags & 0x7B2AF5F2;
                            state = 7;
                        } else if ((flags & 0x4) == 0) {
                            flags = flags & 0x6E6AA717;
                            state = 6;
                        } else if ((flags & 0x200000) == 0) {
                            if ((flags & 0x20000) != 0) {
                                flags = flags & 0x88C399B6;
                                state = 4;
                            } else if ((flags & 0x1000) != 0) {
                                if ((flags & 0x800) != 0) {
                                    if ((flags & 0x200000) != 0) {
                                        flags = flags & 0x357CDC87;
                                        state = 1;
                                    } else if ((flags & 0x40000000) == 0) {
                                        flags = flags & 0x8D7A8CF2;
                                        state = 0;
                                    } else {
                                        // Both 0x4390198C and 0x4390188C become 0x4390188C under
                                        // this mask. In later segments flags is 0x4290188C and
                                        // stays so.
                                        flags = flags & 0x4F975CDD;
                                        // An end at or past the limit can occur in NONE mode, or
                                        // when the limit is 0 or less; it goes to state 0 and
                                        // draws nothing. SURFACE skips the level adjustment of
                                        // states 1 and 2 and goes straight to state 3, keeping
                                        // target as it was set.
                                        if (end >= limit) {
                                            state = 0;
                                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                            state = 1;
                                        } else {
                                            state = 3;
                                        }
                                    }
                                } else {
                                    state = 2;
                                }
                            } else {
                                state = 3;
                            }
                        } else {
                            state = 5;
                        }
                    } else {
                        state = 8;
                    }
                    int next;
l7:
                    while (true) {
                        switch (state) {
                            // With the flags reached here, state 0 falls through to the nested
                            // test that sets index to 0 and leaves the switch without drawing.
                            case 0:
                                if ((flags & 0x7FFFFFFF) != 0) {
                                    if ((flags & 0x40000000) == 0) {
                                        flags = flags & 0x785371A1;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x800000) == 0) {
                                        flags = flags & 0x7ECA792;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x2000000) != 0) {
                                        if ((flags & 0x2000000) == 0) {
                                            flags = flags & 0x58A4C4A9;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) != 0) {
                                            if ((flags & 0x800) == 0) {
                                                flags = flags & 0x99672106;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x1000) != 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    flags = flags & 0x4EF3398C;
                                                    // ~x & x is 0. With index 0, a walk outside NONE
                                                    // mode moves on by one entry, and a NONE walk moves
                                                    // past end.
                                                    index = ~0x7842 & 0x7842;
                                                    break;
                                                }
                                                continue l6;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 1 falls through its tests to the kind check. OUTLINE lines
                            // take right as their level, and other kinds go to state 2 for the
                            // midpoint.
                            case 1:
                                if ((flags & 0x400) == 0) {
                                    if ((flags & 0x800) == 0) {
                                        flags = flags & 0x4915F3B5;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x1000) != 0) {
                                        if ((flags & 0x100000) != 0) {
                                            if ((flags & 0x40) != 0) {
                                                flags = flags & 0x3BBB8711;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x800) != 0) {
                                                if ((flags & 0x400000) == 0) {
                                                    if ((flags & 0x800) != 0) {
                                                        if ((flags & 0x7FFFFFFF) != 0) {
                                                            flags = flags & 0x7ED43F8E;
                                                            if (SplineInterpolator.kind != Mode.OUTLINE) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            // Outside NONE mode right is value minus tolerance
                                                            // times 0.001; in NONE mode it is the table entry at
                                                            // end.
                                                            target = right;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 3;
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
                            // State 2 reaches the midpoint step, because every test before it
                            // depends on bits that keep the same setting throughout the walk.
                            case 2:
                                if ((flags & 0x7FFFFFFF) != 0) {
                                    if ((flags & 0x8) == 0) {
                                        flags = flags & 0xDD639E4C;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x40000000) == 0) {
                                        flags = flags & 0xEE3867D7;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x80) != 0) {
                                        if ((flags & 0x400) != 0) {
                                            flags = flags & 0x6B1568A6;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x2000) == 0) {
                                            if ((flags & 0x100000) == 0) {
                                                flags = flags & 0x64A5F4A6;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) == 0) {
                                                flags = flags & 0x251654CF;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x7FFFFFFF) == 0) {
                                                flags = flags & 0xC765ECE2;
                                                continue l6;
                                            }
                                            flags = flags & ~0x4F2541;
                                            // With value 5.0 and tolerance 2.0, right is 4.998 and
                                            // target becomes 4.999. In NONE mode target is the
                                            // mean of the entries at v and end, so entries 4 and 8
                                            // give 6.
                                            target = 0.5 * (right + target);
                                            state = 3;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 3 sets index for state 5. It sets 1 in FULL mode when the
                            // start entry is below value, and 0 otherwise by way of state 4.
                            case 3:
                                if ((flags & 0x40000000) == 0) {
                                    flags = flags & 0x7C4434B7;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x1000) != 0) {
                                    if ((flags & 0x400000) == 0) {
                                        if ((flags & 0x400000) == 0) {
                                            if ((flags & 0x4) == 0) {
                                                flags = flags & 0xE2851883;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x100000) != 0) {
                                                if ((flags & 0x40000000) == 0) {
                                                    flags = flags & 0x728D85CB;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x80) != 0) {
                                                    if ((flags & 0x400) != 0) {
                                                        flags = flags & 0xC20279AC;
                                                        continue l6;
                                                    }
                                                    flags = flags & 0x73DB5AAE;
                                                    // At v 0 the start entry is value itself, so the
                                                    // comparison fails and the first FULL segment gets
                                                    // index 0. A NaN entry also fails the comparison.
                                                    if (SplineInterpolator.mode != Phase.FULL
                                                            || !(TableLookup.values[v] < value)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    // The XOR gives 1. State 5 reads this as a span
                                                    // request, and after the draw it makes the walk jump
                                                    // past end.
                                                    index = 0x4850 ^ 0x4851;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // State 4 falls through to the test that sets index to 0 and moves to
                            // state 5.
                            case 4:
                                if ((flags & 0x40000000) != 0) {
                                    if ((flags & 0x400000) != 0) {
                                        flags = flags & 0xCBE232B7;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x1000) == 0) {
                                        flags = flags & 0x371033C9;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x8) == 0) {
                                        flags = flags & 0xFAEDD71F;
                                        state = 5;
                                        continue;
                                    }
                                    if ((flags & 0x80) == 0) {
                                        flags = flags & 0x7FFA3F1D;
                                        state = 3;
                                        continue;
                                    }
                                    if ((flags & 0x20000000) != 0) {
                                        flags = flags & 0x1E4D1B5F;
                                        state = 2;
                                        continue;
                                    }
                                    if ((flags & 0x400000) != 0) {
                                        flags = flags & 0xE25653C6;
                                        state = 1;
                                        continue;
                                    }
                                    if ((flags & 0x80) != 0) {
                                        if ((flags & 0x100000) != 0) {
                                            flags = flags & 0xEFF4DBAE;
                                            index = ~0x2915 & 0x2915;
                                            state = 5;
                                            continue;
                                        }
                                        continue l6;
                                    }
                                    state = 0;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 5 falls through to the draw choice. NONE mode, or index 1 from
                            // state 3, leads to drawSpan in state 6; otherwise state 7 runs
                            // drawLine.
                            case 5:
                                if ((flags & 0x80) == 0) {
                                    flags = flags & 0x8526F623;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x2000000) == 0) {
                                    flags = flags & 0xD06DBA1D;
                                    state = 7;
                                    continue;
                                }
                                if ((flags & 0x7FFFFFFF) != 0) {
                                    if ((flags & 0x40000000) != 0) {
                                        if ((flags & 0x20000) == 0) {
                                            if ((flags & 0x2000000) == 0) {
                                                flags = flags & 0xC62C4BE7;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x800000) == 0) {
                                                flags = flags & 0x4FA3B78F;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x80) == 0) {
                                                flags = flags & 0xC92E34CC;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x400) == 0) {
                                                flags = flags & 0xCBF6BEEF;
                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            continue l6;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 4;
                                    continue;
                                }
                                state = 6;
                                continue;
                            // State 6 reaches the drawSpan call, passing the level in target and
                            // the segment bounds v and end.
                            case 6:
                                if ((flags & 0x7FFFFFFF) == 0) {
                                    flags = flags & 0x2F4F86E3;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x2000000) == 0) {
                                    flags = flags & 0x93C82259;
                                    state = 7;
                                    continue;
                                }
                                if ((flags & 0x400000) == 0) {
                                    if ((flags & 0x1000) != 0) {
                                        if ((flags & 0x400000) == 0) {
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x2000000) == 0) {
                                                        flags = flags & 0x8BD79A7D;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000) != 0) {
                                                        flags = flags & 0x67F37DBC;
                                                        SplineInterpolator.drawSpan(task, target, v, end);
                                                        break;
                                                    }
                                                    continue l6;
                                                }
                                                state = 1;
                                                continue;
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
                                state = 5;
                                continue;
                            // State 7 reaches the drawLine call, which draws at target on
                            // RenderTask.getTarget() with 0.0 as the third argument; the task
                            // argument is not passed.
                            case 7:
                                if ((flags & 0x80) == 0) {
                                    flags = flags & 0x2B298432;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x4) == 0) {
                                    flags = flags & 0x9A0D82A4;
                                    state = 6;
                                    continue;
                                }
                                if ((flags & 0x800) == 0) {
                                    flags = flags & 0xF9956B90;
                                    state = 5;
                                    continue;
                                }
                                if ((flags & 0x80) != 0) {
                                    if ((flags & 0x40) != 0) {
                                        flags = flags & 0x4932FA67;
                                        state = 3;
                                        continue;
                                    }
                                    if ((flags & 0x2000000) != 0) {
                                        if ((flags & 0x2000) != 0) {
                                            flags = flags & 0x8547A335;
                                            state = 1;
                                            continue;
                                        }
                                        if ((flags & 0x100000) == 0) {
                                            flags = flags & 0xCAAD1274;
                                            state = 0;
                                            continue;
                                        }
                                        if ((flags & 0x100000) == 0) {
                                            flags = flags & 0x67E8885;
                                            continue l6;
                                        }
                                        flags = flags & 0x5BB4DCDF;
                                        SplineInterpolator.drawLine(RenderTask.getTarget(), target, 0.0);
                                        break;
                                    }
                                    state = 2;
                                    continue;
                                }
                                state = 4;
                                continue;
                            // State 8 computes the next start as end + 1, because 0x931 & 0x20C3
                            // is 1, and leaves the state loop.
                            default:
                                if ((flags & 0x2000000) != 0) {
                                    if ((flags & 0x1000) == 0) {
                                        flags = flags & 0x886E4B52;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x20000000) != 0) {
                                        flags = flags & 0x47F1164B;
                                        state = 5;
                                        continue;
                                    }
                                    if ((flags & 0x40) == 0) {
                                        if ((flags & 0x40) != 0) {
                                            flags = flags & 0x7185E055;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flags & 0x800000) == 0) {
                                            flags = flags & 0x619CF8A3;
                                            state = 2;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) != 0) {
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x20000) != 0) {
                                                    flags = flags & 0xD5B4F478;
                                                    continue l6;
                                                }
                                                flags = flags & 0xFBB5BB8E;
                                                // A segment ending at 6 makes the next segment start
                                                // at 7.
                                                next = end + (0x931 & 0x20C3);
                                                break l7;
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
                        // After a draw, Phase.NONE goes to the default state, which advances past
                        // end. Other modes move one past v when index is 0.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            state = 8;
                            continue;
                        }
                        // next = v + 1 with index 0 moves the start index on by one, so the walk
                        // keeps advancing toward the limit.
                        next = v + 1;
                        // In FULL span segments index is 1, so control goes to state 8 and jumps
                        // to end + 1 instead of v + 1.
                        if (index == 0) {
                            break;
                        }
                        state = 8;
                    }
                    // Whatever path ran, flags is 0x4290188C after this mask, so every later
                    // segment sees the same bits as the first.
                    flags = flags & 0xF69BDBDC;
                    // v becomes the first index of the next segment.
                    v = next;
                    // The constant evaluates to 1. Walking continues while next is at most limit - 1;
                    // a larger index ends the walk through the exiting path.
                    if (next <= limit - (0x1212 ^ 0x1213)) {
                        break;
                    }
                    // The walk ends here. l4 sees exiting set and returns, because bit 0x400000 is
                    // clear.
                    exiting = 1;
                    continue l4;
                }
            }
        }
    }
}
