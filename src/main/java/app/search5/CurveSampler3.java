package app.search5;

import base.shared.core.state.Mode;
import base.shared.core.state.Phase;
import base.shared.core.math.MathUtil;
import base.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler3 {
    public void sample(RenderTask task, CurveFitter2 fitter) {
        // flags selects the path through the dispatch below
        int flags = 0xebf18f21 & 0xf7f3bf7c;
        int done;
        // A zero tolerance skips sampling: the default is reported once and the loop starts in the
        // finished state.
        if (SplineInterpolator.tolerance != 0.0) {
            done = 0;
        } else {
            SplineInterpolator.reportDefault(this, task);
            done = 1;
        }
        // Every change to flags below is an AND, so bits are only ever cleared and never set
        // again; each pass can only narrow which branches remain reachable.
        outer:
        while (true) {
            // In the finished state, a clear 0x100000 bit clears more bits and resumes sampling;
            // otherwise the method returns.
            if (done != 0) {
                if ((flags & 0x100000) == 0) {
                    flags &= 0x4cebdbb6;
                    done = 0;
                    continue;
                }
                flags &= 0x63f78a73;
                return;
            }
            // With bit 0x4000000 set, sampling is skipped and the method goes straight to the
            // finished state.
            if ((flags & 0x4000000) != 0) {
                flags &= 0x6f11b53c;
                done = 1;
                continue;
            }
            flags &= 0x7ffbeb3f;
            // This evaluates to 0, so sampling always begins at the first table entry.
            int start = 0x48d0 & ~0x48d0;
            int limit = RenderTask.getBufferLimit();
            // The index evaluates to 0, so the target is the first table value.
            double target = TableLookup.values[~0x4aff & 0x42f3];
            Profiler.mark();
            // Each pass samples from start, then either moves start forward and repeats, or leaves
            // through the finished state.
            while (true) {
                double bound = 0.0;
                int end;
                double value;
                int found;
                if (SplineInterpolator.mode != Phase.NONE) {
                    int masked = flags & 0xebf71fe6;
                    // The lower bound sits slightly below the target, e.g. tolerance 5 and target
                    // 2.0 give 2.0 - 0.005 = 1.995.
                    bound = target - SplineInterpolator.tolerance * 0.001;
                    // advance to the last entry still below the target
                    end = start;
                    // Stopping at limit - 1 keeps end + 1 inside the table, so the lookahead read
                    // never goes past the buffer limit.
                    for (; end < limit - (0x2004 ^ 0x2005)
                            && TableLookup.values[end + (0 ^ 1)] < target; end++)
                        ;
                    flags = masked & 0xe7f1df74;
                    value = target;
                    found = end;
                } else {
                    // With no phase, the window length comes from the tolerance: tolerance 3.7 and
                    // start 4 give end = 3 + 4 - 1 = 6.
                    end = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x2809 ^ 0x2808));
                    value = TableLookup.values[start];
                    found = end;
                    // bound is read only when end is inside the buffer; otherwise it stays 0.0.
                    if (end < limit) {
                        bound = TableLookup.values[end];
                    }
                }
                dispatch:
                while (true) {
                    int step;
                    if ((flags & 0x2000000) != 0) {
                        if ((flags & 0x10000) != 0) {
                            if ((flags & 0x200) == 0) {
                                flags &= 0x25da4081;
                                step = 6;
                            } else if ((flags & 0x1000000) != 0) {
                                if ((flags & 0x10000) == 0) {
                                    flags &= 0x40ae12c3;
                                    step = 4;
                                } else if ((flags & 0x200) != 0) {
                                    if ((flags & 0x40000000) == 0) {
                                        flags &= 0xc6531700;
                                        step = 2;
                                    } else if ((flags & 0x10000) == 0) {
                                        flags &= 0xf6a40b7d;
                                        step = 1;
                                    } else if ((flags & 0x4000000) != 0) {
                                        flags &= 0x81b826b4;
                                        step = 0;
                                    } else {
                                        flags &= 0x73f93efd;
                                        // A found index at or past the limit goes to state 0 and
                                        // skips the kind-based choice.
                                        if (found >= limit) {
                                            step = 0;
                                        } else {
                                            // SURFACE curves go to state 3, all other kinds to
                                            // state 1.
                                            step = (SplineInterpolator.kind == Mode.SURFACE)
                                                    ? 3 : 1;
                                        }
                                    }
                                } else {
                                    step = 3;
                                }
                            } else {
                                step = 5;
                            }
                        } else {
                            step = 7;
                        }
                    } else {
                        step = 8;
                    }
                    int next;
                    // Each case picks the next state from the flag bits; a plain continue
                    // re-enters the switch with the new step, continue dispatch recomputes the
                    // entry state, and break leaves the switch.
                    states:
                    while (true) {
                        switch (step) {
                        case 0:
                            if ((flags & 0x100000) != 0) {
                                // This tests every bit except the sign bit, so only a flags value
                                // of 0 or 0x80000000 passes.
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x3058ab68;
                                    step = 7;
                                    continue;
                                }
                                if ((flags & 0x400000) != 0) {
                                    if ((flags & 0x10) == 0) {
                                        if ((flags & 0x800) != 0) {
                                            if ((flags & 0x10) != 0) {
                                                flags &= 0x9dc2f658;
                                                step = 3;
                                                continue;
                                            }
                                            if ((flags & 0x20) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 0x800000) != 0) {
                                                        flags &= 0xebfd2faf;
                                                        // This evaluates to 0, so the check after the switch
                                                        // leaves the state loop with next = start + 1.
                                                        end = 0x4e42 & ~0x5e42;
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    }
                                    step = 5;
                                    continue;
                                }
                                step = 6;
                                continue;
                            }
                            step = 8;
                            continue;
                        case 1:
                            if ((flags & 0x800) == 0) {
                                flags &= 0x2d9da547;
                                step = 8;
                                continue;
                            }
                            if ((flags & 0x10000) == 0) {
                                flags &= 0x632adc73;
                                step = 7;
                                continue;
                            }
                            if ((flags & 0x40000000) != 0) {
                                if ((flags & 0x4000000) == 0) {
                                    if ((flags & 0x200000) != 0) {
                                        if ((flags & 0x20) != 0) {
                                            if ((flags & 0x100000) == 0) {
                                                flags &= 0xd1732322;
                                                step = 2;
                                                continue;
                                            }
                                            if ((flags & 0x4000000) == 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    flags &= 0x63fb8b7d;
                                                    // Only OCEAN_FLOOR curves take the lower bound as
                                                    // the sampled value; other kinds go on to averaging
                                                    // in state 2.
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        step = 2;
                                                        continue;
                                                    }
                                                    value = bound;
                                                    step = 3;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 4;
                                    continue;
                                }
                                step = 5;
                                continue;
                            }
                            step = 6;
                            continue;
                        case 2:
                            if ((flags & 0x4000) == 0) {
                                if ((flags & 0x2000000) == 0) {
                                    flags &= 0x139db449;
                                    step = 7;
                                    continue;
                                }
                                if ((flags & 0x10) != 0) {
                                    flags &= 0xd2657557;
                                    step = 6;
                                    continue;
                                }
                                if ((flags & 0x200) != 0) {
                                    if ((flags & 0x2000000) == 0) {
                                        flags &= 0xc55f17bf;
                                        step = 4;
                                        continue;
                                    }
                                    if ((flags & 0x100000) == 0) {
                                        flags &= 0x70aaff35;
                                        step = 3;
                                        continue;
                                    }
                                    if ((flags & 0x4000000) != 0) {
                                        flags &= 0xcfdfac1f;
                                        step = 1;
                                        continue;
                                    }
                                    if ((flags & 0x80000) != 0) {
                                        flags &= 0xd794a981;
                                        step = 0;
                                        continue;
                                    }
                                    if ((flags & 0x20000000) != 0) {
                                        flags &= 0x67f92e22;
                                        // The sample moves to the midpoint between bound and the
                                        // current value, e.g. 1.995 and 2.0 give 1.9975.
                                        value = 0.5 * (bound + value);
                                        step = 3;
                                        continue;
                                    }
                                    continue dispatch;
                                }
                                step = 5;
                                continue;
                            }
                            step = 8;
                            continue;
                        case 3:
                            if ((flags & 0x10000) == 0) {
                                flags &= 0xaeb65552;
                                step = 8;
                                continue;
                            }
                            if ((flags & 0x400000) != 0) {
                                if ((flags & 0x20) != 0) {
                                    if ((flags & 0x2000000) == 0) {
                                        flags &= 0x2d6b4cd8;
                                        step = 5;
                                        continue;
                                    }
                                    if ((flags & 0x100000) == 0) {
                                        flags &= 0x6e331b41;
                                        step = 4;
                                        continue;
                                    }
                                    if ((flags & 0x10) != 0) {
                                        flags &= 0x788f516a;
                                        step = 2;
                                        continue;
                                    }
                                    if ((flags & 0x4000000) != 0) {
                                        flags &= 0xd6700109;
                                        step = 1;
                                        continue;
                                    }
                                    if ((flags & 0x200000) != 0) {
                                        if ((flags & 0x10000) != 0) {
                                            flags &= 0xf3fbce61;
                                            // end is set to 1 only for a PARTIAL phase where the
                                            // first entry is still below the target; state 5 then
                                            // reports instead of finishing.
                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                    || !(TableLookup.values[start] < target)) {
                                                step = 4;
                                                continue;
                                            }
                                            // This evaluates to 1.
                                            end = 0x5027 & 0x2c01;
                                            step = 5;
                                            continue;
                                        }
                                        continue dispatch;
                                    }
                                    step = 0;
                                    continue;
                                }
                                step = 6;
                                continue;
                            }
                            step = 7;
                            continue;
                        case 4:
                            if ((flags & 0x40000000) != 0) {
                                if ((flags & 0x200000) == 0) {
                                    flags &= 0xf5ed27d1;
                                    step = 7;
                                    continue;
                                }
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x625de423;
                                    step = 6;
                                    continue;
                                }
                                if ((flags & 0x200000) == 0) {
                                    flags &= 0x550e285a;
                                    step = 5;
                                    continue;
                                }
                                if ((flags & 0x40000000) == 0) {
                                    flags &= 0xa28679a8;
                                    step = 3;
                                    continue;
                                }
                                if ((flags & 0x2000000) != 0) {
                                    if ((flags & 0x2000000) == 0) {
                                        flags &= 0xabd68275;
                                        step = 1;
                                        continue;
                                    }
                                    if ((flags & 0x400000) == 0) {
                                        flags &= 0x9ec07c59;
                                        step = 0;
                                        continue;
                                    }
                                    if ((flags & 0x20) == 0) {
                                        flags &= 0x8955d2a8;
                                        continue dispatch;
                                    }
                                    flags &= 0x63f39e34;
                                    // This evaluates to 0.
                                    end = 0x50c4 & ~0x70c4;
                                    step = 5;
                                    continue;
                                }
                                step = 2;
                                continue;
                            }
                            step = 8;
                            continue;
                        case 5:
                            if ((flags & 0x40000000) != 0) {
                                if ((flags & 0x1000000) != 0) {
                                    if ((flags & 0x200000) == 0) {
                                        flags &= 0x59672694;
                                        step = 6;
                                        continue;
                                    }
                                    if ((flags & 0x800) != 0) {
                                        if ((flags & 0x100000) == 0) {
                                            flags &= 0xfe19fd75;
                                            step = 3;
                                            continue;
                                        }
                                        if ((flags & 0x10) != 0) {
                                            flags &= 0x9a3d709f;
                                            step = 2;
                                            continue;
                                        }
                                        if ((flags & 0x4000) != 0) {
                                            flags &= 0x9d5da733;
                                            step = 1;
                                            continue;
                                        }
                                        if ((flags & 0x20) == 0) {
                                            flags &= 0xf2b5a7c9;
                                            step = 0;
                                            continue;
                                        }
                                        if ((flags & 0x200) == 0) {
                                            flags &= 0x8c6661df;
                                            continue dispatch;
                                        }
                                        flags &= 0xf3f9ae6b;
                                        // With a phase set and end equal to 0, state 5 moves to
                                        // state 7 rather than reporting through state 6.
                                        if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 4;
                                    continue;
                                }
                                step = 7;
                                continue;
                            }
                            step = 8;
                            continue;
                        case 6:
                            if ((flags & 0x40000000) == 0) {
                                flags &= 0x675f1a5c;
                                step = 8;
                                continue;
                            }
                            if ((flags & 0x2000000) == 0) {
                                flags &= 0x619b1b56;
                                step = 7;
                                continue;
                            }
                            if ((flags & 0x10) == 0) {
                                if ((flags & 0x200) == 0) {
                                    flags &= 0xaee270fa;
                                    step = 4;
                                    continue;
                                }
                                if ((flags & 0x10) != 0) {
                                    flags &= 0xbc54d616;
                                    step = 3;
                                    continue;
                                }
                                if ((flags & 0x1000000) == 0) {
                                    flags &= 0x80072581;
                                    step = 2;
                                    continue;
                                }
                                if ((flags & 0x4000000) != 0) {
                                    flags &= 0x92a3a13c;
                                    step = 1;
                                    continue;
                                }
                                if ((flags & 0x4000000) != 0) {
                                    flags &= 0xba7cd9f6;
                                    step = 0;
                                    continue;
                                }
                                if ((flags & 0x200) == 0) {
                                    flags &= 0x6e1b1679;
                                    continue dispatch;
                                }
                                flags &= 0xf7f99f28;
                                // Reports the sampled value together with the window start and the
                                // found index.
                                SplineInterpolator.report(task, value, start, found);
                                break;
                            }
                            step = 5;
                            continue;
                        case 7:
                            if ((flags & 0x40000000) == 0) {
                                flags &= 0x27576576;
                                step = 8;
                                continue;
                            }
                            if ((flags & 0x10000) == 0) {
                                flags &= 0x3a84dae1;
                                step = 6;
                                continue;
                            }
                            if ((flags & 0x2000000) != 0) {
                                if ((flags & 0x20) != 0) {
                                    if ((flags & 0x4000) != 0) {
                                        flags &= 0x2290dab7;
                                        step = 3;
                                        continue;
                                    }
                                    if ((flags & 0x200) != 0) {
                                        if ((flags & 0x20000000) != 0) {
                                            if ((flags & 0x100000) == 0) {
                                                flags &= 0x299f5b1b;
                                                step = 0;
                                                continue;
                                            }
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0x5339b40e;
                                                continue dispatch;
                                            }
                                            flags &= 0x77f96b3d;
                                            // The enabled state of the render task decides how the
                                            // value is reported; the last argument is always 0.0.
                                            SplineInterpolator.reportValue(RenderTask.isEnabled(),
                                                    value, 0.0);
                                            break;
                                        }
                                        step = 1;
                                        continue;
                                    }
                                    step = 2;
                                    continue;
                                }
                                step = 4;
                                continue;
                            }
                            step = 5;
                            continue;
                        default:
                            if ((flags & 0x1000000) != 0) {
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xbe05b84d;
                                    step = 6;
                                    continue;
                                }
                                if ((flags & 0x200000) == 0) {
                                    flags &= 0x14c979af;
                                    step = 5;
                                    continue;
                                }
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xdbb8044c;
                                    step = 4;
                                    continue;
                                }
                                if ((flags & 0x4000) != 0) {
                                    flags &= 0xad5950c;
                                    step = 3;
                                    continue;
                                }
                                if ((flags & 0x100000) != 0) {
                                    if ((flags & 0x400000) == 0) {
                                        flags &= 0xe1b1778b;
                                        step = 1;
                                        continue;
                                    }
                                    if ((flags & 0x1000000) == 0) {
                                        flags &= 0x852460ca;
                                        step = 0;
                                        continue;
                                    }
                                    if ((flags & 0x4000) == 0) {
                                        flags &= 0xf3f11bae;
                                        // This evaluates to found + 1, so the next pass starts
                                        // just after the found entry.
                                        next = found + (0x7025 & 0xa91);
                                        break states;
                                    }
                                    continue dispatch;
                                }
                                step = 2;
                                continue;
                            }
                            step = 7;
                            continue;
                        }
                        // Reached only after a break out of the switch. Without a phase, control
                        // goes to the default state instead of leaving.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            step = 8;
                            continue;
                        }
                        next = start + 1;
                        // end of 0 leaves the state loop with start moved on by one entry; any
                        // other end goes to the default state.
                        if (end == 0) {
                            break;
                        }
                        step = 8;
                    }
                    flags &= 0x77fb3f28;
                    start = next;
                    // keep sampling while the next start is inside the buffer
                    if (next <= limit - (0x53 & 0x405)) {
                        break;
                    }
                    done = 1;
                    continue outer;
                }
            }
        }
    }
}
