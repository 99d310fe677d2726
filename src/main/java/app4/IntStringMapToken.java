/*
 * Binds Gson's TypeToken to the type Map<Integer, String> and adds bisect, which cuts the shared
 * TableLookup.values table into consecutive segments and hands each one to SplineInterpolator for
 * filling. bisect takes its settings from the static SplineInterpolator fields tolerance, mode and
 * kind, and its upper bound from RenderTask.getBufferLimit(), so all of these must be set before
 * the call. A zero tolerance skips segmenting and only passes this token and the task to
 * SplineInterpolator.attach. Otherwise a local bit mask named state steers a dispatch switch. For
 * every mask value the method can reach, that switch takes one fixed route per segment: pick the
 * segment, adjust its fill value by kind, call fill or fillAll, then move the start forward.
 */
package app4;

import base.engine.core.types.Mode;
import base.engine.core.types.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.Timeline;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * Subclassing TypeToken with fixed type arguments lets Gson read Map<Integer, String> from the
 * generic superclass, so an instance can be handed to Gson wherever the full generic map type is
 * needed rather than the raw Map class.
 */
public final class IntStringMapToken extends TypeToken<Map<Integer, String>> {

    private static String[] labels;

    static {
        int state = 0x88041c4c & 0xb06efe7c;
    }

    public IntStringMapToken() {
        int state = -835291367;
    }

