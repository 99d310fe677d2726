package app.render2;

import base.shared.core.Profiler;
import base.shared.core.types.Mode;
import base.shared.core.types.Phase;
import base.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Options3
{
    // The guarded loops never run; only the mask is computed.
    static {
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
                break;
            }
        }
    }

    // Control flow is driven by the bit mask in `mask`; each pass scans TableLookup.values
    // from `start` and hands the result to SplineInterpolator.
    public void create(final RenderTask task, final CurveFitter2 fitter) {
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
                // 0xe1a62044 & 0x79bef1f6 gives 0x61a62044. That value has bits 0x800000,
                // 0x200000, 0x40000 and 0x20000 set, and bit 0x10000 clear.
                int mask = 0xe1a62044 & 0x79bef1f6;
                int done;
                // bind is called only when tolerance is exactly 0.0. In that case done starts at
                // 1, and the first pass check returns at once because bit 0x800000 is set in the
                // starting mask.
                if (SplineInterpolator.tolerance != 0.0) {
                    done = 0;
                } else {
                    SplineInterpolator.bind(this, task);
                    done = 1;
                }
                // Each pass either returns, or narrows the mask and rescans from the current
                // start. Every update ANDs the mask, so bits are only ever cleared and never come
                // back.
                pass: while (true) {
                    if (done != 0) {
                        // Returning is allowed only while bit 0x800000 survives. Once an AND
                        // clears it, done is reset to 0 and another pass runs.
                        if ((mask & 0x800000) != 0) {
                            return;
                        }
                        done = 0;
                        continue;
                    }
                    // The scan below is reached only while bit 0x200000 is set. If it is clear,
                    // the mask is narrowed and the pass loop ends on the next check.
                    if ((mask & 0x200000) == 0) {
                        mask &= 0xba382ef9;
                        done = 1;
                        continue;
                    }
                    // Starting from 0x61a62044, this AND gives 0x21a62004 for the first scan.
                    mask &= 0x31f6f127;
                    // 0x5c04 & ~0x5c04 is 0, so scanning always starts at index 0. Later passes
                    // move start forward through next.
                    int start = 0x5c04 & ~0x5c04;
                    // limit bounds every index taken into TableLookup.values in this method. The
                    // scans below stop one slot before it.
                    int limit = RenderTask.getBufferLimit();
                    // 0x2426 & ~0x2437 is 0, so threshold is TableLookup.values[0]. This means
                    // values must hold at least one entry.
                    double threshold = TableLookup.values[0x2426 & ~0x2437];
                    // The profiler mark comes after the bounds and threshold are read, so the
                    // timed region covers only the scan and dispatch.
                    Profiler.mark();
                    while (true) {
                        double alternate = 0.0;
                        int index;
                        double value;
                        int end;
                        // When mode is not NONE, the code searches forward for the first neighbour
                        // that is not below threshold. When mode is NONE, the index comes directly
                        // from tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int nextMask = mask & 0x61ffb077;
                            // The fallback value sits just under threshold, offset by tolerance /
                            // 1000. For example, threshold 2.0 with tolerance 5.0 gives 1.995.
                            alternate = threshold - SplineInterpolator.tolerance * 0.001;
                            index = start;
                            while (true) {
                                // 0x86d & 0x311 is 1 and 5 & 0x7819 is 1. So the test is index >=
                                // limit - 1, and the element compared is values[index + 1].
                                // Reading index + 1 therefore never passes limit - 1.
                                if (index >= limit - (0x86d & 0x311)
                                        || !(TableLookup.values[index + (5 & 0x7819)] < threshold)) {
                                    // With the first-pass mask 0x21a62004, nextMask stays
                                    // 0x21a62004 and this AND gives 0x01a62004.
                                    mask = nextMask & 0xcbf62425;
                                    // On this path, value is always threshold and end is the first
                                    // index whose successor is not below it. If start is already
                                    // at limit - 1, end equals start.
                                    value = threshold;
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // 0xffff8058 ^ 0xffff8059 is 1, so index = toInt(tolerance) + start -
                            // 1. For example, tolerance 4.0 with start 0 gives index 3.
                            index = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0xffff8058 ^ 0xffff8059));
                            // start is not range-checked here. The first pass reads values[0],
                            // which threshold already needed.
                            double startValue = TableLookup.values[start];
                            value = startValue;
                            end = index;
                            // alternate is read only when index < limit. Otherwise it keeps 0.0.
                            if (index < limit) {
                                alternate = TableLookup.values[index];
                                end = index;
                                value = startValue;
                            }
                        }
                        // The chain below picks the first state from the current mask bits. States
                        // then hand control to each other until one emits, leaves through break
                        // step, or restarts this dispatch.
                        dispatch: while (true) {
                            int state;
                            // 0x7fffffff ignores the sign bit. Only bits 0 to 30 decide whether
                            // the mask counts as empty here.
                            if ((mask & 0x7fffffff) == 0) {
                                mask &= 0xfcf9df5f;
                                state = 8;
                            } else if ((mask & 0x2000) == 0) {
                                mask &= 0x85e94c4c;
                                state = 7;
                            } else if ((mask & 0x20000) == 0) {
                                mask &= 0x805b1a19;
                                state = 6;
                            } else if ((mask & 0x7fffffff) == 0) {
                                mask &= 0x2ce5519d;
                                state = 5;
                            } else if ((mask & 4) != 0) {
                                if ((mask & 0x10) != 0) {
                                    mask &= ~0x5828a;
                                    state = 3;
                                } else if ((mask & 0x2000) != 0) {
                                    if ((mask & 0x800000) != 0) {
                                        if ((mask & 0x10000) != 0) {
                                            mask &= 0x1fdbe136;
                                            state = 0;
                                        } else {
                                            mask &= 0xc3ff6c97;
                                            // When end has reached limit, the scan ran out of
                                            // table, so state 0 is picked instead of the
                                            // kind-based choice.
                                            if (end >= limit) {
                                                state = 0;
                                            } else if (SplineInterpolator.kind != Mode.DEFAULT) {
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
                                state = 4;
                            }
                            int next;
                            step: while (true) {
                                // Each case tests mask bits, usually clears some with an AND, and
                                // sets the next state. A plain continue re-enters this switch.
                                // continue dispatch re-runs the chain of first-state checks on the
                                // narrowed mask.
                                switch (state) {
                                    case 0:
                                        if ((mask & 0x800000) != 0) {
                                            if ((mask & 0x2000) == 0) {
                                                mask &= 0x83f5cd5;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 0x800000) != 0) {
                                                if ((mask & 0x200000) != 0) {
                                                    if ((mask & 0x10000) == 0) {
                                                        if ((mask & 4) != 0) {
                                                            if ((mask & 4) != 0) {
                                                                if ((mask & 0x10000) != 0) {
                                                                    mask &= 0x1c5a4ac5;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x10) != 0) {
                                                                    mask &= 0xb2e6195a;
                                                                    continue dispatch;
                                                                }
                                                                mask &= 0xaaaeafd4;
                                                                // ~0x73d0 & 0x71d0 is 0, so index is set to 0 before
                                                                // leaving the switch. The index == 0 check below
                                                                // then takes the early exit.
                                                                index = ~0x73d0 & 0x71d0;
                                                                break;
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
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 1:
                                        if ((mask & 0x10000) == 0) {
                                            if ((mask & 0x10000) != 0) {
                                                mask &= 0xed5731e1;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 1) != 0) {
                                                mask &= 0x6c296178;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x1000) != 0) {
                                                mask &= 0x9d4f072;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 0x10000) == 0) {
                                                if ((mask & 0x800000) != 0) {
                                                    if ((mask & 0x1000) != 0) {
                                                        mask &= 0x7bf4836b;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x20000) != 0) {
                                                        if ((mask & 0x10000) != 0) {
                                                            mask &= 0xb85decb2;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0xd8ffa917;
                                                        // For OCEAN_FLOOR, the emitted value becomes
                                                        // alternate. That is the neighbour just under
                                                        // threshold, or the tolerance-offset entry when mode
                                                        // is NONE.
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            state = 2;
                                                            continue;
                                                        }
                                                        value = alternate;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 2:
                                        if ((mask & 0x10) != 0) {
                                            mask &= 0xf72c75d7;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 0x7fffffff) != 0) {
                                            if ((mask & 4) == 0) {
                                                mask &= 0x7aea0bd5;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 4) != 0) {
                                                if ((mask & 0x1000) == 0) {
                                                    if ((mask & 0x100) == 0) {
                                                        if ((mask & 0x1000) != 0) {
                                                            mask &= 0xde532ddf;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 1) == 0) {
                                                            if ((mask & 0x800000) == 0) {
                                                                mask &= 0x6e4703d7;
                                                                continue dispatch;
                                                            }
                                                            mask &= 0xe1aea3ac;
                                                            // Averages the two candidates. For example,
                                                            // alternate 1.995 and value 2.0 give 1.9975.
                                                            value = 0.5 * (alternate + value);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 0;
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
                                        state = 7;
                                        continue;
                                    case 3:
                                        if ((mask & 0x1000) != 0) {
                                            mask &= 0xd72702a8;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 0x800000) != 0) {
                                            if ((mask & 0x10) != 0) {
                                                mask &= 0x2f9abf21;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x800000) != 0) {
                                                if ((mask & 0x200000) == 0) {
                                                    mask &= 0x46ca375d;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x100) != 0) {
                                                    mask &= 0x21cb3a6c;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x10000) == 0) {
                                                    if ((mask & 0x800000) != 0) {
                                                        if ((mask & 0x7fffffff) != 0) {
                                                            mask &= 0x14bfb02d;
                                                            // A PARTIAL scan whose first entry is already below
                                                            // threshold marks index as 1. State 5 then treats
                                                            // that as a nonzero index.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start]
                                                                    < threshold)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            // 0xc0 ^ 0xc1 is 1.
                                                            index = 0xc0 ^ 0xc1;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 4:
                                        if ((mask & 1) == 0) {
                                            if ((mask & 0x40000) == 0) {
                                                mask &= 0x5d3a48b6;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 0x10) != 0) {
                                                mask &= 0x43ce209d;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x1000) == 0) {
                                                if ((mask & 4) == 0) {
                                                    mask &= 0x7fbfc0b3;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) == 0) {
                                                    mask &= 0x3db7fa80;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 4) == 0) {
                                                    mask &= 0x748fb8ab;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x200000) != 0) {
                                                    if ((mask & 0x7fffffff) == 0) {
                                                        mask &= 0xfd2a0f7f;
                                                        continue dispatch;
                                                    }
                                                    mask &= 0x46a66f3d;
                                                    // 0x3959 & ~0x395b is 0. This zero index lets state
                                                    // 5 choose state 7 whenever mode is not NONE.
                                                    index = 0x3959 & ~0x395b;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 5:
                                        if ((mask & 0x800000) == 0) {
                                            mask &= 0xfc5c3e58;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 0x20000) == 0) {
                                            mask &= 0xa79ecf2a;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x10000) != 0) {
                                            mask &= 0x78fb39d9;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x40000) == 0) {
                                            mask &= 0xda3c701c;
                                            state = 4;
                                            continue;
                                        }
                                        if ((mask & 0x10000) != 0) {
                                            mask &= 0x43cf6eff;
                                            state = 3;
                                            continue;
                                        }
                                        if ((mask & 0x2000) == 0) {
                                            mask &= 0x42334632;
                                            state = 2;
                                            continue;
                                        }
                                        if ((mask & 0x40000) == 0) {
                                            mask &= 0x42780aba;
                                            state = 1;
                                            continue;
                                        }
                                        if ((mask & 0x7fffffff) != 0) {
                                            if ((mask & 0x10000) != 0) {
                                                mask &= 0xca7348ce;
                                                continue dispatch;
                                            }
                                            mask &= 0x4daf6b87;
                                            // State 6 emits a span and state 7 emits a single
                                            // value. The span path is taken when mode is NONE or
                                            // index is nonzero.
                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 0;
                                        continue;
                                    case 6:
                                        if ((mask & 0x800000) != 0) {
                                            if ((mask & 0x200000) == 0) {
                                                mask &= 0xa313f15;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 4) == 0) {
                                                mask &= 0x750b5b93;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 0x200000) == 0) {
                                                mask &= 0x6725eca9;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 0x100) == 0) {
                                                if ((mask & 0x2000) == 0) {
                                                    mask &= 0xf2483100;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x100) == 0) {
                                                    if ((mask & 0x10) == 0) {
                                                        if ((mask & 4) == 0) {
                                                            mask &= 0x40e007c6;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0x8efbe9d;
                                                        // Emits the span from start to end with the chosen
                                                        // value. Leaving the switch afterwards moves start
                                                        // past the run, or on by one entry, for the next scan.
                                                        SplineInterpolator.emit(task,
                                                                value, start, end);
                                                        break;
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
                                        state = 8;
                                        continue;
                                    case 7:
                                        if ((mask & 0x40000) != 0) {
                                            if ((mask & 4) == 0) {
                                                mask &= 0x6b5759c2;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x2000) == 0) {
                                                mask &= 0x54c374c6;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 0x200000) != 0) {
                                                if ((mask & 4) == 0) {
                                                    mask &= 0x989f9403;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x1000) != 0) {
                                                    mask &= 0x2fd0131b;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x200000) == 0) {
                                                    mask &= 0xf7b0f983;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) == 0) {
                                                    mask &= 0x3ecce5ad;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x20000) == 0) {
                                                    mask &= 0x1a236ee5;
                                                    continue dispatch;
                                                }
                                                mask &= 0xffe6ffc;
                                                // Single emission passes 0.0 as its last argument
                                                // and does not use start or end.
                                                SplineInterpolator.emitSingle(RenderTask.isEnabled(),
                                                        value, 0.0);
                                                break;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    default:
                                        if ((mask & 0x800000) == 0) {
                                            mask &= 0xb4216688;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x40000) == 0) {
                                            mask &= 0x116b7954;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 1) != 0) {
                                            mask &= 0xc1f65f6d;
                                            state = 5;
                                            continue;
                                        }
                                        if ((mask & 0x200000) != 0) {
                                            if ((mask & 4) == 0) {
                                                mask &= 0x23a0adee;
                                                state = 3;
                                                continue;
                                            }
                                            if ((mask & 0x1000) == 0) {
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0xb7e3d536;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0x553a8f60;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x20000) != 0) {
                                                    mask &= 0x6fb776fe;
                                                    // 0x3b & 0xf01 is 1, so next is end + 1. The
                                                    // following scan begins just past the emitted span.
                                                    next = end + (0x3b & 0xf01);
                                                    break step;
                                                }
                                                continue dispatch;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                }
                                // When mode is NONE after an emit, the code goes to the default
                                // state. That state is the only one that advances start by end +
                                // 1.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                // next = start + 1 moves the scan on by one. This exit is taken only
                                // when index is 0, which is the value assigned at 245 and 442.
                                next = start + 1;
                                if (index == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            // This AND runs after every exit from the switch, so each rescan has
                            // fewer mask bits to work with.
                            mask &= 0x9bf7bbc7;
                            start = next;
                            // 0x4112 ^ 0x4113 is 1. Scanning continues while next <= limit - 1.
                            // Past that, done is set so the pass check decides whether to return.
                            if (next <= limit - (0x4112 ^ 0x4113)) {
                                break;
                            }
                            done = 1;
                            continue pass;
                        }
                    }
                }
            }
        }
    }
}
