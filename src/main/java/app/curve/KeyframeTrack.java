package app.curve;

import lib.shared.common.Profiler;
import lib.shared.common.option.Mode;
import lib.shared.common.option.Phase;
import lib.shared.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.ChunkUpdater;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Transform stage that lays out the keyframe values from TableLookup.values and passes them to
 * SplineInterpolator.emit.
 */
public final class KeyframeTrack extends TransformPipeline {
    private static String[] labels;

    static {
        // Runs exactly once: 14 != 0 always holds, and the inner test 2 == 0 never does, so the
        // labelled print loops are never entered.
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
                break;
            }
        }
    }

    /**
     * Does nothing beyond the superclass constructor. The loop below returns on its first pass.
     */
    public KeyframeTrack() {
        super();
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
                // Unused local. The return that follows ends construction.
                return;
            }
        }
    }

    /**
     * Registers TypeDescriptor.stringType2 through map5 first and installs a ChunkUpdater bound to
     * this track second. If a maintainer reorders these two calls, the updater can see the track
     * before its type is set.
     */
    @Override
    public void build() {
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
                map5(TypeDescriptor.stringType2);
                // The ChunkUpdater keeps a reference to this instance, so it must only be built
                // once the constructor has finished, as it is here.
                mapValues(new ChunkUpdater(this));
                return;
            }
        }
    }

    /**
     * Finds a split point in TableLookup.values between index 0 and RenderTask.getBufferLimit()
     * and emits the resulting value to the task. The value of state steers which stages run. Each
     * transition only ANDs bits away, so state never gains a bit, and a bit test that fails once
     * fails for the rest of the call.
     */
    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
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
                // Flattened control flow: the bits left in state pick each next stage.
                int state = 0x48f38bec & 0x9458ebcc;
                int branch;
                // A tolerance of exactly 0.0 is the only case in which SplineInterpolator.create
                // runs before the scan. Any other value, including NaN, skips it.
                if (SplineInterpolator.tolerance != 0.0) {
                    branch = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    branch = 1;
                }
                dispatch: while (true) {
                    if (branch != 0) {
                        // Bit 0x400000 decides between a single pass and the scan. Once the scan
                        // returns through line 214, the method ends.
                        if ((state & 0x400000) == 0) {
                            state &= 0x83a7597;
                            branch = 0;
                            continue;
                        }
                        return;
                    }
                    if ((state & 0x800) == 0) {
                        state &= 0x58c98a2e;
                        branch = 1;
                        continue;
                    }
                    state &= 0x27788fbd;
                    // Evaluates to 0, so the scan starts at the first table slot. It is reassigned
                    // at line 726 when another pass is needed.
                    int start = 0x474 & ~0x2c74;
                    // Exclusive upper bound for every table read below. The values array must hold
                    // at least this many entries.
                    int limit = RenderTask.getBufferLimit();
                    // The index evaluates to 0, so firstValue is values[0], the reference level
                    // for the whole call.
                    double firstValue = TableLookup.values[0x5c30 & ~0x5c33];
                    // Profiler.begin has no matching end call in this method.
                    Profiler.begin();
                    while (true) {
                        double threshold = 0.0;
                        int index;
                        double current;
                        int cursor;
                        // Two search modes. With a Phase other than NONE, the code walks forward
                        // from start. With NONE, it jumps straight to an offset derived from
                        // tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int mask = state & 0x4ffdddde;
                            // Tolerance is scaled by 1/1000 below firstValue. For example,
                            // firstValue 2.0 and tolerance 50 give a threshold of 1.95.
                            threshold = firstValue - SplineInterpolator.tolerance * 0.001;
                            index = start;
                            while (true) {
                                // Both offsets evaluate to 1. The scan stops at limit - 1 or at
                                // the first index whose next value is not below firstValue, so
                                // index + 1 never reaches limit. With limit <= 1 it stops at once
                                // with index equal to start.
                                if (index >= limit - (0x851 & 0x189) || !(TableLookup.values[index
                                        + (0x2508 ^ 0x2509)] < firstValue)) {
                                    state = mask & 0x7474cfbd;
                                    current = firstValue;
                                    cursor = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // The offset evaluates to 1, so index = max((int) tolerance, 1) + start - 1.
                            // For example, tolerance 4.7 and start 0 give index 3, if
                            // MathUtil.toInt truncates. A tolerance below 1 still covers one entry.
                            index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - (0x27d1 & 0x82d);
                            double value = TableLookup.values[start];
                            current = value;
                            cursor = index;
                            // When index is at or past limit, threshold keeps 0.0 and the table is
                            // not read.
                            if (index < limit) {
                                threshold = TableLookup.values[index];
                                cursor = index;
                                current = value;
                            }
                        }
                        // Chooses the first stage from the bits still set in state. Bit 0x2000
                        // takes priority, then 0x1000, then 0x100.
                        cases: while (true) {
                            int stage;
                            if ((state & 0x2000) == 0) {
                                if ((state & 0x1000) == 0) {
                                    if ((state & 0x2000) != 0) {
                                        state &= 0xcf03baa6;
                                        stage = 6;
                                    } else if ((state & 0x100) != 0) {
                                        if ((state & 0x7fffffff) != 0) {
                                            if ((state & 0x2000000) == 0) {
                                                if ((state & 0x2000) == 0) {
                                                    if ((state & 0x80) != 0) {
                                                        if ((state & 0x100000) != 0) {
                                                            state &= 0x8f568d9e;
                                                            // Stage 0 is taken when the scan ran off the end of
                                                            // the buffer. Otherwise the interpolator kind picks
                                                            // stage 1, or stage 3 for SURFACE.
                                                            if (cursor >= limit) {
                                                                stage = 0;
                                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                                stage = 1;
                                                            } else {
                                                                stage = 3;
                                                            }
                                                        } else {
                                                            stage = 0;
                                                        }
                                                    } else {
                                                        stage = 1;
                                                    }
                                                } else {
                                                    stage = 2;
                                                }
                                            } else {
                                                stage = 3;
                                            }
                                        } else {
                                            stage = 4;
                                        }
                                    } else {
                                        stage = 5;
                                    }
                                } else {
                                    stage = 7;
                                }
                            } else {
                                stage = 8;
                            }
                            int resume;
                            switchLoop: while (true) {
                                switch (stage) {
                                    case 0:
                                        if ((state & 0x2000) == 0) {
                                            if ((state & 0x400000) != 0) {
                                                if ((state & 0x100) != 0) {
                                                    if ((state & 0x2000) == 0) {
                                                        if ((state & 0x100) == 0) {
                                                            state &= 0xd1f98519;
                                                            stage = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) != 0) {
                                                            state &= 0x2e56c5ec;
                                                            stage = 3;
                                                            continue;
                                                        }
                                                        if ((state & 2) == 0) {
                                                            if ((state & 0x7fffffff) != 0) {
                                                                if ((state & 0x1000000) == 0) {
                                                                    state &= 0x5b52ddbc;
                                                                    // Evaluates to 0. Index 0 later allows the pass to
                                                                    // end with resume = start + 1 (line 720).
                                                                    index = ~0x1421 & 0x1421;
                                                                    break;
                                                                }
                                                                continue cases;
                                                            }
                                                            stage = 1;
                                                            continue;
                                                        }
                                                        stage = 2;
                                                        continue;
                                                    }
                                                    stage = 5;
                                                    continue;
                                                }
                                                stage = 6;
                                                continue;
                                            }
                                            stage = 7;
                                            continue;
                                        }
                                        stage = 8;
                                        continue;
                                    case 1:
                                        if ((state & 0x100) == 0) {
                                            state &= 0x7c9d0ded;
                                            stage = 8;
                                            continue;
                                        }
                                        if ((state & 4) == 0) {
                                            state &= 0x44859615;
                                            stage = 7;
                                            continue;
                                        }
                                        if ((state & 0x100000) == 0) {
                                            state &= 0x2c260bb4;
                                            stage = 6;
                                            continue;
                                        }
                                        if ((state & 2) != 0) {
                                            state &= 0xabc33ad8;
                                            stage = 5;
                                            continue;
                                        }
                                        if ((state & 2) == 0) {
                                            if ((state & 0x1000000) == 0) {
                                                if ((state & 0x2000) != 0) {
                                                    state &= 0xb57e6887;
                                                    stage = 2;
                                                    continue;
                                                }
                                                if ((state & 0x100000) != 0) {
                                                    if ((state & 0x100) == 0) {
                                                        state &= 0x2dd4d1aa;
                                                        continue cases;
                                                    }
                                                    state &= 0x9efaf9cf;
                                                    // For OCEAN_FLOOR only, the emitted value becomes
                                                    // the threshold instead of firstValue.
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        stage = 2;
                                                        continue;
                                                    }
                                                    current = threshold;
                                                    stage = 3;
                                                    continue;
                                                }
                                                stage = 0;
                                                continue;
                                            }
                                            stage = 3;
                                            continue;
                                        }
                                        stage = 4;
                                        continue;
                                    case 2:
                                        if ((state & 0x2000000) == 0) {
                                            if ((state & 2) != 0) {
                                                state &= 0x69d81fa7;
                                                stage = 7;
                                                continue;
                                            }
                                            if ((state & 8) == 0) {
                                                state &= 0x9d5e193a;
                                                stage = 6;
                                                continue;
                                            }
                                            if ((state & 0x8000) != 0) {
                                                if ((state & 0x100000) == 0) {
                                                    state &= 0x5efee0c4;
                                                    stage = 4;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 2) != 0) {
                                                        state &= 0xd137220f;
                                                        stage = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x1000) != 0) {
                                                        state &= 0x4890304e;
                                                        stage = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000) == 0) {
                                                        state &= 0xb3ca5a95;
                                                        continue cases;
                                                    }
                                                    state &= 0xa6d7dfcf;
                                                    // Midpoint of threshold and current. For example,
                                                    // 1.95 and 2.0 give 1.975.
                                                    current = 0.5 * (threshold + current);
                                                    stage = 3;
                                                    continue;
                                                }
                                                stage = 3;
                                                continue;
                                            }
                                            stage = 5;
                                            continue;
                                        }
                                        stage = 8;
                                        continue;
                                    case 3:
                                        if ((state & 0x800) == 0) {
                                            state &= 0xe4055073;
                                            stage = 8;
                                            continue;
                                        }
                                        if ((state & 2) == 0) {
                                            if ((state & 0x1000000) == 0) {
                                                if ((state & 0x400) != 0) {
                                                    state &= 0x6eb683;
                                                    stage = 5;
                                                    continue;
                                                }
                                                if ((state & 0x800) == 0) {
                                                    state &= 0x5d31f431;
                                                    stage = 4;
                                                    continue;
                                                }
                                                if ((state & 0x400000) == 0) {
                                                    state &= 0xe832798c;
                                                    stage = 2;
                                                    continue;
                                                }
                                                if ((state & 0x100) != 0) {
                                                    if ((state & 0x400000) != 0) {
                                                        if ((state & 0x400) != 0) {
                                                            state &= 0xf80a6454;
                                                            continue cases;
                                                        }
                                                        state &= 0x63d39dcd;
                                                        // In PARTIAL mode, when values[0] is already below
                                                        // firstValue, index is set to 1. Otherwise the flow
                                                        // goes to stage 4, which sets it to 0.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[start]
                                                                < firstValue)) {
                                                            stage = 4;
                                                            continue;
                                                        }
                                                        index = 0x2001 & 0x1d27;
                                                        stage = 5;
                                                        continue;
                                                    }
                                                    stage = 0;
                                                    continue;
                                                }
                                                stage = 1;
                                                continue;
                                            }
                                            stage = 6;
                                            continue;
                                        }
                                        stage = 7;
                                        continue;
                                    case 4:
                                        if ((state & 4) != 0) {
                                            if ((state & 0x400) == 0) {
                                                if ((state & 2) == 0) {
                                                    if ((state & 0x800) != 0) {
                                                        if ((state & 0x400) == 0) {
                                                            if ((state & 0x2000000) != 0) {
                                                                state &= 0x535d3410;
                                                                stage = 2;
                                                                continue;
                                                            }
                                                            if ((state & 0x2000) != 0) {
                                                                state &= 0x464f496b;
                                                                stage = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x7fffffff) != 0) {
                                                                if ((state & 0x7fffffff) == 0) {
                                                                    state &= 0xe50e7b51;
                                                                    continue cases;
                                                                }
                                                                state &= 0x65dff9ad;
                                                                // Evaluates to 0. Same effect as line 323.
                                                                index = ~0x67c2 & 0x67c2;
                                                                stage = 5;
                                                                continue;
                                                            }
                                                            stage = 0;
                                                            continue;
                                                        }
                                                        stage = 3;
                                                        continue;
                                                    }
                                                    stage = 5;
                                                    continue;
                                                }
                                                stage = 6;
                                                continue;
                                            }
                                            stage = 7;
                                            continue;
                                        }
                                        stage = 8;
                                        continue;
                                    case 5:
                                        if ((state & 0x2000) == 0) {
                                            if ((state & 0x8000) == 0) {
                                                state &= 0x96c75692;
                                                stage = 7;
                                                continue;
                                            }
                                            if ((state & 4) != 0) {
                                                if ((state & 0x400000) == 0) {
                                                    state &= 0xbd7ef0f;
                                                    stage = 4;
                                                    continue;
                                                }
                                                if ((state & 0x400000) == 0) {
                                                    state &= 0x238b7be9;
                                                    stage = 3;
                                                    continue;
                                                }
                                                if ((state & 0x800) != 0) {
                                                    if ((state & 0x100) == 0) {
                                                        state &= 0x1dfabe8a;
                                                        stage = 1;
                                                        continue;
                                                    }
                                                    if ((state & 8) == 0) {
                                                        state &= 0x3121fd7;
                                                        stage = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x800) == 0) {
                                                        state &= 0xed74f81c;
                                                        continue cases;
                                                    }
                                                    state &= 0x51fec9dd;
                                                    // A nonzero index, or Phase.NONE, routes to stage 6,
                                                    // which emits the range form. Otherwise stage 7
                                                    // emits the single-value form.
                                                    if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                        stage = 6;
                                                        continue;
                                                    }
                                                    stage = 7;
                                                    continue;
                                                }
                                                stage = 2;
                                                continue;
                                            }
                                            stage = 6;
                                            continue;
                                        }
                                        stage = 8;
                                        continue;
                                    case 6:
                                        if ((state & 0x1000) != 0) {
                                            state &= 0xf5f84c0d;
                                            stage = 8;
                                            continue;
                                        }
                                        if ((state & 0x2000000) == 0) {
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 0x2000) == 0) {
                                                        if ((state & 0x400000) == 0) {
                                                            state &= 0xdbcbe04d;
                                                            stage = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000) != 0) {
                                                            state &= 0x877a21e7;
                                                            stage = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000) != 0) {
                                                            state &= 0x2bd02243;
                                                            stage = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0xf04f03e1;
                                                            continue cases;
                                                        }
                                                        state &= 0xcb5affaf;
                                                        // Range emit: the current value together with the
                                                        // pass start and the cursor where the scan stopped.
                                                        SplineInterpolator.emit(task, current, start, cursor);
                                                        break;
                                                    }
                                                    stage = 3;
                                                    continue;
                                                }
                                                stage = 4;
                                                continue;
                                            }
                                            stage = 5;
                                            continue;
                                        }
                                        stage = 7;
                                        continue;
                                    case 7:
                                        if ((state & 0x1000) != 0) {
                                            state &= 0x839e720d;
                                            stage = 8;
                                            continue;
                                        }
                                        if ((state & 0x100) == 0) {
                                            state &= 0x3e5b4703;
                                            stage = 6;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) == 0) {
                                            state &= 0xfab6d7f2;
                                            stage = 5;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) != 0) {
                                            if ((state & 0x2000) == 0) {
                                                if ((state & 0x800) != 0) {
                                                    if ((state & 0x400) == 0) {
                                                        if ((state & 0x1000) != 0) {
                                                            state &= 0x392f2719;
                                                            stage = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x400) == 0) {
                                                            state &= 0x8f52fd9f;
                                                            // Point emit: takes RenderTask.isEnabled() and an
                                                            // offset of 0.0 instead of a range.
                                                            SplineInterpolator.emit(RenderTask.isEnabled(), current, 0.0);
                                                            break;
                                                        }
                                                        continue cases;
                                                    }
                                                    stage = 1;
                                                    continue;
                                                }
                                                stage = 2;
                                                continue;
                                            }
                                            stage = 3;
                                            continue;
                                        }
                                        stage = 4;
                                        continue;
                                    default:
                                        if ((state & 4) != 0) {
                                            if ((state & 0x8000) != 0) {
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x754a1a0a;
                                                    stage = 5;
                                                    continue;
                                                }
                                                if ((state & 0x100000) != 0) {
                                                    if ((state & 0x80) != 0) {
                                                        if ((state & 0x2000000) != 0) {
                                                            state &= 0xa9e667d8;
                                                            stage = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x100) == 0) {
                                                            state &= 0xdfccec6f;
                                                            stage = 1;
                                                            continue;
                                                        }
                                                        if ((state & 8) != 0) {
                                                            if ((state & 4) == 0) {
                                                                state &= 0xe2917943;
                                                                continue cases;
                                                            }
                                                            state &= 0x9d7c9dde;
                                                            // Evaluates to cursor + 1, so the next pass starts
                                                            // just after the point where this one stopped.
                                                            resume = cursor + (0x821 & 0x1297);
                                                            break switchLoop;
                                                        }
                                                        stage = 0;
                                                        continue;
                                                    }
                                                    stage = 3;
                                                    continue;
                                                }
                                                stage = 4;
                                                continue;
                                            }
                                            stage = 6;
                                            continue;
                                        }
                                        stage = 7;
                                        continue;
                                }
                                // After an emit, Phase.NONE leads to the default stage. Only that
                                // stage can leave the loop with resume set to cursor + 1.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    stage = 8;
                                    continue;
                                }
                                resume = start + 1;
                                // With index 0 the pass ends one entry after start. With any other
                                // index the flow returns to the default stage.
                                if (index == 0) {
                                    break;
                                }
                                stage = 8;
                            }
                            // Clears more bits before the next pass, so later passes can only
                            // reach fewer stages.
                            state &= 0xe7c99cd;
                            start = resume;
                            // The constant evaluates to 1. Another pass runs only while resume <=
                            // limit - 1. Otherwise branch is set to 1, and line 208 either clears
                            // bits and retries or returns.
                            if (resume <= limit - (0xa89 & 0x533)) {
                                break;
                            }
                            branch = 1;
                            continue dispatch;
                        }
                    }
                }
            }
        }
    }
}
