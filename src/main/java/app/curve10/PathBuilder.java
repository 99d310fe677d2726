/*
 * Turns the double table TableLookup.values into segments and points passed to SplineInterpolator,
 * steered by that class's static tolerance, mode and kind. When tolerance is 0.0, flatten gives
 * this builder and the task to SplineInterpolator.create and returns. Otherwise it walks the table
 * from index 0 toward RenderTask.getBufferLimit(), picking an end index and a value for each
 * segment, then calling emitSegment or emitPoint. A local int, flags, drives a state loop over
 * steps 0 to 8; on the paths taken its masks never clear a bit a test reads, so the route depends
 * only on the static fields and the table.
 */
package app.curve10;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.Config5;

import app.curve5.Bounds2;

import app.curve15.RenderTask;

import app.render6.GlCapability;

public class PathBuilder {
    private static String[] nodeRegistry;
    /**
     * Assigned once in the private constructor with a GlCapability built from 0x5a0f ^ 0x51ed,
     * which is 0x0BE2 (3042); inside flatten, the parameter also named bounds hides this field.
     */
    public final GlCapability bounds;
    /**
     * cursor, count, offset and mark get their start values in the private constructor: 1, 0, 1
     * and 0.
     */
    public int cursor;
    public int count;
    public int offset;
    public int mark;

