/*
 * Walks TableLookup.values and emits samples through SplineInterpolator, as the apply method of
 * CurveTrack, an Item2 whose isActive always returns true and whose createSampler always returns
 * null. apply moves a start index from 0 towards RenderTask.getBufferLimit(). At each step it
 * picks a value and a table position according to SplineInterpolator.mode, reshapes the value
 * according to SplineInterpolator.filter, and emits it either through SplineInterpolator.emit with
 * the task or through SplineInterpolator.emitAt. The static fields scale, mode and filter on
 * SplineInterpolator are shared state that steer every call. A bit mask named flags drives a state
 * machine, but it only ever loses bits and holds 0x09040900 from the first selection onward, so
 * the path actually taken depends only on mode, filter, the table contents and the positions.
 */
package app.render;

import engine.base.TreeFeature.types.Mode;
import engine.base.TreeFeature.types.Phase;

import javax.annotation.Nullable;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;
import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;

import app6.Cursor;

import app.curve21.Config;
import engine.base.TreeFeature.math.MathUtil;
import engine.base.TreeFeature.Profiler;

/**
 * Adds no instance state to Item2: the constructor hands its Config to the superclass, and the
 * overridden methods compute their results from constants or from static fields of
 * SplineInterpolator, TableLookup and RenderTask.
 */
public class CurveTrack extends Item2 {
    private static String[] labels;

    static {
        // Does nothing when the class loads. 14 != 0 holds and 2 == 0 does not, so the first pass
        // of the loop reaches the break below at once.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3:
                            while (true) {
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
        }
    }

