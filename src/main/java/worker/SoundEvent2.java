/*
 * Wraps a single Input so it can be serialized through CODEC, and walks the shared
 * TableLookup.values array, reporting either index ranges or single values to SplineInterpolator.
 * The constructor stores the wrapped value and getValue returns it. CODEC converts between Input
 * and SoundEvent2 using the constructor one way and the stored field the other way. applyRange
 * reads static settings on SplineInterpolator (tolerance, mode, surfaceMode) together with
 * RenderTask.getBufferLimit(). It then drives an int flags word through a switch-based state
 * machine. Within the first pass the flags settle at 0x31421008, so the route through the states
 * depends only on those settings and on the table contents.
 */
package worker;

import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import com.mojang.serialization.Codec;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.Input;

public class SoundEvent2 {
    private static String[] cachedNames;
    /**
     * Built once in the static initializer with Input.codec.xmap. Decoding turns an Input into a
     * SoundEvent2 through the constructor. Encoding hands back the stored value field, so a decode
     * followed by an encode returns the same Input object.
     */
    public static final Codec<SoundEvent2> CODEC;
    /**
     * The only instance state. It is assigned exactly once, in the constructor, and read by
     * getValue and by the encode side of CODEC.
     */
    private final Input value;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                // The xmap pairs two conversions: SoundEvent2::new for Input to SoundEvent2, and
                // the lambda below for SoundEvent2 back to Input. CODEC therefore inherits all of
                // Input.codec's format and failure behaviour unchanged.
                CODEC = Input.codec.xmap(
                        SoundEvent2::new,
                        event2 -> {
                            while (true) {
                                if (14 != 0) {
                                    if (2 == 0) {
                                        lambdaOuter: while (true) {
                                            System.out.println("#0");
                                            if (2 != 0) {
                                                lambdaMiddle: while (true) {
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
                                                                    continue lambdaMiddle;
                                                                }
                                                                while (true) {
                                                                    System.out.println("#4");
                                                                    if (2 != 0) {
                                                                        System.out.println("#5");
                                                                        if (2 != 0) {
                                                                            break lambdaOuter;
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
                                    // Reads the field directly rather than calling getValue; the
                                    // result is the same Input either way.
                                    return event2.value;
                                }
                            }
                        }
                );

                // Leaves the enclosing loop after its first pass, right after CODEC has been
                // assigned.
                break;
            }
        }
    }

    /**
     * Keeps the given Input as is, without copying or checking it. A null argument is stored and
     * later returned by getValue.
     */
    public SoundEvent2(Input input) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                // The field is final, and this is the only assignment to it. The return that
                // follows leaves the surrounding loop after one pass.
                this.value = input;
                return;
            }
        }
    }

