/*
 * Extends PathFollower with a readiness check tied to its host and a pass that walks the shared
 * TableLookup.values array, splitting it into runs. Each run is written either as a ranged
 * SplineInterpolator.fill into the segment or as one SplineInterpolator.emit value. The
 * constructor passes host and duration to the superclass and keeps the host for checkReady, which
 * answers false once AnimationHost reports that host stopped. interpolate takes all its settings
 * from static SplineInterpolator fields (scale, mode, kind) and bounds its reads by
 * RenderTask.getBufferLimit(). Inside it, an integer state word and numbered steps order the work,
 * so the step chain, not the source order, gives the real sequence.
 */
package app.curve8;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.PathFollower;

import app.render6.AnimationHost;

/**
 * Keeps the host in its own final field, set once the PathFollower constructor has returned.
 * checkReady asks AnimationHost about that host, while interpolate reads no instance field and
 * sends its output only through static SplineInterpolator calls.
 */
public class CurveSegment extends PathFollower {

    private static String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerSpin:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerSpin:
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
                                                continue innerSpin;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerSpin;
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
     * The same object handed to the superclass constructor; read only by checkReady, which passes
     * it to the static AnimationHost.isStopped.
     */
    public final AnimationHost host;

    /**
     * durationMs goes to the superclass and is not kept here. The constructor's own effect is to
     * store host, and that happens only after super(...) returns, so the field is still null while
     * the PathFollower constructor runs.
     */
    public CurveSegment(final AnimationHost host, final double durationMs) {
        super(host, durationMs);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerSpin:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerSpin:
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
                                                continue innerSpin;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerSpin;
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
                this.host = host;
                return;
            }
        }
    }

    /**
     * Ready means the host is not stopped and the superclass also reports ready. Because ||
     * short-circuits, super.checkReady() is not called at all once AnimationHost.isStopped(host)
     * is true, so whatever it does is skipped for a stopped host.
     */
    @Override
    public boolean checkReady() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerSpin:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerSpin:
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
                                                continue innerSpin;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerSpin;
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
                int state = 0xa3e04728 & 0xb3721cbf;
                int result;
                if (AnimationHost.isStopped(host) || !super.checkReady()) {
                    state &= 0xfbe8ab7e;
                    // ~0x643d & 0x6439 keeps the bits of 0x6439 that 0x643d lacks. The two differ
                    // only in 0x4, which 0x6439 does not have, so result is 0 and the method
                    // answers false.
                    result = ~0x643d & 0x6439;
                } else {
                    // 0x18 ^ 0x19 is 1, so a running, ready host yields true; only zero versus
                    // non-zero matters at the return.
                    result = 0x18 ^ 0x19;
                }
                return result != 0;
            }
        }
    }

    /**
     * Walks TableLookup.values from entry 0 and cuts it into runs, writing each run as a ranged
     * fill into segment or as one emitted value. scale sets either the run length or the offset
     * below threshold. mode decides how a run is measured and whether it is filled. kind decides
     * how the run's value is formed. For example, in phase NONE with scale 3.0 and limit 7, runs
     * cover entries 0..2 and 3..5. Entry 6 would need a run 6..8, which passes limit, so it is
     * written nowhere.
     */
    @Override
    public void interpolate(RenderTask segment, CurveFitter buffer) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerSpin:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerSpin:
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
                                                continue innerSpin;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerSpin;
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
                // Evaluates to 0xa0428c0f. Its 0x20000000 bit makes a raised exit flag return on
                // the next pass of the outer loop, and its 0x8000 bit admits the table walk.
                int state = 0xe042ad4f & 0xb8729c8f;
                int exit;
                // A scale of exactly 0.0 means no walk: create(this, segment) runs and exit is
                // raised, so the first pass of the outer loop returns. Any other scale, negative
                // or NaN included (NaN != 0.0 is true), goes on to the walk.
                if (SplineInterpolator.scale != 0.0) {
                    exit = 0;
                } else {
                    SplineInterpolator.create(this, segment);
                    exit = 1;
                }
                outer:
                while (true) {
                    // With 0x20000000 set in state, this branch returns the first time it sees a
                    // raised flag. It is the way out both for the zero-scale case and for the end
                    // of the walk.
                    if (exit != 0) {
                        if ((state & 0x20000000) == 0) {
                            state &= 0xbc05d7b2;
                            exit = 0;
                            continue;
                        }
                        return;
                    }
                    if ((state & 0x8000) != 0) {
                        // Leaves state at 0x2000840e, with bits 0x20000000, 0x8000, 0x400, 0x8,
                        // 0x4 and 0x2. Each mask applied on the paths taken below keeps exactly
                        // these bits, so every bit test further down has a fixed answer. The real
                        // choices come from end, limit, index and the SplineInterpolator fields.
                        state &= 0x392dd68e;
                        // 0x3934 & ~0x3934 is 0, so the first run begins at entry 0.
                        int start = 0x3934 & ~0x3934;
                        // limit bounds the walk. The scan below stops at limit - 1, and a new run
                        // begins only while start <= limit - 1. With limit 0 or less, one run is
                        // still tried at start 0, and it writes nothing because its end is not
                        // below limit.
                        int limit = RenderTask.getBufferLimit();
                        // 0x4344 has no bit outside 0x6344, so the index is 0 and threshold is
                        // values[0]. It is read once for the whole call, so TableLookup.values
                        // needs at least one entry even when limit is 0.
                        double threshold = TableLookup.values[0x4344 & ~0x6344];
                        // Called once before the walk begins, not once per run.
                        Profiler.begin();
                        // Each pass handles one run beginning at start. It fixes index, end, value
                        // and next, and then the step chain below decides how the run is written
                        // and where the next one begins.
                        while (true) {
                            // Reset for every run. A phase-NONE run whose index passes limit
                            // leaves it at 0.0, but that run has end >= limit and goes to step 0,
                            // so the 0.0 is never written.
                            double next = 0.0;
                            int index;
                            double value;
                            int end;
                            // Any phase other than NONE measures a run by scanning for entries
                            // below threshold. NONE uses a fixed run length taken from scale
                            // instead.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int branchState = state & 0x3e14f6be;
                                // next is threshold lowered by scale thousandths. With threshold
                                // 5.0 and scale 1000, next is 4.0. Steps 1 and 2 use it as the
                                // averaging partner, or as the value itself for OCEAN_FLOOR.
                                next = threshold - SplineInterpolator.scale * 0.001;
                                index = start;
                                while (true) {
                                    // index moves on while the following entry is strictly below
                                    // threshold, and it stops at limit - 1 at most. An entry equal
                                    // to threshold stops the run. With values [5, 3, 4, 6], limit
                                    // 4 and start 0, values[1] and values[2] are below 5 and
                                    // values[3] is not, so end is 2 and value is 5.
                                    if (index >= limit - (0x82 ^ 0x83)
                                            || !(TableLookup.values[index + (0x4860 ^ 0x4861)] < threshold)) {
                                        // branchState & 0xf3769d0e again gives 0x2000840e, so this
                                        // branch leaves state as it was.
                                        state = branchState & 0xf3769d0e;
                                        value = threshold;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // In phase NONE a run spans floor(scale) entries: scale 3.0 at
                                // start 4 gives index 6, so the run is 4..6. A scale below 2, or a
                                // negative one, is lifted by the max to start, which makes a
                                // one-entry run. This index may reach or pass limit.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x1040 ^ 0x1041));
                                double first = TableLookup.values[start];
                                value = first;
                                end = index;
                                // Guards the read of next. When the run's last index is not below
                                // limit, next keeps its 0.0 and value stays the first entry.
                                if (index < limit) {
                                    next = TableLookup.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // The bit tests on state pick the next step of the dispatch loop.
                            select:
                            while (true) {
                                int step;
                                if ((state & 0x10) != 0) {
                                    state &= 0xa4e48ce4;
                                    step = 8;
                                } else if ((state & 0x1000000) != 0) {
                                    state &= 0x1b4800ef;
                                    step = 7;
                                } else if ((state & 2) == 0) {
                                    state &= 0xdb2871e;
                                    step = 6;
                                } else if ((state & 2) != 0) {
                                    if ((state & 0x80000) != 0) {
                                        state &= 0x60861463;
                                        step = 4;
                                    } else if ((state & 0x400) == 0) {
                                        state &= 0x6f8cb424;
                                        step = 3;
                                    } else if ((state & 4) != 0) {
                                        if ((state & 0x80) == 0) {
                                            if ((state & 0x20000000) != 0) {
                                                state &= 0x6c00ddaf;
                                                // With state fixed at 0x2000840e, every earlier test
                                                // leads here, so this is where the step chain
                                                // begins. A run whose end reaches limit goes to step
                                                // 0. SURFACE goes straight to step 3, keeping value
                                                // unaveraged. Every other kind goes to step 1.
                                                if (end >= limit) {
                                                    step = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    step = 1;
                                                } else {
                                                    step = 3;
                                                }
                                            } else {
                                                step = 0;
                                            }
                                        } else {
                                            step = 1;
                                        }
                                    } else {
                                        step = 2;
                                    }
                                } else {
                                    step = 5;
                                }
                                // Assigned only when dispatch ends: end + 1 in the default step,
                                // or start + 1 after the single-entry path that follows the
                                // switch.
                                int nextStart;
                                dispatch:
                                while (true) {
                                    // On the paths taken, the steps form a chain. Step 1 goes to 2
                                    // or 3, step 2 to 3, step 3 to 4 or 5, step 4 to 5, and step 5
                                    // to 6 or 7. Steps 0, 6 and 7 leave the switch by break, and
                                    // the default step ends dispatch with nextStart set.
                                    switch (step) {
                                        // Reached when the run's end is not below limit, so
                                        // nothing is written. The tests here lead to index being
                                        // set to 0 (0x10a9 has no bit outside 0x30bd) and a break
                                        // from the switch. The code after the switch then picks
                                        // the next start: end + 1 in phase NONE, start + 1
                                        // otherwise.
                                        case 0:
                                            if ((state & 0x20) == 0) {
                                                if ((state & 0x20) == 0) {
                                                    if ((state & 2) == 0) {
                                                        state &= 0xd026c978;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000) != 0) {
                                                        if ((state & 0x10) == 0) {
                                                            if ((state & 0x10000000) == 0) {
                                                                if ((state & 8) == 0) {
                                                                    state &= 0x9636a37b;
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                if ((state & 0x80000) == 0) {
                                                                    if ((state & 0x1000000) == 0) {
                                                                        state &= 0x7029854f;
                                                                        index = 0x10a9 & ~0x30bd;
                                                                        break;
                                                                    }
                                                                    continue select;
                                                                }
                                                                step = 1;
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
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Picks the partner for the run's value by kind.
                                        // OCEAN_FLOOR replaces value with next outright and goes
                                        // to step 3; every other kind goes to step 2 to average.
                                        case 1:
                                            if ((state & 0x80000) != 0) {
                                                state &= 0xdf440b87;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x400) != 0) {
                                                if ((state & 8) == 0) {
                                                    state &= 0x2783032b;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 8) != 0) {
                                                        if ((state & 0x20000000) == 0) {
                                                            state &= 0x22ac9d38;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000000) != 0) {
                                                            state &= 0x9b0e4d9f;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 8) == 0) {
                                                            state &= 0x45d343d3;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x20) != 0) {
                                                            state &= 0xa77655ad;
                                                            continue select;
                                                        }
                                                        state &= 0xe66287de;
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            step = 2;
                                                            continue;
                                                        }
                                                        // Outside phase NONE this makes value threshold -
                                                        // scale*0.001. In phase NONE it becomes the run's
                                                        // last entry.
                                                        value = next;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        case 2:
                                            if ((state & 0x80) == 0) {
                                                if ((state & 0x400) == 0) {
                                                    state &= 0x86921f7;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 0x80000) != 0) {
                                                        state &= 0xcb9bf245;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x80) != 0) {
                                                        state &= 0x342c15fb;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 8) == 0) {
                                                        state &= 0xd7ee7ef3;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000000) == 0) {
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0xa56bf3d7;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 4) == 0) {
                                                            state &= 0xc29f6854;
                                                            continue select;
                                                        }
                                                        state &= 0xe74485ce;
                                                        // Midpoint of the run's first value and next. In
                                                        // phase NONE with values[0] = 2 and values[2] = 6 it
                                                        // gives 4. In other phases, threshold 5 and scale
                                                        // 1000 give (5 + 4) / 2 = 4.5.
                                                        value = 0.5 * (next + value);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        case 3:
                                            if ((state & 0x8000) != 0) {
                                                if ((state & 0x20) != 0) {
                                                    state &= 0xda9e848f;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x20000000) == 0) {
                                                    state &= 0xa6907319;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x10000000) == 0) {
                                                    if ((state & 2) != 0) {
                                                        if ((state & 2) != 0) {
                                                            if ((state & 0x10) == 0) {
                                                                if ((state & 0x1000000) != 0) {
                                                                    state &= 0x10118443;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((state & 0x20) == 0) {
                                                                    state &= 0x23ddfe2e;
                                                                    // Only phase PARTIAL whose run begins with an entry
                                                                    // strictly below threshold sets index to 1 (0x1c21 &
                                                                    // 0x6041) and heads for a fill. Every other case
                                                                    // goes through step 4, which sets index to 0.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(TableLookup.values[start]
                                                                            < threshold)) {
                                                                        step = 4;
                                                                        continue;
                                                                    }
                                                                    index = 0x1c21 & 0x6041;
                                                                    step = 5;
                                                                    continue;
                                                                }
                                                                continue select;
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
                                            step = 8;
                                            continue;
                                        case 4:
                                            if ((state & 0x10) != 0) {
                                                state &= 0x9597eeb0;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x80) == 0) {
                                                if ((state & 0x20000000) != 0) {
                                                    if ((state & 0x7fffffff) != 0) {
                                                        if ((state & 2) == 0) {
                                                            state &= 0x6c3f6eb;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x10) != 0) {
                                                            state &= 0x3e2d1010;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x10) == 0) {
                                                            if ((state & 0x7fffffff) != 0) {
                                                                if ((state & 8) != 0) {
                                                                    state &= 0x2c9eae8f;
                                                                    // ~0x2129 & 0x2129 is 0. Outside phase NONE, step 5
                                                                    // reads index 0 as a single emit, and the code after
                                                                    // the switch reads it as a move of one entry.
                                                                    index = ~0x2129 & 0x2129;
                                                                    step = 5;
                                                                    continue;
                                                                }
                                                                continue select;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 5;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        case 5:
                                            if ((state & 2) != 0) {
                                                if ((state & 4) == 0) {
                                                    state &= 0x250c039b;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0xe6a70095;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 8) != 0) {
                                                    if ((state & 0x80000) == 0) {
                                                        if ((state & 0x1000000) != 0) {
                                                            state &= 0x4730a22d;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x10000000) == 0) {
                                                            if ((state & 0x10) == 0) {
                                                                if ((state & 0x10000000) == 0) {
                                                                    state &= 0x31c8afaf;
                                                                    // Phase NONE always fills, whatever index holds.
                                                                    // Other phases fill only when step 3 set index to 1,
                                                                    // and emit when it is 0.
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || index != 0) {
                                                                        step = 6;
                                                                        continue;
                                                                    }
                                                                    step = 7;
                                                                    continue;
                                                                }
                                                                continue select;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        case 6:
                                            if ((state & 8) != 0) {
                                                if ((state & 0x80) == 0) {
                                                    if ((state & 0x80000) != 0) {
                                                        state &= 0x2e1af729;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((state & 8) == 0) {
                                                        state &= 0xc29ea642;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x20000000) != 0) {
                                                        if ((state & 0x10000000) != 0) {
                                                            state &= 0xd8f0526a;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0x50ec1b8c;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000000) != 0) {
                                                            if ((state & 2) != 0) {
                                                                state &= 0xb829874f;
                                                                // Writes value over entries start..end of segment.
                                                                // The next run then begins at end + 1, in phase NONE
                                                                // and, since index is 1 here, in PARTIAL too, so
                                                                // filled entries are not scanned again.
                                                                SplineInterpolator.fill(segment,
                                                                        value, start, end);
                                                                break;
                                                            }
                                                            continue select;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        case 7:
                                            if ((state & 2) == 0) {
                                                state &= 0x64ba9f03;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x20000000) == 0) {
                                                state &= 0xe3468d0d;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x1000000) != 0) {
                                                state &= ~0xcc9a5a;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x10) == 0) {
                                                if ((state & 0x10000000) != 0) {
                                                    state &= 0x5f0cf29f;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 8) == 0) {
                                                    state &= 0x37e93124;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x20000000) == 0) {
                                                    state &= 0xed846535;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x80) == 0) {
                                                    if ((state & 0x10000000) == 0) {
                                                        state &= 0x3b17ad8f;
                                                        // Sends one value for the run, with
                                                        // RenderTask.isEnabled() as the first argument and
                                                        // 0.0 as the third. This is reached only outside
                                                        // phase NONE with index 0, so the walk then moves on
                                                        // by one entry. Entries start+1..end come up again
                                                        // as starts of later runs, even though the scan
                                                        // already passed them.
                                                        SplineInterpolator.emit(RenderTask.isEnabled(),
                                                                value, 0.0);
                                                        break;
                                                    }
                                                    continue select;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        default:
                                            if ((state & 0x20000000) == 0) {
                                                state &= 0x564b7ec6;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x20000000) != 0) {
                                                if ((state & 2) == 0) {
                                                    state &= 0x1ef5bcea;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x80000) == 0) {
                                                    if ((state & 0x80000) == 0) {
                                                        if ((state & 2) == 0) {
                                                            state &= 0x1d5a612d;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 8) == 0) {
                                                            state &= 0x1220d175;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x80000) != 0) {
                                                            state &= 0x3a511343;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000000) == 0) {
                                                            state &= 0x138b3695;
                                                            continue select;
                                                        }
                                                        state &= 0x7bcefeaf;
                                                        // 0x2001 & 0x1973 shares only bit 0, so nextStart is
                                                        // end + 1. Reached after step 0 or any fill in phase
                                                        // NONE, and after a PARTIAL fill in other phases.
                                                        nextStart = end + (0x2001 & 0x1973);
                                                        break dispatch;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                    }
                                    // After a fill or emit, phase NONE sends control back to the
                                    // default step. Otherwise an index of 0 finishes the run with
                                    // start moved on by one entry; any other index goes there too.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    nextStart = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    step = 8;
                                }
                                // Masking with 0xa0f6ed4e keeps state at 0x2000840e, so each run
                                // meets the same bits.
                                state &= 0xa0f6ed4e;
                                start = nextStart;
                                // limit - (0xffff8a02 ^ 0xffff8a03) is limit - 1. While the new
                                // start is within it, break returns to the run loop for another
                                // run. For [5, 3, 4, 6] with limit 4, phase PARTIAL, scale 1000
                                // and a plain kind, start 0 emits 4.5, start 1 fills 1..2 with
                                // 4.5, and start 3 emits 4.5. The next start, 4, ends the walk.
                                if (nextStart <= limit - (0xffff8a02 ^ 0xffff8a03)) {
                                    break;
                                }
                                // Raising exit and resuming the outer loop ends the call through
                                // its return, since state still holds 0x20000000.
                                exit = 1;
                                continue outer;
                            }
                        }
                    }
                    exit = 1;
                }
            }
        }
    }

}
