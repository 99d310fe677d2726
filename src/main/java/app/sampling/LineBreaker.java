/*
 * Walks the shared sample buffer TableLookup.values in runs and hands each run, or a value derived
 * from it, to SplineInterpolator.create. When SplineInterpolator.scale is zero, the breaker object
 * itself goes to create and nothing is walked. The static SplineInterpolator.mode and kind pick
 * the run end and the value, and every comparison uses the buffer's first entry, so those statics
 * and the buffer must be set before findBreakPoint runs. RenderTask.getBufferLimit bounds the
 * walk. Control passes through an integer key whose bit tests pick numbered steps; from its
 * starting value the key settles at 0x87480022, which fixes the order the steps run in.
 */
package app.sampling;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LineBreaker
{
    private static String[] labels;
    /**
     * These four fields are set once by the constructor. When SplineInterpolator.scale is zero,
     * findBreakPoint passes this whole object to SplineInterpolator.create instead of walking the
     * buffer.
     */
    public int end;
    public int limit;
    public int start;
    public boolean wrap;

    /**
     * Stores the four arguments as given, with no range checks, so an end below start or a
     * negative limit is kept unchanged.
     */
    public LineBreaker(int start, int end, int limit, boolean wrap)
    {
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
                this.start = start;
                this.end = end;
                this.limit = limit;
                this.wrap = wrap;
                return;
            }
        }
    }

    static
    {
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
                break;
            }
        }
    }

    /**
     * The method ends in one of two ways. With scale zero it makes a single create(this, task)
     * call. Otherwise it walks from index 0: each pass finds a run from..stop, adjusts a value by
     * kind, and emits either create(task, value, from, stop) or create(isEnabled(), value, 0.0).
     * It then moves from to stop + 1 or to from + 1, and stops once from reaches bufferLimit.
     */
    public void findBreakPoint(RenderTask task, CurveFitter2 fitter)
    {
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
                // 0x974a2162 & 0xe74ea7ab gives 0x874a2122. Its bit 0x20 is set and its bit
                // 0x10000 is clear. The search loop below tests exactly these two bits, so they
                // decide that the walk starts once and that a set pending flag means return.
                int key = 0x974a2162 & 0xe74ea7ab;
                int pending;
                // A zero scale sends the breaker itself to create and sets pending; because bit
                // 0x20 of the key is set, the search loop then returns at once. Any non-zero
                // scale, negative included, clears pending and starts the walk.
                if (SplineInterpolator.scale != 0.0) {
                    pending = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    pending = 1;
                }
                // With a non-zero scale the body runs the walk once. The walk ends by setting
                // pending and jumping back here, where the still-set bit 0x20 makes the method
                // return.
                search: while (true) {
                    if (pending != 0) {
                        if ((key & 0x20) == 0) {
                            key &= 0xc764e2ab;
                            pending = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x10000 is clear, so this branch is taken; masking with 0xef5d4d6a
                    // leaves the key at 0x87480122.
                    if ((key & 0x10000) == 0) {
                        key &= 0xef5d4d6a;
                        // ~0x5a19 & 0x1a19 is 0, since every bit of 0x1a19 is also in 0x5a19, so
                        // the walk starts at the first entry.
                        int from = ~0x5a19 & 0x1a19;
                        // Read once per walk: entries 0 to bufferLimit - 1 count as the buffer,
                        // and a limit that changes during the walk is not seen.
                        int bufferLimit = RenderTask.getBufferLimit();
                        // The index expression is 0, so target is values[0]. The table needs at
                        // least one entry, because this read comes before any bound check. Every
                        // run below is compared against this one fixed value.
                        double target = TableLookup.values[~0x2007 & 0x2007];
                        // Called once per walk, before the first run, not once per run.
                        Profiler.begin();
                        // Each pass handles one run starting at from. The loop is left only by the
                        // jump back to search once from passes the buffer.
                        while (true) {
                            double otherValue = 0.0;
                            int cursor;
                            double value;
                            int stop;
                            // In any mode other than NONE, the value starts as target and
                            // otherValue is target less a thousandth of scale; for example, target
                            // 5 and scale 250 give otherValue 4.75.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // nextKey, followed by the mask at the end of the scan, reduces
                                // the key to 0x87480022, the value that every later mask in this
                                // method keeps.
                                int nextKey = key & 0xef696267;
                                otherValue = target - SplineInterpolator.scale * 0.001;
                                cursor = from;
                                // advance while the following sample is still below the target
                                while (true) {
                                    // The bound bufferLimit - (5 ^ 4) is bufferLimit - 1 and the
                                    // offset 0x1387 & 0x6c41 is 1, so the scan never reads at or
                                    // past bufferLimit. Example: values 5, 3, 4, 6, 2 with
                                    // bufferLimit 5 and from 0 move cursor to 1 and then 2, and
                                    // stop at 2 because values[3] = 6 is not below 5. An entry
                                    // equal to target also stops the scan.
                                    if (cursor >= bufferLimit - (5 ^ 4) || !(TableLookup.values[cursor
                                            + (0x1387 & 0x6c41)] < target)) {
                                        key = nextKey & 0xb7eecc3b;
                                        // stop marks the last entry of the run. The value handed
                                        // on in this mode comes from target and otherValue, not
                                        // from the entries inside the run.
                                        value = target;
                                        stop = cursor;
                                        break;
                                    }
                                    cursor++;
                                }
                            } else {
                                // In mode NONE the run covers floor(scale) entries starting at
                                // from, since 0x2155 & 0x5403 is 1; for example, scale 4.0 at from
                                // 0 gives cursor 3, a run of 0..3. When MathUtil.floor(scale) is 0
                                // or less, the second term falls below from, so Math.max keeps
                                // cursor at from and the run is one entry long.
                                cursor = Math.max(from, MathUtil.floor(SplineInterpolator.scale) + from - (0x2155 & 0x5403));
                                double firstValue = TableLookup.values[from];
                                value = firstValue;
                                stop = cursor;
                                // The value starts as the run's first entry and otherValue as its
                                // last. If the run end lies at or past bufferLimit, the last entry
                                // is not read and otherValue stays 0.0; the stop >= bufferLimit
                                // test below then routes the run to the step that emits nothing.
                                if (cursor < bufferLimit) {
                                    otherValue = TableLookup.values[cursor];
                                    stop = cursor;
                                    value = firstValue;
                                }
                            }
                            // The key arrives as 0x87480022, or as 0x87480122 on the first pass in
                            // mode NONE. Both have 0x800 and 0x200 clear and 0x20, 0x2000000,
                            // 0x1000000 and 2 set, so every pass lands in the branch below that
                            // ANDs with 0xcfc96c2a. That mask drops 0x100 and leaves 0x87480022
                            // from then on.
                            dispatch: while (true) {
                                int step;
                                if ((key & 0x7fffffff) == 0) {
                                    key &= 0x8bf0c920;
                                    step = 8;
                                } else if ((key & 0x7fffffff) != 0) {
                                    if ((key & 0x800) == 0) {
                                        if ((key & 0x20) == 0) {
                                            key &= 0x17ca8579;
                                            step = 5;
                                        } else if ((key & 0x2000000) != 0) {
                                            if ((key & 0x1000000) != 0) {
                                                if ((key & 0x7fffffff) != 0) {
                                                    if ((key & 2) == 0) {
                                                        key &= 0x17456f21;
                                                        step = 1;
                                                    } else if ((key & 0x200) == 0) {
                                                        key &= 0xcfc96c2a;
                                                        // This picks the first step. A run ending at or past
                                                        // bufferLimit goes to step 0; a SURFACE run goes to
                                                        // step 3 with its value left as it is; any other
                                                        // kind goes to step 1 for value adjustment.
                                                        if (stop >= bufferLimit) {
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
                                                    step = 2;
                                                }
                                            } else {
                                                step = 3;
                                            }
                                        } else {
                                            step = 4;
                                        }
                                    } else {
                                        step = 6;
                                    }
                                } else {
                                    step = 7;
                                }
                                int nextFrom;
                                // Each continue reruns the switch with a new step, a plain break
                                // leaves the switch for the code below it, and break route, used
                                // only by the default step, skips that code. With the key fixed at
                                // 0x87480022, each step's bit tests always reach the one branch
                                // commented within it.
                                route: while (true) {
                                    switch (step) {
                                        case 0:
                                            // Step 0 handles a run past the buffer: nothing is
                                            // created and cursor becomes 0. After the switch, mode
                                            // NONE moves from to stop + 1, while other modes move
                                            // it on by one.
                                            if ((key & 0x10000) != 0) {
                                                key &= 0x96f0b2d2;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x40000000) == 0) {
                                                if ((key & 0x40000000) == 0) {
                                                    if ((key & 0x7fffffff) == 0) {
                                                        key &= 0xb28cbbbc;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x2000000) == 0) {
                                                        key &= 0x29d31c29;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x4000000) == 0) {
                                                        key &= 0x3fe37ee1;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x400) == 0) {
                                                        if ((key & 0x400) == 0) {
                                                            if ((key & 0x400) == 0) {
                                                                key &= 0xcf4907bf;
                                                                // ~0x165f & 0x125d is 0, as 0x125d has no bit
                                                                // outside 0x165f. In modes other than NONE, this
                                                                // zero ends the route loop after the switch.
                                                                cursor = ~0x165f & 0x125d;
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
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        case 1:
                                            // Step 1, reached for kinds other than SURFACE, falls
                                            // through to the mask with ~0x111119, which clears no
                                            // bit of the current key.
                                            if ((key & 0x2000000) != 0) {
                                                if ((key & 4) == 0) {
                                                    if ((key & 0x40000000) != 0) {
                                                        key &= 0xaa3414fb;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((key & 0x40000000) != 0) {
                                                        key &= 0xbaa8b5a3;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x200000) != 0) {
                                                        key &= 0x24eb90f7;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((key & 4) == 0) {
                                                        if ((key & 0x400) != 0) {
                                                            key &= 0xf7557ac8;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x4000000) != 0) {
                                                            if ((key & 0x2000000) != 0) {
                                                                key &= ~0x111119;
                                                                // OCEAN_FLOOR replaces the value with otherValue and
                                                                // goes straight to step 3; every other kind goes to
                                                                // step 2 to be averaged.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                value = otherValue;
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
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        case 2:
                                            // Step 2 reaches the averaging branch at the bottom,
                                            // since 0x2000000, 0x4000000, 0x80000, 0x1000000 and
                                            // 0x20 are all set and 0x400 and 4 are clear.
                                            if ((key & 0x2000000) != 0) {
                                                if ((key & 0x400) != 0) {
                                                    key &= 0xed9f8b0f;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((key & 0x4000000) != 0) {
                                                    if ((key & 4) != 0) {
                                                        key &= 0x6f3f275c;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((key & 4) != 0) {
                                                        key &= 0x9d3aa229;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x80000) == 0) {
                                                        key &= 0xfbf11084;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x7fffffff) != 0) {
                                                        if ((key & 0x1000000) == 0) {
                                                            key &= 0x8742d271;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((key & 0x20) != 0) {
                                                            key &= 0xa7cf1db7;
                                                            // Example in a mode other than NONE: value 5 and
                                                            // otherValue 4.75 give 4.875. In mode NONE the
                                                            // result is the mean of the run's first and last
                                                            // entries; say, entries 2 and 6 give 4.
                                                            value = 0.5 * (otherValue + value);
                                                            step = 3;
                                                            continue;
                                                        }
                                                        continue dispatch;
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
                                            // Step 3, reached from step 1, from step 2 or directly
                                            // for SURFACE, always gets to the PARTIAL test below.
                                            if ((key & 0x200) != 0) {
                                                key &= 0x5892c3f8;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x1000000) == 0) {
                                                key &= 0x5a23b528;
                                                step = 7;
                                                continue;
                                            }
                                            if ((key & 0x20) == 0) {
                                                key &= 0xe4827b8d;
                                                step = 6;
                                                continue;
                                            }
                                            if ((key & 2) != 0) {
                                                if ((key & 0x2000000) != 0) {
                                                    if ((key & 0x40000000) != 0) {
                                                        key &= 0x389a9173;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x400) != 0) {
                                                        key &= 0x2290532d;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x7fffffff) != 0) {
                                                        if ((key & 0x200) != 0) {
                                                            key &= 0xc2eb4794;
                                                            continue dispatch;
                                                        }
                                                        key &= 0xb76f5c73;
                                                        // Only PARTIAL runs whose first entry is below
                                                        // target take the marked path with cursor 1; all
                                                        // others go to step 4. The first run starts at
                                                        // values[0], which equals target, so it never takes
                                                        // the marked path.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[from]
                                                                < target)) {
                                                            step = 4;
                                                            continue;
                                                        }
                                                        // 0x2413 & 0x4a49 is 1. This non-zero cursor makes
                                                        // step 5 choose step 6, and after the switch it
                                                        // sends the walk on past stop rather than by one.
                                                        cursor = 0x2413 & 0x4a49;
                                                        step = 5;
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
                                        case 4:
                                            // Step 4 reaches the branch that zeroes cursor and
                                            // moves on to step 5.
                                            if ((key & 0x800) == 0) {
                                                if ((key & 0x200) != 0) {
                                                    key &= 0x8aafc23c;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((key & 0x400) != 0) {
                                                    key &= 0xa07259a5;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((key & 0x400) != 0) {
                                                    key &= 0x8364d053;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((key & 0x40000) == 0) {
                                                    if ((key & 0x20) == 0) {
                                                        key &= 0xe375298d;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x40000000) != 0) {
                                                        key &= 0xd6c5b791;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x80000) != 0) {
                                                        if ((key & 2) != 0) {
                                                            key &= 0xa7796162;
                                                            // 0x2a62 & ~0x2b62 is 0, because 0x2b62 covers every
                                                            // bit of 0x2a62.
                                                            cursor = 0x2a62 & ~0x2b62;
                                                            step = 5;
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
                                            step = 8;
                                            continue;
                                        case 5:
                                            // Step 5 gets to the choice below, since 0x4000000,
                                            // 0x20 and 0x80000 are set and 4, 0x800 and 0x40000
                                            // are clear.
                                            if ((key & 0x4000000) == 0) {
                                                key &= 0x9fbe1c72;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 4) != 0) {
                                                key &= 0xb920cc64;
                                                step = 7;
                                                continue;
                                            }
                                            if ((key & 0x4000000) == 0) {
                                                key &= 0xe4919d75;
                                                step = 6;
                                                continue;
                                            }
                                            if ((key & 4) != 0) {
                                                key &= 0xb86ac1b;
                                                step = 4;
                                                continue;
                                            }
                                            if ((key & 0x20) == 0) {
                                                key &= 0xceb8493c;
                                                step = 3;
                                                continue;
                                            }
                                            if ((key & 0x800) == 0) {
                                                if ((key & 0x80000) != 0) {
                                                    if ((key & 0x40000) == 0) {
                                                        if ((key & 0x20) == 0) {
                                                            key &= 0x926709f1;
                                                            continue dispatch;
                                                        }
                                                        key &= 0x9f7bece6;
                                                        // Mode NONE, or a PARTIAL run marked with cursor 1,
                                                        // emits the range through step 6; any other mode
                                                        // with cursor 0 emits through step 7.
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
                                                step = 1;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        case 6:
                                            // Step 6 reaches the create call below, and the mask
                                            // with ~0x20b948 on the way clears no bit of the key.
                                            if ((key & 0x1000000) != 0) {
                                                if ((key & 2) == 0) {
                                                    key &= 0xd7790d21;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((key & 0x400) != 0) {
                                                    key &= 0x196e94aa;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((key & 0x2000000) != 0) {
                                                    if ((key & 0x4000000) != 0) {
                                                        if ((key & 4) != 0) {
                                                            key &= 0xc6d9fcef;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((key & 2) == 0) {
                                                            key &= 0x1f323dce;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((key & 2) == 0) {
                                                            key &= 0xcce4c89;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((key & 0x40000) == 0) {
                                                            key &= ~0x20b948;
                                                            // Hands over the chosen value and the from..stop
                                                            // index range. Leaving the switch here goes on to
                                                            // step 8, which moves from past stop.
                                                            SplineInterpolator.create(task,
                                                                    value, from, stop);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        case 7:
                                            // Step 7 reaches the create call below; it is entered
                                            // only in modes other than NONE with cursor 0.
                                            if ((key & 0x80000) == 0) {
                                                key &= 0x4b1b625b;
                                                step = 8;
                                                continue;
                                            }
                                            if ((key & 0x40000000) != 0) {
                                                key &= 0x8732c0ff;
                                                step = 6;
                                                continue;
                                            }
                                            if ((key & 0x400) == 0) {
                                                if ((key & 0x40000000) == 0) {
                                                    if ((key & 0x40000) == 0) {
                                                        if ((key & 0x200000) != 0) {
                                                            key &= 0xecf2d5cd;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x80000) != 0) {
                                                            if ((key & 0x200) != 0) {
                                                                key &= 0xa647e56;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((key & 0x2000000) != 0) {
                                                                key &= 0xcfcad26e;
                                                                // No index range is passed here, and after the
                                                                // switch from moves on by one, so successive calls
                                                                // start one entry apart. With the values 5, 3, 4, 6,
                                                                // 2 and a mode that is neither NONE nor PARTIAL,
                                                                // from 0 and from 1 both produce runs ending at
                                                                // index 2. The walk then makes one call for each
                                                                // start index from 0 to 4.
                                                                SplineInterpolator.create(RenderTask.isEnabled(),
                                                                        value, 0.0);
                                                                break;
                                                            }
                                                            continue dispatch;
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
                                        default:
                                            // Step 8, the default case, reaches the branch that
                                            // sets nextFrom and leaves the route loop without
                                            // running the code after the switch.
                                            if ((key & 0x200) == 0) {
                                                if ((key & 0x200) == 0) {
                                                    if ((key & 0x200) != 0) {
                                                        key &= 0x7730fb41;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x10000) != 0) {
                                                        key &= 0xff27f41;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x7fffffff) == 0) {
                                                        key &= 0x7618fb7f;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x40000000) != 0) {
                                                        key &= 0x1abb43ee;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x40000) == 0) {
                                                        if ((key & 0x200) == 0) {
                                                            if ((key & 0x800) != 0) {
                                                                key &= 0x9e083f81;
                                                                continue dispatch;
                                                            }
                                                            key &= 0xcf6862f6;
                                                            // 0x8a2 ^ 0x8a3 is 1, so the next run starts just
                                                            // after this one; for example, a run 0..3 makes the
                                                            // next start 4. A run that ended at or past
                                                            // bufferLimit therefore pushes from past the buffer
                                                            // and ends the walk.
                                                            nextFrom = stop + (0x8a2 ^ 0x8a3);
                                                            break route;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                    }
                                    // Reached after steps 0, 6 and 7, each of which leaves the
                                    // switch with a plain break.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    // On this path the start index moves on by one entry. The loop
                                    // only ends when cursor has been reset to 0.
                                    nextFrom = from + 1;
                                    // cursor is 0 after steps 0 and 7, which keeps the step of
                                    // one. The value 1 set for a marked PARTIAL run sends it on to
                                    // step 8, which replaces nextFrom with stop + 1.
                                    if (cursor == 0) {
                                        break;
                                    }
                                    step = 8;
                                }
                                // This mask keeps every bit of 0x87480022, so the next pass starts
                                // from the same key.
                                key &= 0xbffafe7e;
                                from = nextFrom;
                                // 0x801 & 0x465 is 1, so the walk goes on while from is at most
                                // bufferLimit - 1; with bufferLimit 5, a from of 5 ends it. A
                                // bufferLimit of 0 or less runs one pass through step 0 that
                                // creates nothing, then ends.
                                if (nextFrom <= bufferLimit - (0x801 & 0x465)) {
                                    break;
                                }
                                // Setting pending and jumping back makes the search loop return,
                                // since bit 0x20 of the key is still set.
                                pending = 1;
                                continue search;
                            }
                        }
                    }
                    pending = 1;
                }
            }
        }
    }
}