    /**
     * Returns the same Input reference passed to the constructor.
     */
    public Input getValue() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return this.value;
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 up to RenderTask.getBufferLimit() - 1, one range per
     * pass. Each pass picks an end index and a target value, then calls
     * SplineInterpolator.report(task, target, start, end) for a range or
     * SplineInterpolator.reportValue(RenderTask.isEnabled(), target, 0.0) for a single value. It
     * then moves start forward. The fitter parameter is not read here. A tolerance of exactly 0.0
     * only calls SplineInterpolator.create and returns.
     */
    public void applyRange(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                // Evaluates to 0x7156b8c8. Its low bit is clear, which is what lets the walk below
                // start.
                int flags = 0x7bd6b8ee & 0x757ff9d9;
                boolean restart = false;
                // Any non-zero tolerance, negative included, goes on to the walk. Only 0.0 exactly
                // takes the create branch.
                if (SplineInterpolator.tolerance != 0.0) {
                    restart = false;
                } else {
                    // Called with this instance and the task; nothing else in this method runs
                    // after it. Setting restart makes the first loop pass return at once.
                    SplineInterpolator.create(this, task);
                    restart = true;
                }

                // start of dispatcher loop
                loop: while (true) {
                    // restart is true after the create call, or once the walk runs past the table
                    // end. The flags then hold 0x7156b8c8 or 0x31421008, and each is nonzero under
                    // 0x7fffffff. So in both cases the method returns here.
                    if (restart) {
                        if ((flags & 0x7fffffff) == 0) {
                            flags &= 0x6639687e;
                            restart = false;
                            continue;
                        }
                        return;
                    }
                    // Taken on the first pass because bit 0 of 0x7156b8c8 is clear. The mask below
                    // turns the flags into 0x31461888.
                    if ((flags & 1) == 0) {
                        flags &= 0xb747189c;
                        // 0x103b has no bits outside 0x323b, so start begins at 0.
                        int start = 0x103b & ~0x323b;
                        // Upper bound of the walk: only indices 0 through limit - 1 are used as
                        // range starts or ends.
                        int limit = RenderTask.getBufferLimit();
                        // ~0x6989 & 0x4989 is 0, so cached is the first table entry. It stays
                        // fixed for the whole walk and acts as the threshold for every range scan.
                        double cached = TableLookup.values[~0x6989 & 0x4989];
                        Profiler.get();
                        // One pass per range. Each pass computes end and target from the current
                        // start, dispatches through the states, sets start to the next index, and
                        // loops back here while start is still within the table.
                        while (true) {
                            double columnHint = 0.0;
                            int index;
                            double target;
                            int end;
                            // The scan mode, used for any mode other than NONE. The range grows
                            // from start for as long as the following entries stay below cached.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // On the first pass this leaves 0x31461888 unchanged, and on later
                                // passes 0x31421008 unchanged.
                                int masked = flags & 0x33cf3dda;
                                // A value just under cached; for example cached 10.0 and tolerance
                                // 2.0 give 9.998. It becomes the target only through the
                                // OCEAN_FLOOR or averaging states.
                                columnHint = cached - SplineInterpolator.tolerance * 0.001;
                                index = start;
                                // advance while the next table entry is still below the cached value
                                while (true) {
                                    // 0x42 ^ 0x43 is 1, so the scan stops at limit - 1. The index +
                                    // 1 lookahead therefore never reads past limit - 1.
                                    if (index >= limit - (0x42 ^ 0x43)
                                            || !(TableLookup.values[index + (0x4020 ^ 0x4021)] < cached)) {
                                        // Turns the flags into 0x31421088 on the first pass and
                                        // keeps 0x31421008 afterwards. The dispatch below then
                                        // clears bit 0x80, so every later state sees 0x31421008.
                                        flags = masked & 0xf75b95fc;
                                        // Example with values {5, 3, 4, 6}, limit 4 and start 0:
                                        // entries 3 and 4 are below 5, and 6 is not. So end is 2
                                        // and target starts at cached, 5.
                                        target = cached;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // Because 0x4f & 0x3e21 is 1, the end index is start +
                                // MathUtil.floor(tolerance) - 1, but never below start. If floor
                                // gives 3 and start is 2, end is 4; if floor gives 0 or less, end
                                // is start.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x4f & 0x3e21));
                                // In NONE mode the target starts from the entry at the range
                                // start, not from cached.
                                double first = TableLookup.values[start];
                                target = first;
                                end = index;
                                // columnHint is read only when the end index is inside the table;
                                // otherwise it stays 0.0.
                                if (index < limit) {
                                    columnHint = TableLookup.values[index];
                                    end = index;
                                    target = first;
                                }
                            }
                            dispatch: while (true) {
                                int state;
                                // With the flags at 0x31421088, 0x31421808 or 0x31421008, bit
                                // 0x200000 is clear and bits 0x20000 and 0x20000000 are set. Bits
                                // 1, 0x10000, 0x100 and 0x4000000 are clear while 0x1000 is set.
                                // So each pass falls through to the final else branch below.
                                if ((flags & 0x200000) == 0) {
                                    if ((flags & 0x20000) == 0) {
                                        flags &= 0x6ba88281;
                                        state = 7;
                                    } else if ((flags & 0x20000000) != 0) {
                                        if ((flags & 1) == 0) {
                                            if ((flags & 0x10000) == 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    flags &= 0xd0663c0;
                                                    state = 3;
                                                } else if ((flags & 0x100) != 0) {
                                                    flags &= 0x68f26d96;
                                                    state = 2;
                                                } else if ((flags & 0x20000) == 0) {
                                                    flags &= 0x15058596;
                                                    state = 1;
                                                } else if ((flags & 0x4000000) != 0) {
                                                    flags &= 0x5833b85;
                                                    state = 0;
                                                } else {
                                                    // Clears bit 0x80, and on the first NONE-mode pass
                                                    // leaves 0x31421808; the other bits tested later are
                                                    // not changed.
                                                    flags &= 0xb77a583d;
                                                    // The first state depends only on the range. An end
                                                    // at or past limit goes to state 0, which reports
                                                    // nothing. A surfaceMode other than SURFACE goes to
                                                    // state 1 to adjust the target. SURFACE goes
                                                    // straight to state 3, keeping target as set above.
                                                    if (end >= limit) {
                                                        state = 0;
                                                    } else if (SplineInterpolator.surfaceMode != Mode.SURFACE) {
                                                        state = 1;
                                                    } else {
                                                        state = 3;
                                                    }
                                                }
                                            } else {
                                                state = 4;
                                            }
                                        } else {
                                            state = 5;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 8;
                                }
                                // Set on each path that leaves the switch loop, and becomes the
                                // start index of the next pass.
                                int next;
                                innerLoop: while (true) {
                                    switch (state) {
                                        // With the settled flags, this case follows bits
                                        // 0x10000000 set, bit 1 clear, 0x20000000 set, 0x10000,
                                        // 0x80000 and 0x4000000 clear, and 0x400000 set. It ends
                                        // at the branch that sets index to 0 and leaves the
                                        // switch.
                                        case 0:
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 1) == 0) {
                                                    if ((flags & 0x20000000) == 0) {
                                                        flags &= 0xe72311e7;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000000) != 0) {
                                                        if ((flags & 0x10000) != 0) {
                                                            flags &= 0x164315e4;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x80000) == 0) {
                                                            if ((flags & 0x10000) != 0) {
                                                                flags &= ~0xb349c2;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x4000000) == 0) {
                                                                if ((flags & 0x400000) == 0) {
                                                                    flags &= 0xbbf71ca3;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0xf1f630ae;
                                                                // ~0xdc3 & 0xdc3 is 0. With index 0 and a mode other
                                                                // than NONE, the code after the switch takes next =
                                                                // start + 1. In NONE mode it goes through state 8
                                                                // instead, where next = end + 1.
                                                                index = ~0xdc3 & 0xdc3;
                                                                break;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // With the settled flags, the tests lead to the 0x10000000
                                        // branch, where surfaceMode picks between replacing the
                                        // target and averaging it in state 2.
                                        case 1:
                                            if ((flags & 0x1000) != 0) {
                                                if ((flags & 0x100) == 0) {
                                                    if ((flags & 8) != 0) {
                                                        if ((flags & 0x1000) == 0) {
                                                            flags &= 0x819cada5;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 1) == 0) {
                                                            if ((flags & 0x20000) != 0) {
                                                                if ((flags & 0x100) != 0) {
                                                                    flags &= 0x1647c0f5;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x4000000) != 0) {
                                                                    flags &= 0x8d497fb5;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x10000000) != 0) {
                                                                    flags &= 0x3f6fbe89;
                                                                    // For any surfaceMode other than OCEAN_FLOOR
                                                                    // (SURFACE never reaches this case), state 2
                                                                    // averages the target with columnHint.
                                                                    if (SplineInterpolator.surfaceMode != Mode.OCEAN_FLOOR) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    // OCEAN_FLOOR uses columnHint outright. For example,
                                                                    // cached 10.0 with tolerance 2.0 gives 9.998, and in
                                                                    // NONE mode it is the entry at end.
                                                                    target = columnHint;
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                continue dispatch;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // With the settled flags, every earlier test fails until
                                        // the bit-8 branch, and bit 0x10000 is clear, so the
                                        // target is averaged.
                                        case 2:
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x1000) != 0) {
                                                    if ((flags & 0x1000) == 0) {
                                                        flags &= 0x4ce3d7aa;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) != 0) {
                                                        flags &= 0x2cc86610;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000000) == 0) {
                                                        flags &= 0x1bfc3f81;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) != 0) {
                                                        flags &= 0x2b354feb;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) != 0) {
                                                        flags &= 0x657db020;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 8) != 0) {
                                                        if ((flags & 0x10000) == 0) {
                                                            flags &= 0xfbef3d7b;
                                                            // The midpoint of the two candidates. In scan mode,
                                                            // cached 10.0 and columnHint 9.998 give 9.999. In
                                                            // NONE mode, entries 4 at start and 8 at end give
                                                            // 6.0.
                                                            target = 0.5 * (columnHint + target);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Every target path meets here. With the settled flags the
                                        // tests reach the 0x1000000 branch, whose mask also turns
                                        // a first-pass 0x31421808 into 0x31421008.
                                        case 3:
                                            if ((flags & 0x10000) == 0) {
                                                if ((flags & 0x100) != 0) {
                                                    flags &= 0xe45d5799;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) == 0) {
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x4c73655a;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 1) == 0) {
                                                        if ((flags & 0x400) == 0) {
                                                            if ((flags & 0x1000) == 0) {
                                                                flags &= 0xc1afeaf3;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 1) != 0) {
                                                                flags &= 0xde098045;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x1000000) != 0) {
                                                                flags &= 0x3156f07f;
                                                                // A range report needs mode PARTIAL and an entry at
                                                                // start strictly below cached. On the first pass
                                                                // start is 0 and cached is that same entry, so the
                                                                // test fails and state 4 is taken.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[start] < cached)) {
                                                                    state = 4;
                                                                    continue;
                                                                }
                                                                // 0x6804 ^ 0x6805 is 1. A nonzero index marks this
                                                                // pass for a range report in state 6, after which
                                                                // next becomes end + 1.
                                                                index = 0x6804 ^ 0x6805;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // With the settled flags, bits 0x10000000, 0x1000 and
                                        // 0x20000000 are set and 0x10000 and 0x400 are clear, so
                                        // the last branch runs.
                                        case 4:
                                            if ((flags & 0x10000000) == 0) {
                                                flags &= 0xbea61f49;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    flags &= 0x484adbf9;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x20000000) != 0) {
                                                    if ((flags & 0x10000) != 0) {
                                                        flags &= 0xb981052;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        flags &= 0xd39a47f6;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        flags &= 0x4d3b970c;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        flags &= 0x842ae56f;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400) != 0) {
                                                        flags &= 0x521cf844;
                                                        continue dispatch;
                                                    }
                                                    flags &= 0x734e3a6e;
                                                    // 0x6126 & ~0x7126 is 0. The zero index sends a
                                                    // scan-mode pass to the single-value report in state
                                                    // 7.
                                                    index = 0x6126 & ~0x7126;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // With the settled flags, the tests lead to the 0x400000
                                        // branch, where only the mode and index decide the report
                                        // type.
                                        case 5:
                                            if ((flags & 0x1000) == 0) {
                                                flags &= 0xa989ba07;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x80000) != 0) {
                                                    flags &= 0xe2053840;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 1) == 0) {
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0xb236eccc;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000000) != 0) {
                                                        flags &= 0x776e8461;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200000) != 0) {
                                                        flags &= 0x6f3e8775;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) != 0) {
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            flags &= 0xf96adc9f;
                                                            // NONE mode always reports a range. Other modes
                                                            // report a range only when state 3 set index to 1,
                                                            // and otherwise report the single target value in
                                                            // state 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // With the settled flags, every earlier test fails and bit
                                        // 0x10000000 is set, so the range is reported and the
                                        // switch is left.
                                        case 6:
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x200000) != 0) {
                                                    flags &= 0x2476d854;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x400) != 0) {
                                                    flags &= 0x1da5431d;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) != 0) {
                                                    flags &= 0x291f5fbc;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x669d9ee4;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) == 0) {
                                                    flags &= 0xf7329c1;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x10000) != 0) {
                                                    flags &= 0x4d8115c5;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x20000000) == 0) {
                                                    flags &= 0xf67ad23c;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x10000000) != 0) {
                                                    flags &= 0x395f5659;
                                                    // Passes the inclusive index range [start, end] and
                                                    // its target. Example: values {5, 3, 4, 6}, PARTIAL,
                                                    // SURFACE, start 1 reports target 5.0 over 1 to 2.
                                                    SplineInterpolator.report(task, target, start, end);
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            state = 8;
                                            continue;
                                        // With the settled flags, bits 0x400000, 0x1000000, 0x1000
                                        // and 0x20000000 are set and 0x200000, 0x400 and bit 1 are
                                        // clear. So the single-value report runs.
                                        case 7:
                                            if ((flags & 0x400000) == 0) {
                                                flags &= 0x897c7107;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x200000) == 0) {
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x1000000) == 0) {
                                                        flags &= 0x2c684116;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) != 0) {
                                                        if ((flags & 1) != 0) {
                                                            flags &= 0x811dd669;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000000) != 0) {
                                                            if ((flags & 0x1000) != 0) {
                                                                if ((flags & 0x20000000) != 0) {
                                                                    flags &= 0x3962b96a;
                                                                    // Sends only the target, with 0.0 as the third
                                                                    // argument and RenderTask.isEnabled() as the first.
                                                                    // index is 0 on this path, so next becomes start +
                                                                    // 1.
                                                                    SplineInterpolator.reportValue(RenderTask.isEnabled(),
                                                                            target, 0.0);
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            state = 0;
                                                            continue;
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
                                            state = 6;
                                            continue;
                                        // Reached as state 8 after a range report, or in NONE
                                        // mode. With the settled flags the tests lead to the
                                        // branch that ends the range at end + 1.
                                        default:
                                            if ((flags & 0x400000) == 0) {
                                                flags &= 0x2b5b78bc;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x100) == 0) {
                                                    if ((flags & 0x1000000) == 0) {
                                                        flags &= 0x6c66f582;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400) != 0) {
                                                        flags &= 0xbaf65835;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80000) == 0) {
                                                        if ((flags & 0x10000000) == 0) {
                                                            flags &= 0xb78d7569;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10000) == 0) {
                                                            if ((flags & 0x200000) == 0) {
                                                                flags &= 0xf1f2796c;
                                                                // 0xe1 ^ 0xe0 is 1, so the next range starts right
                                                                // after this one. Example: start 0 and end 2 give
                                                                // next 3.
                                                                next = end + (0xe1 ^ 0xe0);
                                                                break innerLoop;
                                                            }
                                                            continue dispatch;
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
                                    // NONE mode always goes on to state 8, so its next start is
                                    // end + 1 even when nothing was reported.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // When index is 0, the next range begins one entry after the
                                    // current start.
                                    next = start + 1;
                                    // Otherwise, index 1 from the PARTIAL path sends control to
                                    // state 8, which replaces next with end + 1.
                                    if (index == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // Leaves the settled 0x31421008 unchanged.
                                flags &= 0xb54af9aa;
                                start = next;
                                // 0xffff8241 ^ 0xffff8240 is 1. The walk continues only while the
                                // next start is at most limit - 1, the last valid index. Past that
                                // point restart is set and the method returns on the next pass.
                                if (next <= limit - (0xffff8241 ^ 0xffff8240)) {
                                    // Back to the per-range loop with the new start. Example:
                                    // values {5, 3, 4, 6}, limit 4, PARTIAL, SURFACE gives
                                    // reportValue at start 0, report(1, 2), then reportValue at
                                    // start 3, and stops at next 4.
                                    break;
                                }
                                // Together with the return at the top of the outer loop, this ends
                                // the method once the walk passes limit - 1.
                                restart = true;
                                continue loop;
                            }
                        }
                    }
                    restart = true;
                }
            }
        }
    }

}
