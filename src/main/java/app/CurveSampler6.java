package app;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.SessionUuid;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Pipeline stage that samples a curve for one render task. It places points or ranges through
 * SplineInterpolator, using entries of TableLookup.values.
 */
public class CurveSampler6 extends TransformPipeline {

    /**
     * Not read or written by any code in this class.
     */
    private static String[] labels;
    public final SessionUuid sessionUuid;

    static {
        // The outer loop always leaves on its first pass: 14 != 0 is always true, and it exits
        // through the break that follows.
        while (true) {
            if (14 != 0) {
                // 2 == 0 is never true, so the labelled loops and their "#" prints below never
                // run, and nothing is printed.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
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
     * Stores the session id. It is final, so it is assigned exactly once, on the only path that
     * reaches the return.
     */
    public CurveSampler6(SessionUuid sessionUuid) {
        super();
        while (true) {
            if (14 != 0) {
                // Never taken, because 2 == 0 is false; control falls straight through to the
                // field assignment.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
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
                // The only assignment of sessionUuid. Any new exit path placed before this line
                // would fail to compile, because a final field must be definitely assigned.
                this.sessionUuid = sessionUuid;
                return;
            }
        }
    }

    /**
     * Registers the stage: first map5 with Constants2.stringType2, then a Listener2 bound to this
     * instance. Keep this order if the base class depends on it.
     */
    @Override
    public void build() {
        while (true) {
            if (14 != 0) {
                // Dead branch, because 2 == 0 is false; no "#" lines are printed.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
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
                map5(Constants2.stringType2);
                // Passing this to the listener exposes the instance; build is called on an already
                // constructed object, so all fields are set by then.
                mapValues(new Listener2(this));
                return;
            }
        }
    }

    /**
     * Fills the sampling buffer of the task. When SplineInterpolator.scale is 0.0, it creates the
     * interpolator once and returns. Otherwise it walks TableLookup.values from index 0 up to
     * RenderTask.getBufferLimit() - 1 and emits points or ranges.
     */
    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                // Never taken, because 2 == 0 is false.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#" + 0);
                        if (2 != 0) {
                            inner:
                            while (true) {
                                System.out.println("#" + 1);
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#" + 2);
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#" + 3);
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                System.out.println("#" + 4);
                                                if (2 != 0) {
                                                    System.out.println("#" + 5);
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
                // Starts the bit word that steers every branch below; its bits change only through
                // the later AND masks. ANDing can only clear bits, so once a bit is cleared it
                // stays cleared for the rest of the call.
                int output = 0xd2b4a62e & 0xbe97f44e;
                int finished;
                // A nonzero scale means the interpolator is already configured, so sampling
                // proceeds. A zero scale creates it from this stage and the task, and marks the
                // call as finished.
                if (SplineInterpolator.scale != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // Finished state: it returns if bit 4 is still set in output. If that bit is
                // clear, it resets finished and loops again, so the exit depends entirely on that
                // bit.
                main:
                while (true) {
                    if (finished != 0) {
                        if ((output & 4) != 0) {
                            output = output & 0x9795e666;
                            return;
                        }
                        finished = 0;
                        continue;
                    }
                    // The sampling body runs only while bit 0x4000000 is clear. If that bit is
                    // set, nothing is sampled and finished is set at the bottom.
                    if ((output & 0x4000000) == 0) {
                        output = output & 0xc3fdefc5;
                        // Evaluates to 0, so sampling always starts at the first table entry.
                        int start = 0x1503 & ~0x1503;
                        // Upper bound on the indices used. Every read below checks an index
                        // against limit or limit - 1 first, except the reads of values[0] and
                        // values[start].
                        int limit = RenderTask.getBufferLimit();
                        // The index works out to 0 (0x8eb has no bits outside 0xcfb), so base is
                        // values[0]. An empty table throws here.
                        double base = TableLookup.values[0x8eb & ~0xcfb];
                        // Begins a profiling section. No matching end appears on the return paths
                        // shown.
                        Profiler.begin();
                        while (true) {
                            double nextValue = 0.0;
                            int k;
                            double value;
                            int end;
                            // Any mode other than NONE searches for a position. In NONE mode the
                            // position is computed from scale.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int masked = output & 0xf35ffdf6;
                                // Lookahead value one thousandth of scale below base. For example,
                                // with base 2.0 and scale 500, it gives 1.5.
                                nextValue = base - SplineInterpolator.scale * 0.001;
                                k = start;
                                // advance while the following entry is still below the base value
                                while (true) {
                                    // The constant subtracted is 1 and the offset added is 1, so
                                    // the loop stops at limit - 1 or at the first k whose values[k
                                    // + 1] is not below base. That keeps k + 1 inside the buffer.
                                    if (k >= limit - (0x1081 & 0x4257)
                                            || !(TableLookup.values[k + (0xc28 ^ 0xc29)] < base)) {
                                        output = masked & 0xa3bdbe24;
                                        // Searching modes always sample at base itself; end
                                        // records where the search stopped.
                                        value = base;
                                        end = k;
                                        break;
                                    }
                                    k++;
                                }
                            } else {
                                // Index from scale, shifted back by 1. For example, if
                                // toIndex(scale) gives 5 and start is 0, then k is 4. A scale that
                                // maps to 0 would give start - 1, so k is kept at start or above.
                                k = Math.max(start, MathUtil.toIndex(SplineInterpolator.scale) + start - (0x1a01 & 0x2007));
                                double startValue = TableLookup.values[start];
                                value = startValue;
                                end = k;
                                // Only an index below limit is read. Past the buffer, nextValue
                                // stays 0.0 and value falls back to the value at start.
                                if (k < limit) {
                                    nextValue = TableLookup.values[k];
                                    end = k;
                                    value = startValue;
                                }
                            }
                            select:
                            while (true) {
                                int state;
                                if ((output & 0x40000) == 0) {
                                    output = output & 0x413039b2;
                                    state = 8;
                                } else if ((output & 0x40) == 0) {
                                    if ((output & 0x8000000) == 0) {
                                        if ((output & 0x40000) != 0) {
                                            if ((output & 0x400) != 0) {
                                                if ((output & 1) != 0) {
                                                    output = output & 0x280042b0;
                                                    state = 3;
                                                } else if ((output & 0x2000000) != 0) {
                                                    if ((output & 0x2000000) == 0) {
                                                        output = output & 0x2d26a75b;
                                                        state = 1;
                                                    } else if ((output & 0x2000000) == 0) {
                                                        output = output & 0x91bc42ff;
                                                        state = 0;
                                                    } else {
                                                        output = output & 0xe6b6fe2c;
                                                        // The run ends once end reaches limit. SURFACE uses
                                                        // state 3, and every other kind uses state 1.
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
                                                state = 4;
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
                                // Set only by default (end + 1) or by the fall-through after a
                                // break (start + 1). The compiler requires it to be assigned on every
                                // path that leaves step.
                                int next;
                                step:
                                while (true) {
                                    switch (state) {
                                        case 0:
                                            // State 0: picks a successor from the bits. The only
                                            // way out of the switch is to clear k to 0 and break
                                            // (0x5185 & ~0x51ad is 0).
                                            if ((output & 0x20000000) != 0) {
                                                output = output & 0x1058bb99;
                                                state = 8;
                                                continue;
                                            }
                                            if ((output & 0x4000000) == 0) {
                                                if ((output & 1) != 0) {
                                                    output = output & 0x899e65e6;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((output & 0x400) != 0) {
                                                    if ((output & 0x40000) != 0) {
                                                        if ((output & 0x7fffffff) != 0) {
                                                            if ((output & 4) != 0) {
                                                                // The nested check repeats the opposite of the outer
                                                                // test, so the branch that jumps to select is never
                                                                // taken.
                                                                if ((output & 0x20000000) == 0) {
                                                                    if ((output & 0x20000000) != 0) {
                                                                        output = output & 0xf5c0ae89;
                                                                        continue select;
                                                                    }
                                                                    output = output & 0xc65fe4bc;
                                                                    k = 0x5185 & ~0x51ad;
                                                                    break;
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
                                            state = 7;
                                            continue;
                                        case 1:
                                            if ((output & 0x8000) != 0) {
                                                if ((output & 0x100000) == 0) {
                                                    output = output & 0x46b38956;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((output & 0x20000000) == 0) {
                                                    if ((output & 0x8000) == 0) {
                                                        output = output & 0x29fee945;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((output & 0x7fffffff) != 0) {
                                                        if ((output & 0x40) == 0) {
                                                            if ((output & 0x20000000) == 0) {
                                                                if ((output & 0x2000) == 0) {
                                                                    output = output & 0x220b1221;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((output & 0x2000000) == 0) {
                                                                    output = output & 0x53e156f1;
                                                                    continue select;
                                                                }
                                                                output = output & 0xde9ff445;
                                                                // Mode.TRAILING moves the sample to nextValue before
                                                                // going to state 3. Every other kind goes to state 2
                                                                // and keeps value.
                                                                if (SplineInterpolator.kind != Mode.TRAILING) {
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                value = nextValue;
                                                                state = 3;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 2:
                                            // State 2 can average the current and the next value.
                                            // For example, 1.0 and 3.0 give a midpoint of 2.0.
                                            if ((output & 0x400) != 0) {
                                                if ((output & 0x2000000) != 0) {
                                                    if ((output & 1) == 0) {
                                                        if ((output & 0x8000000) != 0) {
                                                            output = output & 0x5b6f5cba;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((output & 0x40) != 0) {
                                                            output = output & 0x828d603e;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((output & 0x8000) != 0) {
                                                            if ((output & 0x2000) != 0) {
                                                                if ((output & 0x8000000) == 0) {
                                                                    if ((output & 0x40000) == 0) {
                                                                        output = output & 0x6f42ce;
                                                                        continue select;
                                                                    }
                                                                    output = output & 0xd6d5b75d;
                                                                    value = 0.5 * (nextValue + value);
                                                                    state = 3;
                                                                    continue;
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
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 3:
                                            if ((output & 0x7fffffff) != 0) {
                                                if ((output & 0x4000000) != 0) {
                                                    output = output & 0x5c86c605;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((output & 0x40) != 0) {
                                                    output = output & ~0x173e9d;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((output & 0x20000000) == 0) {
                                                    if ((output & 0x8000000) == 0) {
                                                        if ((output & 0x20000000) != 0) {
                                                            output = output & 0x6146ac8f;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((output & 0x100000) != 0) {
                                                            if ((output & 1) != 0) {
                                                                output = output & 0x4b0ef528;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((output & 0x2000000) != 0) {
                                                                output = output & 0xfe74b785;
                                                                // In PARTIAL mode, when the first entry is still
                                                                // below base, k becomes 1 (0x1411 ^ 0x1410). That
                                                                // sends state 5 toward state 6, the range output.
                                                                // Otherwise it goes to state 4.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[start] < base)) {
                                                                    state = 4;
                                                                    continue;
                                                                }
                                                                k = 0x1411 ^ 0x1410;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue select;
                                                        }
                                                        state = 1;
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
                                        case 4:
                                            if ((output & 0x2000000) == 0) {
                                                output = output & 0xa40f7f73;
                                                state = 8;
                                                continue;
                                            }
                                            if ((output & 0x8000) == 0) {
                                                output = output & 0xd99e1d4b;
                                                state = 7;
                                                continue;
                                            }
                                            if ((output & 0x7fffffff) == 0) {
                                                output = output & 0x150dea1;
                                                state = 6;
                                                continue;
                                            }
                                            if ((output & 0x7fffffff) == 0) {
                                                output = output & 0x7c0c9fa1;
                                                state = 5;
                                                continue;
                                            }
                                            if ((output & 0x20000000) == 0) {
                                                if ((output & 0x20000000) != 0) {
                                                    output = output & 0x823b89f6;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((output & 0x4000000) != 0) {
                                                    output = output & 0x88e62faa;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((output & 0x400) == 0) {
                                                    output = output & 0x3d3ece56;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((output & 0x7fffffff) != 0) {
                                                    output = output & 0xce1cefcc;
                                                    // Sets k to 0, because every bit of 0x4e52 is also
                                                    // in 0x4f52.
                                                    k = ~0x4f52 & 0x4e52;
                                                    state = 5;
                                                    continue;
                                                }
                                                continue select;
                                            }
                                            state = 3;
                                            continue;
                                        case 5:
                                            if ((output & 0x2000) != 0) {
                                                if ((output & 0x2000) != 0) {
                                                    if ((output & 0x40) == 0) {
                                                        if ((output & 0x20000000) == 0) {
                                                            if ((output & 0x8000000) != 0) {
                                                                output = output & 0x3adf5b9a;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            if ((output & 0x100000) != 0) {
                                                                if ((output & 0x40000) != 0) {
                                                                    if ((output & 4) == 0) {
                                                                        output = output & 0x8e76851b;
                                                                        state = 0;
                                                                        continue;
                                                                    }
                                                                    if ((output & 0x100000) == 0) {
                                                                        output = output & 0xbfaf8f48;
                                                                        continue select;
                                                                    }
                                                                    output = output & 0xaaf6ed6c;
                                                                    // NONE mode or a nonzero k leads to state 6, which
                                                                    // emits a range. Otherwise state 7 emits a single
                                                                    // point.
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || k != 0) {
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
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 6:
                                            if ((output & 0x40000) == 0) {
                                                output = output & 0x5b1c5de7;
                                                state = 8;
                                                continue;
                                            }
                                            if ((output & 0x400) != 0) {
                                                if ((output & 1) == 0) {
                                                    if ((output & 0x100000) != 0) {
                                                        if ((output & 0x100000) == 0) {
                                                            output = output & 0x818070f0;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((output & 4) != 0) {
                                                            if ((output & 0x100000) != 0) {
                                                                if ((output & 0x2000000) == 0) {
                                                                    output = output & 0x6b38dab8;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((output & 0x8000000) != 0) {
                                                                    output = output & 0x2afbb221;
                                                                    continue select;
                                                                }
                                                                output = output & 0x8a3dbd4f;
                                                                // Emits the span from start to end at value, then
                                                                // leaves the switch, with k as it was.
                                                                SplineInterpolator.createRange(task, value, start, end);
                                                                break;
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
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        case 7:
                                            if ((output & 0x2000) != 0) {
                                                if ((output & 0x20000000) != 0) {
                                                    output = output & 0xe983898a;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((output & 0x7fffffff) == 0) {
                                                    output = output & 0x70765b1a;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((output & 1) != 0) {
                                                    output = output & 0x8d3286fa;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((output & 0x40) == 0) {
                                                    if ((output & 4) == 0) {
                                                        output = output & 0xca9436de;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((output & 0x8000000) == 0) {
                                                        if ((output & 0x2000000) != 0) {
                                                            if ((output & 0x8000) != 0) {
                                                                output = output & 0x971df40c;
                                                                // Emits a single point at value with a zero second
                                                                // coordinate, using the task's enabled flag.
                                                                SplineInterpolator.createPoint(RenderTask.isEnabled(),
                                                                        value, 0.0);
                                                                break;
                                                            }
                                                            continue select;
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
                                        default:
                                            if ((output & 0x100000) == 0) {
                                                output = output & 0x904a3019;
                                                state = 7;
                                                continue;
                                            }
                                            if ((output & 0x2000) != 0) {
                                                if ((output & 1) != 0) {
                                                    output = output & 0xac24b615;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((output & 0x2000) == 0) {
                                                    output = output & 0x5a7402d3;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((output & 0x40000) == 0) {
                                                    output = output & 0x207fdd9b;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((output & 4) == 0) {
                                                    output = output & 0xd8c55cf7;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((output & 0x2000) == 0) {
                                                    output = output & 0x2b3c63e2;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((output & 0x40) == 0) {
                                                    if ((output & 0x8000) == 0) {
                                                        output = output & 0x3a205aba;
                                                        continue select;
                                                    }
                                                    output = output & 0xe3b5af7e;
                                                    // The only direct advance: the next start is end +
                                                    // 1, since 0x2c81 & 0x141 is 1.
                                                    next = end + (0x2c81 & 0x141);
                                                    break step;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                    }
                                    // After an emit, NONE mode goes back through the default state
                                    // to compute the advance. Other modes move on by one entry when
                                    // k is 0.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // The next start is one past the current start, so the loop
                                    // always advances.
                                    next = start + 1;
                                    if (k == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                output = output & 0x9656b47e;
                                start = next;
                                // Continues while the new start is at most limit - 1 (0x25 &
                                // 0x6083 is 1). Past that point the call is marked finished and
                                // control returns to the bit check under main.
                                if (next <= limit - (0x25 & 0x6083)) {
                                    break;
                                }
                                finished = 1;
                                continue main;
                            }
                        }
                    }
                    // Reached when bit 0x4000000 was set, skipping sampling; the exit then depends
                    // on bit 4, as in the other finished paths.
                    finished = 1;
                }
            }
        }
    }
}
