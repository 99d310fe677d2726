/*
 * Walks TableLookup.values in blocks, from index 0 up to the limit that RenderTask.getBufferLimit
 * returns, and hands one computed value per block to SplineInterpolator.emit. Three static fields
 * of SplineInterpolator steer it: scale sets the block size or an offset, mode decides how a
 * block's end is found and which emit form is used, and kind decides how the block's value is
 * blended. Outside NONE mode, samples are compared with the first table entry. If scale is exactly
 * 0.0, sampleCurve calls SplineInterpolator.create with itself and the task and returns without
 * emitting anything.
 */
package app.curve20;

import engine.common.util.Profiler;
import engine.common.util.types.Mode;
import engine.common.util.types.Phase;
import engine.common.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;

import app.curve15.RenderTask;

import app.curve18.Direction;

/**
 * Carries a source vector and a target direction, and the whole sampler is passed to
 * SplineInterpolator.create when scale is 0.0; the sampling itself works on the static tables, not
 * on these fields.
 */
public class CurveSampler3 {


    static {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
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
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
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

    private static String[] names;

    /**
     * Stores both arguments as given, with no null checks. The surrounding loop runs its body
     * once, because the assignments are followed by an unconditional break.
     */
    public CurveSampler3(Vector3 source, Direction target) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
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
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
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
            this.source = source;
            this.target = target;
            break;
        }
    }

    public Vector3 source;
    public Direction target;

    /**
     * Has no return value; its effects are the calls it makes to SplineInterpolator. Each pass of
     * the inner loop covers one block running from start to end and picks a value cur. It emits
     * that value, unless end is at or past limit, and then moves start to end + 1 or to start + 1.
     * The walk stops once start would pass limit - 1.
     */
    public void sampleCurve
            (RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            // pending tells the main loop to exit on its next test. start and end bound the
            // current block. index is scratch space for the scan, and later it holds 0 or 1, which
            // outside NONE mode picks the emit form. state selects the switch case.
            int pending, start, state, index, end;
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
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
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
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
            // The AND yields 0x0d6011c7. Its bit 4 makes any pending exit return at once. The bits
            // that the state tests read stay fixed along the path taken, so the same branch
            // choices are made on every pass.
            int flags = 0x1d6195e7 & 0xd661bd7;
            // A non-zero scale, including NaN, goes on to sampling. With scale exactly 0.0, create
            // receives this sampler and the task, pending is set, and the main loop returns before
            // any sampling.
            if (SplineInterpolator.scale != 0.0) {
                pending = 0;
            } else {
                SplineInterpolator.create(this, task);
                pending = 1;
            }
            mainLoop:
            while (true) {
                // flags still has bit 4 set at this point, so a pending request ends the method
                // here.
                if (pending != 0) {
                    if ((flags & 4) != 0) {
                        start = flags & 0x7da9155f;
                        return;
                    }
                    pending = 0;
                    continue;
                }
                if ((flags & 0x7fffffff) == 0) {
                    flags &= 0xd56aa96b;
                    pending = 1;
                    continue;
                }
                // Leaves 0x0d201147, which keeps every bit the state tests read.
                flags &= 0xcfbeb757;
                // The masks give 0, so the first block starts at table index 0.
                start = ~0x2735 & 0x2535;
                // limit bounds the walk: a block starts only at an index of at most limit - 1, and
                // the scan below never moves index past limit - 1.
                int limit = RenderTask.getBufferLimit();
                // The mask gives 0, so value is the first table entry. The scan and the PARTIAL
                // test compare samples against it, and outside NONE mode it is also the base of
                // cur.
                final double value = TableLookup.values[0x20cc & ~0x20ce];
                Profiler.begin();
                // Runs one pass per block. Example outside NONE mode, with values 5, 2, 3, 7, 1,
                // limit 5 and mode PARTIAL: start 0 scans to end 2, but values[0] is not below 5,
                // so the single-value emit runs and start becomes 1. Start 1 scans to end 2, emits
                // range 1 to 2, and start becomes 3. Start 3 gets a single-value emit and start
                // becomes 4. Start 4 emits range 4 to 4; next is then 5, which exceeds 4, so the
                // method returns.
                while (true) {
                    // prev is reset on each pass, so a value from an earlier block never carries
                    // over.
                    double prev = 0.0;
                    double cur;
                    // Outside NONE mode, the block end is found by scanning forward, and cur
                    // starts from the first table entry.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // tmp and the following mask give 0x05201047 from either starting flags
                        // value. This branch therefore settles flags to the value that every later
                        // pass also holds.
                        int tmp = flags & 0x3fe2f4ef;
                        // prev is value lowered by a thousandth of scale; for value 5 and scale 2
                        // it is 4.998. It matters only when kind is not SURFACE.
                        prev = value - SplineInterpolator.scale * 0.001;
                        // advance while the following sample is still below the reference value
                        for (index = start; index < limit - (9 & 0x51e3) && TableLookup.values[index + (0x4046 ^ 0x4047)] < value; index++)
                            ;
                        flags = tmp & 0x5bf9457;
                        cur = value;
                        // end is the last index the scan accepted. The scan begins at start, so
                        // end is never below start, and it stays at start when start is already at
                        // or past limit - 1.
                        end = index;
                    } else {
                        // 0x841 & 0x21 is 1, so index = floor(scale) + start - 1, but never below
                        // start. For scale 3.7 and start 0, index is 2. A scale below 1 gives start.
                        index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x841 & 0x21));
                        // Under NONE, cur starts from the block's own first sample rather than
                        // from the first table entry.
                        cur = TableLookup.values[start];
                        end = index;
                        // Guards the read only from above. prev stays 0.0 when index is at or past
                        // limit; index is never below start here.
                        if (index < limit) {
                            prev = TableLookup.values[index];
                        }
                    }
                    stateLoop:
                    while (true) {
                        // With the flags held here (bits 0x40, 0x4000000, 0x200000 and 0x1000 set,
                        // bits 0x4000 and 0x800000 clear), this chain passes through to the last
                        // else, where the mask leaves flags unchanged.
                        if ((flags & 0x40) != 0) {
                            if ((flags & 0x4000000) != 0) {
                                if ((flags & 0x40) != 0) {
                                    if ((flags & 0x200000) == 0) {
                                        flags &= 0xd78f3860;
                                        state = 5;
                                    } else if ((flags & 0x4000) == 0) {
                                        if ((flags & 0x200000) == 0) {
                                            flags &= 0x32933de6;
                                            state = 3;
                                        } else if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x447fa845;
                                            state = 2;
                                        } else if ((flags & 0x1000) == 0) {
                                            flags &= 0xba32ba19;
                                            state = 1;
                                        } else if ((flags & 0x800000) != 0) {
                                            flags &= 0x4ff46d82;
                                            state = 0;
                                        } else {
                                            flags &= 0xd7fc31f7;
                                            // A block whose end is at or past limit goes to case
                                            // 0, which emits nothing. Under NONE with scale 3.7
                                            // and limit 10, the block at start 9 gets end 11, so
                                            // that block is dropped and the walk ends. With a
                                            // limit of 0 or less, the very first block fails this
                                            // test, so nothing is emitted at all.
                                            if (end >= limit) {
                                                state = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                // SURFACE skips the blending cases and keeps cur as
                                                // it is. Every other kind goes through case 1.
                                                state = 1;
                                            } else {
                                                state = 3;
                                            }
                                        }
                                    } else {
                                        state = 4;
                                    }
                                } else {
                                    state = 6;
                                }
                            } else {
                                state = 7;
                            }
                        } else {
                            state = 8;
                        }
                        int next;
                        switchLoop:
                        while (true) {
                            // Each case re-tests flags, and with the flags held here its path is
                            // fixed. Case 0 sets index to 0 and leaves; case 1 goes to 2 or 3;
                            // case 2 goes to 3; case 3 goes to 4 or 5; case 4 goes to 5; case 5
                            // goes to 6 or 7. Cases 6 and 7 each emit and leave. The default case
                            // sets next.
                            switch (state) {
                                case 0:
                                    if ((flags & 0x4000) == 0) {
                                        if ((flags & 0x2000000) != 0) {
                                            flags &= 0xbbc6ad02;
                                            state = 7;
                                        } else {
                                            if ((flags & 0x1000000) != 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    if ((flags & 0x200) != 0) {
                                                        flags &= 0x9b68a5a9;
                                                        state = 4;
                                                    } else if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x800000) == 0) {
                                                            if ((flags & 0x4000) == 0) {
                                                                if ((flags & 0x4000) == 0) {
                                                                    flags &= 0xdf37794f;
                                                                    // 0xc9a & ~0xc9a is 0. Index 0 later makes the
                                                                    // non-NONE phase take next = start + 1 and stop the
                                                                    // switch.
                                                                    index = 0xc9a & ~0xc9a;
                                                                    break;
                                                                } else {
                                                                    continue stateLoop;
                                                                }
                                                            }
                                                            state = 1;
                                                        } else {
                                                            state = 2;
                                                        }
                                                    } else {
                                                        state = 3;
                                                    }
                                                } else {
                                                    state = 5;
                                                }
                                            } else {
                                                state = 6;
                                            }
                                        }
                                    } else {
                                        state = 8;
                                    }
                                    continue;
                                case 1:
                                    if ((flags & 0x800) == 0) {
                                        if ((flags & 0x4000) == 0) {
                                            if ((flags & 0x2000000) == 0) {
                                                if ((flags & 0x200) == 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        flags &= 0xe60afc44;
                                                        state = 4;
                                                    } else {
                                                        if ((flags & 0x100000) == 0) {
                                                            if ((flags & 1) != 0) {
                                                                if ((flags & 4) != 0) {
                                                                    if ((flags & 0x100000) != 0) {
                                                                        flags &= 0xc82435e9;
                                                                        continue stateLoop;
                                                                    }
                                                                    flags &= 0xdff21347;
                                                                    // OCEAN_FLOOR takes prev as cur and skips the
                                                                    // averaging case. Outside NONE, with value 5 and
                                                                    // scale 2, cur becomes 4.998. Under NONE, cur
                                                                    // becomes the sample at end, which is below limit on
                                                                    // this path.
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        state = 2;
                                                                    } else {
                                                                        cur = prev;
                                                                        state = 3;
                                                                    }
                                                                } else {
                                                                    state = 0;
                                                                }
                                                            } else {
                                                                state = 2;
                                                            }
                                                        } else {
                                                            state = 3;
                                                        }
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
                                    } else {
                                        state = 8;
                                    }
                                    continue;
                                case 2:
                                    if ((flags & 0x100000) == 0) {
                                        if ((flags & 0x200000) != 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x100000) != 0) {
                                                    flags &= 0x49e3ffb8;
                                                    state = 5;
                                                } else if ((flags & 0x4000000) == 0) {
                                                    flags &= 0x8f66a111;
                                                    state = 4;
                                                } else if ((flags & 0x40) == 0) {
                                                    flags &= 0x2a29ad69;
                                                    state = 3;
                                                } else if ((flags & 0x1000000) == 0) {
                                                    flags &= 0xd1394244;
                                                    state = 1;
                                                } else if ((flags & 0x2000000) != 0) {
                                                    flags &= 0x70cf4ee3;
                                                    state = 0;
                                                } else if ((flags & 0x40) != 0) {
                                                    flags &= 0x9ff5b1ef;
                                                    // Averages the two samples. Under NONE, with
                                                    // values[start] 4 and values[end] 6, cur is 5.
                                                    // Outside NONE, with value 5 and scale 2, cur is
                                                    // 4.999.
                                                    cur = 0.5 * (prev + cur);
                                                    state = 3;
                                                } else {
                                                    continue stateLoop;
                                                }
                                            } else {
                                                state = 6;
                                            }
                                        } else {
                                            state = 7;
                                        }
                                    } else {
                                        state = 8;
                                    }
                                    continue;
                                case 3:
                                    if ((flags & 0x4000) != 0) {
                                        flags &= 0xd0bab400;
                                        state = 8;
                                    } else {
                                        if ((flags & 4) != 0) {
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 2) != 0) {
                                                    if ((flags & 0x800) == 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            flags &= 0x718cb2b6;
                                                            state = 2;
                                                        } else if ((flags & 0x40) != 0) {
                                                            if ((flags & 0x100000) != 0) {
                                                                flags &= 0x991d4f25;
                                                                state = 0;
                                                            } else if ((flags & 0x7fffffff) == 0) {
                                                                flags &= 0x242d6e71;
                                                                continue stateLoop;
                                                            } else {
                                                                flags &= 0x5731787f;
                                                                // Only PARTIAL mode with the block's first sample
                                                                // strictly below the first table entry takes the
                                                                // ranged path; a NaN sample fails the < test and
                                                                // goes to case 4. At start 0 the sample equals
                                                                // value, so the first block never takes this path.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < value)) {
                                                                    state = 4;
                                                                } else {
                                                                    // 0x145 & 0x44a1 is 1. A non-zero index later sends
                                                                    // case 5 to the ranged emit and sends the post-emit
                                                                    // code to the default case, so start moves to end +
                                                                    // 1.
                                                                    index = 0x145 & 0x44a1;
                                                                    state = 5;
                                                                }
                                                            }
                                                        } else {
                                                            state = 1;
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
                                    }
                                    continue;
                                case 4:
                                    if ((flags & 0x40) != 0) {
                                        if ((flags & 0x100000) == 0) {
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 2) == 0) {
                                                    flags &= 0x508aff8a;
                                                    state = 5;
                                                } else if ((flags & 0x200) == 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        if ((flags & 0x800000) == 0) {
                                                            if ((flags & 0x100000) != 0) {
                                                                flags &= 0xa7ca2cd;
                                                                state = 0;
                                                            } else if ((flags & 0x4000) == 0) {
                                                                flags &= 0x1f397f6f;
                                                                // The mask gives 0. Outside NONE, this zero routes
                                                                // case 5 to the single-value emit, and start then
                                                                // advances by one.
                                                                index = 0x4941 & ~0x4941;
                                                                state = 5;
                                                            } else {
                                                                continue stateLoop;
                                                            }
                                                        } else {
                                                            state = 1;
                                                        }
                                                    } else {
                                                        state = 2;
                                                    }
                                                } else {
                                                    state = 3;
                                                }
                                            } else {
                                                state = 6;
                                            }
                                        } else {
                                            state = 7;
                                        }
                                    } else {
                                        state = 8;
                                    }
                                    continue;
                                case 5:
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0xe50c97f0;
                                        state = 8;
                                    } else {
                                        if ((flags & 0x1000) != 0) {
                                            if ((flags & 0x40) != 0) {
                                                if ((flags & 4) != 0) {
                                                    if ((flags & 0x800000) != 0) {
                                                        flags &= 0xd19107d4;
                                                        state = 3;
                                                    } else if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            flags &= 0xc3969eb3;
                                                            state = 1;
                                                        } else if ((flags & 0x1000000) != 0) {
                                                            if ((flags & 0x800000) != 0) {
                                                                flags &= 0xc3eaba40;
                                                                continue stateLoop;
                                                            }
                                                            flags &= 0x877ff777;
                                                            // Under NONE every block reaches case 6. Otherwise,
                                                            // index 1 from the PARTIAL test leads to case 6 and
                                                            // index 0 leads to case 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                state = 6;
                                                            } else {
                                                                state = 7;
                                                            }
                                                        } else {
                                                            state = 0;
                                                        }
                                                    } else {
                                                        state = 2;
                                                    }
                                                } else {
                                                    state = 4;
                                                }
                                            } else {
                                                state = 6;
                                            }
                                        } else {
                                            state = 7;
                                        }
                                    }
                                    continue;
                                case 6:
                                    if ((flags & 0x2000000) != 0) {
                                        flags &= 0xc1809e78;
                                        state = 8;
                                    } else {
                                        if ((flags & 0x1000) != 0) {
                                            if ((flags & 2) == 0) {
                                                flags &= 0x64752139;
                                                state = 5;
                                            } else if ((flags & 0x800000) == 0) {
                                                if ((flags & 0x1000000) != 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x20000) != 0) {
                                                            flags &= 0x8ea7f6c4;
                                                            state = 1;
                                                        } else if ((flags & 0x800000) == 0) {
                                                            if ((flags & 0x20000) != 0) {
                                                                flags &= 0x6c91661b;
                                                                continue stateLoop;
                                                            }
                                                            flags &= 0xcfaa1ccf;
                                                            // The ranged emit passes the task, the chosen value,
                                                            // and the block's first and last indices as found
                                                            // above.
                                                            SplineInterpolator.emit(task, cur, start, end);
                                                            break;
                                                        } else {
                                                            state = 0;
                                                        }
                                                    } else {
                                                        state = 2;
                                                    }
                                                } else {
                                                    state = 3;
                                                }
                                            } else {
                                                state = 4;
                                            }
                                        } else {
                                            state = 7;
                                        }
                                    }
                                    continue;
                                case 7:
                                    if ((flags & 0x100000) != 0) {
                                        flags &= 0xdf245227;
                                        state = 8;
                                    } else {
                                        if ((flags & 0x100000) != 0) {
                                            flags &= 0xa96377ef;
                                            state = 6;
                                        } else if ((flags & 0x40) == 0) {
                                            flags &= 0x62569727;
                                            state = 5;
                                        } else {
                                            if ((flags & 0x200000) != 0) {
                                                if ((flags & 2) == 0) {
                                                    flags &= 0xe4135cbb;
                                                    state = 3;
                                                } else if ((flags & 0x800000) != 0) {
                                                    flags &= 0xb7e89ee1;
                                                    state = 2;
                                                } else if ((flags & 4) != 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        if ((flags & 1) == 0) {
                                                            flags &= 0x4634dc19;
                                                            continue stateLoop;
                                                        }
                                                        flags &= 0x2f391c6f;
                                                        // The single-value emit passes the result of
                                                        // RenderTask.isEnabled() in place of the task, then
                                                        // the value and 0.0, with no block bounds.
                                                        SplineInterpolator.emit(RenderTask.isEnabled(), cur, 0.0);
                                                        break;
                                                    }
                                                    state = 0;
                                                } else {
                                                    state = 1;
                                                }
                                            } else {
                                                state = 4;
                                            }
                                        }
                                    }
                                    continue;
                                default:
                                    if ((flags & 0x200) != 0) {
                                        flags &= ~0xcc7bda;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x100000) != 0) {
                                        flags &= 0x8eb0f2fb;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x200000) != 0) {
                                        if ((flags & 4) != 0) {
                                            if ((flags & 0x4000000) != 0) {
                                                if ((flags & 0x1000) != 0) {
                                                    if ((flags & 4) == 0) {
                                                        flags &= 0x9535a59a;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000) != 0) {
                                                        flags &= 0x9b29c216;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000) == 0) {
                                                        flags &= 0xfe5c8769;
                                                        continue stateLoop;
                                                    }
                                                    flags &= 0x2f233bdf;
                                                    // 0x2181 & 0x627 is 1, so the next block starts just
                                                    // past end. Under NONE with scale 3.7, a block from
                                                    // 0 to 2 is followed by one starting at 3.
                                                    next = end + (0x2181 & 0x627);
                                                    break switchLoop;
                                                } else {
                                                    state = 2;
                                                }
                                            } else {
                                                state = 3;
                                            }
                                        } else {
                                            state = 4;
                                        }
                                    } else {
                                        state = 5;
                                    }
                                    continue;
                            }
                            // Reached after an emit. Under NONE it falls to the default state;
                            // otherwise a zero index moves on one past start.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                state = 8;
                            } else {
                                next = start + 1;
                                if (index == 0) {
                                    break switchLoop;
                                }
                                // index 1 means the ranged emit ran, so the default case moves
                                // start past end rather than one past start.
                                state = 8;
                            }
                        }
                        // The mask keeps every bit the tests read and clears 0x8000000 and 0x100.
                        // This turns the 0x0d201147 of a first NONE pass into 0x05201047.
                        flags &= 0xb7f1507f;
                        // Both exits of the switch loop set next first, either in the default case
                        // or in the post-emit branch.
                        start = next;
                        // 0xffffc900 ^ 0xffffc901 is 1, so the loop continues while next is at
                        // most limit - 1. Moving past that sets pending, and the main loop then
                        // returns.
                        if (next <= limit - (0xffffc900 ^ 0xffffc901)) {
                            // Leaves only the state loop, so the enclosing loop builds the next
                            // block from the new start.
                            break;
                        }
                        // Returning through pending means the method ends once the table has been
                        // walked.
                        pending = 1;
                        // Back in the main loop, pending together with flags bit 4 makes the
                        // method return at once.
                        continue mainLoop;
                    }
                }
            }
        }
    }
}