    static {
        // The guards here are constants: 14 != 0 is true and 2 == 0 is false, so the labelled
        // block is skipped and the break ends the loop on its first pass. Class initialisation
        // therefore prints nothing and assigns no field, leaving nodeRegistry at the default null.
        while (true) {
            if (14 != 0) {
                // Were this guard true, the nested loops would print #0 through #5 once each and
                // leave through break outer, which jumps past all of them to the break below.
                if (2 == 0)
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0)
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0)
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                continue middle;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) break;
                                            }
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break outer;
                                            break;
                                        }
                                }
                            }
                    }
                break;
            }
        }
    }

    /**
     * Sets every instance field, including the final bounds, which Java requires to be assigned
     * before this constructor can finish normally; the public constructor reaches it through
     * this().
     */
    private PathBuilder() {
        // Same constant-guarded loop as the static block: the labelled block is skipped and the
        // assignments below run once, ending in the return.
        while (true) {
            if (14 != 0) {
                if (2 == 0)
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0)
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0)
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                continue middle;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) break;
                                            }
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break outer;
                                            break;
                                        }
                                }
                            }
                    }
                // 0x5a0f ^ 0x51ed evaluates to 0x0BE2, that is 3042, which is the argument given
                // to the GlCapability constructor.
                this.bounds = new GlCapability(0x5a0f ^ 0x51ed);
                // 0x89 and 0x2741 share only bit 0, so cursor starts at 1.
                this.cursor = 0x89 & 0x2741;
                // Any value ANDed with its own complement is 0, so count starts at 0.
                this.count = ~0x2d4a & 0x2d4a;
                // 0x826 and 0x827 differ only in bit 0, so their XOR gives offset the value 1.
                this.offset = 0x826 ^ 0x827;
                // Every bit of 0x5535 is also set in 0x5735, so masking with ~0x5735 clears them
                // all and mark starts at 0.
                this.mark = 0x5535 & ~0x5735;
                // This return is the only exit from the enclosing while (true), reached on its
                // first pass after all fields are set.
                return;
            }
        }
    }

    /**
     * Field values come from the private constructor run first through this(); nothing after it
     * assigns a field.
     */
    public PathBuilder(Config5 config) {
        this();
        // As in the private constructor, the constant guards skip the labelled block and the
        // return ends construction on the loop's first pass.
        while (true) {
            if (14 != 0) {
                if (2 == 0)
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0)
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0)
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                continue middle;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) break;
                                            }
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break outer;
                                            break;
                                        }
                                }
                            }
                    }
                return;
            }
        }
    }

    /**
     * Walks the table from a fixed start up to the buffer limit; bounds is not read in this method.
     */
    public void flatten(RenderTask task, Bounds2 bounds) {
        // The same constant guards apply: the labelled block is skipped and execution goes
        // straight to the flags setup below.
        while (true) {
            if (14 != 0) {
                if (2 == 0)
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0)
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0)
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                continue middle;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) break;
                                            }
                                            System.out.println("#5");
                                            if (2 != 0)
                                                break outer;
                                            break;
                                        }
                                }
                            }
                    }
                // 0xb40d2b32 & 0xa575073e is 0xa4050332, with bits 1, 4, 5, 8, 9, 16, 18, 26, 29
                // and 31 set. Of the bits the tests below read, 5, 8, 9, 16 and 26 are set and 0,
                // 2, 10, 14, 17, 22 and 23 are clear, and the masks applied on the paths taken
                // keep it that way.
                int flags = 0xb40d2b32 & 0xa575073e;
                int pass;
                // A tolerance of exactly 0.0 takes the create route; any other value, NaN
                // included, leaves pass at 0 and leads to the table walk.
                if (SplineInterpolator.tolerance != 0.0D) {
                    pass = 0;
                } else {
                    // create gets this builder and the task; pass = 1 then meets a clear bit 23 at
                    // the top of passLoop, so the method returns without walking the table.
                    SplineInterpolator.create(this, task);
                    pass = 1;
                }

                // pass set to 1 means the work is finished: bit 23 (8388608) is clear in every
                // value flags holds, so that branch returns.
                passLoop:
                while (true) {
                    if (pass != 0) {
                        if ((flags & 8388608) == 0) {
                            return;
                        }

                        pass = 0;
                        continue;
                    }

                    // Bit 14 (16384) is clear in 0xa4050332, so control passes this test with pass
                    // still 0 and goes on to set up the walk.
                    if ((flags & 16384) != 0) {
                        flags &= 0xaf8bb99e;
                        pass = 1;
                        continue;
                    }

                    // The walk over the table begins here; index is the start of the current
                    // segment, and limit caps every table read below.
                    flags &= 0xfcdfbf68;
                    // ~0x6ede & 0x4ede is 0 because every bit of 0x4ede is also in 0x6ede, so the
                    // first segment starts at index 0.
                    int index = ~0x6ede & 0x4ede;
                    // limit is read once per walk and caps every table index below. With a limit
                    // of 0 or less, the first segment's end is already at or past limit, so it
                    // goes to step 0, nothing is emitted and the walk ends.
                    int limit = RenderTask.getBufferLimit();
                    // ~0x15e8 & 0x1560 is 0, so baseValue is the first table entry. It is read
                    // once and kept for the whole walk, so each segment of the scanning branch
                    // compares against that same entry, not against its own start.
                    double baseValue = TableLookup.values[~0x15e8 & 0x1560];
                    Profiler.begin();

                    // Each turn handles one segment starting at index: choose its end outerBound
                    // and a value segmentValue, emit through SplineInterpolator, then set index to
                    // the next start. Turns go on while that start is at most limit - 1.
                    while (true) {
                        // nextValue is reset to 0.0 for each segment, so under Phase.NONE an end
                        // past the table leaves it 0.0 rather than the previous segment's value.
                        double nextValue = 0.0D;
                        int scan;
                        double segmentValue;
                        int outerBound;
                        // Any phase but Phase.NONE scans for the end of a run of entries below
                        // baseValue. nextValue lies tolerance thousandths under baseValue:
                        // baseValue 5.0 with tolerance 2.0 gives 4.998.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // masked and the AND below clear at most bit 18, which no test reads,
                            // so the route through the steps is unchanged.
                            int masked = flags & 0xac194b3f;
                            nextValue = baseValue - SplineInterpolator.tolerance * 0.001D;
                            // 0x2803 ^ 0x2802 and 0x6405 & 0x1303 are both 1, so the scan moves
                            // right while scan < limit - 1 and values[scan + 1] < baseValue; the
                            // first bound keeps the scan + 1 read below limit. Example: entries 5,
                            // 2, 3, 7 with index 0 stop at scan 2, because values[3] = 7 is not
                            // below 5.
                            scan = index;

                            // advance while the following table entry is still below the base value
                            for (; scan < limit - (0x2803 ^ 0x2802)
                                    && TableLookup.values[scan + (0x6405 & 0x1303)] < baseValue; ++scan) {
                            }

                            flags = masked & 0xefbb37e4;
                            // The end of the run becomes outerBound, and segmentValue starts from
                            // baseValue before the kind adjustments in steps 1 and 2.
                            segmentValue = baseValue;
                            outerBound = scan;
                        } else {
                            // Phase.NONE uses a fixed width instead: 0x2b03 & 0x421 is 1, so scan
                            // is index + roundToInt(tolerance) - 1, held at least at index by max.
                            // With index 4 and roundToInt returning 3, scan is 6 and the segment
                            // covers entries 4 to 6; a return of 0 or less keeps scan at 4.
                            scan = Math.max(index, MathUtil.roundToInt(SplineInterpolator.tolerance) + index - (0x2b03 & 0x421));
                            // Under Phase.NONE the starting value is the entry at index itself
                            // rather than baseValue.
                            double firstSample = TableLookup.values[index];
                            segmentValue = firstSample;
                            outerBound = scan;
                            // nextValue is read only when scan is inside the table. Otherwise it
                            // stays 0.0, outerBound is at or past limit, and step 0 is taken,
                            // where nextValue is not used.
                            if (scan < limit) {
                                nextValue = TableLookup.values[scan];
                                outerBound = scan;
                                segmentValue = firstSample;
                            }
                        }

                        // The first choice of step: with the flag bits fixed as above, the tests
                        // for bits 22 and 17 fail, bits 9 and 26 are set, the tests on 4 and on
                        // all bits below 31 fail, and the 256 test picks step 0 when outerBound >=
                        // limit, step 1 for any kind but Mode.SURFACE, and step 3 for SURFACE.
                        dispatch:
                        while (true) {
                            // step selects the case to run; values 0 to 7 have their own cases and
                            // 8 falls to default.
                            int step;
                            if ((flags & 4194304) != 0) {
                                flags &= 0xdc955431;
                                step = 8;
                            } else if ((flags & 131072) == 0) {
                                if ((flags & 512) != 0) {
                                    if ((flags & 67108864) == 0) {
                                        flags &= 0x4074343d;
                                        step = 5;
                                    } else if ((flags & 512) == 0) {
                                        flags &= 0x5a312782;
                                        step = 4;
                                    } else if ((flags & 4) != 0) {
                                        flags &= 0x33c2ce51;
                                        step = 3;
                                    } else if ((flags & 4) != 0) {
                                        flags &= 0xa156f51a;
                                        step = 2;
                                    } else if ((flags & Integer.MAX_VALUE) == 0) {
                                        flags &= 0xe7f15b40;
                                        step = 1;
                                    } else if ((flags & 256) != 0) {
                                        // 0xc5c79f32 clears only bit 29 of the flag value, a bit
                                        // no test reads.
                                        flags &= 0xc5c79f32;
                                        if (outerBound >= limit) {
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
                                    step = 6;
                                }
                            } else {
                                step = 7;
                            }

                            // Both exits from nextState that reach the index update set nextIndex
                            // first: step 8 sets outerBound + 1 and the code after the switch sets
                            // index + 1; Java requires this definite assignment.
                            int nextIndex;
                            nextState:
                            while (true) {
                                // Every case tests flags, applies a mask and either moves to
                                // another case with continue or leaves the switch with break after
                                // setting scan or emitting; continue dispatch would restart the
                                // first choice. With the fixed bits, each case follows one route,
                                // noted at its case.
                                switch (step) {
                                    // Step 0, for a segment whose end is at or past limit: the
                                    // fixed bits lead to scan = 0 (0x6c05 & ~0x6c05) and the
                                    // break, so nothing is emitted. After the switch, Phase.NONE
                                    // goes to step 8, whose outerBound + 1 is past limit - 1;
                                    // other phases get here only when index itself is not below
                                    // limit, so index + 1 ends the walk too.
                                    case 0:
                                        if ((flags & 67108864) != 0) {
                                            if ((flags & 67108864) == 0) {
                                                flags &= 0xb896e2d7;
                                                step = 7;
                                                continue;
                                            }

                                            if ((flags & 131072) != 0) {
                                                flags &= 0xd95fab30;
                                                step = 6;
                                                continue;
                                            }

                                            if ((flags & 256) != 0) {
                                                if ((flags & Integer.MAX_VALUE) == 0) {
                                                    flags &= 0xce0d0ae9;
                                                    step = 4;
                                                    continue;
                                                }

                                                if ((flags & 256) == 0) {
                                                    flags &= 0xb8c9259c;
                                                    step = 3;
                                                    continue;
                                                }

                                                if ((flags & 4194304) == 0) {
                                                    if ((flags & 1) == 0) {
                                                        if ((flags & 256) == 0) {
                                                            flags &= 0x2754ea80;
                                                            continue dispatch;
                                                        }

                                                        flags &= 0x8fb7bf72;
                                                        scan = 0x6c05 & ~0x6c05;
                                                        break;
                                                    }

                                                    step = 1;
                                                    continue;
                                                }

                                                step = 2;
                                                continue;
                                            }

                                            step = 5;
                                            continue;
                                        }

                                        step = 8;
                                        continue;
                                    // Step 1, for any kind but Mode.SURFACE with the end inside
                                    // the table: the fixed bits lead to the kind test, where
                                    // Mode.OCEAN_FLOOR takes nextValue as segmentValue and goes to
                                    // step 3, and every other kind goes to step 2.
                                    case 1:
                                        if ((flags & 4) == 0) {
                                            if ((flags & 131072) != 0) {
                                                flags &= 0x2fd45256;
                                                step = 7;
                                                continue;
                                            }

                                            if ((flags & 256) == 0) {
                                                flags &= 0xdda5a0a7;
                                                step = 6;
                                                continue;
                                            }

                                            if ((flags & 4194304) == 0) {
                                                if ((flags & 67108864) != 0) {
                                                    if ((flags & 131072) != 0) {
                                                        flags &= 0x259482cf;
                                                        step = 3;
                                                        continue;
                                                    }

                                                    if ((flags & 65536) == 0) {
                                                        flags &= 0xcd488b2b;
                                                        step = 2;
                                                        continue;
                                                    }

                                                    if ((flags & 1) != 0) {
                                                        flags &= 0x3c102462;
                                                        step = 0;
                                                        continue;
                                                    }

                                                    if ((flags & 512) == 0) {
                                                        flags &= 0xb04ac5f3;
                                                        continue dispatch;
                                                    }

                                                    flags &= 0xd46de727;
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        step = 2;
                                                        continue;
                                                    }

                                                    // Under Phase.NONE this is the table entry at the
                                                    // segment end; under other phases it is baseValue
                                                    // less tolerance / 1000, such as 4.998 for baseValue
                                                    // 5.0 and tolerance 2.0.
                                                    segmentValue = nextValue;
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
                                    // Step 2: the fixed bits pass every test above the last mask
                                    // and set segmentValue to the midpoint before step 3.
                                    case 2:
                                        if ((flags & 512) != 0) {
                                            if ((flags & 1024) != 0) {
                                                flags &= 0xe1966074;
                                                step = 7;
                                                continue;
                                            }

                                            if ((flags & 131072) != 0) {
                                                flags &= 0xa703a6;
                                                step = 6;
                                                continue;
                                            }

                                            if ((flags & 512) == 0) {
                                                flags &= 0x82de6707;
                                                step = 5;
                                                continue;
                                            }

                                            if ((flags & 16384) != 0) {
                                                flags &= 0xf04a45ca;
                                                step = 4;
                                                continue;
                                            }

                                            if ((flags & 1) != 0) {
                                                flags &= 0xe1179357;
                                                step = 3;
                                                continue;
                                            }

                                            if ((flags & 131072) != 0) {
                                                flags &= 0xf323018f;
                                                step = 1;
                                                continue;
                                            }

                                            if ((flags & Integer.MAX_VALUE) == 0) {
                                                flags &= 0xf20f58d6;
                                                step = 0;
                                                continue;
                                            }

                                            if ((flags & 67108864) == 0) {
                                                flags &= 0x1e7ed795;
                                                continue dispatch;
                                            }

                                            flags &= 0x9e2faf61;
                                            // Example under Phase.NONE: start entry 2.0 and end
                                            // entry 6.0 give 4.0. Under other phases, baseValue
                                            // 5.0 and tolerance 2.0 give (5.0 + 4.998) / 2 =
                                            // 4.999.
                                            segmentValue = 0.5D * (nextValue + segmentValue);
                                            step = 3;
                                            continue;
                                        }

                                        step = 8;
                                        continue;
                                    // Step 3, shared by all kinds: the fixed bits lead to the
                                    // phase test. Phase.PARTIAL with its start entry below
                                    // baseValue sets scan to 1 (0x1001 & 0x692b) and goes to step
                                    // 5; any other case goes to step 4, which sets scan to 0. From
                                    // here on scan holds the emit choice instead of a table index.
                                    case 3:
                                        if ((flags & 1) != 0) {
                                            flags &= 0x2f20bbfd;
                                            step = 8;
                                            continue;
                                        }

                                        if ((flags & 1024) == 0) {
                                            if ((flags & 1) != 0) {
                                                flags &= 0x19c3628c;
                                                step = 6;
                                                continue;
                                            }

                                            if ((flags & Integer.MAX_VALUE) != 0) {
                                                if ((flags & 8388608) == 0) {
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0xc6d9ef1a;
                                                        step = 2;
                                                        continue;
                                                    }

                                                    if ((flags & 1024) == 0) {
                                                        if ((flags & 16384) != 0) {
                                                            flags &= 0xc8115c51;
                                                            step = 0;
                                                            continue;
                                                        }

                                                        if ((flags & 256) != 0) {
                                                            flags &= 0xb4a70ba8;
                                                            // The start entry is never below baseValue on the
                                                            // first segment, since both are values[0]; later
                                                            // segments can pass this test.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[index] < baseValue)) {
                                                                step = 4;
                                                                continue;
                                                            }

                                                            scan = 0x1001 & 0x692b;
                                                            step = 5;
                                                            continue;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    step = 1;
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
                                    // Step 4: the fixed bits lead to scan = 0 and step 5.
                                    case 4:
                                        if ((flags & 16384) == 0) {
                                            if ((flags & 1) != 0) {
                                                flags &= 0xc3b9f723;
                                                step = 7;
                                                continue;
                                            }

                                            if ((flags & 4194304) != 0) {
                                                flags &= 0x854e7710;
                                                step = 6;
                                                continue;
                                            }

                                            if ((flags & Integer.MAX_VALUE) == 0) {
                                                flags &= 0xf7bd6155;
                                                step = 5;
                                                continue;
                                            }

                                            if ((flags & 65536) != 0) {
                                                if ((flags & Integer.MAX_VALUE) == 0) {
                                                    flags &= 0x79dc2fda;
                                                    step = 2;
                                                    continue;
                                                }

                                                if ((flags & 131072) == 0) {
                                                    if ((flags & Integer.MAX_VALUE) == 0) {
                                                        flags &= 0xd2d2e0aa;
                                                        step = 0;
                                                        continue;
                                                    }

                                                    if ((flags & 1024) == 0) {
                                                        flags &= 0xad81e76e;
                                                        // ~0x678b & 0x618b is 0, since every bit of 0x618b
                                                        // is also set in 0x678b.
                                                        scan = ~0x678b & 0x618b;
                                                        step = 5;
                                                        continue;
                                                    }

                                                    continue dispatch;
                                                }

                                                step = 1;
                                                continue;
                                            }

                                            step = 3;
                                            continue;
                                        }

                                        step = 8;
                                        continue;
                                    // Step 5 picks the emit: Phase.NONE, or scan 1 from the
                                    // PARTIAL test, goes to step 6 for a whole segment; any other
                                    // phase, with scan 0, goes to step 7 for a single point.
                                    case 5:
                                        if ((flags & 67108864) == 0) {
                                            flags &= 0x8dabde40;
                                            step = 8;
                                            continue;
                                        }

                                        if ((flags & 4194304) == 0) {
                                            if ((flags & 16384) != 0) {
                                                flags &= 0x7fbb38d2;
                                                step = 6;
                                                continue;
                                            }

                                            if ((flags & 4194304) == 0) {
                                                if ((flags & 65536) == 0) {
                                                    flags &= 0xa90699bf;
                                                    step = 3;
                                                    continue;
                                                }

                                                if ((flags & 256) != 0) {
                                                    if ((flags & 8388608) == 0) {
                                                        if ((flags & 131072) == 0) {
                                                            if ((flags & 65536) == 0) {
                                                                flags &= 0x70001fc;
                                                                continue dispatch;
                                                            }

                                                            flags &= 0x874b237d;
                                                            if (SplineInterpolator.mode == Phase.NONE || scan != 0) {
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
                                            }

                                            step = 4;
                                            continue;
                                        }

                                        step = 7;
                                        continue;
                                    // Step 6 emits the segment with segmentValue and the indices
                                    // index and outerBound that the segment covered, then leaves
                                    // the switch.
                                    case 6:
                                        if ((flags & 65536) != 0) {
                                            if ((flags & 1) == 0) {
                                                if ((flags & 32) != 0) {
                                                    if ((flags & 1) != 0) {
                                                        flags &= 0x85ec0df6;
                                                        step = 4;
                                                        continue;
                                                    }

                                                    if ((flags & 4) == 0) {
                                                        if ((flags & 1) != 0) {
                                                            flags &= 0x544ca4a;
                                                            step = 2;
                                                            continue;
                                                        }

                                                        if ((flags & 512) == 0) {
                                                            flags &= 0x794953bd;
                                                            step = 1;
                                                            continue;
                                                        }

                                                        if ((flags & 32) == 0) {
                                                            flags &= 0x72ba78fb;
                                                            step = 0;
                                                            continue;
                                                        }

                                                        if ((flags & 4194304) == 0) {
                                                            flags &= 0xbf999bb3;
                                                            SplineInterpolator.emitSegment(task, segmentValue, index, outerBound);
                                                            break;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    step = 3;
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
                                    // Step 7 sends only a value: RenderTask.isEnabled() first,
                                    // segmentValue second and 0.0 third; neither index nor
                                    // outerBound is passed.
                                    case 7:
                                        if ((flags & 512) == 0) {
                                            flags &= 0xa02debeb;
                                            step = 8;
                                            continue;
                                        }

                                        if ((flags & 4194304) == 0) {
                                            if ((flags & 1) == 0) {
                                                if ((flags & 512) == 0) {
                                                    flags &= 0xc659de11;
                                                    step = 4;
                                                    continue;
                                                }

                                                if ((flags & 1024) != 0) {
                                                    flags &= 0x154aea58;
                                                    step = 3;
                                                    continue;
                                                }

                                                if ((flags & 1) != 0) {
                                                    flags &= 0xc151fb9b;
                                                    step = 2;
                                                    continue;
                                                }

                                                if ((flags & 8388608) != 0) {
                                                    flags &= 0xa653f2fb;
                                                    step = 1;
                                                    continue;
                                                }

                                                if ((flags & 4194304) != 0) {
                                                    flags &= 0xa4b3833c;
                                                    step = 0;
                                                    continue;
                                                }

                                                if ((flags & 1024) == 0) {
                                                    flags &= 0xed43af33;
                                                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), segmentValue, 0.0D);
                                                    break;
                                                }

                                                continue dispatch;
                                            }

                                            step = 5;
                                            continue;
                                        }

                                        step = 6;
                                        continue;
                                    // Step 8, after a Phase.NONE segment, a PARTIAL segment with
                                    // scan 1, or step 0 under Phase.NONE: the fixed bits reach the
                                    // 131072 test and set the next start.
                                    default:
                                        if ((flags & 65536) != 0) {
                                            if ((flags & 1024) == 0) {
                                                if ((flags & 1) != 0) {
                                                    flags &= 0x4b119ff8;
                                                    step = 5;
                                                    continue;
                                                }

                                                if ((flags & 32) == 0) {
                                                    flags &= 0x14257b1c;
                                                    step = 4;
                                                    continue;
                                                }

                                                if ((flags & 4194304) == 0) {
                                                    if ((flags & 256) == 0) {
                                                        flags &= 0x98527925;
                                                        step = 2;
                                                        continue;
                                                    }

                                                    if ((flags & Integer.MAX_VALUE) != 0) {
                                                        if ((flags & 32) != 0) {
                                                            if ((flags & 131072) == 0) {
                                                                flags &= 0x87e5af73;
                                                                // 0x19 & 0x2c21 is 1, so the next segment starts
                                                                // just past this one's end: outerBound 6 gives
                                                                // nextIndex 7.
                                                                nextIndex = outerBound + (0x19 & 0x2c21);
                                                                break nextState;
                                                            }

                                                            continue dispatch;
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

                                            step = 6;
                                            continue;
                                        }

                                        step = 7;
                                        continue;
                                }

                                // After an emit, phase NONE goes to the final step; other phases
                                // move index on by one only when scan is zero.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    // Under Phase.NONE the advance is outerBound + 1 through step
                                    // 8, so fixed-width segments follow each other without
                                    // overlap: widths of 3 give starts 0, 3, 6.
                                    step = 8;
                                    continue;
                                }

                                // After a single point the next segment starts at index + 1 even
                                // when the scan ran further, so later segments rescan entries
                                // already covered. Example: index 4 with outerBound 6 gives next
                                // start 5 for a point but 7 for a PARTIAL segment.
                                nextIndex = index + 1;
                                if (scan == 0) {
                                    break;
                                }

                                // A nonzero scan reaches here; step 8 then replaces nextIndex with
                                // outerBound + 1.
                                step = 8;
                            }

                            // 0x9f5d6bb1 leaves the flag value unchanged, so the next segment
                            // meets the same tests.
                            flags &= 0x9f5d6bb1;
                            index = nextIndex;
                            // 0x2002 ^ 0x2003 is 1, so the walk goes on while the new start is a
                            // valid index, at most limit - 1: with limit 10, a start of 9
                            // continues and 10 stops. This break leaves dispatch for the
                            // per-segment loop.
                            if (nextIndex <= limit - (0x2002 ^ 0x2003)) {
                                break;
                            }

                            // Past the table, pass = 1 sends control to the top of passLoop, where
                            // the clear bit 23 makes the method return.
                            pass = 1;
                            continue passLoop;
                        }
                    }
                }
            }
        }
    }
}