    /**
     * Only forwards config to the Item2 constructor. Any Config handling, including a null one, is
     * up to Item2.
     */
    public CurveTrack(Config config) {
        super(config);
        // The same constant guards as in the static block send the first pass straight to the
        // return, so construction ends right after super(config).
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                return;
            }
        }
    }

    /**
     * Always reports the track as active. The constant expression below is 0x2003 & 0x1425, which
     * equals 0x0001, so the comparison with zero is always true.
     */
    @Override
    public boolean isActive() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // 0x2003 and 0x1425 share only bit 0x0001, so this returns true on every call.
                return (0x2003 & 0x1425) != 0;
            }
        }
    }

    @Nullable
    public NodeVisitor<?> createSampler(Cursor cursor, Context context, Entity entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // Reached on the first pass of the loop, since 14 != 0 holds and 2 == 0 does not.
                return null;
            }
        }
    }

    /**
     * Scans the table once per call after setup. flags only changes through &= or through masking
     * at the scan, so a bit that starts clear stays clear. The method leaves only through the
     * return inside loop l4, and each step strictly raises start, so the scan ends once start
     * passes end - 1.
     */
    @Override
    public void apply(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
                            while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // 0xb8c4912 & 0xb9e9d61 equals 0x0B8C0900. The set bits are 0x8000000, 0x2000000,
                // 0x1000000, 0x800000, 0x80000, 0x40000, 0x800 and 0x100. Bits 0x8000, 0x20000000,
                // 0x100000, 0x80, 0x1000, 0x10000000, 0x40000000, 8 and 4 are clear and stay clear
                // for the whole call.
                int flags = 0xb8c4912 & 0xb9e9d61;
                int pass;
                // A zero scale means the interpolator is not set up yet. `create` runs once with
                // this track and task, and then pass 1 ends the method right away, because bit
                // 0x8000 of `flags` is clear. The scan only runs on a call where the scale is
                // already non-zero.
                if (SplineInterpolator.scale != 0.0) {
                    // A set scale skips create and goes straight to the scan set up below.
                    pass = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    pass = 1;
                }
                // Loop l4 has only one exit, the return. Setting pass to 1 anywhere leads there on
                // the next turn, because the test for bit 0x8000 can never pass.
                l4:
                while (true) {
                    if (pass != 0) {
                        // Bit 0x8000 is clear in 0x0B8C0900, and &= cannot set it, so every turn
                        // with a non-zero pass returns here.
                        if ((flags & 0x8000) == 0) {
                            int start = flags & 0xe91fbbb5;
                            return;
                        }
                        pass = 0;
                        continue;
                    }
                    // Bit 0x20000000 is clear in flags, so this branch is skipped and the scan
                    // setup below always runs.
                    if ((flags & 0x20000000) != 0) {
                        flags &= 0xac5826e0;
                        pass = 1;
                        continue;
                    }
                    // 0x0B8C0900 & 0x9b9c199c is still 0x0B8C0900, so flags is unchanged.
                    flags &= 0x9b9c199c;
                    // ~0x98e & 0x98e is 0, so the scan always starts at table index 0.
                    int start = ~0x98e & 0x98e;
                    // The scan uses end - 1 as its last start index. With a limit of 0 or less the
                    // first step is also the last.
                    int end = RenderTask.getBufferLimit();
                    // ~0xda & 0xda is 0, so first is values[0], the reference value that the scan
                    // and the PARTIAL test compare against.
                    double first = TableLookup.values[~0xda & 0xda];
                    Profiler.begin();
                    // One turn per step. It ends through the break at the end of l6 to take
                    // another step, or through continue l4 to return.
                    while (true) {
                        // prev keeps this 0.0 only in the NONE branch when k is at or past end,
                        // which is also the case that emits nothing.
                        double prev = 0.0;
                        int k;
                        double value;
                        int pos;

                        // Any mode other than NONE anchors the value to first and searches for a
                        // position. NONE reads both values straight from the table at an offset
                        // set by scale.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // state is flags & 0x9b6eeb1e, which is 0x0B0C0900. It is used once
                            // below, to rebuild flags.
                            int state = flags & 0x9b6eeb1e;
                            // Example: with first 10.0 and scale 2.0, prev is 10.0 - 0.002 =
                            // 9.998.
                            prev = first - SplineInterpolator.scale * 0.001;
                            // The search starts at the current start, so pos is never below start.
                            k = start;
                            while (true) {
                                // 0x3001 & 0x9f5 and 0x5145 & 0x2891 both equal 1. So k advances
                                // while k < end - 1 and values[k + 1] < first, and pos ends up at
                                // the last index before the table reaches first again, or at end -
                                // 1. The k >= end - 1 test comes first, so values[k + 1] is never
                                // read past index end - 1.
                                if (k >= end - (0x3001 & 0x9f5)
                                        || !(TableLookup.values[k + (0x5145 & 0x2891)]
                                        < first)) {
                                    // 0x0B0C0900 & 0xcdf5b975 equals 0x09040900. It keeps bits
                                    // 0x8000000, 0x1000000, 0x40000, 0x800 and 0x100, which are
                                    // all the selection and the states below test as set.
                                    flags = state & 0xcdf5b975;
                                    // In this branch the value is always first. Only the filter
                                    // and the PARTIAL test below change what is emitted.
                                    value = first;
                                    pos = k;
                                    break;
                                }
                                k++;
                            }
                        } else {
                            // 0x81f & 0x341 is 1, so k = max(start, MathUtil.floor(scale) + start
                            // - 1). Example: if MathUtil.floor(scale) is 3 and start is 5, k is 7.
                            // If it is 0, the max keeps k at start.
                            k = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x81f & 0x341));
                            // value always comes from the current start, while prev comes from the
                            // offset position k.
                            double current = TableLookup.values[start];
                            value = current;
                            pos = k;
                            // Guards the read of values[k]. When k is at or past end, prev stays
                            // 0.0, and pos >= end sends the selection below to state 0, which
                            // emits nothing.
                            if (k < end) {
                                prev = TableLookup.values[k];
                                pos = k;
                                value = current;
                            }
                        }
                        // Loop l6 picks the first state. Every continue l6 inside the states would
                        // restart this selection, but with flags at 0x09040900 none of them is
                        // reached.
                        l6:
                        while (true) {
                            int state;
                            // With flags at 0x0B8C0900 (NONE mode) or 0x09040900 (other modes),
                            // bits 0x8000, 0x20000000, 0x100000, 4 and 0x80 are clear, and 0x40000
                            // and 0x8000000 are set. So the selection always falls through to the
                            // else branch further down that tests pos against end.
                            if ((flags & 0x8000) == 0) {
                                if ((flags & 0x20000000) == 0) {
                                    if ((flags & 0x40000) == 0) {
                                        flags &= 0xc2b19361;
                                        state = 6;
                                    } else if ((flags & 0x100000) != 0) {
                                        flags &= 0x4f187274;
                                        state = 5;
                                    } else if ((flags & 0x8000000) == 0) {
                                        flags &= 0x4af724e2;
                                        state = 4;
                                    } else if ((flags & 4) != 0) {
                                        flags &= 0x8bcbd9fa;
                                        state = 3;
                                    } else if ((flags & 0x100000) != 0) {
                                        flags &= 0xec852901;
                                        state = 2;
                                    } else if ((flags & 0x40000) != 0) {
                                        if ((flags & 0x80) != 0) {
                                            flags &= 0xf60b7db6;
                                            state = 0;
                                        } else {
                                            // 0x29777fa0 maps both 0x0B8C0900 and 0x09040900 to
                                            // 0x09040900. From here on flags is the same in every
                                            // mode.
                                            flags &= 0x29777fa0;
                                            // A position at or past end picks state 0, which ends
                                            // the step without emitting. Otherwise the filter
                                            // picks the first state: state 3 to keep the value as
                                            // is, or state 1 to reshape it.
                                            if (pos >= end) {
                                                state = 0;
                                            } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                state = 1;
                                            } else {
                                                state = 3;
                                            }
                                        }
                                    } else {
                                        state = 1;
                                    }
                                } else {
                                    state = 7;
                                }
                            } else {
                                state = 8;
                            }
                            int next;
                            // Flag-driven dispatch: each state either emits a sample, moves to another state or restarts the selection
                            l7:
                            while (true) {
                                // The traces below assume flags is 0x09040900, the only value it
                                // takes once the selection has run.
                                switch (state) {
                                    // With flags at 0x09040900, this case falls through to the
                                    // branch that sets k and breaks out of the switch. Nothing is
                                    // emitted, and the code after the switch chooses the next
                                    // start.
                                    case 0:
                                        if ((flags & 4) != 0) {
                                            flags &= 0xd88bbc4b;
                                            state = 8;
                                            continue;
                                        } else if ((flags & 0x100000) != 0) {
                                            flags &= 0x2356d434;
                                            state = 7;
                                            continue;
                                        } else if ((flags & 0x8000) == 0) {
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0x8db808ec;
                                                state = 5;
                                                continue;
                                            } else if ((flags & 0x8000000) != 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    flags &= 0xa1ff95a1;
                                                    state = 3;
                                                    continue;
                                                } else if ((flags & 0x800) == 0) {
                                                    flags &= 0x2e4d0ba5;
                                                    state = 2;
                                                    continue;
                                                } else if ((flags & 0x100) != 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0x8fa6ddb9;
                                                        // Every bit of 0x3236 is also in 0x3276, so k
                                                        // becomes 0. In a mode other than NONE, the code
                                                        // after the switch then advances start by exactly
                                                        // one.
                                                        k = 0x3236 & ~0x3276;
                                                        break;
                                                    }
                                                    continue l6;
                                                } else {
                                                    state = 1;
                                                    continue;
                                                }
                                            } else {
                                                state = 4;
                                                continue;
                                            }
                                        } else {
                                            state = 6;
                                            continue;
                                        }
                                    // With flags at 0x09040900, this case reaches the filter test
                                    // below. That test applies the second filter choice before
                                    // moving on to state 2 or 3.
                                    case 1:
                                        if ((flags & 0x1000000) == 0) {
                                            flags &= 0x6af0ef1;
                                            state = 8;
                                            continue;
                                        } else if ((flags & 8) == 0) {
                                            if ((flags & 8) != 0) {
                                                flags &= 0xe1842a3c;
                                                state = 6;
                                                continue;
                                            } else if ((flags & 0x100) != 0) {
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 0x1000) != 0) {
                                                        flags &= 0x4d214f70;
                                                        state = 3;
                                                        continue;
                                                    } else if ((flags & 4) != 0) {
                                                        flags &= 0xf40fc4f0;
                                                        state = 2;
                                                        continue;
                                                    } else if ((flags & 0x10000000) == 0) {
                                                        if ((flags & 0x20000000) == 0) {
                                                            flags &= 0x8ddcf9aa;
                                                            // Any filter other than OCEAN_FLOOR goes to state 2
                                                            // to average prev and value. OCEAN_FLOOR replaces
                                                            // the value with prev and skips the averaging.
                                                            if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            // Example: in a mode other than NONE, with first
                                                            // 10.0 and scale 2.0, the value emitted becomes prev
                                                            // = 9.998.
                                                            value = prev;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    } else {
                                                        state = 0;
                                                        continue;
                                                    }
                                                } else {
                                                    state = 4;
                                                    continue;
                                                }
                                            } else {
                                                state = 5;
                                                continue;
                                            }
                                        } else {
                                            state = 7;
                                            continue;
                                        }
                                    // With flags at 0x09040900, this case always reaches the
                                    // averaging step below and then moves on to state 3.
                                    case 2:
                                        if ((flags & 0x80) != 0) {
                                            flags &= 0xc54217bb;
                                            state = 8;
                                            continue;
                                        } else if ((flags & 0x40000) == 0) {
                                            flags &= 0x87c68ae4;
                                            state = 7;
                                            continue;
                                        } else if ((flags & 0x100000) != 0) {
                                            flags &= 0x12742586;
                                            state = 6;
                                            continue;
                                        } else if ((flags & 0x800) != 0) {
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x20000000) == 0) {
                                                    if ((flags & 0x100) != 0) {
                                                        if ((flags & 0x100) != 0) {
                                                            if ((flags & 0x40000) != 0) {
                                                                flags &= 0x8de64bfb;
                                                                // Example: with prev 9.998 and value 10.0 the result
                                                                // is 9.999. In any mode but NONE the value is first,
                                                                // so this is always first - scale * 0.0005.
                                                                value = 0.5 * (prev + value);
                                                                state = 3;
                                                                continue;
                                                            }
                                                            continue l6;
                                                        } else {
                                                            state = 0;
                                                            continue;
                                                        }
                                                    } else {
                                                        state = 1;
                                                        continue;
                                                    }
                                                } else {
                                                    state = 3;
                                                    continue;
                                                }
                                            } else {
                                                state = 4;
                                                continue;
                                            }
                                        } else {
                                            state = 5;
                                            continue;
                                        }
                                    // With flags at 0x09040900, this case reaches the mode test
                                    // below. That test sets the k that later picks both the emit
                                    // call and how far start moves.
                                    case 3:
                                        if ((flags & 0x1000000) != 0) {
                                            if ((flags & 0x40000) == 0) {
                                                flags &= 0x6c40ef0c;
                                                state = 7;
                                                continue;
                                            } else if ((flags & 8) == 0) {
                                                if ((flags & 0x100) == 0) {
                                                    flags &= 0xbbb7abdb;
                                                    state = 5;
                                                    continue;
                                                } else if ((flags & 8) == 0) {
                                                    if ((flags & 0x10000000) != 0) {
                                                        flags &= 0xf1849768;
                                                        state = 2;
                                                        continue;
                                                    } else if ((flags & 0x40000000) == 0) {
                                                        if ((flags & 0x40000) == 0) {
                                                            flags &= 0x85c76d50;
                                                            state = 0;
                                                            continue;
                                                        } else if ((flags & 0x8000000) != 0) {
                                                            flags &= 0x8d5629f0;
                                                            // k becomes 1 only in PARTIAL mode when
                                                            // values[start] is below first. Every other case
                                                            // goes through state 4, which sets k to 0. Both
                                                            // routes then meet in state 5.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start] < first)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            // 0xa41 ^ 0xa40 is 1, the only non-zero k any state
                                                            // sets.
                                                            k = 0xa41 ^ 0xa40;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    } else {
                                                        state = 1;
                                                        continue;
                                                    }
                                                } else {
                                                    state = 4;
                                                    continue;
                                                }
                                            } else {
                                                state = 6;
                                                continue;
                                            }
                                        } else {
                                            state = 8;
                                            continue;
                                        }
                                    // With flags at 0x09040900, this case reaches the branch that
                                    // clears k and moves to state 5.
                                    case 4:
                                        if ((flags & 0x80) != 0) {
                                            flags &= 0xfb9733ba;
                                            state = 8;
                                            continue;
                                        } else if ((flags & 0x100000) == 0) {
                                            if ((flags & 4) == 0) {
                                                if ((flags & 0x10000000) == 0) {
                                                    if ((flags & 0x8000000) != 0) {
                                                        if ((flags & 8) != 0) {
                                                            flags &= 0x26f8836c;
                                                            state = 2;
                                                            continue;
                                                        } else if ((flags & 0x1000) != 0) {
                                                            flags &= 0xb13a2b5f;
                                                            state = 1;
                                                            continue;
                                                        } else if ((flags & 0x100000) == 0) {
                                                            if ((flags & 0x40000) != 0) {
                                                                flags &= 0xfbffc957;
                                                                // Every bit of 0x4781 is also in 0x478d, so k
                                                                // becomes 0.
                                                                k = ~0x478d & 0x4781;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue l6;
                                                        } else {
                                                            state = 0;
                                                            continue;
                                                        }
                                                    } else {
                                                        state = 3;
                                                        continue;
                                                    }
                                                } else {
                                                    state = 5;
                                                    continue;
                                                }
                                            } else {
                                                state = 6;
                                                continue;
                                            }
                                        } else {
                                            state = 7;
                                            continue;
                                        }
                                    // With flags at 0x09040900, bit 8, bit 0x80 and the 0x7fffffff
                                    // test send this case to the branch that chooses between the
                                    // two emit states.
                                    case 5:
                                        if ((flags & 8) == 0) {
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0x34cef2a8;
                                                state = 7;
                                                continue;
                                            } else if ((flags & 0x20000000) != 0) {
                                                flags &= 0xddb7bcd6;
                                                state = 6;
                                                continue;
                                            } else if ((flags & 0x20000000) != 0) {
                                                flags &= 0x11dee80a;
                                                state = 4;
                                                continue;
                                            } else if ((flags & 0x40000) == 0) {
                                                flags &= 0x30fab9e;
                                                state = 3;
                                                continue;
                                            } else if ((flags & 0x8000) != 0) {
                                                flags &= 0x408607d5;
                                                state = 2;
                                                continue;
                                            } else if ((flags & 0x8000) != 0) {
                                                flags &= 0xca628f6;
                                                state = 1;
                                                continue;
                                            } else if ((flags & 0x80) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x47ae72fc;
                                                    continue l6;
                                                } else {
                                                    flags &= 0x8d3e7db3;
                                                    // Without a phase, or with a non-zero `k`, the
                                                    // dispatch goes to the task emission in state 6.
                                                    // Otherwise it goes to state 7, which emits at
                                                    // offset 0.0.
                                                    if (SplineInterpolator.mode == Phase.NONE || k != 0) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                            } else {
                                                state = 0;
                                                continue;
                                            }
                                        } else {
                                            state = 8;
                                            continue;
                                        }
                                    // With flags at 0x09040900, this case reaches the emit call
                                    // below and breaks out of the switch.
                                    case 6:
                                        if ((flags & 0x10000000) == 0) {
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0x25ca4064;
                                                state = 7;
                                                continue;
                                            } else if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x139d6276;
                                                state = 5;
                                                continue;
                                            } else if ((flags & 0x8000000) != 0) {
                                                if ((flags & 4) != 0) {
                                                    flags &= 0xb6a20fa7;
                                                    state = 3;
                                                    continue;
                                                } else if ((flags & 0x40000) != 0) {
                                                    if ((flags & 0x100000) == 0) {
                                                        if ((flags & 0x40000000) == 0) {
                                                            if ((flags & 0x80) == 0) {
                                                                flags &= 0xbd8e9bac;
                                                                // Passes the task, the chosen value, the current
                                                                // start and the position found for this step. This
                                                                // is the path for NONE mode and for the PARTIAL case
                                                                // where k is 1.
                                                                SplineInterpolator.emit(task, value, start, pos);
                                                                break;
                                                            }
                                                            continue l6;
                                                        } else {
                                                            state = 0;
                                                            continue;
                                                        }
                                                    } else {
                                                        state = 1;
                                                        continue;
                                                    }
                                                } else {
                                                    state = 2;
                                                    continue;
                                                }
                                            } else {
                                                state = 4;
                                                continue;
                                            }
                                        } else {
                                            state = 8;
                                            continue;
                                        }
                                    // With flags at 0x09040900, this case reaches the emitAt call
                                    // below and breaks out of the switch. It is used only when
                                    // mode is not NONE and k is 0.
                                    case 7:
                                        if ((flags & 0x1000000) == 0) {
                                            flags &= 0xdfbcd81c;
                                            state = 8;
                                            continue;
                                        } else if ((flags & 0x8000000) != 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 8) != 0) {
                                                        flags &= 0x997e818c;
                                                        state = 3;
                                                        continue;
                                                    } else if ((flags & 0x8000) != 0) {
                                                        flags &= 0x2349fa2f;
                                                        state = 2;
                                                        continue;
                                                    } else if ((flags & 0x100) != 0) {
                                                        if ((flags & 8) == 0) {
                                                            if ((flags & 0x8000000) != 0) {
                                                                flags &= 0x1f0ccf5d;
                                                                // Emits at a fixed offset of 0.0, gated by
                                                                // `RenderTask.isEnabled()` and not by the task.
                                                                SplineInterpolator.emitAt(RenderTask.isEnabled(), value, 0.0);
                                                                break;
                                                            }
                                                            continue l6;
                                                        } else {
                                                            state = 0;
                                                            continue;
                                                        }
                                                    } else {
                                                        state = 1;
                                                        continue;
                                                    }
                                                } else {
                                                    state = 4;
                                                    continue;
                                                }
                                            } else {
                                                state = 5;
                                                continue;
                                            }
                                        } else {
                                            state = 6;
                                            continue;
                                        }
                                    // State 8 ends a step that jumps past the step's position.
                                    // With flags at 0x09040900 it always reaches the final else
                                    // below.
                                    default:
                                        if ((flags & 0x100) != 0) {
                                            if ((flags & 8) != 0) {
                                                flags &= 0x54c37af5;
                                                state = 6;
                                                continue;
                                            } else if ((flags & 0x100000) != 0) {
                                                flags &= 0x8171dded;
                                                state = 5;
                                                continue;
                                            } else if ((flags & 0x8000) == 0) {
                                                if ((flags & 0x8000) == 0) {
                                                    if ((flags & 0x10000000) == 0) {
                                                        if ((flags & 4) != 0) {
                                                            flags &= 0xa436b196;
                                                            state = 1;
                                                            continue;
                                                        } else if ((flags & 0x20000000) != 0) {
                                                            flags &= 0xb3d2a14a;
                                                            state = 0;
                                                            continue;
                                                        } else if ((flags & 0x8000) != 0) {
                                                            flags &= 0xad48aee;
                                                            continue l6;
                                                        } else {
                                                            flags &= 0x6f3ccd8c;
                                                            // 0xc1 & 0x21 is 1, so the next start is pos + 1.
                                                            // Because pos is never below start, this always
                                                            // moves forward.
                                                            next = pos + (0xc1 & 0x21);
                                                            break l7;
                                                        }
                                                    } else {
                                                        state = 2;
                                                        continue;
                                                    }
                                                } else {
                                                    state = 3;
                                                    continue;
                                                }
                                            } else {
                                                state = 4;
                                                continue;
                                            }
                                        } else {
                                            state = 7;
                                            continue;
                                        }
                                }
                                // In NONE mode every step, with or without an emission, finishes
                                // through state 8, so start jumps to pos + 1. Example: with start
                                // 5 and pos 7 the next start is 8.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                // With a phase, the scan position moves one past `start`. It leaves the
                                // dispatch only once `k` is 0.
                                next = start + 1;
                                if (k == 0) {
                                    break;
                                }
                                // Only the PARTIAL case with k at 1 gets here. It finishes through
                                // state 8, so the next start is pos + 1 and skips the indices the
                                // search passed over.
                                state = 8;
                            }
                            // 0x09040900 & 0xedde696b is still 0x09040900, so the next step sees
                            // the same flags.
                            flags &= 0xedde696b;
                            // next is either start + 1 or pos + 1 with pos >= start, so start
                            // strictly grows and the scan ends within at most end steps.
                            start = next;
                            // 0x4023 ^ 0x4022 is 1. The break leaves l6 for another step while the
                            // new start is at most end - 1. Example: with end 4, starts 0 to 3 are
                            // processed and a next of 4 ends the call.
                            if (next <= end - (0x4023 ^ 0x4022)) {
                                break;
                            }
                            // Setting pass to 1 makes loop l4 run its first branch, which returns,
                            // because bit 0x8000 of flags is clear.
                            pass = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
