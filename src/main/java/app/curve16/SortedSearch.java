/*
 * Builds a table that maps each SegmentType constant's ordinal to a case number from 1 to 4, and
 * scans the shared table of doubles TableLookup.values from index 0 up to a buffer limit, handing
 * each range it finds to SplineInterpolator as a range or a single point. The static initializer
 * and searchSorted both steer their control with an int bit mask. Each step tests single bits of
 * the mask and narrows it with AND, so the path taken follows from the fixed starting mask plus
 * the few real conditions mixed in. The search reads SplineInterpolator's static tolerance, mode
 * and kind and RenderTask's buffer limit, so those must be set before searchSorted is called. A
 * zero tolerance makes it call SplineInterpolator.create and return without scanning.
 */
package app.curve16;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import segment.SegmentType;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Holds the segment switch map, built once at class load, and a search method that keeps no
 * instance state of its own. searchSorted passes this instance to SplineInterpolator.create when
 * the tolerance is zero.
 */
public class SortedSearch {
    private static String[] labels;
    // Case numbers of SegmentType constants, indexed by ordinal.
    public static int[] $SwitchMap$segment$SegmentType;

    static {
        // Runs once at class load. Tracing the starting mask shows the states running 0 through 6
        // and then the default case. Each even state writes one map entry, and break init then
        // ends the block.
        init: while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    noise: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            noiseLoop: while (true) {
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
                                                continue noiseLoop;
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
                // 0xb77004d1 & 0xb7710de6 is 0xb77004c0. It has bits 0x200000, 0x400, 0x10000000
                // and 0x100000 set and bits 8 and 0x1000 clear, so none of the first eight
                // branches below match and the final else runs.
                int key = 0xb77004d1 & 0xb7710de6;
                // Branch chain run on entry and again whenever a case uses continue dispatch. Each
                // branch ANDs the mask and picks a state, and only the last branch allocates the
                // map.
                dispatch: while (true) {
                    int state;
                    if ((key & 8) != 0) {
                        key &= 0xbf6761d1;
                        state = 7;
                    } else if ((key & 0x200000) == 0) {
                        key &= 0x275a4747;
                        state = 6;
                    } else if ((key & 0x1000) != 0) {
                        key &= 0x2c838d12;
                        state = 5;
                    } else if ((key & 0x400) == 0) {
                        key &= 0x23d124da;
                        state = 4;
                    } else if ((key & 0x10000000) == 0) {
                        key &= 0x4b5db7b9;
                        state = 3;
                    } else if ((key & 0x400) == 0) {
                        key &= 0x496304ea;
                        state = 2;
                    } else if ((key & 0x1000) != 0) {
                        key &= 0xfa6b8cbf;
                        state = 1;
                    } else if ((key & 0x100000) == 0) {
                        key &= 0xd8af33e;
                        state = 0;
                    } else {
                        key &= 0x5ab9c7b7;
                        // The map is sized from SegmentType.values() at run time, so its length
                        // matches the enum as loaded, and any ordinal not set below keeps 0. After
                        // the AND above the mask is 0x12300480, which enters state 0.
                        $SwitchMap$segment$SegmentType = new int[SegmentType.values().length];
                        state = 0;
                    }
                    // Each case tests bits of key, may narrow it with AND, and sets the next
                    // state. Continue re-enters this switch, continue dispatch restarts the branch
                    // chain above, and a plain break leaves the switch and reaches break init.
                    while (true) {
                        switch (state) {
                            // With key 0x12300480, bits 0x8000, 0x1000, 0x100 and 0x800000 are
                            // clear and 0x400, 0x200000 and 0x2000000 are set, so the innermost
                            // branch writes FIRST's entry. The AND with 0x5b7acf9a leaves the key
                            // unchanged.
                            case 0:
                                try {
                                    if ((key & 0x8000) == 0) {
                                        if ((key & 0x1000) == 0) {
                                            if ((key & 0x400) != 0) {
                                                if ((key & 0x400) != 0) {
                                                    if ((key & 0x100) == 0) {
                                                        if ((key & 0x200000) != 0) {
                                                            if ((key & 0x2000000) != 0) {
                                                                if ((key & 0x800000) != 0) {
                                                                    continue dispatch;
                                                                }
                                                                key &= 0x5b7acf9a;
                                                                // 0x2881 & 0x221 is 1, so FIRST gets case number 1.
                                                                SortedSearch.$SwitchMap$segment$SegmentType[SegmentType.FIRST.ordinal()] = 0x2881
                                                                        & 0x221;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            key &= 0xacc1d6d9;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        key &= 0x3f378cc9;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            key &= 0xfa553e90;
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    key &= 0x51f2bfe4;
                                } catch (NoSuchFieldError e) {
                                    // If SegmentType.FIRST cannot be linked, that entry is left at
                                    // 0 and state 2 goes on with the next constant, so the other
                                    // entries are still filled.
                                    state = 2;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // With 0x12300480, bits 0x8000, 0x200, 0x40000, 0x10000, 0x4000 and
                            // 0x100 are clear and 0x400 and 0x100000 are set. This case therefore
                            // takes the AND with 0x5737e4e9, which keeps the key, and moves to
                            // state 2.
                            case 1:
                                if ((key & 0x8000) != 0) {
                                    key &= 0xf60a836f;
                                    state = 7;
                                    continue;
                                }
                                if ((key & 0x200) != 0) {
                                    key &= 0x188919b6;
                                    state = 6;
                                    continue;
                                }
                                if ((key & 0x40000) == 0) {
                                    if ((key & 0x400) == 0) {
                                        key &= 0x15efbdce;
                                        state = 4;
                                        continue;
                                    }
                                    if ((key & 0x10000) == 0) {
                                        if ((key & 0x100000) != 0) {
                                            if ((key & 0x4000) != 0) {
                                                key &= 0xfc505022;
                                                state = 0;
                                                continue;
                                            }
                                            if ((key & 0x100) == 0) {
                                                key &= 0x5737e4e9;
                                                state = 2;
                                                continue;
                                            }
                                            continue dispatch;
                                        }
                                        state = 2;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            // On 0x12300480 every test here passes: bits 0x800000, 0x10000 and
                            // 0x1000 are clear and 0x200000 and 0x2000000 are set, so the
                            // innermost branch writes SECOND's entry.
                            case 2:
                                try {
                                    if ((key & 0x800000) == 0) {
                                        if ((key & 0x200000) != 0) {
                                            if ((key & 0x2000000) != 0) {
                                                if ((key & 0x800000) == 0) {
                                                    if ((key & 0x7fffffff) != 0) {
                                                        if ((key & 0x10000) == 0) {
                                                            if ((key & 0x10000) == 0) {
                                                                if ((key & 0x1000) == 0) {
                                                                    key &= 0xf27645bf;
                                                                    // 0xffff8210 ^ 0xffff8212 is 2, the case number for
                                                                    // SECOND. The AND with 0xf27645bf leaves the key at
                                                                    // 0x12300480.
                                                                    SortedSearch.$SwitchMap$segment$SegmentType[SegmentType.SECOND.ordinal()] = 0xffff8210
                                                                            ^ 0xffff8212;
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                key &= 0x6c98cb4f;
                                                                continue dispatch;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        key &= 0x40966b9d;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                key &= 0x9da38ac8;
                                                state = 4;
                                                continue;
                                            }
                                            key &= 0x45a28a2e;
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                } catch (NoSuchFieldError e) {
                                    // If SECOND is missing, control jumps straight to state 4 for
                                    // the next entry, skipping state 3's routing.
                                    state = 4;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // In 0x12300480, bits 0x4000, 0x10000, 0x100 and 8 are clear and
                            // 0x200000 and 0x10000000 are set. Control reaches the AND with
                            // 0x137afcfe, which keeps the key, and goes to state 4.
                            case 3:
                                if ((key & 0x4000) != 0) {
                                    key &= 0xe8c9fec8;
                                    state = 7;
                                    continue;
                                }
                                if ((key & 0x10000) != 0) {
                                    key &= 0xf4600f35;
                                    state = 6;
                                    continue;
                                }
                                if ((key & 0x100) != 0) {
                                    key &= 0x7e2836fd;
                                    state = 5;
                                    continue;
                                }
                                if ((key & 8) == 0) {
                                    if ((key & 0x200000) != 0) {
                                        if ((key & 0x10000) != 0) {
                                            key &= 0xa03f2ad4;
                                            state = 1;
                                            continue;
                                        }
                                        if ((key & 8) == 0) {
                                            if ((key & 0x10000000) == 0) {
                                                key &= 0xa3329229;
                                                continue dispatch;
                                            }
                                            key &= 0x137afcfe;
                                            state = 4;
                                            continue;
                                        }
                                        state = 0;
                                        continue;
                                    }
                                    state = 2;
                                    continue;
                                }
                                state = 4;
                                continue;
                            // On 0x12300480, bits 0x2000000, 0x400 and 0x100000 are set and
                            // 0x20000, 0x100, 8 and 0x800000 are clear, so the innermost branch
                            // writes THIRD's entry.
                            case 4:
                                try {
                                    if ((key & 0x2000000) != 0) {
                                        if ((key & 0x20000) == 0) {
                                            if ((key & 0x100) == 0) {
                                                if ((key & 8) == 0) {
                                                    if ((key & 0x800000) == 0) {
                                                        if ((key & 0x400) != 0) {
                                                            if ((key & 0x100000) != 0) {
                                                                if ((key & 0x20000) == 0) {
                                                                    key &= 0xfeb1f741;
                                                                    // 0x2c9b & 0x1207 is 3, the case number for THIRD.
                                                                    // The AND with 0xfeb1f741 clears bit 0x80 and leaves
                                                                    // 0x12300400 for the later states.
                                                                    SortedSearch.$SwitchMap$segment$SegmentType[SegmentType.THIRD.ordinal()] = 0x2c9b
                                                                            & 0x1207;
                                                                    state = 5;
                                                                    continue;
                                                                }
                                                                key &= 0xf376cc0;
                                                                continue dispatch;
                                                            }
                                                            key &= 0xf5947ed5;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        key &= 0x9ac1eb15;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    key &= 0xfae05fce;
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            key &= 0x442c7c2c;
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                } catch (NoSuchFieldError e) {
                                    // If THIRD is missing, control jumps to state 6 to try FOURTH.
                                    state = 6;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // With 0x12300400, bits 0x100, 0x10000, 0x200, 0x8000 and 8 are clear
                            // and 0x2000000 and 0x400 are set. This case reaches the AND with
                            // 0xda39adbe, which keeps the key, and goes to state 6.
                            case 5:
                                if ((key & 0x100) != 0) {
                                    key &= ~0xcb6f15;
                                    state = 7;
                                    continue;
                                }
                                if ((key & 0x10000) != 0) {
                                    key &= 0x18361a86;
                                    state = 6;
                                    continue;
                                }
                                if ((key & 0x200) == 0) {
                                    if ((key & 0x2000000) != 0) {
                                        if ((key & 0x400) != 0) {
                                            if ((key & 0x8000) != 0) {
                                                key &= 0x220c8aa6;
                                                state = 1;
                                                continue;
                                            }
                                            if ((key & 8) != 0) {
                                                key &= 0xd5a455ce;
                                                state = 0;
                                                continue;
                                            }
                                            if ((key & 0x200) == 0) {
                                                key &= 0xda39adbe;
                                                state = 6;
                                                continue;
                                            }
                                            continue dispatch;
                                        }
                                        state = 2;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                                state = 4;
                                continue;
                            // On 0x12300400, bits 0x200000, 0x100000 and 0x10000000 are set and
                            // 0x20000 and 0x8000000 are clear, so the innermost branch writes
                            // FOURTH's entry.
                            case 6:
                                try {
                                    if ((key & 0x200000) != 0) {
                                        if ((key & 0x7fffffff) != 0) {
                                            if ((key & 0x100000) != 0) {
                                                if ((key & 0x10000000) != 0) {
                                                    if ((key & 0x20000) == 0) {
                                                        if ((key & 0x7fffffff) != 0) {
                                                            if ((key & 0x8000000) == 0) {
                                                                if ((key & 0x7fffffff) == 0) {
                                                                    key &= 0xf9d7bf33;
                                                                    continue dispatch;
                                                                }
                                                                key &= 0x1b7ce55f;
                                                                // 0x20b1 ^ 0x20b5 is 4. Along the traced path the
                                                                // map ends up holding 1, 2, 3 and 4 for FIRST,
                                                                // SECOND, THIRD and FOURTH.
                                                                SortedSearch.$SwitchMap$segment$SegmentType[SegmentType.FOURTH.ordinal()] = 0x20b1
                                                                        ^ 0x20b5;
                                                                state = 7;
                                                                continue;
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
                                                key &= 0xa6d4476e;
                                                state = 3;
                                                continue;
                                            }
                                            key &= 0x47296daf;
                                            state = 4;
                                            continue;
                                        }
                                        key &= 0x6b12b418;
                                        state = 5;
                                        continue;
                                    }
                                } catch (NoSuchFieldError e) {
                                    // If FOURTH is missing, control leaves the switch at once, and
                                    // the statement after the switch ends the static block.
                                    break;
                                }
                                state = 7;
                                continue;
                            // With 0x12300400, the tests here run down to the check of bit
                            // 0x200000, which is set. The key is ANDed and break leaves the
                            // switch, after which break init finishes the initializer.
                            default:
                                if ((key & 0x2000000) != 0) {
                                    if ((key & 8) != 0) {
                                        key &= 0xc9299c11;
                                        state = 5;
                                        continue;
                                    }
                                    if ((key & 0x20000) == 0) {
                                        if ((key & 0x10000000) != 0) {
                                            if ((key & 0x2000000) == 0) {
                                                key &= 0x4fe9c8d4;
                                                state = 2;
                                                continue;
                                            }
                                            if ((key & 0x10000) != 0) {
                                                key &= 0x40fa5517;
                                                state = 1;
                                                continue;
                                            }
                                            if ((key & 0x2000000) == 0) {
                                                key &= 0x3838330f;
                                                state = 0;
                                                continue;
                                            }
                                            if ((key & 0x200000) != 0) {
                                                key &= 0x16791fb1;
                                                break;
                                            }
                                            continue dispatch;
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
                        // Reached only by a break out of the switch. It exits the labeled init
                        // loop so the block does not run again.
                        break init;
                    }
                }
            }
        }
    }

    // Walks the sorted table from the start and passes each found range to SplineInterpolator.
    public void searchSorted(RenderTask task,
            CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    noise: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            noiseLoop: while (true) {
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
                                                continue noiseLoop;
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
                // 0xb2aadbd3 & 0xd2baddda is 0x92aad9d2. Bit 0x80000 is set in it, so entering
                // entry with state 1 returns at once. Bit 0x20000 is also set, so state 0 falls
                // through to the scan setup.
                int key = 0xb2aadbd3 & 0xd2baddda;
                int state;
                // A zero tolerance hands this instance and the task to SplineInterpolator.create,
                // and by the mask trace above the method then returns without scanning. Any other
                // tolerance, including a negative one, starts the scan at state 0.
                if (SplineInterpolator.tolerance != 0.0) {
                    state = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    state = 1;
                }
                // Either starts the scan (state 0) or ends the method (state 1). State 1 is set
                // again after the last pass, when the next start would pass limit - 1. The mask
                // still holds bit 0x80000 then, so the method returns.
                entry: while (true) {
                    if (state != 0) {
                        if ((key & 0x80000) != 0) {
                            return;
                        }
                        state = 0;
                        continue;
                    }
                    if ((key & 0x20000) == 0) {
                        key &= 0x10b5b73c;
                        state = 1;
                        continue;
                    }
                    // Narrows the mask to 0x12aad1d0, the value the branch chain below starts from
                    // on the first pass.
                    key &= 0x1aefd1d4;
                    // 0xb2c & ~0xb2c is 0, so scanning starts at the first table entry. start is
                    // the first index of each range and only grows from pass to pass.
                    int start = 0xb2c & ~0xb2c;
                    int limit = RenderTask.getBufferLimit();
                    // ~0x5af6 & 0x1a36 is 0, so the threshold is the table's own first value, read
                    // once before any pass.
                    double threshold = TableLookup.values[~0x5af6 & 0x1a36];
                    Profiler.prepare();
                    // Each pass finds one range beginning at start, reports it as a range or a
                    // point, and picks the start of the next pass.
                    while (true) {
                        // lowerValue stays 0.0 in NONE mode when the computed cursor is at or past
                        // limit.
                        double lowerValue = 0.0;
                        int cursor;
                        double value;
                        int end;
                        // Outside NONE mode the range ends just before the first entry whose
                        // successor reaches the threshold. lowerValue is the threshold lowered by
                        // a thousandth of the tolerance: threshold 2.0 and tolerance 50 give 1.95.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // searchKey and the AND below move the first pass's mask 0x12aad1d0 to
                            // 0x108ac150 and leave the later passes' 0x100ac150 unchanged, so
                            // every pass here follows the same branches.
                            int searchKey = key & 0x7f9efd5d;
                            lowerValue = threshold - SplineInterpolator.tolerance * 0.001;
                            // The scan begins at the range's first index, so a range holds at
                            // least one entry.
                            cursor = start;
                            while (true) {
                                // Both small constants are 1, so the loop stops at cursor = limit
                                // - 1 or at the first cursor whose next entry is not below the
                                // threshold; a NaN entry also stops it. For values {5, 1, 2, 7}
                                // with threshold 5 and limit 4, it stops at cursor 2 because
                                // values[3] is 7.
                                if (cursor >= limit - (0x2043 & 0x1a01)
                                        || !(TableLookup.values[cursor + (0x280 ^ 0x281)]
                                        < threshold)) {
                                    key = searchKey & 0xf5cee7ff;
                                    // The value carried by a range in this mode is the threshold
                                    // itself, and end is the range's last index.
                                    value = threshold;
                                    end = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        } else {
                            // In NONE mode the tolerance, after MathUtil.toInt, is a count of
                            // entries. 0x85 & 0x419 is 1, so cursor = start + count - 1, but never
                            // below start. If toInt yields 3 and start is 4, cursor is 6 and the
                            // range covers indices 4 to 6. A count of 0 or less gives cursor =
                            // start.
                            cursor = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x85 & 0x419));
                            // The range's own first entry is the value reported unless a later
                            // step replaces it.
                            double firstValue = TableLookup.values[start];
                            value = firstValue;
                            end = cursor;
                            // A large count can put cursor at or past limit. lowerValue then stays
                            // 0.0, and the end >= limit test below sends the pass to step 0.
                            if (cursor < limit) {
                                lowerValue = TableLookup.values[cursor];
                                end = cursor;
                                value = firstValue;
                            }
                        }
                        // Picks the first step of the pass. On the traced masks, bits 0x8000,
                        // 0x100 and 0x10 are set and 0x2000, 0x400000, 0x8000000 and 0x40000 are
                        // clear, so the choice comes down to comparing end with limit and then
                        // checking the kind.
                        dispatch: while (true) {
                            int step;
                            if ((key & 0x8000) == 0) {
                                key &= 0x969a12c1;
                                step = 8;
                            } else if ((key & 0x100) == 0) {
                                key &= 0xb0dbd7d;
                                step = 7;
                            } else if ((key & 0x2000) == 0) {
                                if ((key & 0x400000) == 0) {
                                    if ((key & 0x8000000) != 0) {
                                        key &= 0x6e787319;
                                        step = 4;
                                    } else if ((key & 0x10) != 0) {
                                        if ((key & 0x40000) != 0) {
                                            key &= 0x47e60c48;
                                            step = 2;
                                        } else if ((key & 0x40000) == 0) {
                                            if ((key & 0x8000000) != 0) {
                                                key &= 0x8ecbf5f4;
                                                step = 0;
                                            } else {
                                                key &= 0x98dbf7d3;
                                                // An end at or past limit goes to step 0, which
                                                // reports nothing. Other kinds than SURFACE go to
                                                // step 1 to adjust the value, and SURFACE goes
                                                // straight to step 3 with the value unchanged.
                                                if (end >= limit) {
                                                    step = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    step = 1;
                                                } else {
                                                    step = 3;
                                                }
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
                                step = 6;
                            }
                            // next is the start of the following pass. It is set either in step 8
                            // as end + 1 or after the switch as start + 1.
                            int next;
                            // Each case narrows the mask and names the next step. A plain break
                            // from case 0, 6 or 7 drops to the code after the switch, and step 8
                            // leaves with break transition once next is set.
                            transition: while (true) {
                                switch (step) {
                                    // Reached when end >= limit. On the traced masks the tests run
                                    // down to the last else below, which zeroes cursor without
                                    // reporting. In NONE mode the pass then takes end + 1, which
                                    // is past limit, so the method ends without reporting that
                                    // trailing range.
                                    case 0:
                                        if ((key & 0x100) == 0) {
                                            key &= 0xaeabdeba;
                                            step = 8;
                                            continue;
                                        }
                                        if ((key & 0x40000) == 0) {
                                            if ((key & 0x8000000) != 0) {
                                                key &= 0xd54f3cdf;
                                                step = 6;
                                                continue;
                                            }
                                            if ((key & 0x400000) == 0) {
                                                if ((key & 0x100000) != 0) {
                                                    key &= 0x4a48d30a;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((key & 0x10000000) == 0) {
                                                    key &= 0xb239a889;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((key & 0x400000) == 0) {
                                                    if ((key & 0x10000000) == 0) {
                                                        key &= 0x437c85d4;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x8000) == 0) {
                                                        key &= 0x2ab66528;
                                                        continue dispatch;
                                                    }
                                                    key &= 0xd31ef9f2;
                                                    // 0xb87 & ~0x4f87 is 0. A zero cursor is checked
                                                    // later to decide whether scanning goes on from
                                                    // start + 1.
                                                    cursor = 0xb87 & ~0x4f87;
                                                    break;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    // On the traced masks, bits 0x40, 0x20000, 0x10000000 and
                                    // 0x8000 are set and 0x40000, 0x400000, 0x8000000 and 8 are
                                    // clear, so this case reaches the kind test below.
                                    case 1:
                                        if ((key & 0x40) != 0) {
                                            if ((key & 0x40000) != 0) {
                                                key &= 0x390a96ed;
                                                step = 7;
                                                continue;
                                            }
                                            if ((key & 0x400000) != 0) {
                                                key &= 0xba0f67d5;
                                                step = 6;
                                                continue;
                                            }
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x8000000) == 0) {
                                                    if ((key & 0x20000) != 0) {
                                                        if ((key & 8) != 0) {
                                                            key &= 0xa4d08700;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x10000000) != 0) {
                                                            if ((key & 0x8000) != 0) {
                                                                key &= 0xb10bf757;
                                                                // OCEAN_FLOOR reports the lower value and skips
                                                                // averaging, while every other kind goes to step 2.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                value = lowerValue;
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
                                        step = 8;
                                        continue;
                                    case 2:
                                        // On the traced masks, bits 0x80000, 0x100 and 0x10 are
                                        // set and 0x100000, 0x8000000, 0x400000, 0x40000 and
                                        // 0x2000 are clear, so this case reaches the averaging
                                        // branch.
                                        if ((key & 0x80000) == 0) {
                                            key &= 0x997ceaa;
                                            step = 8;
                                            continue;
                                        }
                                        if ((key & 0x100000) != 0) {
                                            key &= 0x1ed31c5f;
                                            step = 7;
                                            continue;
                                        }
                                        if ((key & 0x8000000) == 0) {
                                            if ((key & 0x400000) == 0) {
                                                if ((key & 0x40000) == 0) {
                                                    if ((key & 0x100) == 0) {
                                                        key &= 0xe2953576;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x2000) != 0) {
                                                        key &= 0xe8e4f2b;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x10) != 0) {
                                                        if ((key & 0x8000000) != 0) {
                                                            key &= 0xe0bee22f;
                                                            continue dispatch;
                                                        }
                                                        key &= 0xdfabc170;
                                                        // The reported value becomes the midpoint of the
                                                        // lower value and the current one. In NONE mode,
                                                        // values[start] 4.0 and values[cursor] 6.0 give 5.0.
                                                        // In the other modes, threshold 2.0 and lowerValue
                                                        // 1.95 give 1.975.
                                                        value = 0.5 * (lowerValue + value);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 0;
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
                                    case 3:
                                        // On the traced masks, bits 0x4000, 0x10000000, 0x10,
                                        // 0x100, 0x80000 and 0x20000 are set, so this case reaches
                                        // the PARTIAL test below.
                                        if ((key & 0x4000) != 0) {
                                            if ((key & 0x10000000) != 0) {
                                                if ((key & 0x10) == 0) {
                                                    key &= 0x36c5b6dc;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((key & 0x100) != 0) {
                                                    if ((key & 0x80000) == 0) {
                                                        key &= 0xb0a83456;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000) == 0) {
                                                        key &= 0xee3763e9;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000) != 0) {
                                                        if ((key & 0x4000) != 0) {
                                                            if ((key & 0x7fffffff) != 0) {
                                                                key &= 0x55bffff7;
                                                                // PARTIAL mode with a range whose first entry is
                                                                // below the threshold sets cursor = 1 (0x109 &
                                                                // 0x50c3 is 1). That path goes on to report a range
                                                                // and jump to end + 1. Every other case goes to step
                                                                // 4.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[start]
                                                                        < threshold)) {
                                                                    step = 4;
                                                                    continue;
                                                                }
                                                                cursor = 0x109 & 0x50c3;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            continue dispatch;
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
                                        step = 8;
                                        continue;
                                    case 4:
                                        // On the traced masks, bits 0x400000, 0x8000000 and
                                        // 0x100000 are clear and 0x100 is set, so this case zeroes
                                        // cursor and moves to step 5.
                                        if ((key & 0x400000) != 0) {
                                            key &= 0x882c1945;
                                            step = 8;
                                            continue;
                                        }
                                        if ((key & 0x400000) != 0) {
                                            key &= 0xf3aa29a;
                                            step = 7;
                                            continue;
                                        }
                                        if ((key & 0x8000000) == 0) {
                                            if ((key & 0x100000) != 0) {
                                                key &= 0x8af876e4;
                                                step = 5;
                                                continue;
                                            }
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x7fffffff) != 0) {
                                                    if ((key & 0x100000) != 0) {
                                                        key &= 0xa490992b;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x100) != 0) {
                                                        if ((key & 0x7fffffff) == 0) {
                                                            key &= 0x606ad2f2;
                                                            continue dispatch;
                                                        }
                                                        key &= 0xf6eed173;
                                                        // ~0x12b2 & 0x12b2 is 0. A zero cursor means the
                                                        // next pass starts at start + 1 rather than end + 1,
                                                        // unless the mode is NONE.
                                                        cursor = ~0x12b2 & 0x12b2;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    case 5:
                                        // On the traced masks, bits 0x8000, 0x10000000, 0x20000,
                                        // 0x80000 and 0x10 are set and 0x100000 and 0x2000 are
                                        // clear, so this case reaches the choice between reporting
                                        // a range and reporting a point.
                                        if ((key & 0x8000) == 0) {
                                            key &= 0x5705e9fa;
                                            step = 8;
                                            continue;
                                        }
                                        if ((key & 0x10000000) == 0) {
                                            key &= 0xb302e10d;
                                            step = 7;
                                            continue;
                                        }
                                        if ((key & 0x10000000) != 0) {
                                            if ((key & 0x20000) == 0) {
                                                key &= 0xdc17596a;
                                                step = 4;
                                                continue;
                                            }
                                            if ((key & 0x100000) != 0) {
                                                key &= 0xe2c5434e;
                                                step = 3;
                                                continue;
                                            }
                                            if ((key & 0x2000) != 0) {
                                                key &= 0x5fa3c55d;
                                                step = 2;
                                                continue;
                                            }
                                            if ((key & 0x80000) == 0) {
                                                key &= 0xc154f63;
                                                step = 1;
                                                continue;
                                            }
                                            if ((key & 0x10) != 0) {
                                                if ((key & 0x80000) == 0) {
                                                    key &= 0xc4c60117;
                                                    continue dispatch;
                                                }
                                                key &= 0x94ebcb58;
                                                // NONE mode or a nonzero cursor goes to step 6 and
                                                // reports the whole range. Otherwise step 7 reports
                                                // a single point.
                                                if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                    step = 6;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    case 6:
                                        // On the traced masks, bits 0x20000, 0x40, 0x100, 0x8000
                                        // and 0x10000000 are set and 0x400000, 0x2000, 0x40000 and
                                        // 0x100000 are clear, so this case reaches addRange.
                                        if ((key & 0x20000) != 0) {
                                            if ((key & 0x400000) != 0) {
                                                key &= 0xfbdfbbb4;
                                                step = 7;
                                                continue;
                                            }
                                            if ((key & 0x2000) != 0) {
                                                key &= 0x5d61b2fa;
                                                step = 5;
                                                continue;
                                            }
                                            if ((key & 0x40000) != 0) {
                                                key &= 0x23f7fb16;
                                                step = 4;
                                                continue;
                                            }
                                            if ((key & 0x40) != 0) {
                                                if ((key & 0x100) != 0) {
                                                    if ((key & 0x8000) != 0) {
                                                        if ((key & 0x100000) == 0) {
                                                            if ((key & 0x10000000) != 0) {
                                                                key &= 0x9a1bcff7;
                                                                // Reports indices start to end with the chosen
                                                                // value. In NONE mode, and with cursor 1 from the
                                                                // PARTIAL branch, the pass then moves to end + 1, so
                                                                // successive ranges do not share entries.
                                                                SplineInterpolator.addRange(task,
                                                                        value, start, end);
                                                                break;
                                                            }
                                                            continue dispatch;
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
                                            step = 3;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 7:
                                        // On the traced masks, bits 0x100, 0x10, 0x20000 and 0x40
                                        // are set and 0x8000000 and 0x40000 are clear, so this
                                        // case reaches addPoint.
                                        if ((key & 0x100) == 0) {
                                            key &= 0x9be82f8;
                                            step = 8;
                                            continue;
                                        }
                                        if ((key & 0x10) == 0) {
                                            key &= ~0xaa7fda;
                                            step = 6;
                                            continue;
                                        }
                                        if ((key & 0x10) == 0) {
                                            key &= 0xb94bd11c;
                                            step = 5;
                                            continue;
                                        }
                                        if ((key & 0x20000) != 0) {
                                            if ((key & 0x40) == 0) {
                                                key &= 0x786654dc;
                                                step = 3;
                                                continue;
                                            }
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x8000000) == 0) {
                                                    if ((key & 0x8000000) == 0) {
                                                        if ((key & 0x40000) == 0) {
                                                            key &= 0x7efee3d5;
                                                            // Reports only the value, with 0.0 as the second
                                                            // number, to the task from RenderTask.current()
                                                            // rather than the task passed in. cursor is 0 here,
                                                            // so the next pass begins at start + 1 and
                                                            // successive passes can cover the same entries.
                                                            SplineInterpolator.addPoint(RenderTask.current(),
                                                                    value, 0.0);
                                                            break;
                                                        }
                                                        continue dispatch;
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
                                        step = 4;
                                        continue;
                                    default:
                                        // On the traced masks, bits 0x4000, 0x10, 0x80000 and
                                        // 0x8000 are set and 0x40000 and 0x2000 are clear, so this
                                        // case sets next and leaves the transition loop.
                                        if ((key & 0x4000) != 0) {
                                            if ((key & 0x4000) != 0) {
                                                if ((key & 0x10) != 0) {
                                                    if ((key & 0x80000) != 0) {
                                                        if ((key & 0x40000) == 0) {
                                                            if ((key & 0x80000) != 0) {
                                                                if ((key & 0x8000) != 0) {
                                                                    if ((key & 0x2000) != 0) {
                                                                        key &= 0x274e0ffd;
                                                                        step = 0;
                                                                        continue;
                                                                    }
                                                                    if ((key & 0x7fffffff) == 0) {
                                                                        key &= 0x1cb6f648;
                                                                        continue dispatch;
                                                                    }
                                                                    key &= 0x595ec7da;
                                                                    // 0xffffc014 ^ 0xffffc015 is 1, so the next pass
                                                                    // starts just past this range's last index: a range
                                                                    // over 4 to 6 is followed by start 7.
                                                                    next = end + (0xffffc014 ^ 0xffffc015);
                                                                    break transition;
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
                                                    step = 4;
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
                                // In NONE mode the transition is sent back to step 8 instead of
                                // taking start + 1.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                // Moves one entry past the start index, so a zero cursor here
                                // advances by one.
                                next = start + 1;
                                // On the traced paths, a nonzero cursor here comes from the
                                // PARTIAL branch of step 3. It goes round through step 8 and takes
                                // end + 1 instead.
                                if (cursor == 0) {
                                    break;
                                }
                                step = 8;
                            }
                            // 0x100ac150, the mask the traced passes reach, is unchanged by this
                            // AND, so later passes repeat the same branch choices.
                            key &= 0x3d7be9de;
                            start = next;
                            // 0x801 & 0x108b is 1, so another pass runs only while the new start
                            // is at most limit - 1. Once it is larger, state 1 sends control back
                            // to entry, where the set bit 0x80000 returns.
                            if (next <= limit - (0x801 & 0x108b)) {
                                break;
                            }
                            state = 1;
                            continue entry;
                        }
                    }
                }
            }
        }
    }
}
