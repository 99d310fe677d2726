package app.render.curve;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.curve10.Interpolator;

import app.curve11.CodecWrapper;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.curve22.AbstractFenceBlock;

/**
 * Block whose wall shape depends only on the raised flag passed to getWallShape.
 */
public class SplineInterpolator extends AbstractFenceBlock {
    private static String[] names;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                break;
            }
        }
    }

    public SplineInterpolator(TextStyle style) {
        // (0x2e0 ^ 0x2e1) is 1, so the superclass always receives true here.
        super((0x2e0 ^ 0x2e1) != 0, style);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                return;
            }
        }
    }

    @Override
    public CodecWrapper getWallShape(boolean raised) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                int flags = 0x2f9d7e3e & 0xedbd65cd;
                CodecWrapper result;
                if (!raised) {
                    flags &= 0x7d8fe53c;
                    result = SoundEvent.FALLBACK;
                } else {
                    result = SoundEvent.PRIMARY;
                }
                flags &= 0xa5cd649f;
                return result;
            }
        }
    }

    @Override
    public void computeOcclusion(RenderTask task, CurveFitter2 fitter) {
        int flags;
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                // The two constants AND to 0x8bd16ee2, with bits 0x40 and 0x4000 set; the branches
                // in the loop below test those two bits.
                flags = 0xdbd17ee6 & 0x8fdd6ee2;
                int again;
                // The test is exact, so only a scale of exactly 0.0 takes the direct emit path;
                // any tiny nonzero scale goes through the table scan.
                if (Interpolator.scale != 0.0) {
                    again = 0;
                } else {
                    Interpolator.emit(this, task);
                    again = 1;
                }
                loop:
                while (true) {
                    // Reached after the direct emit. Bit 0x40 is set in the starting flags, so
                    // this path returns right away without touching the table.
                    if (again != 0) {
                        if ((flags & 0x40) == 0) {
                            flags &= 0x538fa5fa;
                            again = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x4000 is set in the starting flags, so a nonzero scale always enters
                    // the table scan on the first pass.
                    if ((flags & 0x4000) != 0) {
                        flags &= 0x59eb6bfd;
                        // ~0x4729 & 0x4629 is 0, so the scan starts at the first table entry.
                        int start = ~0x4729 & 0x4629;
                        int end = RenderTask.getBufferLimit();
                        // 0x3b12 & ~0x7b12 is 0, so the threshold is TableLookup.values[0], the
                        // same entry the scan starts from.
                        double threshold = TableLookup.values[0x3b12 & ~0x7b12];
                        // Profiler.begin() is called once before the scan loop, not on each pass.
                        Profiler.begin();
                        while (true) {
                            double lowerBound = 0.0;
                            int scan;
                            double anchor;
                            int index;
                            // Any mode other than Phase.NONE searches forward for a crossing
                            // point. Phase.NONE instead jumps straight to an offset derived from
                            // scale.
                            if (Interpolator.mode != Phase.NONE) {
                                int state0 = flags & 0xfc8ebeb;
                                // The lower bound sits scale * 0.001 below the threshold. For
                                // example, threshold 10.0 and scale 50.0 give 9.95.
                                lowerBound = threshold - Interpolator.scale * 0.001;
                                scan = start;
                                while (true) {
                                    // Both offsets equal 1. The loop stops at end - 1 or at the
                                    // first scan whose next entry is not below the threshold, so
                                    // reading scan + 1 never goes past end - 1. If end is 1 or
                                    // less, the loop stops at once with index equal to start.
                                    if (
                                            scan >= end - (0x8d9 & 0x307)
                                                    || !(TableLookup.values[scan +
                                                    (0x1a01 & 0x2429)] < threshold)
                                    ) {
                                        // The anchor is always the threshold itself on this path;
                                        // only the index depends on where the scan stopped.
                                        flags = state0 & 0xeff5daee;
                                        anchor = threshold;
                                        index = scan;
                                        break;
                                    }
                                    scan = scan + 1;
                                }
                            } else {
                                // (0x600a ^ 0x600b) is 1. With start 0 and scale 4.6,
                                // MathUtil.round gives 5 and scan becomes 4, assuming round goes
                                // to the nearest integer.
                                scan = Math.max(start, MathUtil.round(Interpolator.scale) + start - (0x600a ^ 0x600b));
                                double edge = TableLookup.values[start];
                                anchor = edge;
                                index = scan;
                                // The table is read at scan only when scan is below end. Otherwise
                                // lowerBound stays 0.0 and index may be at or beyond end, which
                                // the state machine checks before emitting.
                                if (scan < end) {
                                    lowerBound = TableLookup.values[scan];
                                    index = scan;
                                    anchor = edge;
                                }
                            }
                            // the flag bits pick the starting state of the dispatch below
                            dispatch:
                            while (true) {
                                int state;
                                if ((flags & 0x10) != 0) {
                                    flags &= 0xf8c0fe54;
                                    state = 8;
                                } else if ((flags & 0x40) != 0) {
                                    if ((flags & 0x200) != 0) {
                                        if ((flags & 0x400000) != 0) {
                                            if ((flags & 0x8000000) == 0) {
                                                flags &= 0xc7133696;
                                                state = 4;
                                            } else if ((flags & 0x8000) != 0) {
                                                flags &= 0xa27f1859;
                                                state = 3;
                                            } else if ((flags & 0x40) != 0) {
                                                if ((flags & 0x10) != 0) {
                                                    flags &= 0x4fa71b9e;
                                                    state = 1;
                                                } else if ((flags & 0x200) == 0) {
                                                    flags &= 0xb6be6dc;
                                                    state = 0;
                                                } else {
                                                    flags &= 0x39e44fec;
                                                    // Guards against an index found at or past end:
                                                    // state 0 is chosen instead of the emitting states.
                                                    if (index >= end) {
                                                        state = 0;
                                                    } else if (Interpolator.filter != Mode.SURFACE) {
                                                        state = 1;
                                                    } else {
                                                        state = 3;
                                                    }
                                                }
                                            } else {
                                                state = 2;
                                            }
                                        } else {
                                            state = 5;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 7;
                                }
                                // next holds the start of the following pass. It is set only on
                                // the exits that leave switchLoop with break switchLoop, or by the
                                // code after the switch.
                                int next;
                                switchLoop:
                                while (true) {
                                    // Each case tests flag bits and either moves to another state,
                                    // restarts dispatch to choose a new entry state, or breaks
                                    // out. Every break changes flags first, so later tests see
                                    // different bits.
                                    switch (state) {
                                        case 0:
                                            if ((flags & 0x10) == 0) {
                                                if ((flags & 0x80) == 0) {
                                                    flags &= 0x11344c19;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x10) != 0) {
                                                    flags &= 0x3039dd92;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) != 0) {
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0x84b9e918;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0xd282ff59;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000) != 0) {
                                                        if ((flags & 0x400000) != 0) {
                                                            if ((flags & 0x4000) == 0) {
                                                                flags &= 0xe4a50009;
                                                                continue dispatch;
                                                            } else {
                                                                flags &= 0x89f65ffd;
                                                                // ~0x633d & 0x421d is 0, so scan is cleared here.
                                                                // The code after the switch uses that zero to decide
                                                                // whether to stop.
                                                                scan = ~0x633d & 0x421d;
                                                                break;
                                                            }
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 1:
                                            if ((flags & 0x200000) == 0) {
                                                if ((flags & 0x8000000) == 0) {
                                                    flags &= 0xcb22e48b;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x40) == 0) {
                                                    flags &= 0xbfe84b67;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x80) == 0) {
                                                    flags &= 0x8df6e900;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x200) != 0) {
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x755f4bcb;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40) == 0) {
                                                        flags &= ~0xdd5979;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000) == 0) {
                                                        flags &= 0x2242b2;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1) == 0) {
                                                        flags &= 0x2bcaeaec;
                                                        // Only Mode.OCEAN_FLOOR moves the anchor down to
                                                        // lowerBound before state 3; other filters keep the
                                                        // anchor as found.
                                                        if (Interpolator.filter != Mode.OCEAN_FLOOR) {
                                                            state = 2;
                                                            continue;
                                                        } else {
                                                            anchor = lowerBound;
                                                            state = 3;
                                                            continue;
                                                        }
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 2:
                                            if ((flags & 0x8000000) != 0) {
                                                if ((flags & 0x8) == 0) {
                                                    if ((flags & 0x400000) != 0) {
                                                        if ((flags & 0x800) == 0) {
                                                            flags &= 0x74782338;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x8000) == 0) {
                                                            if ((flags & 0x200) == 0) {
                                                                flags &= 0xc7f6d399;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            if ((flags & 0x400000) != 0) {
                                                                if ((flags & 0x800000) == 0) {
                                                                    flags &= 0xd2b76946;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x10) == 0) {
                                                                    flags &= 0xd9c76fe7;
                                                                    // Midpoint of the lower bound and the current
                                                                    // anchor. For example, 9.95 and 10.0 give 9.975.
                                                                    anchor = 0.5 * (lowerBound + anchor);
                                                                    state = 3;
                                                                    continue;
                                                                } else {
                                                                    continue dispatch;
                                                                }
                                                            }
                                                            state = 1;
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
                                        case 3:
                                            if ((flags & 0x20000) != 0) {
                                                flags &= 0xb912f7c4;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x400000) != 0) {
                                                if ((flags & 0x800) == 0) {
                                                    flags &= 0x184d1f27;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) == 0) {
                                                    if ((flags & 0x40000) == 0) {
                                                        if ((flags & 0x400000) == 0) {
                                                            flags &= 0x28f93c40;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0x3b0935ea;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000000) == 0) {
                                                            flags &= 0x72e6d382;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000000) == 0) {
                                                            flags &= 0xcbc6caf2;
                                                            // In Phase.PARTIAL, when the first entry is below
                                                            // the threshold, scan is set to 1 (0x204 ^ 0x205);
                                                            // otherwise the machine goes on to state 4.
                                                            if (Interpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < threshold)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            scan = 0x204 ^ 0x205;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        case 4:
                                            if ((flags & 0x1) == 0) {
                                                if ((flags & 0x80) != 0) {
                                                    if ((flags & 0x10) != 0) {
                                                        flags &= 0x7100498b;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000) == 0) {
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0xbd7b8c37;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x400000) != 0) {
                                                            if ((flags & 0x8) == 0) {
                                                                if ((flags & 0x7fffffff) != 0) {
                                                                    if ((flags & 0x800000) == 0) {
                                                                        flags &= 0xef815264;
                                                                        continue dispatch;
                                                                    } else {
                                                                        flags &= 0xedc26fe7;
                                                                        // ~0x4da9 & 0x49a9 is 0, so scan is cleared before
                                                                        // moving to state 5.
                                                                        scan = ~0x4da9 & 0x49a9;
                                                                        state = 5;
                                                                        continue;
                                                                    }
                                                                } else {
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                            } else {
                                                                state = 1;
                                                                continue;
                                                            }
                                                        }
                                                        state = 2;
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
                                        case 5:
                                            if ((flags & 0x1) != 0) {
                                                flags &= 0x8fbb86b3;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x20000) != 0) {
                                                flags &= 0x74dd1c3e;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x400000) != 0) {
                                                if ((flags & 0x4000) != 0) {
                                                    if ((flags & 0x20) == 0) {
                                                        flags &= 0x3c341535;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) == 0) {
                                                        if ((flags & 0x8000) == 0) {
                                                            if ((flags & 0x40) == 0) {
                                                                flags &= 0x98368de9;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x4000000) != 0) {
                                                                flags &= 0x241d084d;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xe9e2effe;
                                                            // A nonzero scan, or Phase.NONE, leads to state 6,
                                                            // where one of the emit calls lives. A zero scan in
                                                            // any other mode goes to state 7.
                                                            if (Interpolator.mode == Phase.NONE || scan != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        case 6:
                                            if ((flags & 0x40000) != 0) {
                                                flags &= 0x9509e96c;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x8) != 0) {
                                                flags &= 0xb51d1ecd;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x4000) == 0) {
                                                flags &= 0xf02698dd;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x80) == 0) {
                                                flags &= 0xea4967d4;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x1) != 0) {
                                                flags &= 0x44d7048;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x8) == 0) {
                                                if ((flags & 0x1) != 0) {
                                                    flags &= 0xfac7b612;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) == 0) {
                                                    if ((flags & 0x80) == 0) {
                                                        flags &= 0x8677ddc2;
                                                        continue dispatch;
                                                    }
                                                    flags &= 0x99e85ffd;
                                                    // Emits the task with the anchor and the index range
                                                    // from start to index, then leaves the switch.
                                                    Interpolator.emit(task, anchor, start, index);
                                                    break;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        case 7:
                                            if ((flags & 0x80) != 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xd367dde6;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x800000) != 0) {
                                                    if ((flags & 0x8) == 0) {
                                                        if ((flags & 0x4000000) == 0) {
                                                            if ((flags & 0x8000) == 0) {
                                                                if ((flags & 0x8000) == 0) {
                                                                    if ((flags & 0x400000) != 0) {
                                                                        if ((flags & 0x20) == 0) {
                                                                            flags &= 0xf217930a;
                                                                            continue dispatch;
                                                                        } else {
                                                                            flags &= 0x6deb5bfb;
                                                                            // This emit uses only the RenderTask enabled state,
                                                                            // the anchor and a zero offset; it does not pass the
                                                                            // index range.
                                                                            Interpolator.emit(RenderTask.isEnabled(), anchor, 0.0);
                                                                            break;
                                                                        }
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
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        default:
                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x800) == 0) {
                                                        flags &= 0xc41d19cf;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0xd0dd7420;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000) != 0) {
                                                        flags &= 0xa3834685;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) == 0) {
                                                        flags &= 0x9cab5501;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000000) == 0) {
                                                        if ((flags & 0x4000) != 0) {
                                                            if ((flags & 0x8000) != 0) {
                                                                flags &= 0x49306756;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0x59efdbf7;
                                                            // (0x491 ^ 0x490) is 1, so the next pass starts just
                                                            // after the index found on this one.
                                                            next = index + (0x491 ^ 0x490);
                                                            break switchLoop;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                    }
                                    // Reached after a break out of the switch. Phase.NONE returns
                                    // to state 8 instead of ending the pass.
                                    if (Interpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // Unless the next pass was set inside the switch, it starts
                                    // one entry past start. Only a zero scan ends the state loop
                                    // here.
                                    next = start + 1;
                                    if (scan == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                flags &= 0x1fdfebf7;
                                start = next;
                                // (0xffff8008 ^ 0xffff8009) is 1, so the outer loop is re-entered
                                // once next passes end - 1. Otherwise the dispatch loop ends and
                                // the scan repeats from the new start.
                                if (next > end - (0xffff8008 ^ 0xffff8009)) {
                                    // again = 1 sends control back to the top of the outer loop,
                                    // where the flags decide whether to return.
                                    again = 1;
                                    continue loop;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    // Set after the table scan ends, so the next pass of the outer loop checks the
                    // flags and returns.
                    again = 1;
                }
            }
        }
    }
}
