package app.curve15;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.KeyframeInterpolator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;

import app.search3.Checks;

import app6.Cursor;

/**
 * Sampler that checks its source in prepare and, in traverse, walks TableLookup.values from a
 * moving index until the index passes the buffer limit.
 */
public final class CurveSampler4 extends KeyframeInterpolator {

    public CurveSampler4() {
        super();
    }

    @Override
    public Cursor prepare(RenderContext2 source, Cursor phase) {
        while (true) {
            // The condition 14 != 0 is always true, so this branch always runs and the enclosing
            // while loop never repeats.
            if (14 != 0) {
                // The condition 2 == 0 is always false, so none of the labelled loops below run
                // and nothing is printed.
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
                // Validation must run before returning, because the active state it sets is the
                // only side effect of this method.
                setActive(Checks.validate(source, phase));
                return phase;
            }
        }
    }

    @Override
    public void traverse(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            // Always true, as in prepare; only the return statements below end this method.
            if (14 != 0) {
                // Never true, so the printing loops are skipped.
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
                // Worked value: 0x5dc5c042 & 0xfef30e7d = 0x5cc10040. Bit 0x8000000 is set and bit
                // 0x80 is clear, and the checks below rely on both.
                int flags = 0x5dc5c042 & 0xfef30e7d;
                int restart;
                // With a zero tolerance the sampler is created here. Because flags has bit 0x80
                // clear, the restart branch then returns straight away.
                if (SplineInterpolator.tolerance != 0.0) {
                    restart = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    restart = 1;
                }
                retry:
                while (true) {
                    if (restart != 0) {
                        // Bit 0x80 is clear in the starting flags, so any restart ends the method
                        // rather than rescanning.
                        if ((flags & 0x80) == 0) {
                            return;
                        }
                        restart = 0;
                        continue;
                    }
                    // Bit 0x8000000 is set in the starting value, so the sampling block runs on
                    // the first pass.
                    if ((flags & 0x8000000) != 0) {
                        flags &= 0x4ceff85a;
                        // Worked value: 0x197 & ~0x19bf = 0, because every bit of 0x197 is also in
                        // 0x19bf. The walk therefore starts at index 0.
                        int index = 0x197 & ~0x19bf;
                        // The buffer limit is read once per traversal, so later changes to it are
                        // not seen until the next call.
                        int count = RenderTask.getBufferLimit();
                        // Worked value: 0x225a & ~0x227a = 0, so target is TableLookup.values[0].
                        double target = TableLookup.values[0x225a & ~0x227a];
                        // Profiler.begin is called once before the sampling loop.
                        Profiler.begin();
                        while (true) {
                            double low = 0.0;
                            int pos;
                            double value;
                            int mark;
                            // Any phase other than NONE uses a linear scan. NONE instead jumps to
                            // an index derived from the tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int saved = flags & 0x5eaddbae;
                                // The lower bound sits just below target, offset by tolerance /
                                // 1000. For example, target 2.0 and tolerance 5 give 1.995.
                                low = target - SplineInterpolator.tolerance * 0.001;
                                pos = index;
                                while (true) {
                                    // The stop bound is count - 1 (0x1601 & 0x93f = 1) and the
                                    // compared entry is values[pos + 1] (0x4301 & 0x31 = 1). This
                                    // keeps pos + 1 inside the table. The scan stops at the first
                                    // entry that is not below target.
                                    if (pos >= count - (0x1601 & 0x93f)
                                            || !(TableLookup.values[pos + (0x4301 & 0x31)]
                                            < target)) {
                                        // The value stays equal to target, and mark records where
                                        // the scan stopped. Later states read mark to decide the
                                        // next index.
                                        flags = saved & 0xbded2ab3;
                                        value = target;
                                        mark = pos;
                                        break;
                                    }
                                    pos++;
                                }
                            } else {
                                // Worked value: 0x4001 & 0x2127 = 1, so pos =
                                // floorIndex(tolerance) + index - 1. For example, tolerance 3.7 at
                                // index 0 gives 2 if floorIndex rounds down, and stays at index for a
                                // tolerance below 1.
                                pos = Math.max(index, MathUtil.floorIndex(SplineInterpolator.tolerance) + index - (0x4001 & 0x2127));
                                double nextValue = TableLookup.values[index];
                                value = nextValue;
                                mark = pos;
                                // The table is read at pos only when pos is below count. Otherwise
                                // low stays 0.0 and mark still holds the out-of-range pos.
                                if (pos < count) {
                                    low = TableLookup.values[pos];
                                    mark = pos;
                                    value = nextValue;
                                }
                            }
                            // Flag-driven dispatch: each state masks the flags and selects the next one.
                            dispatch:
                            while (true) {
                                int dispatchState;
                                // Bits 0x200, 8 and 0x800000 of flags pick the first state. Each
                                // chosen path masks flags so that later states see a smaller bit
                                // set.
                                if ((flags & 0x200) == 0) {
                                    if ((flags & 8) == 0) {
                                        if ((flags & 0x800000) == 0) {
                                            flags &= 0x24c74256;
                                            dispatchState = 6;
                                        } else if ((flags & 0x10) == 0) {
                                            if ((flags & 0x800) == 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    // The three conditions test the same bit, so after
                                                    // the first is false the next two are false as well,
                                                    // and only the final else can run.
                                                    if ((flags & 0x800000) == 0) {
                                                        flags &= 0xaf1e1083;
                                                        dispatchState = 2;
                                                    } else if ((flags & 0x800000) == 0) {
                                                        flags &= 0x2897adb9;
                                                        dispatchState = 1;
                                                    } else if ((flags & 0x800000) == 0) {
                                                        flags &= 0xdb57a3d8;
                                                        dispatchState = 0;
                                                    } else {
                                                        flags &= 0xbd81afe4;
                                                        // When mark has reached count, the state 0 path is
                                                        // taken. The surface check runs only while mark is
                                                        // inside the table.
                                                        if (mark >= count) {
                                                            dispatchState = 0;
                                                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                            dispatchState = 1;
                                                        } else {
                                                            dispatchState = 3;
                                                        }
                                                    }
                                                } else {
                                                    dispatchState = 3;
                                                }
                                            } else {
                                                dispatchState = 4;
                                            }
                                        } else {
                                            dispatchState = 5;
                                        }
                                    } else {
                                        dispatchState = 7;
                                    }
                                } else {
                                    dispatchState = 8;
                                }
                                int nextIndex;
                                switchLoop:
                                while (true) {
                                    // States 0 to 7 and default each test flags, usually clear
                                    // some bits with a mask, and move to another state. Continuing
                                    // dispatch recomputes the first state from the new flags.
                                    switch (dispatchState) {
                                        case 0:
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x4000000) != 0) {
                                                        if ((flags & 0x20) != 0) {
                                                            flags &= 0xad545520;
                                                            dispatchState = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            if ((flags & 0x8000000) != 0) {
                                                                if ((flags & 0x800) != 0) {
                                                                    flags &= 0x15f17cfe;
                                                                    dispatchState = 2;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x80) != 0) {
                                                                    flags &= 0x396ea006;
                                                                    dispatchState = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x800000) != 0) {
                                                                    flags &= 0x8c8134c3;
                                                                    // Worked value: ~0x1f6a & 0x1f4a = 0. Setting pos to
                                                                    // 0 leads the code after the switch to move index
                                                                    // on by one and leave this loop.
                                                                    pos = ~0x1f6a & 0x1f4a;
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            dispatchState = 3;
                                                            continue;
                                                        }
                                                        dispatchState = 4;
                                                        continue;
                                                    }
                                                    dispatchState = 6;
                                                    continue;
                                                }
                                                dispatchState = 7;
                                                continue;
                                            }
                                            dispatchState = 8;
                                            continue;
                                        case 1:
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x20000) != 0) {
                                                    flags &= 0x1ae7bfc8;
                                                    dispatchState = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x400) == 0) {
                                                        if ((flags & 0x8000000) == 0) {
                                                            flags &= 0x4afb60da;
                                                            dispatchState = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x2000) != 0) {
                                                            flags &= 0x13c41f0e;
                                                            dispatchState = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 8) != 0) {
                                                            flags &= 0xe92a9c4;
                                                            dispatchState = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000) == 0) {
                                                            if ((flags & 0x100) == 0) {
                                                                flags &= 0x5dcf6f3d;
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    dispatchState = 2;
                                                                    continue;
                                                                }
                                                                // Only OCEAN_FLOOR reaches this line. It replaces
                                                                // the sample with the lower bound.
                                                                value = low;
                                                                dispatchState = 3;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        dispatchState = 0;
                                                        continue;
                                                    }
                                                    dispatchState = 5;
                                                    continue;
                                                }
                                                dispatchState = 6;
                                                continue;
                                            }
                                            dispatchState = 8;
                                            continue;
                                        case 2:
                                            if ((flags & 0x2000) == 0) {
                                                if ((flags & 0x80000) == 0) {
                                                    if ((flags & 8) != 0) {
                                                        flags &= 0xbce6f970;
                                                        dispatchState = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800) == 0) {
                                                        if ((flags & 0x10000) != 0) {
                                                            if ((flags & 0x2000) == 0) {
                                                                if ((flags & 0x4000000) != 0) {
                                                                    if ((flags & 0x200) != 0) {
                                                                        flags &= 0xbda70774;
                                                                        dispatchState = 0;
                                                                        continue;
                                                                    }
                                                                    if ((flags & 0x100000) != 0) {
                                                                        flags &= 0xa38abe3b;
                                                                        continue dispatch;
                                                                    }
                                                                    flags &= 0x8c8b83af;
                                                                    // The sample becomes the midpoint of low and value.
                                                                    // For example, low 1.995 and value 2.0 give 1.9975.
                                                                    value = 0.5 * (low + value);
                                                                    dispatchState = 3;
                                                                    continue;
                                                                }
                                                                dispatchState = 1;
                                                                continue;
                                                            }
                                                            dispatchState = 3;
                                                            continue;
                                                        }
                                                        dispatchState = 4;
                                                        continue;
                                                    }
                                                    dispatchState = 5;
                                                    continue;
                                                }
                                                dispatchState = 7;
                                                continue;
                                            }
                                            dispatchState = 8;
                                            continue;
                                        case 3:
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x800000) != 0) {
                                                        if ((flags & 0x80) != 0) {
                                                            flags &= 0xd3a30e7b;
                                                            dispatchState = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x2000) == 0) {
                                                            if ((flags & 0x80000) == 0) {
                                                                if ((flags & 0x4000000) == 0) {
                                                                    flags &= 0xc60892b;
                                                                    dispatchState = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x400) == 0) {
                                                                    if ((flags & 0x800000) != 0) {
                                                                        flags &= 0xededa9ec;
                                                                        // Entry 0x1150 ^ 0x1151 = 1 is set as pos only in
                                                                        // the PARTIAL phase, and only while the entry at
                                                                        // index is still below target. Otherwise the path
                                                                        // goes to state 4.
                                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                                || !(TableLookup.values[index]
                                                                                < target)) {
                                                                            dispatchState = 4;
                                                                            continue;
                                                                        }
                                                                        pos = 0x1150 ^ 0x1151;
                                                                        dispatchState = 5;
                                                                        continue;
                                                                    }
                                                                    continue dispatch;
                                                                }
                                                                dispatchState = 0;
                                                                continue;
                                                            }
                                                            dispatchState = 2;
                                                            continue;
                                                        }
                                                        dispatchState = 4;
                                                        continue;
                                                    }
                                                    dispatchState = 6;
                                                    continue;
                                                }
                                                dispatchState = 7;
                                                continue;
                                            }
                                            dispatchState = 8;
                                            continue;
                                        case 4:
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x100) == 0) {
                                                    if ((flags & 0x80000) != 0) {
                                                        flags &= 0xfbfa0a1f;
                                                        dispatchState = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000) == 0) {
                                                        if ((flags & 0x10) != 0) {
                                                            flags &= 0xe095387;
                                                            dispatchState = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x400) != 0) {
                                                            flags &= 0x38da08c0;
                                                            dispatchState = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x80000) == 0) {
                                                            if ((flags & 0x80) != 0) {
                                                                flags &= 0x3b5dec8b;
                                                                dispatchState = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x20000) != 0) {
                                                                flags &= 0xad8f9ef2;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0x4fe3062a;
                                                            // Worked value: ~0x3b12 & 0x3a12 = 0, so this path
                                                            // also resets pos to 0.
                                                            pos = ~0x3b12 & 0x3a12;
                                                            dispatchState = 5;
                                                            continue;
                                                        }
                                                        dispatchState = 1;
                                                        continue;
                                                    }
                                                    dispatchState = 5;
                                                    continue;
                                                }
                                                dispatchState = 7;
                                                continue;
                                            }
                                            dispatchState = 8;
                                            continue;
                                        case 5:
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 0x400) != 0) {
                                                    flags &= 0x753c21e4;
                                                    dispatchState = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x8000000) != 0) {
                                                        if ((flags & 0x10) != 0) {
                                                            flags &= 0xed03a552;
                                                            dispatchState = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x400) != 0) {
                                                            flags &= 0xd17a1fd6;
                                                            dispatchState = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 8) != 0) {
                                                            flags &= 0x1de954b4;
                                                            dispatchState = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            if ((flags & 0x2000) != 0) {
                                                                flags &= 0xa67f936a;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xacb56fd8;
                                                            // A nonzero pos, or the NONE phase, leads to
                                                            // reporting through state 6. Otherwise the path goes
                                                            // to state 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
                                                                dispatchState = 6;
                                                                continue;
                                                            }
                                                            dispatchState = 7;
                                                            continue;
                                                        }
                                                        dispatchState = 0;
                                                        continue;
                                                    }
                                                    dispatchState = 4;
                                                    continue;
                                                }
                                                dispatchState = 6;
                                                continue;
                                            }
                                            dispatchState = 8;
                                            continue;
                                        case 6:
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    if ((flags & 0x100000) != 0) {
                                                        flags &= 0xe1f5e59e;
                                                        dispatchState = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) == 0) {
                                                        flags &= 0x4c3f5912;
                                                        dispatchState = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000000) != 0) {
                                                        if ((flags & 0x10) == 0) {
                                                            if ((flags & 0x2000000) != 0) {
                                                                flags &= 0x227c790e;
                                                                dispatchState = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x100000) != 0) {
                                                                flags &= 0xbab5e6c;
                                                                dispatchState = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x1000) != 0) {
                                                                flags &= 0x192957dd;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0x9df355f6;
                                                            // Reports the current sample, the index it was taken
                                                            // at and the mark, then leaves the switch. The lines
                                                            // after the switch then choose the next index.
                                                            SplineInterpolator.report(task, value, index, mark);
                                                            break;
                                                        }
                                                        dispatchState = 2;
                                                        continue;
                                                    }
                                                    dispatchState = 3;
                                                    continue;
                                                }
                                                dispatchState = 7;
                                                continue;
                                            }
                                            dispatchState = 8;
                                            continue;
                                        case 7:
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x4c0f1b72;
                                                    dispatchState = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x100000) == 0) {
                                                    // The enclosing check already showed that bit
                                                    // 0x100000 is clear, so this branch cannot run.
                                                    if ((flags & 0x100000) != 0) {
                                                        flags &= 0xf87f5ec1;
                                                        dispatchState = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) == 0) {
                                                        if ((flags & 0x100) != 0) {
                                                            flags &= 0x400872f1;
                                                            dispatchState = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x80) != 0) {
                                                            flags &= 0x87a6175e;
                                                            dispatchState = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10) == 0) {
                                                            if ((flags & 0x10000) == 0) {
                                                                flags &= 0xb4d0df7b;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0x5cd5dc4e;
                                                            // Sends the sample with RenderTask.isEnabled() and a
                                                            // zero third argument, then leaves the switch.
                                                            SplineInterpolator.reportSample(RenderTask.isEnabled(), value, 0.0);
                                                            break;
                                                        }
                                                        dispatchState = 0;
                                                        continue;
                                                    }
                                                    dispatchState = 3;
                                                    continue;
                                                }
                                                dispatchState = 5;
                                                continue;
                                            }
                                            dispatchState = 8;
                                            continue;
                                        default:
                                            if ((flags & 0x800) == 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            flags &= 0xf1af382a;
                                                            dispatchState = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0x5a99e70;
                                                            dispatchState = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x100000) == 0) {
                                                            if ((flags & 0x7fffffff) == 0) {
                                                                flags &= 0xef689d42;
                                                                dispatchState = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x8000000) == 0) {
                                                                flags &= 0xa3df09;
                                                                dispatchState = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x20) == 0) {
                                                                flags &= 0xbc9f6e82;
                                                                // Worked value: 0xc00 ^ 0xc01 = 1, so the next index
                                                                // is one past mark. This is the only place where
                                                                // index can move forward past the scan position.
                                                                nextIndex = mark + (0xc00 ^ 0xc01);
                                                                break switchLoop;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        dispatchState = 2;
                                                        continue;
                                                    }
                                                    dispatchState = 5;
                                                    continue;
                                                }
                                                dispatchState = 6;
                                                continue;
                                            }
                                            dispatchState = 7;
                                            continue;
                                    }
                                    // In the NONE phase, a break out of the switch sends control
                                    // back to the default state instead of stepping the index by
                                    // one.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        dispatchState = 8;
                                        continue;
                                    }
                                    // The index moves on by one, and the loop is left only when
                                    // pos is 0. Any other pos goes back through the default state.
                                    nextIndex = index + 1;
                                    if (pos == 0) {
                                        break;
                                    }
                                    dispatchState = 8;
                                }
                                // This mask is applied once per step, before the bound check, so
                                // the restart path reads the reduced flags.
                                flags &= 0x4faf6487;
                                index = nextIndex;
                                // Worked value: 0x220 ^ 0x221 = 1, so stepping continues while
                                // nextIndex <= count - 1. Moving past the last valid index
                                // triggers a restart.
                                if (nextIndex <= count - (0x220 ^ 0x221)) {
                                    break;
                                }
                                // A restart returns only if bit 0x80 is clear by then. Otherwise
                                // it clears restart and rechecks bit 0x8000000.
                                restart = 1;
                                continue retry;
                            }
                        }
                    }
                    // Reached only if bit 0x8000000 was clear. The next pass then goes through the
                    // restart branch.
                    restart = 1;
                }
            }
        }
    }

    /**
     * Never assigned in this file, so it stays null unless set elsewhere in the class.
     */
    private static String[] labels;

    static {
        while (true) {
            // Always true, so the static block runs this branch once and breaks out.
            if (14 != 0) {
                // Never true, so class loading prints nothing.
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
                break;
            }
        }
    }
}
