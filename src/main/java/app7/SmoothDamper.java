/*
 * Tracks a float that eases toward a goal over wall-clock time, and separately walks the shared
 * TableLookup.values array to emit spline segments and points into a render task. The easing half
 * keeps current, target, smoothTime and a timestamp: update measures the seconds since the
 * previous call, hands them to the static smoothDampStep and stores the result and the new time,
 * so each call builds on the one before. appendSegments reads SplineInterpolator's static scale,
 * mode and kind and runs a bit-flag state machine that decides, for each run of table entries,
 * whether to call createSegment or createPoint. The two halves share no fields; appendSegments
 * only passes this object to SplineInterpolator.create.
 */
package app7;

import lib.base.common.Profiler;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve7.Section.Animator;
import app.curve3.TableLookup;

/**
 * Each instance eases one value; appendSegments is an instance method but touches no instance
 * field, reading only static state besides handing this to SplineInterpolator.create.
 */
public class SmoothDamper {
    static {
        int flags = 0xbf475174 & 0xf66796d7;
    }

    /**
     * Delegates through initCurrentTarget to initFields, which also stamps lastTimeMillis, so the
     * first update measures the gap since construction.
     */
    public SmoothDamper(float current, float target) {
        initCurrentTarget(current, target);
    }

    /**
     * Sets all three easing parameters directly and, like the two-argument form, records the
     * construction time as the starting timestamp.
     */
    public SmoothDamper(float current, float target, float smoothTime) {
        initFields(current, target, smoothTime);
    }

    /**
     * Returns the output of the most recent update, or the constructor's starting value if no
     * update has run yet.
     */
    public float getCurrent() {

        return current;
    }

    public float getTarget() {

        return target;
    }

    public float getSmoothTime() {

        return smoothTime;
    }

    /**
     * Milliseconds from System.currentTimeMillis at the last update or at construction; update
     * subtracts it from the current time to get the step length.
     */
    public long getLastTimeMillis() {

        return lastTimeMillis;
    }

    /**
     * Overwrites target and smoothTime before stepping, so the new parameters stay in force for
     * later plain update calls too.
     */
    public float updateTowards(float value, float target, float smoothTime) {

        this.target = target;
        this.smoothTime = smoothTime;
        return update(value);
    }

    /**
     * Advances the eased value by one step whose length is the wall-clock time since the previous
     * update or construction, converted from milliseconds to seconds.
     */
    public float update(float value) {
        int flags = 0xb5dd8301 & 0xb0fddbfd;

        long now = System.currentTimeMillis();
        // previous is the last stored output, not the incoming value; the step moves from it
        // toward value.
        float previous = current;

        // One of two stored fields becomes the smoothing time, chosen by comparing the incoming
        // value with previous.
        float time = smoothTime;

        if (value >= previous) {
            time = target;
        } else {
            flags &= 0x3eeabba5;
        }

        // Example: 250 ms since the last call gives a deltaTime of 0.25 seconds; a clock that has
        // not advanced gives 0, and smoothDampStep then returns previous unchanged.
        float result = smoothDampStep(previous, value, (now - lastTimeMillis) / 1000.0F, time);

        // Both fields are written after the step, so the next call measures its interval from this
        // moment and eases from this result.
        current = result;
        lastTimeMillis = now;
        return result;
    }

    /**
     * Pure static step: moves from toward to by a fraction of the gap that grows as deltaTime
     * approaches smoothTime, or jumps straight to to when easing does not apply.
     */
    public static float smoothDampStep(float from, float to, float deltaTime, float smoothTime) {
        int flags = 0xbd98321 & 0x9f9b93e4;

        // A zero or negative interval, such as two updates within the same millisecond, leaves the
        // value where it is.
        if (deltaTime <= 0.0F) {
            return from;
        }

        flags &= 0x48f935d3;

        float delta = to - from;

        // The eased branch runs only when smoothTime is positive, deltaTime is below smoothTime
        // and the gap exceeds 1e-6; every other combination falls through to return to.
        if (smoothTime > 0.0F) {
            if (!(deltaTime < smoothTime)) {
                flags &= 0x5b9fe13a;
            } else if (!(Math.abs(delta) > 1.0E-06F)) {
                flags &= 0x5b9fe13a;
            } else {
                // Example: from 0, to 10, deltaTime 0.1, smoothTime 1: smoothTime / deltaTime / 10
                // is 1, 1 / 1.13 is about 0.885, 4.61 - 0.885 is 3.725, times 0.1 gives a factor
                // of about 0.3725, inside the bounds 0 and 1, so the step returns about 3.73.
                return from + delta * Animator.clamp(deltaTime / smoothTime * (4.61F - 1.0F / (0.13F + smoothTime / deltaTime / 10.0F)), 0.0F, 1.0F);
            }
        } else {
            flags &= 0x5b9fe13a;
        }

        flags &= 0xca8b63e0;

        // Reached when snapping: the gap is negligible, smoothTime is not positive, or the
        // interval is at least as long as smoothTime.
        return to;
    }

