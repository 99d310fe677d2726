/*
 * Walks the shared table TableLookup.values one segment at a time and hands each segment's result
 * to SplineInterpolator, either as a range through emitRange or as a single value through
 * emitValue. When the interpolator's step is zero, it passes the whole task to
 * SplineInterpolator.scanFully instead. The scan takes step, phase and mode from static fields of
 * SplineInterpolator and its upper bound from RenderTask.getBufferLimit, so those must be set
 * before scanSegment runs. A local integer key, changed only by AND, drives a state switch that
 * picks how each segment's value is formed and which emit call follows. A static initializer runs
 * once when the class loads and ends after a single pass.
 */
package app.curve11;

import lib.engine.core.Profiler;
import lib.engine.core.modes.Mode;
import lib.engine.core.modes.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Declares no fields, so all state the scan uses lives in locals or in static members of
 * SplineInterpolator, TableLookup and RenderTask, and every instance works on that same static
 * state.
 */
public class SegmentScanner {

    static {
        // Guard block: the branches under "2 == 0" never run.
        while (true) {
            // The literal test always holds, so the body runs once and control reaches the break
            // that ends the loop.
            if (14 != 0) {
                if (2 == 0) {
                    guardOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            guardInner: while (true) {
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
                                                continue guardInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break guardOuter;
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
                // This break is the only way out of the while(true); without it class
                // initialization would never finish.
                break;
            }
        }
    }

    /**
     * Scans the task's table values for the pivot crossing and emits the
     * ranges found. With a zero step the whole task is handed to the
     * interpolator instead.
     *
     * @param task The render task to be executed.
     * @param bounds Bounds of the segment (not read by this method).
     */
    public void scanSegment(RenderTask task,
            Bounds2 bounds) {
        // Although the whole body sits in this loop, it never repeats: the labeled outer loop
        // below is left only through its return, so each call ends there unless a called method
        // throws.
        while (true) {
            // The literal test always holds, so control always enters this block.
            if (14 != 0) {
                // As in the static initializer, the literal 2 == 0 is false, so control skips this
                // block and goes on to the key setup.
                if (2 == 0) {
                    guardOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            guardInner: while (true) {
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
                                                continue guardInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break guardOuter;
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
                // Branch selection below depends on the bits left in key.
                int key = 0xc89292be & 0x6782563a;
                // Nonzero means the current pass is over, so the outer loop runs its exit test
                // instead of scanning.
                int doneFlag;
                // Any nonzero step, NaN included, leaves doneFlag at 0 and goes to the table scan.
                // A step of exactly 0.0 or -0.0 takes the other branch.
                if (SplineInterpolator.step != 0.0) {
                    doneFlag = 0;
                } else {
                    // After scanFully gets this scanner and the task, doneFlag 1 sends the outer
                    // loop to its exit test. Bit 0x10 of the starting key is set, so the call
                    // returns without ever reading the table here.
                    SplineInterpolator.scanFully(this, task);
                    doneFlag = 1;
                }
                // Each pass either scans the table or, once doneFlag is set, decides whether to
                // return. The return below is the only exit from this loop.
                outer: while (true) {
                    if (doneFlag != 0) {
                        // While bit 0x10 is set the method returns. If that bit had been cleared,
                        // key would be narrowed, the flag reset and the scan branch tried again.
                        if ((key & 0x10) == 0) {
                            key &= 0x2af74b9d;
                            doneFlag = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x400 is clear in the starting key and no AND can set it, so this test
                    // holds whenever it is reached and the scan runs.
                    if ((key & 0x400) == 0) {
                        key &= 0x5fefc35a;
                        // This expression and the index on the pivot line both evaluate to 0, so
                        // the scan starts at index 0 and the pivot is values[0].
                        int start = ~0x6a3a & 0x6a3a;
                        // Read once per pass. The segment loop stops once start passes limit - 1,
                        // and the scan and step reads below compare their indices against this
                        // bound.
                        int limit = RenderTask.getBufferLimit();
                        double pivot = TableLookup.values[~0x4406 & 0x4406];
                        // Called once per scan pass, before the segment loop, not once per
                        // segment.
                        Profiler.begin();
                        // Each iteration handles one segment that begins at start: it finds end
                        // and a value, runs the state switch, then moves start forward. The loop
                        // is left only through continue outer, once start passes limit - 1.
                        while (true) {
                            // Stays 0.0 when the phase NONE branch finds index at or past limit.
                            // That case also makes end >= limit, which leads to state 0, so no
                            // emit call receives this 0.0.
                            double second = 0.0;
                            int index;
                            double value;
                            int end;
                            // Outside phase NONE, a segment runs from start to the last index
                            // before the table reaches the pivot again, and its value begins as
                            // the pivot. In phase NONE the segment has a fixed length taken from
                            // the step.
                            if (SplineInterpolator.phase != Phase.NONE) {
                                // On the first pass key is 0x4082021a here, and the AND keeps
                                // 0x00820212: bits 0x800000, 0x20000, 0x200, 0x10 and 0x2. On
                                // later passes it is already 0x00820210 and stays so.
                                int masked = key & 0x2fd7a297;
                                // Example: pivot 2.0 and step 10.0 give second = 2.0 - 0.01 =
                                // 1.99.
                                second = pivot - SplineInterpolator.step * 0.001;
                                index = start;
                                // Advance while the next value stays below the pivot.
                                while (true) {
                                    // Both constant expressions evaluate to 1, so the walk stops
                                    // by index limit - 1 and values[index + 1] stays below limit.
                                    // Example: values 5, 3, 4, 6, 2 with pivot 5, start 0 and
                                    // limit 5 move index to 1, then 2, then stop because values[3]
                                    // = 6 is not below 5, giving end = 2.
                                    if (index >= limit - (0x105 & 0x1071)
                                            || !(TableLookup.values[index
                                            + (0xffffa201 ^ 0xffffa200)] < pivot)) {
                                        // Leaves key with the same bits that masked held.
                                        key = masked & 0x2b83fffa;
                                        // Example with values 5, 3, 4, 6, 2 and limit 5 in a phase
                                        // other than NONE or PARTIAL: each start from 0 to 4 emits
                                        // once through emitValue and then advances by one, so
                                        // emitValue is called five times.
                                        value = pivot;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // The mask reduces to 1, so index = max(sampleCount(step), 1) + start - 1.
                                // For example, 4 samples from start 0 give index 3.
                                index = Math.max(MathUtil.sampleCount(SplineInterpolator.step), 1) + start - (0x883 & 0x4329);
                                // The value starts as the table entry at the segment's first
                                // index.
                                double first = TableLookup.values[start];
                                value = first;
                                // Example: sampleCount 4 with limit 10 gives segments 0..3 and
                                // 4..7, each emitted through emitRange. Start 8 then gives index
                                // 11, which is at or past 10, so nothing is emitted and the scan
                                // ends.
                                end = index;
                                // Only an index below limit is read. Otherwise second keeps 0.0,
                                // and end = index is at or past limit, which the dispatch turns
                                // into state 0.
                                if (index < limit) {
                                    second = TableLookup.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // Picks the first state from key, and continue dispatch re-enters here
                            // to pick again from the narrowed key. For every key value that
                            // reaches this line, the tests of 0x400000, 0x4000, 0x800 and
                            // 0x20000000 fail, 0x200 is set and 0x400 is clear, so control reaches
                            // the test of bit 0x10.
                            dispatch: while (true) {
                                int state;
                                if ((key & 0x400000) != 0) {
                                    key &= 0x8bc17621;
                                    state = 8;
                                } else if ((key & 0x4000) != 0) {
                                    key &= 0x4d6adc3e;
                                    state = 7;
                                } else if ((key & 0x400000) != 0) {
                                    key &= 0xa5612c4f;
                                    state = 6;
                                } else if ((key & 0x7fffffff) != 0) {
                                    if ((key & 0x800) != 0) {
                                        key &= 0x9ea144de;
                                        state = 4;
                                    } else if ((key & 0x20000000) != 0) {
                                        key &= 0xd10c8b36;
                                        state = 3;
                                    } else if ((key & 0x200) == 0) {
                                        key &= 0x4ab0d3a0;
                                        state = 2;
                                    } else if ((key & 0x400) == 0) {
                                        if ((key & 0x10) == 0) {
                                            key &= 0xe69005ab;
                                            state = 0;
                                        } else {
                                            // This AND clears bit 0x2 and keeps 0x10, 0x200,
                                            // 0x20000 and 0x800000. A segment whose end is at or
                                            // past limit gets state 0 and emits nothing. In mode
                                            // FIRST, state 3 keeps value as found. Any other mode
                                            // goes through state 1, which reshapes the value.
                                            key &= 0x53ca8a5d;
                                            if (end >= limit) {
                                                state = 0;
                                            } else if (SplineInterpolator.mode != Mode.FIRST) {
                                                state = 1;
                                            } else {
                                                state = 3;
                                            }
                                        }
                                    } else {
                                        state = 1;
                                    }
                                } else {
                                    state = 5;
                                }
                                // Assigned only on the two ways out of the states loop: end + 1 in
                                // the default case, or start + 1 after the switch.
                                int next;
                                // Each case tests key bits, narrows key and sets the next state,
                                // and continue runs the switch again. Continue dispatch restarts
                                // state selection. A plain break inside a case leaves only the
                                // switch and reaches the checks after it.
                                states: while (true) {
                                    switch (state) {
                                        // For the key that reaches state 0, bits 0x10 and 0x800000
                                        // are set and 0x1, 0x800, 0x4000 and 0x20000000 are clear.
                                        // The path therefore ends at the reset of index to 0 and
                                        // leaves the switch with no emit call.
                                        case 0:
                                            if ((key & 0x2000000) == 0) {
                                                if ((key & 0x20000000) == 0) {
                                                    if ((key & 0x10) == 0) {
                                                        key &= 0x7a8a4333;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((key & 0x4000) != 0) {
                                                        key &= 0x563d4d11;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x7fffffff) != 0) {
                                                        if ((key & 0x20000000) == 0) {
                                                            if ((key & 1) != 0) {
                                                                key &= 0xea11b8bd;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((key & 0x800) == 0) {
                                                                if ((key & 0x800000) == 0) {
                                                                    key &= 0xc4178d54;
                                                                    continue dispatch;
                                                                }
                                                                key &= 0xd69be693;
                                                                // 0x6909 & ~0x7d09 evaluates to 0. After the switch,
                                                                // index 0 makes start advance by one, except in
                                                                // phase NONE, where the default case moves start
                                                                // past end.
                                                                index = 0x6909 & ~0x7d09;
                                                                break;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // For the key here the checks fall through to the test of
                                        // bit 0x20000. With 0x20000 and 0x200 set and 0x800 clear,
                                        // they reach the mode check: SECOND takes second as the
                                        // value and goes to state 3, and other modes go to state
                                        // 2.
                                        case 1:
                                            if ((key & 0x2000000) == 0) {
                                                if ((key & 0x10) == 0) {
                                                    key &= 0xc8b48ad1;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((key & 0x4000000) != 0) {
                                                    key &= 0x86582983;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((key & 0x800000) == 0) {
                                                    key &= 0x35fbeb31;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((key & 0x10) == 0) {
                                                    key &= 0x82f7461b;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((key & 1) != 0) {
                                                    key &= 0x724ca662;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((key & 0x20000) != 0) {
                                                    if ((key & 0x200) != 0) {
                                                        if ((key & 0x800) == 0) {
                                                            key &= 0x6f8aff18;
                                                            if (SplineInterpolator.mode != Mode.SECOND) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            // Example in phase NONE: with values[start] = 4 and
                                                            // second = values[index] = 8, mode SECOND emits 8
                                                            // rather than 4.
                                                            value = second;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // For the key here, bit 0x10 is set, which passes the
                                        // first three tests. Bit 0x800000 is set and 0x2000000
                                        // clear, so the path reaches the midpoint step and then
                                        // state 3.
                                        case 2:
                                            if ((key & 0x10) == 0) {
                                                key &= 0x83089384;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x10) == 0) {
                                                key &= 0xa15aa29a;
                                                state = 7;
                                                continue;
                                            }
                                            if ((key & 0x10) == 0) {
                                                key &= 0xf0bf64c2;
                                                state = 6;
                                                continue;
                                            }
                                            if ((key & 0x800000) == 0) {
                                                key &= 0x67921359;
                                                state = 5;
                                                continue;
                                            }
                                            if ((key & 0x800000) != 0) {
                                                if ((key & 0x2000000) != 0) {
                                                    key &= 0x5ca7e478;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((key & 0x20000) != 0) {
                                                    if ((key & 0x7fffffff) == 0) {
                                                        key &= 0xd35fbcc7;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((key & 0x800000) != 0) {
                                                        // Example: value 4 and second 8 give 6. Outside
                                                        // phase NONE, pivot 2.0 and second 1.99 give 1.995.
                                                        key &= 0x14a623d6;
                                                        // Midpoint of both values.
                                                        value = 0.5 * (second + value);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        // For the key here, bits 0x4000000, 0x4000, 0x400000,
                                        // 0x800 and 0x200000 are clear and 0x20000 and 0x200 are
                                        // set, so the path ends at the PARTIAL test.
                                        case 3:
                                            if ((key & 0x4000000) != 0) {
                                                key &= 0xb24db21;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x4000) == 0) {
                                                if ((key & 0x400000) != 0) {
                                                    key &= 0x21b7ba2f;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((key & 0x400000) != 0) {
                                                    key &= 0xae8f81a;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((key & 0x20000) != 0) {
                                                    if ((key & 0x4000) != 0) {
                                                        key &= 0xdaa0aef9;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x200) == 0) {
                                                        key &= 0x3593fef4;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x800) != 0) {
                                                        key &= 0x25048ae4;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((key & 0x200000) == 0) {
                                                        key &= 0xf96cb7c;
                                                        // Only phase PARTIAL with values[start] below the
                                                        // pivot takes the range path, with index 1 (0x2101 &
                                                        // 0x42c5 = 1). On the first segment values[start] is
                                                        // the pivot itself, and a value is never below
                                                        // itself, so that segment goes to state 4.
                                                        if (SplineInterpolator.phase != Phase.PARTIAL
                                                                || !(TableLookup.values[start]
                                                                < pivot)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        index = 0x2101 & 0x42c5;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // For the key here the path reaches this case's last AND,
                                        // so index becomes 0 (0x34c6 & ~0x34ce = 0) and state 5
                                        // follows.
                                        case 4:
                                            if ((key & 0x2000000) == 0) {
                                                if ((key & 0x400000) != 0) {
                                                    key &= 0x6f1f3340;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((key & 0x800000) != 0) {
                                                    if ((key & 0x4000) != 0) {
                                                        key &= 0x32db369a;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x200) == 0) {
                                                        key &= 0x6766dc57;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x800) == 0) {
                                                        if ((key & 0x400000) == 0) {
                                                            if ((key & 0x10) == 0) {
                                                                key &= 0xa3c8c1c0;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((key & 1) != 0) {
                                                                key &= 0xc6f661a9;
                                                                continue dispatch;
                                                            }
                                                            key &= 0x3cf697db;
                                                            index = 0x34c6 & ~0x34ce;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // For the key here the path reaches the final choice.
                                        // Phase NONE, or index 1 from the PARTIAL test, goes to
                                        // state 6 and emitRange. A phase other than NONE with
                                        // index 0 goes to state 7 and emitValue.
                                        case 5:
                                            if ((key & 0x400000) != 0) {
                                                key &= 0x78631881;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x2000000) == 0) {
                                                if ((key & 0x800000) == 0) {
                                                    key &= 0x9f4e6877;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((key & 0x10) != 0) {
                                                    if ((key & 0x400000) != 0) {
                                                        key &= 0xd9faf85b;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000000) != 0) {
                                                        key &= 0x13e20488;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x4000) == 0) {
                                                        if ((key & 0x400000) == 0) {
                                                            if ((key & 0x20000000) != 0) {
                                                                key &= 0xa4c52285;
                                                                continue dispatch;
                                                            }
                                                            key &= 0xb0d7c77e;
                                                            if (SplineInterpolator.phase == Phase.NONE || index != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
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
                                            state = 7;
                                            continue;
                                        // For the key here, bits 0x1, 0x800, 0x4000, 0x2000000 and
                                        // 0x20000000 are clear and 0x20000 and 0x200 are set, so
                                        // this case emits the range and leaves the switch.
                                        case 6:
                                            if ((key & 1) != 0) {
                                                key &= 0x1cbcba97;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x800) != 0) {
                                                key &= 0xdb5e23a8;
                                                state = 7;
                                                continue;
                                            }
                                            if ((key & 0x20000000) == 0) {
                                                if ((key & 0x4000) != 0) {
                                                    key &= 0xf7d20783;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((key & 0x20000000) == 0) {
                                                    if ((key & 0x2000000) != 0) {
                                                        key &= 0x596c1601;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000) != 0) {
                                                        if ((key & 0x200) != 0) {
                                                            if ((key & 0x800) != 0) {
                                                                key &= 0xf19ef714;
                                                                continue dispatch;
                                                            }
                                                            key &= 0xe2e776f0;
                                                            // emitRange gets the task, the value and the start
                                                            // and end indices found above. The code after the
                                                            // switch then decides how far start moves.
                                                            SplineInterpolator.emitRange(task,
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
                                            state = 5;
                                            continue;
                                        // For the key here, bit 0x10 is set and 0x1, 0x20000000,
                                        // 0x200 (not), 0x400000 and 0x4000 are checked in turn;
                                        // bit 0x20000 and 0x200 are set and the rest clear, so the
                                        // path ends at the emitValue call.
                                        case 7:
                                            if ((key & 0x10) != 0) {
                                                if ((key & 1) == 0) {
                                                    if ((key & 0x20000000) == 0) {
                                                        if ((key & 0x20000) != 0) {
                                                            if ((key & 0x200) == 0) {
                                                                key &= 0xcfde2247;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            if ((key & 1) != 0) {
                                                                key &= 0xd7f38a5;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((key & 1) != 0) {
                                                                key &= 0x41fb18e7;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((key & 0x400000) != 0) {
                                                                key &= 0xe61b9190;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((key & 0x4000) == 0) {
                                                                key &= 0x8dda4a9b;
                                                                // The value goes to RenderTask.getTarget(), not to
                                                                // the task passed in. Index is 0 on this path, so
                                                                // start advances by one after the switch.
                                                                SplineInterpolator.emitValue(RenderTask.getTarget(),
                                                                        value, 0.0);
                                                                break;
                                                            }
                                                            continue dispatch;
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
                                        // Reached when state is 8. For the key here the path ends
                                        // at the last AND: next becomes end + 1 (0x41d & 0xb41 =
                                        // 1) and the states loop is left, so the next segment
                                        // starts just past this one.
                                        default:
                                            if ((key & 0x800000) != 0) {
                                                if ((key & 0x20000000) != 0) {
                                                    key &= 0x8c20ffd6;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((key & 0x800000) != 0) {
                                                    if ((key & 0x2000000) != 0) {
                                                        key &= 0x5add9b93;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x7fffffff) == 0) {
                                                        key &= 0xb3de5e75;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000000) == 0) {
                                                        if ((key & 0x800000) != 0) {
                                                            if ((key & 0x400) == 0) {
                                                                if ((key & 0x4000) == 0) {
                                                                    key &= 0x47d39e56;
                                                                    next = end + (0x41d & 0xb41);
                                                                    break states;
                                                                }
                                                                continue dispatch;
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
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                    }
                                    // Reached after a case breaks out of the switch, that is after
                                    // emitRange, after emitValue or after the index reset in state
                                    // 0. In phase NONE, next always comes from the default case as
                                    // end + 1.
                                    if (SplineInterpolator.phase == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // In this branch, next is one past the current start, so leaving
                                    // here advances the scan by one entry. That only happens when index
                                    // was reset to 0.
                                    next = start + 1;
                                    // Index 1, set by the PARTIAL test, sends control to state 8,
                                    // which replaces next with end + 1. Example with values 5, 3,
                                    // 4, 6, 2 in PARTIAL: start 1 emits the range 1..2, and the
                                    // next segment starts at 3.
                                    if (index == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // The AND keeps bits 0x10, 0x200, 0x20000 and 0x800000 and clears
                                // 0x40000000. Every following segment therefore sees 0x00820210
                                // and follows the same state paths.
                                key &= 0x89eb4fda;
                                start = next;
                                // Scan again from the new start while it is within the limit.
                                if (next <= limit - (0x330d & 0x4441)) {
                                    // Leaves the dispatch loop for the segment loop, which scans
                                    // again from the new start. 0x330d & 0x4441 is 1, so with
                                    // limit 5, a next of 4 scans once more and a next of 5 ends
                                    // the pass.
                                    break;
                                }
                                // Marks the pass as over. The outer loop's exit test then finds
                                // bit 0x10 still set and returns.
                                doneFlag = 1;
                                continue outer;
                            }
                        }
                    }
                    // Marks the pass as over when the 0x400 test fails, which sends the next outer
                    // iteration to its exit test.
                    doneFlag = 1;
                }
            }
        }
    }
}
