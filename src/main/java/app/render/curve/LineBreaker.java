package app.render.curve;

import engine.core.base.Profiler;
import engine.core.base.types.Mode;
import engine.core.base.types.Phase;
import engine.core.base.math.MathUtil;

import app.curve3.TableLookup;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;

import axis.Axis;

import app.curve15.RenderTask;

import geometry.Angles;

/**
 * Breaks a run of tabulated values into segments and hands each one to SplineInterpolator. It is
 * driven by a bit-mask state machine, and the bits of flags pick the next state at each step.
 */
public class LineBreaker {
    private static String[] labels;
    /**
     * The angles, axis, width and justification are fixed at construction, and breakLines does not
     * read them directly.
     */
    public final Angles paragraph;
    public final Axis style;
    public final float width;
    public final boolean justified;

    static {
        int mask = 0x81b7d994 & 0xb4f9f9de;
    }

    /**
     * Stores the four inputs unchanged. The local mask is never read, so it has no effect on the
     * stored fields.
     */
    public LineBreaker(Angles angles, Axis axis, float width, boolean justified) {
        super();
        this.paragraph = angles;
        this.style = axis;
        this.width = width;
        this.justified = justified;
    }

    /**
     * Walks TableLookup.values from an initial start up to the task's buffer limit. Each pass
     * picks a segment end and a representative value, and may emit them, until start passes the
     * limit.
     */
    public void breakLines(RenderTask task, Bounds2 bounds2) {
        // The bits of flags decide the order in which the states below run.
        int flags = 0x55050507 & 0x7f176d8b;
        int restart;
        // A zero tolerance means the interpolator has not been set up, so it is created first and
        // the loop enters through the restart branch.
        if(SplineInterpolator.tolerance != 0.0) {
            restart = 0;
        }
        else {
            SplineInterpolator.create(this, task);
            restart = 1;
        }
    restartLoop:
        while(true) {
            // On a restart the method returns unless bit 0x200000 is set. That makes the restart
            // path the only way out of the method.
            if(restart != 0) {
                if((flags & 0x200000) == 0) {
                    return;
                }

                restart = 0;
                continue;
            }

            // Without bit 0x10000000 the segment scan cannot begin. The mask is narrowed and
            // control goes back through the restart check.
            if((flags & 0x10000000) == 0) {
                flags &= 0x5b7a0481;
                restart = 1;
                continue;
            }

            flags &= 0xf5778f37;
            int start = ~0x1ea3 & 0x1ca3;
            // The limit is read once per outer pass. All index checks below compare against this
            // value, not a fresh one.
            int limit = RenderTask.getBufferLimit();
            double target = TableLookup.values[0x41f0 & ~0x41f8];
            Profiler.start();
            while(true) {
                double nextValue = 0.0;
                int end;
                double value;
                int index;
                // In every mode except COUNT, end moves forward while the following entry is still
                // below target. This stops one short of limit, so end + 1 never reads past the
                // buffer.
                if(SplineInterpolator.mode != Phase.COUNT) {
                    int bits = flags & 0xd5b205b7;
                    // nextValue sits just below target, offset by a thousandth of the tolerance.
                    // For example, a tolerance of 2.0 gives target - 0.002.
                    nextValue = target - SplineInterpolator.tolerance * 0.001;
                    end = start;
                    while(end < limit - (0x480 ^ 0x481) && TableLookup.values[end + (0x82 ^ 0x83)] < target) {
                        ++end;
                    }

                    flags = bits & 0x57cd9507;
                    value = target;
                    index = end;
                }
                else {
                    // In COUNT mode the segment has a fixed length of floor(tolerance) entries
                    // counted from start. The read at end is taken only when end < limit, so a
                    // short tail keeps nextValue at 0.0.
                    end = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x1811 & 0x4081));
                    double sample = TableLookup.values[start];
                    value = sample;
                    index = end;
                    if(end < limit) {
                        nextValue = TableLookup.values[end];
                        index = end;
                        value = sample;
                    }
                }

            // Re-entered whenever a state cannot decide from the current flags. The initial state
            // is then picked afresh from the highest-priority set bit.
            selectState:
                while(true) {
                    int state;
                    if((flags & 0x400000) == 0) {
                        if((flags & 0x400000) == 0) {
                            if((flags & 0x80) == 0) {
                                if((flags & 2) == 0) {
                                    flags &= 0xfea4886c;
                                    state = 5;
                                }
                                else if((flags & 0x100000) != 0) {
                                    flags &= 0x2643c308;
                                    state = 4;
                                }
                                else if((flags & 0x400) != 0) {
                                    if((flags & 0x20000000) != 0) {
                                        flags &= 0x95fe4652;
                                        state = 2;
                                    }
                                    else if((flags & 0x2000) != 0) {
                                        flags &= 0xa88e569c;
                                        state = 1;
                                    }
                                    else if((flags & 0x8000) == 0) {
                                        flags &= 0xd710ef27;
                                        // An index at or past limit forces state 0. Only in-range
                                        // segments reach the kind check.
                                        if(index >= limit) {
                                            state = 0;
                                        }
                                        else if(SplineInterpolator.kind != Mode.FIRST) {
                                            state = 1;
                                        }
                                        else {
                                            state = 3;
                                        }
                                    }
                                    else {
                                        state = 0;
                                    }
                                }
                                else {
                                    state = 3;
                                }
                            }
                            else {
                                state = 6;
                            }
                        }
                        else {
                            state = 7;
                        }
                    }
                    else {
                        state = 8;
                    }

                    int next;
                dispatch:
                    while(true) {
                        // Each case tests flag bits in a fixed order and either clears bits and
                        // jumps to another state, or leaves with a computed end. Because bits are
                        // only ever cleared, the dispatch cannot cycle forever on the same mask.
                        switch(state) {
                            case 0: {
                                if((flags & 0x400000) == 0) {
                                    if((flags & 0x400) != 0) {
                                        if((flags & 0x400) != 0) {
                                            if((flags & 0x8000) != 0) {
                                                flags &= 0xba64ea33;
                                                state = 5;
                                                continue;
                                            }

                                            if((flags & 0x400000) == 0) {
                                                if((flags & 0x80) != 0) {
                                                    flags &= 0x1152133c;
                                                    state = 3;
                                                    continue;
                                                }

                                                if((flags & 0x100) == 0) {
                                                    flags &= 0xf215f8de;
                                                    state = 2;
                                                    continue;
                                                }

                                                if((flags & 0x800000) != 0) {
                                                    flags &= 0x78cce932;
                                                    state = 1;
                                                    continue;
                                                }

                                                if((flags & 0x10000000) == 0) {
                                                    flags &= 0x81f5383d;
                                                    continue selectState;
                                                }

                                                flags &= 0xfd0e15b3;
                                                // This expression is always 0. Setting end to zero
                                                // here marks the segment as finished for the end ==
                                                // 0 check after the switch.
                                                end = ~0x536a & 0x536a;
                                                break;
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
                            }
                            case 1: {
                                if((flags & 0x200000) != 0) {
                                    flags &= 0x8ad8211b;
                                    state = 8;
                                    continue;
                                }

                                if((flags & 0x20000000) == 0) {
                                    if((flags & 0x200000) != 0) {
                                        flags &= 0x12856711;
                                        state = 6;
                                        continue;
                                    }

                                    if((flags & 0x8000) != 0) {
                                        flags &= 0x8e893fd2;
                                        state = 5;
                                        continue;
                                    }

                                    if((flags & 0x400000) == 0) {
                                        if((flags & 2) == 0) {
                                            flags &= 0xabacb07;
                                            state = 3;
                                            continue;
                                        }

                                        if((flags & 0x200000) == 0) {
                                            if((flags & 0x400) != 0) {
                                                if((flags & 0x4000000) != 0) {
                                                    flags &= 0xfdd3f5a7;
                                                    // For any kind other than LAST, the value is refined
                                                    // in state 2. LAST takes the look-ahead value
                                                    // directly.
                                                    if(SplineInterpolator.kind != Mode.LAST) {
                                                        state = 2;
                                                        continue;
                                                    }

                                                    value = nextValue;
                                                    state = 3;
                                                    continue;
                                                }
                                                continue selectState;
                                            }
                                            state = 0;
                                            continue;
                                        }

                                        state = 2;
                                        continue;
                                    }

                                    state = 4;
                                    continue;
                                }

                                state = 7;
                                continue;
                            }
                            case 2: {
                                if((flags & 0x20000000) == 0) {
                                    if((flags & 0x40000000) != 0) {
                                        if((flags & 0x7fffffff) != 0) {
                                            if((flags & 0x4000000) == 0) {
                                                flags &= 0xa8bd56c9;
                                                state = 5;
                                                continue;
                                            }

                                            if((flags & 0x20000000) == 0) {
                                                if((flags & 0x10) == 0) {
                                                    if((flags & 0x800000) == 0) {
                                                        if((flags & 0x80) != 0) {
                                                            flags &= 0x6effa9d2;
                                                            state = 0;
                                                            continue;
                                                        }

                                                        if((flags & 0x40000000) != 0) {
                                                            flags &= 0xdd3dd703;
                                                            // The value becomes the midpoint of the current and
                                                            // look-ahead values. For example, 4.0 and 6.0 give
                                                            // 5.0.
                                                            value = 0.5 * (nextValue + value);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue selectState;
                                                    }

                                                    state = 1;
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

                                    state = 7;
                                    continue;
                                }

                                state = 8;
                                continue;
                            }
                            case 3: {
                                if((flags & 0x7fffffff) == 0) {
                                    flags &= 0xc7e60efe;
                                    state = 8;
                                    continue;
                                }

                                if((flags & 0x100000) == 0) {
                                    if((flags & 0x100000) == 0) {
                                        if((flags & 0x200000) != 0) {
                                            flags &= 0x226007c4;
                                            state = 5;
                                            continue;
                                        }

                                        if((flags & 0x20000) != 0) {
                                            flags &= 0xfe57416a;
                                            state = 4;
                                            continue;
                                        }

                                        if((flags & 2) == 0) {
                                            flags &= 0x7630c40f;
                                            state = 2;
                                            continue;
                                        }

                                        if((flags & 0x200000) == 0) {
                                            if((flags & 2) == 0) {
                                                flags &= 0x682cc7b6;
                                                state = 0;
                                                continue;
                                            }

                                            if((flags & 0x100) == 0) {
                                                flags &= 0x495e35d6;
                                                continue selectState;
                                            }

                                            flags &= 0x5db265b3;
                                            // In RANGE mode, a start entry below target resets end
                                            // to 1 before moving to state 5.
                                            if(SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < target) {
                                                end = 0x803 & 0x71;
                                                state = 5;
                                                continue;
                                            }
                                            state = 4;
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
                            case 4: {
                                if((flags & 0x2000) != 0) {
                                    flags &= 0x6ab7ac58;
                                    state = 8;
                                    continue;
                                }

                                if((flags & 0x2000) != 0) {
                                    flags &= 0x1962d06e;
                                    state = 7;
                                    continue;
                                }

                                if((flags & 1) == 0) {
                                    flags &= 0x7d409fc;
                                    state = 6;
                                    continue;
                                }

                                if((flags & 0x80) != 0) {
                                    flags &= 0xfa4b5743;
                                    state = 5;
                                    continue;
                                }

                                if((flags & 0x100000) != 0) {
                                    flags &= 0x3fb10b0b;
                                    state = 3;
                                    continue;
                                }

                                if((flags & 2) == 0) {
                                    flags &= 0xe6ff7d1a;
                                    state = 2;
                                    continue;
                                }

                                if((flags & 1) == 0) {
                                    flags &= 0x8ca20c03;
                                    state = 1;
                                    continue;
                                }

                                if((flags & 0x400) != 0) {
                                    if((flags & 2) != 0) {
                                        flags &= 0xfd1bcfbf;
                                        // This expression is always 0, so end is cleared in the
                                        // same way as in state 0.
                                        end = 0x402b & ~0x402b;
                                        state = 5;
                                        continue;
                                    }
                                    continue selectState;
                                }

                                state = 0;
                                continue;
                            }
                            case 5: {
                                if((flags & 0x8000) == 0) {
                                    if((flags & 0x400) == 0) {
                                        flags &= 0x2250055e;
                                        state = 7;
                                        continue;
                                    }

                                    if((flags & 0x20000) != 0) {
                                        flags &= 0xf17740d;
                                        state = 6;
                                        continue;
                                    }

                                    if((flags & 0x200000) != 0) {
                                        flags &= 0xda5a1204;
                                        state = 4;
                                        continue;
                                    }

                                    if((flags & 0x2000) != 0) {
                                        flags &= 0xf66c94f0;
                                        state = 3;
                                        continue;
                                    }

                                    if((flags & 0x8000) != 0) {
                                        flags &= 0xae516e02;
                                        state = 2;
                                        continue;
                                    }

                                    if((flags & 0x400000) == 0) {
                                        if((flags & 0x1000000) == 0) {
                                            flags &= 0x890a1857;
                                            state = 0;
                                            continue;
                                        }

                                        if((flags & 0x40000000) == 0) {
                                            flags &= 0xe61757bf;
                                            continue selectState;
                                        }

                                        flags &= 0xf509573b;
                                        // A zero end outside COUNT mode goes to state 7, which
                                        // emits a single value. Any other case goes to state 6,
                                        // which emits the whole span from start to index.
                                        if(SplineInterpolator.mode != Phase.COUNT && end == 0) {
                                            state = 7;
                                            continue;
                                        }

                                        state = 6;
                                        continue;
                                    }

                                    state = 1;
                                    continue;
                                }

                                state = 8;
                                continue;
                            }
                            case 6: {
                                if((flags & 0x2000) != 0) {
                                    state = 8;
                                    continue;
                                }

                                if((flags & 0x7fffffff) == 0) {
                                    flags &= 0x1c0990b5;
                                    state = 7;
                                    continue;
                                }

                                if((flags & 0x40000000) == 0) {
                                    flags &= 0x52ea7daa;
                                    state = 5;
                                    continue;
                                }

                                if((flags & 0x7fffffff) != 0) {
                                    if((flags & 0x2000) != 0) {
                                        flags &= 0x5b9e3385;
                                        state = 3;
                                        continue;
                                    }

                                    if((flags & 0x400000) == 0) {
                                        if((flags & 0x20000000) != 0) {
                                            flags &= 0x2f01494;
                                            state = 1;
                                            continue;
                                        }

                                        if((flags & 0x400000) != 0) {
                                            flags &= 0xacc4ea2;
                                            state = 0;
                                            continue;
                                        }

                                        if((flags & 0x20000000) == 0) {
                                            flags &= ~0x71b884;
                                            // The emitted span covers start to index with the
                                            // chosen value. Breaking out of the switch then runs
                                            // the common advance code below.
                                            SplineInterpolator.emit(task, value, start, index);
                                            break;
                                        }
                                        continue selectState;
                                    }

                                    state = 2;
                                    continue;
                                }

                                state = 4;
                                continue;
                            }
                            case 7: {
                                if((flags & 0x20000000) == 0) {
                                    if((flags & 0x4000000) != 0) {
                                        if((flags & 0x100000) != 0) {
                                            flags &= 0xee6976b0;
                                            state = 5;
                                            continue;
                                        }

                                        if((flags & 0x4000000) == 0) {
                                            flags &= 0xf09f469e;
                                            state = 4;
                                            continue;
                                        }

                                        if((flags & 0x2000) != 0) {
                                            flags &= 0xba438906;
                                            state = 3;
                                            continue;
                                        }

                                        if((flags & 0x1000000) == 0) {
                                            flags &= 0x63f37e35;
                                            state = 2;
                                            continue;
                                        }

                                        if((flags & 0x10000000) != 0) {
                                            if((flags & 0x40000000) == 0) {
                                                flags &= 0x7f8265e8;
                                                state = 0;
                                                continue;
                                            }

                                            if((flags & 1) == 0) {
                                                flags &= 0x825a14ba;
                                                continue selectState;
                                            }

                                            flags &= 0x55544f1f;
                                            // Emits only the value, with 0.0 as the second
                                            // argument, gated by whether the render task is
                                            // enabled.
                                            SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                                            break;
                                        }

                                        state = 1;
                                        continue;
                                    }

                                    state = 6;
                                    continue;
                                }

                                state = 8;
                                continue;
                            }
                            default: {
                                if((flags & 0x80) == 0) {
                                    if((flags & 0x400) != 0) {
                                        if((flags & 0x4000000) != 0) {
                                            if((flags & 0x800000) == 0) {
                                                if((flags & 0x800000) == 0) {
                                                    if((flags & 0x20000) == 0) {
                                                        if((flags & 0x100000) != 0) {
                                                            flags &= 0xfd11e541;
                                                            state = 1;
                                                            continue;
                                                        }

                                                        if((flags & 0x1000000) != 0) {
                                                            if((flags & 0x80) != 0) {
                                                                flags &= 0xf0df09e;
                                                                continue selectState;
                                                            }

                                                            flags &= ~0xdb481c;
                                                            // The next scan starts one past the last index
                                                            // covered.
                                                            next = index + (0x1488 ^ 0x1489);
                                                            break dispatch;
                                                        }

                                                        state = 0;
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

                                    state = 6;
                                    continue;
                                }

                                state = 7;
                                continue;
                            }
                        }

                        // COUNT mode never advances through this path and always goes back to the
                        // default state.
                        if(SplineInterpolator.mode == Phase.COUNT) {
                            state = 8;
                            continue;
                        }

                        next = start + 1;
                        // A zero end moves start on by one entry and stops dispatch. Any other
                        // end goes through the default state again.
                        if(end == 0) {
                            break;
                        }

                        state = 8;
                    }

                    flags &= 0x5ff44def;
                    start = next;
                    // Scanning continues while the new start is still within limit - 1. Past that
                    // point the outer loop restarts, and that restart can end the method.
                    if(next <= limit - (0x401 & 0x51)) {
                        break;
                    }

                    restart = 1;
                    continue restartLoop;
                }
            }
        }
    }
}