    private static String[] labels;

    /**
     * Goal value, set by the constructors and by updateTowards.
     */
    private float target;

    /**
     * Easing time, in the same seconds unit as the deltaTime it is compared with in
     * smoothDampStep.
     */
    private float smoothTime;

    /**
     * Last eased output and the starting point of the next update.
     */
    private float current;

    /**
     * Timestamp in milliseconds; written by initFields and at the end of every update.
     */
    private long lastTimeMillis;

    /**
     * Emits segments and points for runs of entries in TableLookup.values, from index 0 up to the
     * limit reported by RenderTask.getBufferLimit, choosing per run with the flag state machine
     * below.
     */
    public void appendSegments(RenderTask task, CurveFitter2 fitter) {
        // The bits of flags drive the state machine below and decide which segment call is made.
        int flags = 0xa44bbb02 & 0xfedbd58a;

        // closed routes control to the exit check at the top of the outer loop; it is set after
        // SplineInterpolator.create is called here and when the table scan passes its limit.
        boolean closed;

        // When scale is exactly zero, SplineInterpolator.create is called with this object and the
        // task, and control goes first to the exit check instead of the scan.
        if (SplineInterpolator.scale != 0.0D) {
            closed = false;
        } else {
            SplineInterpolator.create(this, task);
            closed = true;
        }

        outer:
        while (true) {
            // This is the only return in the method: with bit 0x4000 clear it ends, otherwise
            // closed is reset and the scan setup below runs again.
            if (closed) {
                if ((flags & 0x4000) == 0) {
                    flags &= 0x82ebe976;
                    return;
                }

                closed = false;
                continue;
            }

            // Without bit 0x80000 the scan is skipped and control goes to the exit check.
            if ((flags & 0x80000) == 0) {
                flags &= 0xa7ae1406;
                closed = true;
                continue;
            }

            flags &= 0xfa6fb4d6;

            // The expression evaluates to 0, so the first run begins at the first table entry.
            int start = ~0x6ae8 & 0x6ac8;
            int limit = RenderTask.getBufferLimit();
            // The index expression also evaluates to 0, so threshold is the table's first entry
            // and stays fixed for the whole call.
            double threshold = TableLookup.values[~0x5d6a & 0x514a];

            Profiler.mark();

            // Each pass handles one run beginning at start; the selection loop below breaks back
            // here while the next start is still within limit - 1.
            while (true) {
                double offsetValue = 0.0D;
                int index;
                double value;
                int end;

                // Outside Phase.NONE the run grows from start while the following entry is below
                // threshold. Example: threshold 5, entries 5, 3, 4, 6 and limit 4 give index 0,
                // then 1, then 2, stopping because the entry at 3 is 6, so end is 2.
                if (SplineInterpolator.mode != Phase.NONE) {
                    int masked = flags & 0xe8eb9646;

                    // offsetValue lowers threshold by a thousandth of scale; threshold 5.0 with
                    // scale 200 gives 4.8.
                    offsetValue = threshold - SplineInterpolator.scale * 0.001D;

                    index = start;
                    while (true) {
                        if (index >= limit - (0x2800 ^ 0x2801)
                                || !(TableLookup.values[index + (0xe4 ^ 0xe5)] < threshold)) {
                            // Like every other change to flags in this method, this only ANDs, so
                            // bits can be cleared during a call but are never set again.
                            flags = masked & 0xe6dbc86e;
                            value = threshold;
                            end = index;
                            break;
                        }
                        index++;
                    }
                } else {
                    // In Phase.NONE the run length comes from scale: index is max(start,
                    // toInt(scale) + start - 1), so start 0 with a scale that toInt turns into 5
                    // gives 4, and any result below start is raised to start.
                    index = Math.max(start, MathUtil.toInt(SplineInterpolator.scale) + start - (0x861 & 0x4611));

                    // value holds the run's first entry; offsetValue holds the entry at index only
                    // when index is below limit and otherwise stays 0.
                    double firstValue = TableLookup.values[start];
                    value = firstValue;
                    end = index;

                    if (index < limit) {
                        offsetValue = TableLookup.values[index];
                        end = index;
                        value = firstValue;
                    }
                }

                select:
                while (true) {
                    int state;

                    // The first matching bit picks the entry state: 0x800000 gives 8, 0x200000
                    // gives 7, a set 0x40000000 gives 6, and otherwise bits 1, 0x20000 and
                    // 0x400000 choose among 5, 4 and the data-driven branch.
                    if ((flags & 0x800000) != 0) {
                        flags &= 0x25e70630;
                        state = 8;
                    } else if ((flags & 0x200000) != 0) {
                        flags &= 0xdb22edfa;
                        state = 7;
                    } else if ((flags & 0x40000000) == 0) {
                        if ((flags & 1) != 0) {
                            flags &= 0x7955ae5c;
                            state = 5;
                        } else if ((flags & 0x20000) == 0) {
                            flags &= 0x1beb627;
                            state = 4;
                        } else if ((flags & 0x400000) != 0) {
                            if ((flags & 0x800000) != 0) {
                                flags &= 0x4c8e2b48;
                                state = 2;
                            } else if ((flags & 0x200000) != 0) {
                                flags &= 0x2bccc098;
                                state = 1;
                            } else if ((flags & 0x10000000) != 0) {
                                flags &= 0x4995e189;
                                state = 0;
                            } else {
                                flags &= 0xbdeaab13;
                                // Here the state follows the data: 0 when the run's end reached
                                // limit, 1 for any kind other than Mode.SURFACE, and 3 for
                                // SURFACE.
                                if (end >= limit) {
                                    state = 0;
                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                    state = 1;
                                } else {
                                    state = 3;
                                }
                            }
                        } else {
                            state = 3;
                        }
                    } else {
                        state = 6;
                    }

                    // next receives the start of the following run; each way out of the dispatch
                    // loop assigns it first, end + 1 from the default state or start + 1 after the
                    // switch.
                    int next;

                    dispatch:
                    while (true) {
                        // Each case tests flag bits and either moves to another state with
                        // continue, restarts selection with continue select, leaves the switch
                        // with a plain break to reach the code after it, or, in the default case
                        // only, leaves the dispatch loop entirely.
                        switch (state) {
                            case 0:
                                if ((flags & 1) == 0) {
                                    if ((flags & 0x800000) == 0) {
                                        if ((flags & 0x400000) != 0) {
                                            // Masking with 0x7fffffff tests whether any bit other
                                            // than the sign bit is still set.
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x10000000) == 0) {
                                                    if ((flags & 0x8000) == 0) {
                                                        flags &= 0x779b3f89;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100000) != 0) {
                                                        flags &= 0x42ac1816;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000000) == 0) {
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0x2fc8210;
                                                            continue select;
                                                        }
                                                        flags &= 0xd1df8b9e;
                                                        // The constant evaluates to 0, and this break leaves
                                                        // only the switch, so control reaches the code after
                                                        // it with index 0.
                                                        index = 0x5f89 & ~0x7fa9;
                                                        break;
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
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 1:
                                if ((flags & 2) != 0) {
                                    if ((flags & 0x10) == 0) {
                                        if ((flags & 1) != 0) {
                                            flags &= 0xe1a4c20;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x100000) != 0) {
                                                flags &= 0xd5546ca3;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x400000) == 0) {
                                                flags &= 0x9617a8d4;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 1) != 0) {
                                                flags &= 0x75e5e7d7;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 4) != 0) {
                                                flags &= 0x3d3d48df;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0x6402b2da;
                                                continue select;
                                            }
                                            flags &= 0x82cab57e;
                                            // For Mode.OCEAN_FLOOR value is replaced by
                                            // offsetValue before state 3; any other kind goes to
                                            // state 2, where value may be averaged with
                                            // offsetValue.
                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                state = 2;
                                                continue;
                                            }
                                            value = offsetValue;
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
                            case 2:
                                if ((flags & 0x10) != 0) {
                                    flags &= 0x7d070841;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x8000) != 0) {
                                    if ((flags & 2) != 0) {
                                        if ((flags & 0x10000000) == 0) {
                                            if ((flags & 0x10000000) != 0) {
                                                flags &= 0xf8b6290d;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 2) != 0) {
                                                if ((flags & 4) != 0) {
                                                    flags &= 0x2bbbe9ce;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 2) == 0) {
                                                        flags &= 0x84730f22;
                                                        continue select;
                                                    }
                                                    flags &= 0xa2facfba;
                                                    // Midpoint of the two candidates: offsetValue 4.8
                                                    // and value 5.0 give 4.9.
                                                    value = 0.5D * (offsetValue + value);
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 0;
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
                                }
                                state = 7;
                                continue;
                            case 3:
                                if ((flags & 2) == 0) {
                                    flags &= 0x5b9ee71c;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 4) == 0) {
                                    if ((flags & 0x10) == 0) {
                                        if ((flags & 1) != 0) {
                                            flags &= 0x64e5f767;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x66e1f599;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x200000) == 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    if ((flags & 2) != 0) {
                                                        flags &= 0xc35ad732;
                                                        // When mode is Phase.ACTIVE and the run's first
                                                        // entry is below threshold, index becomes 1, since
                                                        // the constant evaluates to 1, and state 5 follows;
                                                        // otherwise state 4, which may set index to 0.
                                                        if (SplineInterpolator.mode != Phase.ACTIVE
                                                                || !(TableLookup.values[start] < threshold)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        index = 0x225 & 0x2051;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                state = 0;
                                                continue;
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
                            case 4:
                                if ((flags & 1) != 0) {
                                    flags &= 0xa4c6a693;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 1) == 0) {
                                    if ((flags & 0x20000) != 0) {
                                        if ((flags & 0x80000) == 0) {
                                            flags &= 0x69da211;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x4000) == 0) {
                                            if ((flags & 4) == 0) {
                                                if ((flags & 0x10000000) == 0) {
                                                    if ((flags & 2) == 0) {
                                                        flags &= 0x8a30f915;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 4) == 0) {
                                                        flags &= 0xcfffb55e;
                                                        // The constant evaluates to 0; outside Phase.NONE,
                                                        // state 5 then routes to state 7, which can emit a
                                                        // point instead of a segment.
                                                        index = ~0x7baf & 0x59a7;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue select;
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
                                    state = 6;
                                    continue;
                                }
                                state = 7;
                                continue;
                            case 5:
                                if ((flags & 0x800000) == 0) {
                                    if ((flags & 0x4000) != 0) {
                                        flags &= 0x365655e4;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x800000) != 0) {
                                        flags &= 0x8e8caa62;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0x71f1c239;
                                        state = 4;
                                        continue;
                                    }
                                    if ((flags & 0x800000) != 0) {
                                        flags &= 0xa8141fbe;
                                        state = 3;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0x9d260081;
                                        state = 2;
                                        continue;
                                    }
                                    if ((flags & 4) != 0) {
                                        flags &= 0x5e0486d7;
                                        state = 1;
                                        continue;
                                    }
                                    if ((flags & 0x8000) != 0) {
                                        if ((flags & 0x4000) != 0) {
                                            flags &= 0x46504a4;
                                            continue select;
                                        }
                                        flags &= 0xa04aab93;
                                        // Phase.NONE or a nonzero index leads to state 6, which
                                        // can emit a segment; index 0 outside Phase.NONE leads to
                                        // state 7, which can emit a point.
                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                            state = 6;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 0;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                // A segment is emitted only with bit 0x20000 set, bits 0x10, 1,
                                // 0x100000, 0x200000, 0x10000000 and 0x40000000 clear, and some
                                // non-sign bit still set.
                                if ((flags & 0x20000) != 0) {
                                    if ((flags & 0x10) == 0) {
                                        if ((flags & 1) == 0) {
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0xf8478e82;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x100000) != 0) {
                                                flags &= 0x2e04638f;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x200000) != 0) {
                                                flags &= 0x1a2534fb;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x10000000) == 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    flags &= 0xe934762e;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x100000) == 0) {
                                                    flags &= 0x836a84e7;
                                                    // Passes the chosen value and the run bounds start
                                                    // and end; the break leaves the switch for the code
                                                    // that computes next.
                                                    SplineInterpolator.createSegment(task, value, start, end);
                                                    break;
                                                }
                                                continue select;
                                            }
                                            state = 1;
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
                            case 7:
                                if ((flags & 1) != 0) {
                                    flags &= 0xf71ac4a4;
                                    state = 8;
                                    continue;
                                }
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xf2bb581d;
                                    state = 6;
                                    continue;
                                }
                                if ((flags & 4) != 0) {
                                    flags &= 0xad5415fd;
                                    state = 5;
                                    continue;
                                }
                                if ((flags & 0x4000) != 0) {
                                    flags &= 0xfd5be017;
                                    state = 4;
                                    continue;
                                }
                                if ((flags & 0x10000000) != 0) {
                                    flags &= 0xaa2c0358;
                                    state = 3;
                                    continue;
                                }
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x14298768;
                                    state = 2;
                                    continue;
                                }
                                if ((flags & 0x4000) == 0) {
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0x7111aa9a;
                                        state = 0;
                                        continue;
                                    }
                                    if ((flags & 0x4000) != 0) {
                                        flags &= 0xbd69c1ac;
                                        continue select;
                                    }
                                    flags &= 0xb2dade4e;
                                    // Emits a single point at value with 0.0 as the third
                                    // argument, passing RenderTask.isEnabled as the first; the
                                    // break then leaves the switch.
                                    SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0D);
                                    break;
                                }
                                state = 1;
                                continue;
                            default:
                                if ((flags & 0x100000) == 0) {
                                    if ((flags & 0x8000) != 0) {
                                        if ((flags & 0x800000) != 0) {
                                            flags &= 0xccf60209;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x800000) == 0) {
                                            if ((flags & 4) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xb693e261;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) == 0) {
                                                    flags &= 0xf43d2a5b;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 1) != 0) {
                                                    flags &= 0x390d7cf6;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x100000) == 0) {
                                                    flags &= 0xa4ce894e;
                                                    // The constant evaluates to 1, so the next run
                                                    // begins just after this run's end; end 2 gives next
                                                    // 3.
                                                    next = end + (0x5440 ^ 0x5441);
                                                    break dispatch;
                                                }
                                                continue select;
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

                        // After a case breaks out of the switch, Phase.NONE sends control back to
                        // state 8 instead of advancing here.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            state = 8;
                            continue;
                        }

                        // Outside Phase.NONE the next run starts one past the current start; with
                        // a nonzero index control goes back to state 8 instead of leaving.
                        next = start + 1;
                        // An index of zero means the scan goes on from the entry after start.
                        if (index == 0) {
                            break;
                        }

                        state = 8;
                    }

                    flags &= 0xfbcbf727;

                    start = next;
                    // The constant evaluates to 1, so another run is processed while next is at
                    // most limit - 1; limit 10 allows next up to 9, and anything past that sets
                    // closed and goes to the exit check.
                    if (next <= limit - (0x2281 ^ 0x2280)) {
                        break;
                    }

                    closed = true;
                    continue outer;
                }
            }
        }
    }

    /**
     * Used only by the two-argument constructor; fills every field through initFields.
     */
    private void initCurrentTarget(float current, float target) {

        initFields(current, target, target);
    }

    /**
     * Sets the easing state and stamps lastTimeMillis with the current time, so the first update's
     * interval is the time since this call.
     */
    private void initFields(float current, float target, float smoothTime) {

        this.current = current;
        this.target = target;
        this.smoothTime = smoothTime;
        lastTimeMillis = System.currentTimeMillis();
    }
}