    /**
     * Walks TableLookup.values from index 0 up to the bound returned by
     * RenderTask.getBufferLimit(), one segment per round. Each round picks a segment end pos from
     * the current start and a fill value. It then adjusts the value by SplineInterpolator.kind,
     * calls fill or fillAll, and moves start to pos + 1 or start + 1. pos is never below start, so
     * start rises by at least one each round and the walk always ends. It returns once the next
     * start would pass end - 1.
     */
    public void bisect(RenderTask task, Timeline timeline) {
        // The mask starts at 0x8d063803, the AND of the two constants. Most branches below test
        // single bits of it, and each masking step below keeps or clears bits. Changing this
        // expression or any of those masks reroutes the whole walk, so trace the bits before
        // editing.
        int state = 0x9f86b823 & 0xad0f7f1f;
        int again;
        // A zero tolerance takes the short path. again is set, SplineInterpolator.attach receives
        // this token and the task, and the first pass of the loop below returns at once because
        // bit 0x1000000 of state is set. Any nonzero tolerance, negative ones included, goes on to
        // segment the table.
        if (SplineInterpolator.tolerance != 0) {
            again = 0;
        } else {
            again = 1;
            SplineInterpolator.attach(this, task);
        }
        // With again set, the first branch breaks out, because bit 0x1000000 stays set in every
        // mask value reached. With again clear, the segment walk runs; it sets again when it is
        // done and comes back here to leave.
        loop : while (true) {
            if (again != 0) {
                if ((state & 0x1000000) == 0) {
                    state &= 0x1c08be5;
                    again = 0;
                } else {
                    int start = state & 0x9f87cf27;
                    break;
                }
            } else {
                // Bit 0x4000000 is set in the starting mask, so this branch runs on the first
                // pass. The AND below narrows state to 0x8d062803 before the walk is set up.
                if ((state & 0x4000000) != 0) {
                    state &= 0x8f076f93;
                    // A value ANDed with its own complement is 0, so the first segment begins at
                    // the first table entry.
                    int start = ~0x493a & 0x493a;
                    // end bounds every scan: a segment is only filled when its pos is below end,
                    // and a new round starts only while the next start is at most end - 1.
                    int end = RenderTask.getBufferLimit();
                    // The index expression evaluates to 0, so limit is the first table entry. It
                    // stays fixed for the whole walk and is the threshold every later segment is
                    // compared against.
                    double limit = TableLookup.values[~0x3ffb & 0x3bd0];
                    // Profiler.mark is called once, before the first segment, not once per round.
                    Profiler.mark();
                    // recomputed for every new start position
                    while (true) {
                        // value, pos and index are assigned in both branches below before the
                        // dispatch reads them. prev starts at 0 and keeps that only in NONE mode
                        // when pos falls at or past end, a case that never reaches a fill.
                        double value;
                        int pos;
                        int index;
                        double prev = 0;
                        // With a mode other than NONE, the segment runs from start for as long as
                        // the following entries stay below limit. In NONE mode it has a fixed
                        // length derived from tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int next = state & 0x8f376ca3;
                            // prev sits tolerance thousandths below limit; for example, limit 2.0
                            // and tolerance 4 give prev = 1.996. It only matters for kinds other
                            // than SURFACE, where it either replaces value or is averaged with it.
                            prev = limit - SplineInterpolator.tolerance * 0.001;
                            // The scan starts at the segment's own first index, so pos can be
                            // start itself when the very next entry already reaches limit.
                            index = start;
                            // advance while the following entry stays below the limit
                            while (true) {
                                // The mask expression is 1, so the scan stops at end - 1 at the
                                // latest and index + 1 stays below end. Example: values {5, 1, 2,
                                // 7, 3}, limit 5, end 5, start 0. Entries 1 and 2 are below 5 and
                                // entry 3 is not, so pos = 2.
                                if (index < end - (0x286d & 0x581)) {
                                    // The XOR evaluates to 1, so this reads the entry after index.
                                    // The entry at start itself is never compared against limit
                                    // here.
                                    if (TableLookup.values[index + (0xffff8310 ^ 0xffff8311)] < limit) {
                                        index++;
                                    } else {
                                        // Both exits narrow state to 0x8d060803 and take limit as
                                        // the fill value, with pos marking the last index of the
                                        // segment.
                                        state = next & 0xafd6dea7;
                                        value = limit;
                                        pos = index;
                                        break;
                                    }
                                } else {
                                    state = next & 0xafd6dea7;
                                    value = limit;
                                    pos = index;
                                    break;
                                }
                            }
                        } else {
                            // Both constants evaluate to 1. With f the value of
                            // MathUtil.floor(tolerance), index becomes start + f - 1, clamped to
                            // start when that would fall below it. Example: f = 3 from start 10
                            // gives pos = 12. Any f of 1 or less gives pos = start.
                            index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x5261 & 0x2003));
                            // In NONE mode the fill value is the entry at start, and prev is the
                            // entry at pos. prev is read only when pos lies below end, because a
                            // segment reaching end is skipped without a fill.
                            value = TableLookup.values[start];
                            pos = index;
                            if (index < end) {
                                prev = TableLookup.values[index];
                            }
                        }
                        // Runs once per segment. The if-chain below picks the first case, the
                        // dispatch loop walks from case to case, and the code after dispatch
                        // either moves start and goes back for the next segment or ends the walk.
                        step : while (true) {
                            int next;
                            // In every round the mask reaching this chain is 0x8d060803,
                            // 0x8d062803 or 0x8d040803. All three have bits 1, 0x800, 0x1000000
                            // and 0x8000000 set and 0x200000 clear, so the chain always reaches
                            // the branch further down that chooses next from pos and kind.
                            if ((state & 1) == 0) {
                                next = 8;
                            } else if ((state & 0x8000000) == 0) {
                                state &= 0x9a446483;
                                next = 7;
                            } else if ((state & 0x200000) != 0) {
                                state &= 0xbda19cd0;
                                next = 6;
                            } else if ((state & 0x8000000) != 0) {
                                if ((state & 0x8000000) == 0) {
                                    state &= 0x8d2688b6;
                                    next = 4;
                                } else if ((state & 2) == 0) {
                                    state &= 0x1893ec40;
                                    next = 3;
                                } else if ((state & 0x800) != 0) {
                                    if ((state & 0x800) != 0) {
                                        if ((state & 0x1000000) == 0) {
                                            state &= 0x893f2465;
                                            next = 0;
                                        } else {
                                            // This AND clears bit 0x20000. It leaves 0x8d040803,
                                            // or 0x8d042803 on the first NONE-mode round, and the
                                            // cases below depend on that mask to take one route
                                            // each.
                                            state &= 0xbd2dea0f;
                                            // pos at or past end means the segment is not filled
                                            // (case 0). This happens on the first round when end
                                            // is 0 or less, or in NONE mode when the fixed-length
                                            // segment runs past end.
                                            if (pos >= end) {
                                                next = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                next = 1;
                                            } else {
                                                next = 3;
                                            }
                                        }
                                    } else {
                                        next = 1;
                                    }
                                } else {
                                    next = 2;
                                }
                            } else {
                                next = 5;
                            }
                            int resume;
                            // Each case tests bits of state and mostly sets next and continues.
                            // For the masks reached here, the live routes are: 0 to after-switch;
                            // 1 to 2 or 3; 2 to 3; 3 to 4 or 5; 4 to 5; 5 to 6 or 7; 6 and 7 to
                            // after-switch; 8 sets resume and leaves dispatch.
                            dispatch : while (true) {
                                switch(next) {
                                    // Reached only when pos >= end, and nothing is filled. index
                                    // is 0 at the break. With a mode other than NONE the walk
                                    // resumes at start + 1, while in NONE mode the after-switch
                                    // code sends it to case 8, which resumes at pos + 1.
                                    case 0:
                                        if ((state & 0x200000) == 0) {
                                            if ((state & 0x10) != 0) {
                                                state &= 0x69024a24;
                                                next = 7;
                                                continue;
                                            }
                                            if ((state & 0x10000) == 0) {
                                                if ((state & 0x4000000) != 0) {
                                                    if ((state & 0x4000000) == 0) {
                                                        state &= 0x2e81f5c3;
                                                        next = 4;
                                                        continue;
                                                    } else if ((state & 0x1000000) == 0) {
                                                        state &= 0xcd208e8b;
                                                        next = 3;
                                                        continue;
                                                    } else if ((state & 0x800) != 0) {
                                                        if ((state & 0x20000000) == 0) {
                                                            if ((state & 0x400000) != 0) {
                                                                state &= 0x6c86668a;
                                                                continue step;
                                                            }
                                                            // The AND leaves 0x8d040803, clearing bit 0x2000 if
                                                            // the first NONE-mode round still had it. A value
                                                            // ANDed with its complement makes index 0.
                                                            state &= ~0x62b49c;
                                                            index = ~0x14c5 & 0x14c5;
                                                            break;
                                                        } else {
                                                            next = 1;
                                                            continue;
                                                        }
                                                    } else {
                                                        next = 2;
                                                        continue;
                                                    }
                                                } else {
                                                    next = 5;
                                                    continue;
                                                }
                                            } else {
                                                next = 6;
                                                continue;
                                            }
                                        } else {
                                            next = 8;
                                            continue;
                                        }
                                    // Adjusts the value for a segment inside the buffer.
                                    // OCEAN_FLOOR replaces value with prev and goes to case 3, and
                                    // any other non-SURFACE kind goes to case 2 to average.
                                    case 1:
                                        if ((state & 0x400) == 0) {
                                            if ((state & 0x10000) == 0) {
                                                if ((state & 0x80000) != 0) {
                                                    state &= 0x491e2250;
                                                    next = 6;
                                                    continue;
                                                }
                                                if ((state & 2) != 0) {
                                                    if ((state & 0x40000) == 0) {
                                                        state &= 0xdf14d3a4;
                                                        next = 4;
                                                        continue;
                                                    } else if ((state & 0x400000) == 0) {
                                                        if ((state & 0x8000000) == 0) {
                                                            state &= 0x867ca292;
                                                            next = 2;
                                                            continue;
                                                        } else if ((state & 0x1000000) == 0) {
                                                            state &= 0xf8055980;
                                                            next = 0;
                                                            continue;
                                                        } else if ((state & 0x400) == 0) {
                                                            state &= 0x9fd73ec3;
                                                            // Example with a mode other than NONE, limit 2.0 and
                                                            // tolerance 4: OCEAN_FLOOR fills with 1.996. In NONE
                                                            // mode it fills with the entry at pos instead of the
                                                            // entry at start.
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                next = 2;
                                                                continue;
                                                            } else {
                                                                value = prev;
                                                                next = 3;
                                                                continue;
                                                            }
                                                        }
                                                        continue step;
                                                    } else {
                                                        next = 3;
                                                        continue;
                                                    }
                                                } else {
                                                    next = 5;
                                                    continue;
                                                }
                                            } else {
                                                next = 7;
                                                continue;
                                            }
                                        } else {
                                            next = 8;
                                            continue;
                                        }
                                    // Reached from case 1 for kinds other than SURFACE and
                                    // OCEAN_FLOOR; the chain below ends at the midpoint step for
                                    // the mask in use.
                                    case 2:
                                        if ((state & 0x400) == 0) {
                                            if ((state & 0x8000000) != 0) {
                                                if ((state & 0x80000) != 0) {
                                                    state &= 0xd1a99839;
                                                    next = 6;
                                                    continue;
                                                }
                                                if ((state & 0x200) != 0) {
                                                    state &= 0xe6aed921;
                                                    next = 5;
                                                    continue;
                                                }
                                                if ((state & 0x800) == 0) {
                                                    state &= 0xab88973;
                                                    next = 4;
                                                    continue;
                                                }
                                                if ((state & 0x4000000) == 0) {
                                                    state &= 0x212614eb;
                                                    next = 3;
                                                    continue;
                                                }
                                                if ((state & 0x800) == 0) {
                                                    state &= 0x544b432f;
                                                    next = 1;
                                                    continue;
                                                }
                                                if ((state & 0x200000) != 0) {
                                                    state &= 0xf4757063;
                                                    next = 0;
                                                    continue;
                                                }
                                                if ((state & 0x400) == 0) {
                                                    state &= 0x9fbe193f;
                                                    // Example: limit 2.0 and prev 1.996 give 1.998. In
                                                    // NONE mode, a start entry of 4.0 and a pos entry of
                                                    // 6.0 give 5.0.
                                                    value = 0.5 * (prev + value);
                                                    next = 3;
                                                    continue;
                                                }
                                                continue step;
                                            }
                                            next = 7;
                                            continue;
                                        } else {
                                            next = 8;
                                            continue;
                                        }
                                    // Chooses between fill and fillAll. Only mode PARTIAL with the
                                    // start entry below limit takes case 5 directly. Every other
                                    // mode, and PARTIAL with values[start] >= limit, goes through
                                    // case 4 first.
                                    case 3:
                                        if ((state & 0x80000) == 0) {
                                            if ((state & 0x10) != 0) {
                                                state &= 0x5718a4a1;
                                                next = 7;
                                                continue;
                                            } else if ((state & 0x200000) != 0) {
                                                state &= 0x3f323514;
                                                next = 6;
                                                continue;
                                            } else if ((state & 0x40000) != 0) {
                                                if ((state & 0x20000000) == 0) {
                                                    if ((state & 0x400000) == 0) {
                                                        if ((state & 0x200000) == 0) {
                                                            if ((state & 0x400) != 0) {
                                                                state &= 0xaf03c846;
                                                                next = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x80000) == 0) {
                                                                state &= 0xbd75e88b;
                                                                if (SplineInterpolator.mode != Phase.PARTIAL) {
                                                                    next = 4;
                                                                    continue;
                                                                }
                                                                // On the first segment start is 0 and values[0] is
                                                                // limit itself, so this test fails and PARTIAL goes
                                                                // through case 4 there.
                                                                if (TableLookup.values[start] < limit) {
                                                                    // The XOR evaluates to 1. index 1 later tells case 5
                                                                    // and the after-switch code to fill just this
                                                                    // segment and resume after pos.
                                                                    index = 0x42 ^ 0x43;
                                                                    next = 5;
                                                                    continue;
                                                                } else {
                                                                    next = 4;
                                                                    continue;
                                                                }
                                                            }
                                                            continue step;
                                                        }
                                                        next = 1;
                                                        continue;
                                                    } else {
                                                        next = 2;
                                                        continue;
                                                    }
                                                } else {
                                                    next = 4;
                                                    continue;
                                                }
                                            } else {
                                                next = 5;
                                                continue;
                                            }
                                        } else {
                                            next = 8;
                                            continue;
                                        }
                                    // For the masks reached here this case always ends at the
                                    // branch that zeroes index and goes to case 5.
                                    case 4:
                                        if ((state & 0x200000) != 0) {
                                            state &= 0x785a524;
                                            next = 8;
                                            continue;
                                        } else if ((state & 0x100) != 0) {
                                            state &= 0xf2db01f4;
                                            next = 7;
                                            continue;
                                        } else if ((state & 0x1000000) != 0) {
                                            if ((state & 2) == 0) {
                                                state &= 0x7009c709;
                                                next = 5;
                                                continue;
                                            } else if ((state & 0x8000000) != 0) {
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0x2d417a92;
                                                    next = 2;
                                                    continue;
                                                } else if ((state & 0x100) == 0) {
                                                    if ((state & 0x400) != 0) {
                                                        state &= 0x930a3852;
                                                        next = 0;
                                                        continue;
                                                    } else if ((state & 0x800) != 0) {
                                                        state &= 0xbd6d1a17;
                                                        // The expression evaluates to 0. With a mode other
                                                        // than NONE, index 0 makes case 5 choose fillAll and
                                                        // the after-switch code resume at start + 1.
                                                        index = ~0x1f53 & 0x1f13;
                                                        next = 5;
                                                        continue;
                                                    }
                                                    continue step;
                                                } else {
                                                    next = 1;
                                                    continue;
                                                }
                                            } else {
                                                next = 3;
                                                continue;
                                            }
                                        } else {
                                            next = 6;
                                            continue;
                                        }
                                    // Every mask value reaching this case leads to the branch that
                                    // tests the mode.
                                    case 5:
                                        if ((state & 0x200) != 0) {
                                            state &= 0x90af028f;
                                            next = 8;
                                            continue;
                                        } else if ((state & 0x400) != 0) {
                                            state &= 0x43f1f2b0;
                                            next = 7;
                                            continue;
                                        } else if ((state & 0x10) == 0) {
                                            if ((state & 0x400000) == 0) {
                                                if ((state & 0x40000) == 0) {
                                                    state &= 0x4fa89246;
                                                    next = 3;
                                                    continue;
                                                }
                                                if ((state & 1) != 0) {
                                                    if ((state & 0x80000) == 0) {
                                                        if ((state & 0x10000) == 0) {
                                                            if ((state & 1) == 0) {
                                                                state &= 0x3120adb0;
                                                                continue step;
                                                            } else {
                                                                state &= 0x8d0d69a3;
                                                                // NONE mode always goes to case 6. Other modes go to
                                                                // case 6 when index is 1 from the PARTIAL check and
                                                                // to case 7 when index is 0.
                                                                if (SplineInterpolator.mode != Phase.NONE) {
                                                                    if (index == 0) {
                                                                        next = 7;
                                                                        continue;
                                                                    } else {
                                                                        next = 6;
                                                                        continue;
                                                                    }
                                                                } else {
                                                                    next = 6;
                                                                    continue;
                                                                }
                                                            }
                                                        } else {
                                                            next = 0;
                                                            continue;
                                                        }
                                                    } else {
                                                        next = 1;
                                                        continue;
                                                    }
                                                } else {
                                                    next = 2;
                                                    continue;
                                                }
                                            } else {
                                                next = 4;
                                                continue;
                                            }
                                        } else {
                                            next = 6;
                                            continue;
                                        }
                                    // Runs in NONE mode, or in PARTIAL mode when the start entry
                                    // was below limit.
                                    case 6:
                                        if ((state & 0x40000) == 0) {
                                            state &= 0x46f11881;
                                            next = 8;
                                            continue;
                                        } else if ((state & 2) != 0) {
                                            if ((state & 0x80000) == 0) {
                                                if ((state & 0x40000) == 0) {
                                                    state &= 0x3ddaa052;
                                                    next = 4;
                                                    continue;
                                                } else if ((state & 0x1000000) == 0) {
                                                    state &= 0xe281d7f3;
                                                    next = 3;
                                                    continue;
                                                } else if ((state & 0x400) == 0) {
                                                    if ((state & 0x800) != 0) {
                                                        if ((state & 1) == 0) {
                                                            state &= 0x2e1c67f;
                                                            next = 0;
                                                            continue;
                                                        } else if ((state & 0x10000) == 0) {
                                                            state &= 0xcd246e43;
                                                            // Fills the segment start..pos with value. After the
                                                            // break, NONE mode or index 1 sends control to case
                                                            // 8, so the next segment starts at pos + 1.
                                                            SplineInterpolator.fill(task, value, start, pos);
                                                            break;
                                                        }
                                                        continue step;
                                                    }
                                                    next = 1;
                                                    continue;
                                                } else {
                                                    next = 2;
                                                    continue;
                                                }
                                            } else {
                                                next = 5;
                                                continue;
                                            }
                                        } else {
                                            next = 7;
                                            continue;
                                        }
                                    // Runs only with a mode other than NONE when index is 0.
                                    case 7:
                                        if ((state & 0x100) == 0) {
                                            if ((state & 0x4000000) == 0) {
                                                state &= 0xac6c0f0e;
                                                next = 6;
                                                continue;
                                            } else if ((state & 0x40000) == 0) {
                                                state &= 0x4742c8d1;
                                                next = 5;
                                                continue;
                                            } else if ((state & 0x80000) == 0) {
                                                if ((state & 0x4000000) == 0) {
                                                    state &= 0xd5132059;
                                                    next = 3;
                                                    continue;
                                                } else if ((state & 0x800) == 0) {
                                                    state &= 0x35f4e34a;
                                                    next = 2;
                                                    continue;
                                                } else if ((state & 0x1000000) == 0) {
                                                    state &= 0xf3c5e319;
                                                    next = 1;
                                                    continue;
                                                } else if ((state & 1) != 0) {
                                                    if ((state & 0x8000000) == 0) {
                                                        state &= 0x8544dbb4;
                                                        continue step;
                                                    } else {
                                                        state &= 0x8d6fec3f;
                                                        // Passes RenderTask.isEnabled(), value and 0.0 to
                                                        // fillAll rather than filling start..pos. index is
                                                        // 0, so the code after the switch resumes at start +
                                                        // 1. The next round therefore scans again from just
                                                        // after this start, over entries this round already
                                                        // covered.
                                                        SplineInterpolator.fillAll(RenderTask.isEnabled(), value, 0.0);
                                                        break;
                                                    }
                                                } else {
                                                    next = 0;
                                                    continue;
                                                }
                                            } else {
                                                next = 4;
                                                continue;
                                            }
                                        } else {
                                            next = 8;
                                            continue;
                                        }
                                    // Handles next = 8. For the masks reached here the chain
                                    // always ends at the step that sets resume.
                                    default:
                                        if ((state & 0x7fffffff) != 0) {
                                            if ((state & 1) != 0) {
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x100) == 0) {
                                                        if ((state & 0x100) == 0) {
                                                            if ((state & 0x10) != 0) {
                                                                state &= 0x50bbe7a7;
                                                                next = 2;
                                                                continue;
                                                            }
                                                            if ((state & 0x800) != 0) {
                                                                if ((state & 0x200000) == 0) {
                                                                    if ((state & 0x80000) != 0) {
                                                                        state &= 0x8f5fe282;
                                                                        continue step;
                                                                    }
                                                                    state &= 0x8d941f0b;
                                                                    // The XOR is 1, so the next segment starts right
                                                                    // after the one just handled. Example: start 10 and
                                                                    // pos 12 give resume 13.
                                                                    resume = pos + (0x18 ^ 0x19);
                                                                    break dispatch;
                                                                } else {
                                                                    next = 0;
                                                                    continue;
                                                                }
                                                            } else {
                                                                next = 1;
                                                                continue;
                                                            }
                                                        } else {
                                                            next = 3;
                                                            continue;
                                                        }
                                                    } else {
                                                        next = 4;
                                                        continue;
                                                    }
                                                } else {
                                                    next = 5;
                                                    continue;
                                                }
                                            } else {
                                                next = 6;
                                                continue;
                                            }
                                        } else {
                                            next = 7;
                                            continue;
                                        }
                                }
                                // Runs after case 0, 6 or 7 break out of the switch. NONE mode
                                // always hands off to case 8 and resumes at pos + 1.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    next = 8;
                                    continue;
                                } else {
                                    // With a zero index the walk resumes one entry after start.
                                    resume = start + 1;
                                    // index 1 comes only from the PARTIAL check, meaning fill was
                                    // used. case 8 then recomputes resume as pos + 1, replacing
                                    // start + 1.
                                    if (index != 0) {
                                        next = 8;
                                        continue;
                                    } else {
                                        break dispatch;
                                    }
                                }
                            }
                            // This mask keeps every bit of 0x8d040803, so each following round
                            // starts from the same mask and takes the same routes.
                            state &= 0xfdfe78e7;
                            // The constant is 1, so a new round starts only while resume <= end -
                            // 1. Example: end 5 and pos 4 give resume 5, which ends the walk.
                            if (resume <= end - (0x1251 & 0x490d)) {
                                start = resume;
                                break;
                            } else {
                                // Setting again and continuing the outer loop makes its first
                                // branch break out, since bit 0x1000000 is still set. attach is
                                // not called on this path.
                                again = 1;
                                continue loop;
                            }
                        }
                    }
                } else {
                    again = 1;
                }
            }
        }
    }
}
