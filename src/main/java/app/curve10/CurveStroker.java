/*
 * Fills an Axis-to-case table when the class loads, and strokes a curve by cutting
 * TableLookup.values into segments from index 0 up to RenderTask.getBufferLimit(), passing each
 * segment to BasicLine.emit or BasicLine.emitPoint. Both the static block and strokeCurve run as
 * state machines. An int key is tested bit by bit to pick each next state and is masked with
 * constants as it goes, and on the paths traced from the starting keys the deciding bits stay
 * fixed. strokeCurve's output therefore depends on BasicLine.tolerance, phase and mode and on the
 * table's contents, and a zero tolerance ends the call right after BasicLine.strokeDirect.
 */
package app.curve10;

import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import geometry.Axis;

import app4.Partition.RenderTask;

/**
 * Declares no instance fields, and the instance is used only as the argument passed to
 * BasicLine.strokeDirect.
 */
public class CurveStroker
{
    private static String[] labels;
    /**
     * Indexed by Axis ordinal and sized from Axis.values() at class load. The static block stores
     * 1 for X, 2 for Y and 3 for Z, and the slot of any other constant keeps the default 0. The
     * field is public and not final, so other code can read or replace it.
     */
    public static int[] $SwitchMap$geometry$Axis;

    static {
        // Fills the ordinal table used by switches over Axis.
        init: while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    noise: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            noiseInner: while (true) {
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
                                                continue noiseInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break noise;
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
                // The starting key works out to 0x14018304. None of bits 0x10, 0x1000, 0x400 or
                // 0x200000 is set, so the dispatch below takes its last branch, allocates the
                // table and enters state 0 with key 0x10008304.
                int key = 0x1e018304 & 0xf5d1bb56;
                // Re-entered only through continue dispatch, which recomputes the starting state
                // from the current key bits.
                dispatch: while (true) {
                    int state;
                    if ((key & 0x10) != 0) {
                        key &= 0xa006b9b2;
                        state = 5;
                    } else if ((key & 0x1000) != 0) {
                        key &= 0x125563fd;
                        state = 4;
                    } else if ((key & 0x400) == 0) {
                        if ((key & 0x1000) == 0) {
                            if ((key & 0x400) != 0) {
                                key &= 0xd7540f41;
                                state = 1;
                            } else if ((key & 0x200000) != 0) {
                                key &= 0xfb2448c3;
                                state = 0;
                            } else {
                                key &= 0x582ceb2e;
                                // This is the only allocation of the table, and states 0, 2 and 4
                                // write into it after this.
                                $SwitchMap$geometry$Axis = new int[Axis.values().length];
                                state = 0;
                            }
                        } else {
                            state = 2;
                        }
                    } else {
                        state = 3;
                    }
                    // With the traced key the states run in this order: 0 (X), 1, 2 (Y), 3, 4 (Z),
                    // then the default state, which leaves through break init.
                    while (true) {
                        switch (state) {
                            // With key 0x10008304 every nested test falls through to the X
                            // assignment. Masking with 0x16b0ae1b gives 0x10008200, and that key
                            // is carried into the later states.
                            case 0:
                                try {
                                    if ((key & 0x400) == 0) {
                                        if ((key & 0x200000) == 0) {
                                            if ((key & 0x10000000) != 0) {
                                                if ((key & 0x200000) == 0) {
                                                    if ((key & 0x400) == 0) {
                                                        if ((key & 0x200000) == 0) {
                                                            key &= 0x16b0ae1b;
                                                            // 0x505 & 0x2003 is 1, so a switch over Axis.X
                                                            // selects case 1.
                                                            CurveStroker.$SwitchMap$geometry$Axis[Axis.X.ordinal()] = 0x505
                                                                    & 0x2003;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        key &= 0x3f911910;
                                                        continue dispatch;
                                                    }
                                                    key &= 0x72a4d8e9;
                                                    state = 1;
                                                    continue;
                                                }
                                                key &= 0x2ea99236;
                                                state = 2;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    key &= 0x97fd2b16;
                                } catch (NoSuchFieldError e) {
                                    state = 2;
                                    continue;
                                }
                                state = 5;
                                continue;
                            // With key 0x10008200 bit 0x10000000 is set and bit 0x10 is clear. The
                            // path ends at the mask 0x50b18287, which leaves the key as it is, and
                            // leads to state 2.
                            case 1:
                                if ((key & 0x200000) == 0) {
                                    if ((key & 1) == 0) {
                                        if ((key & 0x400000) == 0) {
                                            if ((key & 2) == 0) {
                                                if ((key & 0x10000000) == 0) {
                                                    key &= 0xc3ab9b9;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((key & 0x10) != 0) {
                                                    key &= 0x499ce4cc;
                                                    continue dispatch;
                                                }
                                                key &= 0x50b18287;
                                                state = 2;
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
                            // Bits 0x10, 2, 1 and 0x400000 are all clear in 0x10008200, so the
                            // path reaches the Y assignment. The mask 0x908796c2 again leaves the
                            // key unchanged.
                            case 2:
                                try {
                                    if ((key & 0x7fffffff) != 0) {
                                        if ((key & 0x10) == 0) {
                                            if ((key & 2) == 0) {
                                                if ((key & 1) == 0) {
                                                    if ((key & 0x400000) == 0) {
                                                        if ((key & 2) != 0) {
                                                            continue dispatch;
                                                        }
                                                        key &= 0x908796c2;
                                                        // 0x4108 ^ 0x410a is 2, so Axis.Y selects case 2.
                                                        CurveStroker.$SwitchMap$geometry$Axis[Axis.Y.ordinal()] = 0x4108
                                                                ^ 0x410a;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                key &= 0xa834026d;
                                                state = 1;
                                                continue;
                                            }
                                            key &= 0x27ba4f68;
                                            state = 3;
                                            continue;
                                        }
                                        key &= 0x55678f45;
                                        state = 4;
                                        continue;
                                    }
                                } catch (NoSuchFieldError e) {
                                    state = 4;
                                    continue;
                                }
                                state = 5;
                                continue;
                            // Bit 0x200 is set in 0x10008200, so the flow does not take continue
                            // dispatch. It ends at the mask 0x30b8562a, which clears bit 0x8000
                            // and leaves 0x10000200 for state 4.
                            case 3:
                                if ((key & 0x20) == 0) {
                                    if ((key & 0x40000) != 0) {
                                        key &= 0x8c776408;
                                        state = 4;
                                        continue;
                                    }
                                    if ((key & 0x20000) == 0) {
                                        if ((key & 0x10000000) == 0) {
                                            key &= 0x1d459947;
                                            state = 1;
                                            continue;
                                        }
                                        if ((key & 2) != 0) {
                                            key &= 0xbf18b576;
                                            state = 0;
                                            continue;
                                        }
                                        if ((key & 0x200) == 0) {
                                            key &= 0x370c8cd5;
                                            continue dispatch;
                                        }
                                        key &= 0x30b8562a;
                                        state = 4;
                                        continue;
                                    }
                                    state = 2;
                                    continue;
                                }
                                state = 5;
                                continue;
                            // In 0x10000200 bits 0x400, 0x20, 0x40000 and 2 are clear, so the Z
                            // assignment runs. The mask 0x9e66625f keeps the key the same for the
                            // default state.
                            case 4:
                                try {
                                    if ((key & 0x400) == 0) {
                                        if ((key & 0x20) == 0) {
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x40000) == 0) {
                                                    if ((key & 2) == 0) {
                                                        if ((key & 2) != 0) {
                                                            continue dispatch;
                                                        }
                                                        key &= 0x9e66625f;
                                                        // 0x46b & 3 is 3, so Axis.Z selects case 3.
                                                        CurveStroker.$SwitchMap$geometry$Axis[Axis.Z.ordinal()] = 0x46b
                                                                & 3;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                key &= 0x43132d76;
                                                state = 1;
                                                continue;
                                            }
                                            key &= 0xcf51e07d;
                                            state = 2;
                                            continue;
                                        }
                                        key &= 0x8e162f4d;
                                        state = 3;
                                        continue;
                                    }
                                    key &= 0xf477f8b9;
                                } catch (NoSuchFieldError e) {
                                    break;
                                }
                                state = 5;
                                continue;
                            // Key 0x10000200 has bits 1, 0x400, 0x40 and 0x400000 clear, so the
                            // flow reaches the final mask and breaks out of the switch.
                            default:
                                if ((key & 1) != 0) {
                                    key &= 0x10d560bc;
                                    state = 4;
                                    continue;
                                }
                                if ((key & 0x400) != 0) {
                                    key &= 0x94e1d0bb;
                                    state = 3;
                                    continue;
                                }
                                if ((key & 0x40) != 0) {
                                    key &= 0x385a0eea;
                                    state = 2;
                                    continue;
                                }
                                if ((key & 0x400000) == 0) {
                                    if ((key & 0x400) == 0) {
                                        if ((key & 0x400000) == 0) {
                                            key &= 0xd8908ecf;
                                            break;
                                        }
                                        continue dispatch;
                                    }
                                    state = 0;
                                    continue;
                                }
                                state = 1;
                                continue;
                        }
                        // Reached only by a break out of the switch. It ends the outer init loop
                        // so that class initialization completes.
                        break init;
                    }
                }
            }
        }
    }

    /**
     * Returns nothing. Its effect is the sequence of BasicLine calls it makes, one per segment,
     * with segment starts in increasing index order.
     */
    public void strokeCurve(final RenderTask renderTask, final Bounds2 bounds) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    noise: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            noiseInner: while (true) {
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
                                                continue noiseInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break noise;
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
                // Starts as 0x44ae332a. Bit 8 is set and stays set on every path traced below, and
                // that is what makes state 1 return from the run loop.
                int key = 0x47efbfea & 0x74be332f;
                int state;
                // Without a tolerance the whole task is handed to BasicLine directly.
                if (BasicLine.tolerance != 0.0) {
                    state = 0;
                } else {
                    BasicLine.strokeDirect(this, renderTask);
                    // Because key bit 8 is set, state 1 returns at once, so with a zero tolerance
                    // strokeDirect is the only stroking call.
                    state = 1;
                }
                // State 0 runs the segment pass and state 1 returns. When the pass finds no room
                // for a further segment, it sets state to 1 and the loop exits.
                run: while (true) {
                    if (state != 0) {
                        if ((key & 8) == 0) {
                            key &= 0x713a6ccd;
                            state = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x80000 is set in the starting key, so the pass begins. The mask
                    // 0x24bcdf7b turns the key into 0x04ac132a.
                    if ((key & 0x80000) != 0) {
                        key &= 0x24bcdf7b;
                        // ~0xe42 & 0xe42 is 0, so the first segment starts at table index 0.
                        int start = ~0xe42 & 0xe42;
                        // No segment starts after index limit - 1. The pass stops once the next
                        // start would pass that index.
                        int limit = RenderTask.getBufferLimit();
                        // 0x3b1c & ~0x3b5d is 0, so the threshold is the table's first entry.
                        // Outside Phase.COUNT, segments are cut where the next entry is no longer
                        // below it.
                        double threshold = TableLookup.values[0x3b1c & ~0x3b5d];
                        // Called once per pass, after start, limit and threshold are fixed and
                        // before any segment is emitted.
                        Profiler.start();
                        // Emits the table one segment at a time until the limit is reached.
                        while (true) {
                            // Stays 0.0 in Phase.COUNT when the segment would reach the limit.
                            // That case ends the pass before endValue is used.
                            double endValue = 0.0;
                            int index;
                            double value;
                            int end;
                            // Outside Phase.COUNT a segment runs from start over every following
                            // entry that is below the threshold.
                            if (BasicLine.phase != Phase.COUNT) {
                                // scanKey and the mask after the scan leave the key at 0x04ac132a.
                                int scanKey = key & 0xadfc1f7e;
                                // The end value lies just below the threshold, by a thousandth of
                                // the tolerance. With threshold 5 and tolerance 2 it is 4.998.
                                endValue = threshold - BasicLine.tolerance * 0.001;
                                index = start;
                                while (true) {
                                    // Both constants equal 1, so the scan stops at index limit -
                                    // 1, or before the first following entry that is not below the
                                    // threshold. Example: values 5, 3, 4, 6, 2 with limit 5 and
                                    // start 0 give end 2, since values[3] = 6 is not below 5.
                                    if (index >= limit - (0x5305 & 0x23)
                                            || !(TableLookup.values[index
                                            + (0x6300 ^ 0x6301)] < threshold)) {
                                        key = scanKey & 0xdbd736a;
                                        // In this branch the segment's value starts at the
                                        // threshold. The mode later decides whether the value is
                                        // kept, replaced by endValue or averaged with it.
                                        value = threshold;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // In Phase.COUNT, each segment spans the tolerance converted to an
                                // int (at least 1), minus 1 (0xffff8580 ^ 0xffff8581 is 1). For example, with
                                // tolerance 4 and start 10, index and end are both 13.
                                index = Math.max(MathUtil.toInt(BasicLine.tolerance), 1) + start
                                        - (0xffff8580 ^ 0xffff8581);
                                // value starts as the segment's first entry. endValue becomes the
                                // entry at its last index when that index lies inside the limit.
                                double first = TableLookup.values[start];
                                value = first;
                                end = index;
                                // Guards the read of values[index]. When index reaches the limit,
                                // the segment is not emitted and the pass ends.
                                if (index < limit) {
                                    endValue = TableLookup.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // Runs once per segment: it picks a first step from the key bits, runs
                            // steps until next is set, then moves start to next.
                            segment: while (true) {
                                int step;
                                // With key 0x04ac132a every test leads to the innermost branch,
                                // which masks with ~0x81c095 to give 0x042c132a. After this every
                                // traced mask leaves the key unchanged, so the first step depends
                                // only on end, limit and mode.
                                if ((key & 0x40000) != 0) {
                                    if ((key & 0x20000000) == 0) {
                                        if ((key & 0x80000) == 0) {
                                            key &= 0xe48c59df;
                                            step = 6;
                                        } else if ((key & 0x7fffffff) != 0) {
                                            if ((key & 0x4000000) == 0) {
                                                key &= 0x36f3016d;
                                                step = 4;
                                            } else if ((key & 0x100) != 0) {
                                                if ((key & 0x200000) == 0) {
                                                    key &= 0x70ebf665;
                                                    step = 2;
                                                } else if ((key & 0x40000) != 0) {
                                                    if ((key & 2) != 0) {
                                                        key &= ~0x81c095;
                                                        // A segment ending at or past the limit goes to step
                                                        // 0, which ends the pass. Otherwise mode START skips
                                                        // steps 1 and 2 and keeps value as it is.
                                                        if (end >= limit) {
                                                            step = 0;
                                                        } else if (BasicLine.mode != Mode.START) {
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
                                // Each case tests the key and then does one of three things: it
                                // jumps to another step, it leaves through break after an emit or
                                // an index reset, or it leaves through break select with next
                                // already set.
                                select: while (true) {
                                    switch (step) {
                                        // Taken when end >= limit. With key 0x042c132a the tests
                                        // lead to index = 0 and a break. Outside Phase.COUNT this
                                        // happens only for the first segment when limit is 0 or
                                        // below, and the pass then ends without emitting.
                                        case 0:
                                            if ((key & 0x200) != 0) {
                                                if ((key & 0x40000) != 0) {
                                                    if ((key & 0x1000) != 0) {
                                                        if ((key & 8) != 0) {
                                                            if ((key & 0x200000) == 0) {
                                                                key &= 0xfb175641;
                                                                step = 4;
                                                                continue;
                                                            }
                                                            if ((key & 0x20) != 0) {
                                                                if ((key & 0x200000) != 0) {
                                                                    if ((key & 0x80000) != 0) {
                                                                        if ((key & 0x200) == 0) {
                                                                            key &= 0x4d54743;
                                                                            continue segment;
                                                                        }
                                                                        key &= 0xe57c5b6a;
                                                                        // 0x288d & ~0x2c8d is 0, so index is cleared here,
                                                                        // and the index == 0 check below continues with next
                                                                        // = start + 1.
                                                                        index = 0x288d & ~0x2c8d;
                                                                        break;
                                                                    }
                                                                    step = 1;
                                                                    continue;
                                                                }
                                                                step = 2;
                                                                continue;
                                                            }
                                                            step = 3;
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
                                            }
                                            step = 8;
                                            continue;
                                        // Chooses the value for modes other than START. END takes
                                        // endValue and goes to step 3, and any other mode goes to
                                        // step 2 to average.
                                        case 1:
                                            if ((key & 0x4000000) == 0) {
                                                key &= 0xcac4a61e;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x80000) != 0) {
                                                if ((key & 0x4000000) != 0) {
                                                    if ((key & 8) != 0) {
                                                        if ((key & 8) == 0) {
                                                            key &= 0x4ab9b8b5;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((key & 0x200) != 0) {
                                                            if ((key & 0x200000) == 0) {
                                                                key &= 0xa34fe9cf;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((key & 0x200000) == 0) {
                                                                key &= 0x9eaef71;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((key & 0x10) != 0) {
                                                                key &= 0x254fb520;
                                                                continue segment;
                                                            }
                                                            key &= 0x477ed32e;
                                                            if (BasicLine.mode != Mode.END) {
                                                                step = 2;
                                                                continue;
                                                            }
                                                            // Outside Phase.COUNT, endValue is the threshold
                                                            // minus a thousandth of the tolerance. In
                                                            // Phase.COUNT it is the table entry at the segment's
                                                            // last index.
                                                            value = endValue;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        step = 3;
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
                                        // Averages value and endValue for modes other than START
                                        // and END, then goes to step 3.
                                        case 2:
                                            if ((key & 0x40000) == 0) {
                                                key &= 0x4138f64d;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 2) == 0) {
                                                key &= 0x22a69a3c;
                                                step = 7;
                                                continue;
                                            }
                                            if ((key & 0x200) != 0) {
                                                if ((key & 0x10) != 0) {
                                                    key &= 0x7c228bc6;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((key & 0x100000) != 0) {
                                                    key &= 0x808ae950;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((key & 0x7fffffff) != 0) {
                                                    if ((key & 0x200000) == 0) {
                                                        key &= 0xbc706c1a;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x4000000) == 0) {
                                                        key &= 0x4e4e8253;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000000) == 0) {
                                                        key &= 0xc77ebfef;
                                                        // Example: threshold 5 and tolerance 2 give 0.5 *
                                                        // (4.998 + 5) = 4.999. In Phase.COUNT with
                                                        // values[start] = 1 and values[end] = 3 it gives 2.
                                                        value = 0.5 * (endValue + value);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    continue segment;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        // Decides whether the segment is emitted as a range. index
                                        // becomes 1 only in Phase.RANGE when the segment's first
                                        // entry is below the threshold; otherwise step 4 sets
                                        // index to 0.
                                        case 3:
                                            if ((key & 0x20) != 0) {
                                                if ((key & 0x100) != 0) {
                                                    if ((key & 0x4000000) != 0) {
                                                        if ((key & 0x20) != 0) {
                                                            if ((key & 0x100000) != 0) {
                                                                key &= 0xe394fb77;
                                                                step = 4;
                                                                continue;
                                                            }
                                                            if ((key & 0x200) != 0) {
                                                                if ((key & 0x20) == 0) {
                                                                    key &= 0xed539ec;
                                                                    step = 1;
                                                                    continue;
                                                                }
                                                                if ((key & 0x4000000) != 0) {
                                                                    if ((key & 0x4000000) != 0) {
                                                                        key &= 0xfeedb3ff;
                                                                        // With the example table 5, 3, 4, 6, 2, the segment
                                                                        // starting at index 0 fails this test because 5 is
                                                                        // not below 5. The segment starting at index 1
                                                                        // passes because 3 is.
                                                                        if (BasicLine.phase != Phase.RANGE
                                                                                || !(TableLookup.values[start]
                                                                                < threshold)) {
                                                                            step = 4;
                                                                            continue;
                                                                        }
                                                                        index = 0xffff8884 ^ 0xffff8885;
                                                                        step = 5;
                                                                        continue;
                                                                    }
                                                                    continue segment;
                                                                }
                                                                step = 0;
                                                                continue;
                                                            }
                                                            step = 2;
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
                                            }
                                            step = 8;
                                            continue;
                                        // With key 0x042c132a the path leads straight to clearing
                                        // index and going to step 5.
                                        case 4:
                                            if ((key & 0x200000) == 0) {
                                                key &= 0x54ae3d4b;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x7fffffff) == 0) {
                                                    key &= 0x43f37f8;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((key & 0x10) != 0) {
                                                    key &= 0x31b1248c;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((key & 0x200000) == 0) {
                                                    key &= 0x4c9fb8;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((key & 0x10) == 0) {
                                                    if ((key & 0x100) != 0) {
                                                        if ((key & 0x10) == 0) {
                                                            if ((key & 0x10) == 0) {
                                                                key &= 0x6dfe57af;
                                                                // 0x368 & ~0x4368 is 0.
                                                                index = 0x368 & ~0x4368;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            continue segment;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        // Phase.COUNT or index 1 leads to step 6, which emits a
                                        // range. Otherwise step 7 emits a single point.
                                        case 5:
                                            if ((key & 8) == 0) {
                                                key &= 0x728c88e9;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 8) != 0) {
                                                if ((key & 0x200) != 0) {
                                                    if ((key & 0x4000000) != 0) {
                                                        if ((key & 8) != 0) {
                                                            if ((key & 0x1000) == 0) {
                                                                key &= 0x66bcc971;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((key & 0x100000) != 0) {
                                                                key &= 0x90a2c5fc;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((key & 0x100000) != 0) {
                                                                key &= 0x981b3b18;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((key & 0x100) == 0) {
                                                                key &= 0xc203fdd;
                                                                continue segment;
                                                            }
                                                            key &= 0x656d5bea;
                                                            if (BasicLine.phase == Phase.COUNT || index != 0) {
                                                                step = 6;
                                                                continue;
                                                            }
                                                            step = 7;
                                                            continue;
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
                                            step = 7;
                                            continue;
                                        // Reached from step 5. With key 0x042c132a bit 0x100000 is
                                        // clear, so the emit runs.
                                        case 6:
                                            if ((key & 0x200000) != 0) {
                                                if ((key & 0x4000000) == 0) {
                                                    key &= 0x8f64343a;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((key & 0x4000000) != 0) {
                                                    if ((key & 8) == 0) {
                                                        key &= 0x7519ab80;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x100) != 0) {
                                                        if ((key & 8) != 0) {
                                                            if ((key & 0x20) == 0) {
                                                                key &= 0xf70d733f;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((key & 0x4000000) == 0) {
                                                                key &= 0x112ea6fc;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((key & 0x100000) == 0) {
                                                                key &= 0x8f7f3fbf;
                                                                // The range covers start to end inclusive, with
                                                                // value as chosen by the mode. In the example table,
                                                                // the segment starting at index 1 emits start 1 and
                                                                // end 2.
                                                                BasicLine.emit(renderTask,
                                                                        value, start, end);
                                                                break;
                                                            }
                                                            continue segment;
                                                        }
                                                        step = 2;
                                                        continue;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Reached when the phase is not COUNT and index is 0, that
                                        // is, when the segment is not emitted as a range.
                                        case 7:
                                            if ((key & 0x100000) == 0) {
                                                if ((key & 0x40000) != 0) {
                                                    if ((key & 0x100000) == 0) {
                                                        if ((key & 0x80000) == 0) {
                                                            key &= 0x6177b04f;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((key & 0x200) == 0) {
                                                            key &= 0x1f217b2f;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((key & 0x200) != 0) {
                                                            if ((key & 0x200) == 0) {
                                                                key &= 0xc0f1d64a;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((key & 0x40000) != 0) {
                                                                if ((key & 8) != 0) {
                                                                    key &= 0x17ad3bae;
                                                                    // Only value is passed, with 0.0 as the third
                                                                    // argument. The select loop then moves start on by
                                                                    // just one entry, so the entries from start + 1 to
                                                                    // end are scanned again as later segments.
                                                                    BasicLine.emitPoint(RenderTask.isEnabled(),
                                                                            value, 0.0);
                                                                    break;
                                                                }
                                                                continue segment;
                                                            }
                                                            step = 0;
                                                            continue;
                                                        }
                                                        step = 2;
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
                                        // Reached after step 6 emits a range, and in Phase.COUNT
                                        // also after step 0. It sets next one past end, so the
                                        // next segment begins right after the one just handled.
                                        default:
                                            if ((key & 0x80000) != 0) {
                                                if ((key & 0x100000) != 0) {
                                                    key &= 0xb4027021;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((key & 0x80000) != 0) {
                                                    if ((key & 0x4000000) == 0) {
                                                        key &= 0x49d4c285;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x40000) == 0) {
                                                        key &= 0x8503c573;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x40000) == 0) {
                                                        key &= 0xb3b5cc14;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x100) != 0) {
                                                        if ((key & 2) != 0) {
                                                            if ((key & 2) == 0) {
                                                                key &= 0xd240256a;
                                                                continue segment;
                                                            }
                                                            key &= 0xbcbf5fba;
                                                            // 0xffff8008 ^ 0xffff8009 is 1. In Phase.COUNT with
                                                            // tolerance 3, the segments are 0 to 2, then 3 to 5,
                                                            // and so on.
                                                            next = end + (0xffff8008 ^ 0xffff8009);
                                                            break select;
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
                                            step = 7;
                                            continue;
                                    }
                                    // In Phase.COUNT, the flow goes back to the step dispatch
                                    // instead of falling through to next = start + 1.
                                    if (BasicLine.phase == Phase.COUNT) {
                                        step = 8;
                                        continue;
                                    }
                                    // The next segment starts one entry after start, so the same
                                    // segment is not repeated. The index == 0 check alone decides
                                    // whether this path leaves the selection.
                                    next = start + 1;
                                    // index is 0 after a point emit, so next stays start + 1.
                                    // After a range emit index is 1, which sends the flow to the
                                    // default step, and that step overwrites next with end + 1.
                                    if (index == 0) {
                                        break;
                                    }
                                    step = 8;
                                }
                                // Leaves 0x042c132a unchanged, so each segment starts from the
                                // same key and takes the same branches at the top of the segment
                                // loop.
                                key &= 0x2eff5feb;
                                // start moves to the computed next.
                                start = next;
                                // limit - 1 (0x30a ^ 0x30b is 1) is the last index a segment may
                                // start at. For the example table with limit 5 outside
                                // Phase.COUNT, the calls are a point at start 0, a range from 1 to
                                // 2, a point at start 3 and a range from 4 to 4, and then next 5
                                // ends the pass.
                                if (next <= limit - (0x30a ^ 0x30b)) {
                                    break;
                                }
                                // State 1 returns because key bit 8 is still set. In Phase.COUNT
                                // with limit 5 and tolerance 3, this is reached after the segment
                                // 3 to 5 hits the limit, so entries 3 and 4 are never emitted.
                                state = 1;
                                continue run;
                            }
                        }
                    }
                    state = 1;
                }
            }
        }
    }
}
