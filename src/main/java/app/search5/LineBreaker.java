/*
 * Splits the shared buffer TableLookup.values into consecutive segments, from index 0 up to the
 * bound returned by RenderTask.getBufferLimit(). Each segment goes to SplineInterpolator, either
 * as a value with its inclusive index range through report or as a single value through
 * reportState. The static SplineInterpolator fields scale, mode and kind drive every choice: a
 * scale of 0.0 makes breakLines call SplineInterpolator.create and return, Phase.NONE cuts
 * segments whose length comes from scale, and any other phase scans ahead while entries stay below
 * the reference value values[0]. An int flags word moves control between numbered steps, and from
 * its fixed starting value the tests settle into the same few routes on every segment.
 */
package app.search5;

import core.shared.base.types.Mode;
import core.shared.base.types.Phase;
import core.shared.base.math.MathUtil;
import core.shared.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.CurveSource;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Each instance carries a width and a style set once at construction. breakLines reads its buffer,
 * bound and settings from static fields of other classes, so calls on different instances work on
 * the same shared state.
 */
public final class LineBreaker {

    private static String[] labels;
    /**
     * Public and final, so it is fixed once the constructor returns.
     */
    public final int width;
    /**
     * Public and final, assigned only by the constructor.
     */
    public final CurveSource style;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    continue;
                }
                break;
            }
        }
    }

    /**
     * Stores both arguments without checking them, so a negative width or a null style is kept as
     * given.
     */
    public LineBreaker(int width, CurveSource style) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    continue;
                }
                break;
            }
        }
        {
            this.width = width;
            this.style = style;
            return;
        }
    }

    /**
     * Makes at most one pass over the buffer per call and returns nothing; its effect is the calls
     * it makes. The task goes to SplineInterpolator.create when scale is 0.0, and to report for
     * each segment that is reported.
     */
    public void breakLines(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    continue;
                }
                break;
            }
        }
        // The mask expression evaluates to 0x4b05615c. Bit 0x8000 is clear in it, which lets the
        // again branch below return at once.
        int flags = 0x7b0f615c & 0x4f0567dd;
        boolean again;
        // A scale of exactly 0.0 sends this breaker and the task to SplineInterpolator.create and
        // sets again. The outer loop then returns on its first pass, so this call never touches
        // the buffer.
        if (SplineInterpolator.scale != 0.0) {
            again = false;
        } else {
            SplineInterpolator.create(this, task);
            again = true;
        }
        // The scan runs at most once per call. The only way out is the return in the again branch,
        // and the scan sets again only after it has run past the limit.
        outer: while (true) {
            // Bit 0x8000 decides this branch. It is clear in every flags value this method
            // reaches, so once again is set the method returns.
            if (again) {
                if ((flags & 0x8000) != 0) {
                    flags &= 0xdf3a9b3;
                    again = false;
                    continue;
                }
                int start = flags & 0xfba6b575;
                return;
            }
            // flags is nonzero when control gets here, so the scan below runs whenever again is
            // clear.
            if ((flags & 0x7fffffff) == 0) {
                flags &= 0x649ea721;
                again = true;
                continue;
            }
            // After this mask flags is 0x4b056114.
            flags &= 0x4b37efb5;
            // 0x1877 & ~0x5aff evaluates to 0, so the first segment starts at index 0.
            int start = 0x1877 & ~0x5aff;
            // limit is read once per call, so every bound check below uses the limit as it stood at
            // this point.
            int limit = RenderTask.getBufferLimit();
            // The index expression evaluates to 0, so o is values[0]. It bounds the Phase scan and
            // the PARTIAL test in step 3, and it is the starting w under a phase.
            double o = TableLookup.values[~0x347c & 0x307c];
            // Ticked once per scan, before the first segment is built.
            Profiler.tick();
            // Each pass builds one segment from start by setting n, end, w and low afresh. The
            // dispatch loop then reports the segment or skips it and sets next, and the bound
            // check at the bottom decides whether another pass follows.
            while (true) {
                double low = 0.0;
                int n;
                double w;
                int end;
                // Under any phase but NONE, a segment's length depends on the buffer's values.
                // Under NONE it depends only on scale.
                if (SplineInterpolator.mode != Phase.NONE) {
                    // On the first segment the two masks in this branch leave flags at 0x4b046110.
                    // From the second segment on, flags is 0x0b002110 and both masks keep it
                    // unchanged.
                    int aux2 = flags & 0xdb2471b0;
                    // low sits 0.001 * scale below the reference. For example, o = 2.0 and scale =
                    // 500 give low = 1.5.
                    low = o - SplineInterpolator.scale * 0.001;
                    n = start;
                    // Both offsets are 1, so this reads while n < limit - 1 && values[n + 1] < o. The
                    // scan stops at the last index before an entry that is not below o, or at limit -
                    // 1, which keeps n + 1 inside the limit.
                    while (n < limit - (0xffff8881 ^ 0xffff8880) && TableLookup.values[n + (0x501 & 0x881)] < o) {
                        ++n;
                    }
                    flags = aux2 & 0xeba7e55f;
                    // The value reported for a segment starts at the reference o. Step 1 may
                    // replace it with low, and step 2 with the midpoint of low and w.
                    w = o;
                    // end is the inclusive last index of the segment, and step 8 later starts the
                    // next segment at end + 1.
                    end = n;
                } else {
                    // The subtracted term is 0x508d & 0x2001 = 1, so n = floor(scale) + start - 1.
                    // For example, scale 4.7 and start 10 give n = 13, a segment covering indices
                    // 10 to 13. If scale is below 1, n is start.
                    n = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x508d & 0x2001));
                    // Under Phase.NONE, w starts as the segment's first entry.
                    w = TableLookup.values[start];
                    end = n;
                    // low is read only when n is inside the limit. Otherwise it keeps 0.0, which
                    // keeps the index below limit.
                    if (n < limit) {
                        low = TableLookup.values[n];
                    }
                }
                // Chooses the first step. In every flags value reached here, bits 0x2000000 and
                // 0x100 are set and 0x8000, 0x80 and 0x4000000 are clear. The tests therefore fall
                // through to the mask and to the end and kind tests below.
                dispatch: while (true) {
                    int id;
                    if ((flags & 0x8000) == 0) {
                        if ((flags & 0x80) != 0) {
                            flags &= 0xf359348b;
                            id = 7;
                        } else if ((flags & 0x2000000) != 0) {
                            if ((flags & 0x7fffffff) != 0) {
                                if ((flags & 0x4000000) == 0) {
                                    if ((flags & 0x100) == 0) {
                                        flags &= 0x6a66aaa7;
                                        id = 3;
                                    } else if ((flags & 0x2000000) != 0) {
                                        if ((flags & 0x80) != 0) {
                                            flags &= 0x3af691d0;
                                            id = 1;
                                        } else if ((flags & 0x7fffffff) != 0) {
                                            // On the first segment this mask drops bit 0x40000000,
                                            // giving 0x0b046110 under a phase or 0x0b046114 under
                                            // Phase.NONE. On later segments it leaves flags
                                            // unchanged.
                                            flags &= 0x1baef535;
                                            // A segment whose end is not below the limit goes to
                                            // step 0, which reports nothing. Otherwise SURFACE
                                            // goes straight to step 3 with w unchanged, and other
                                            // kinds go to step 1. For example, under Phase.NONE
                                            // with scale 4.7, start 10 and limit 12, end is 13, so
                                            // step 0 is taken and the next segment would start at
                                            // 14, past the limit.
                                            if (end >= limit) {
                                                id = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                id = 1;
                                            } else {
                                                id = 3;
                                            }
                                        } else {
                                            id = 0;
                                        }
                                    } else
                                        id = 2;
                                } else
                                    id = 4;
                            } else
                                id = 5;
                        } else
                            id = 6;
                    } else
                        id = 8;
                    // Start of the following segment. Only step 8 and the code after the switch
                    // assign it.
                    int next;
                    // Each case tests flags, often narrows it with a mask, and then either sets id
                    // to another case or breaks out. With the bits fixed above, only the tests on
                    // kind, mode, n, end and the buffer change the route a case takes.
                    steps: while (true) {
                        switch (id) {
                            // Step 0: bits 0x10 and 0x100 are set, and 0x80, 0x100000, 0x20 and
                            // 0x4000000 are clear. The tests lead to clearing n and breaking
                            // without a report. The code after the switch then goes to step 8
                            // under Phase.NONE, or moves start on by one entry under any other
                            // phase.
                            case 0:
                                if ((flags & 0x10) == 0) {
                                    flags &= 0x1e8c27c3;
                                    id = 8;
                                    continue;
                                }
                                if ((flags & 0x80) == 0) {
                                    if ((flags & 0x100000) == 0) {
                                        if ((flags & 0x100) != 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x20) == 0) {
                                                    if ((flags & 0x4000000) == 0) {
                                                        if ((flags & 0x4000000) == 0) {
                                                            if ((flags & 0x100000) != 0) {
                                                                flags &= 0x2831264d;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xcb222fbc;
                                                            // 0x60d & ~0x60d is 0. Clearing n here makes the n
                                                            // == 0 check after the switch end the steps loop
                                                            // with next = start + 1.
                                                            n = 0x60d & ~0x60d;
                                                            break;
                                                        }
                                                        id = 1;
                                                        continue;
                                                    }
                                                    id = 2;
                                                    continue;
                                                }
                                                id = 3;
                                                continue;
                                            }
                                            id = 4;
                                            continue;
                                        }
                                        id = 5;
                                        continue;
                                    }
                                    id = 6;
                                    continue;
                                }
                                id = 7;
                                continue;
                            // Step 1: bits 0x10 and 0x8000000 are set, and 2, 0x20 and 0x80 are
                            // clear. Control reaches the kind test after a mask that leaves both
                            // 0x0b046110 and 0x0b002110 as they are.
                            case 1:
                                if ((flags & 0x10) != 0) {
                                    if ((flags & 2) == 0) {
                                        if ((flags & 0x20) == 0) {
                                            if ((flags & 0x10) != 0) {
                                                if ((flags & 0x80) != 0) {
                                                    flags &= 0x1a606748;
                                                    id = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x8000000) == 0) {
                                                        flags &= 0xec3d6724;
                                                        id = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) == 0) {
                                                        flags &= 0x5f036b5c;
                                                        id = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        flags &= 0xcb8d65b3;
                                                        // The OCEAN_FLOOR kind replaces w with low before
                                                        // step 3. Other kinds go to step 2, which can
                                                        // average the two values instead.
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            id = 2;
                                                            continue;
                                                        }
                                                        w = low;
                                                        id = 3;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                id = 3;
                                                continue;
                                            }
                                            id = 5;
                                            continue;
                                        }
                                        id = 6;
                                        continue;
                                    }
                                    id = 7;
                                    continue;
                                }
                                id = 8;
                                continue;
                            // Step 2: 0x20 and 0x200 are clear, and 0x2000000, 0x1000000 and
                            // 0x8000000 are set. The guards lead to the midpoint and then to step
                            // 3.
                            case 2:
                                if ((flags & 0x20) != 0) {
                                    flags &= 0x8218c3b5;
                                    id = 8;
                                    continue;
                                }
                                if ((flags & 0x2000000) != 0) {
                                    if ((flags & 0x1000000) != 0) {
                                        if ((flags & 0x8000000) != 0) {
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x20) != 0) {
                                                    flags &= 0xd66939af;
                                                    id = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x1000000) == 0) {
                                                    flags &= 0x63c18294;
                                                    id = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x200) != 0) {
                                                    flags &= 0x45e52824;
                                                    id = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x4000000) == 0) {
                                                    flags &= ~0x1a9c2f;
                                                    // Midpoint of the lower bound and the current value.
                                                    // For example, low = 1.5 and w = 2.0 give w = 1.75.
                                                    w = 0.5 * (low + w);
                                                    id = 3;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            id = 4;
                                            continue;
                                        }
                                        id = 5;
                                        continue;
                                    }
                                    id = 6;
                                    continue;
                                }
                                id = 7;
                                continue;
                            // Step 3: 0x80, 2, 0x20 and 0x200000 are clear, and 0x2000 and
                            // 0x8000000 are set, so control comes to the mask and the PARTIAL
                            // test.
                            case 3:
                                if ((flags & 0x80) != 0) {
                                    flags &= 0x3ee43e3e;
                                    id = 8;
                                    continue;
                                }
                                if ((flags & 0x2000) == 0) {
                                    flags &= 0xe0f3ee1d;
                                    id = 7;
                                    continue;
                                }
                                if ((flags & 2) != 0) {
                                    flags &= 0x479bf80e;
                                    id = 6;
                                    continue;
                                }
                                if ((flags & 0x2000) != 0) {
                                    if ((flags & 0x2000) == 0) {
                                        flags &= 0x4417a0ec;
                                        id = 4;
                                        continue;
                                    }
                                    if ((flags & 0x20) != 0) {
                                        flags &= 0xbb18d6fa;
                                        id = 2;
                                        continue;
                                    }
                                    if ((flags & 0x200000) == 0) {
                                        if ((flags & 2) != 0) {
                                            flags &= 0xb0ddcbf1;
                                            id = 0;
                                            continue;
                                        }
                                        if ((flags & 0x8000000) == 0) {
                                            flags &= 0x4d0a2330;
                                            continue dispatch;
                                        }
                                        flags &= 0x6b0e33f1;
                                        // Only Phase.PARTIAL with values[start] below o takes this
                                        // route: n becomes 1, step 5 picks step 6, and after the
                                        // report step 8 starts the next segment at end + 1. Any
                                        // other case goes to step 4, which clears n. Under
                                        // Phase.NONE step 5 still reports. For example, with
                                        // PARTIAL and o = 2.0, values[start] = 1.0 takes this
                                        // route, while values[start] = 2.0 goes to step 4.
                                        if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < o)) {
                                            id = 4;
                                            continue;
                                        }
                                        // 0x1010 ^ 0x1011 is 1.
                                        n = 0x1010 ^ 0x1011;
                                        id = 5;
                                        continue;
                                    }
                                    id = 1;
                                    continue;
                                }
                                id = 5;
                                continue;
                            // Step 4: 0x800, 0x8000, 0x4000000, 0x200000, 2 and 0x80 are clear,
                            // and 0x10 and 0x2000 are set. It sets n to 0 and goes to step 5.
                            case 4:
                                if ((flags & 0x800) != 0) {
                                    flags &= 0x8b5e5328;
                                    id = 8;
                                    continue;
                                }
                                if ((flags & 0x8000) != 0) {
                                    flags &= 0x4cfdee6f;
                                    id = 7;
                                    continue;
                                }
                                if ((flags & 0x10) == 0) {
                                    flags &= 0xf9d649f6;
                                    id = 6;
                                    continue;
                                }
                                if ((flags & 0x10) != 0) {
                                    if ((flags & 0x2000) != 0) {
                                        if ((flags & 0x4000000) == 0) {
                                            if ((flags & 0x200000) != 0) {
                                                flags &= 0xa2d51c8d;
                                                id = 1;
                                                continue;
                                            }
                                            if ((flags & 2) != 0) {
                                                flags &= 0x6410c7af;
                                                id = 0;
                                                continue;
                                            }
                                            if ((flags & 0x80) == 0) {
                                                flags &= 0xcba0bf9d;
                                                // ~0x5597 & 0x4594 is 0, because every bit of 0x4594
                                                // is also set in 0x5597. The mask above drops
                                                // 0x40000, so flags is 0x0b002110 from here on.
                                                n = ~0x5597 & 0x4594;
                                                id = 5;
                                                continue;
                                            }
                                            continue dispatch;
                                        }
                                        id = 2;
                                        continue;
                                    }
                                    id = 3;
                                    continue;
                                }
                                id = 5;
                                continue;
                            // Step 5: 0x80, 0x800 and 0x200 are clear, and 0x8000000, 0x10 and
                            // 0x100 are set. The tests lead to the choice between the two kinds of
                            // report.
                            case 5:
                                if ((flags & 0x80) != 0) {
                                    flags &= 0xbefe0b82;
                                    id = 8;
                                    continue;
                                }
                                if ((flags & 0x800) == 0) {
                                    if ((flags & 0x8000000) != 0) {
                                        if ((flags & 0x200) == 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                if ((flags & 0x10) != 0) {
                                                    if ((flags & 0x100) != 0) {
                                                        if ((flags & 0x200) == 0) {
                                                            if ((flags & 0x8000) != 0) {
                                                                flags &= 0xfb5fbc4f;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0x2bdd65d2;
                                                            // For example, Phase.NONE arrives here with n = 0
                                                            // and still goes to step 6, and Phase.PARTIAL with n
                                                            // = 1 also goes to step 6. Any other phase, or
                                                            // PARTIAL with n = 0, goes to step 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || n != 0) {
                                                                id = 6;
                                                                continue;
                                                            }
                                                            id = 7;
                                                            continue;
                                                        }
                                                        id = 0;
                                                        continue;
                                                    }
                                                    id = 1;
                                                    continue;
                                                }
                                                id = 2;
                                                continue;
                                            }
                                            id = 3;
                                            continue;
                                        }
                                        id = 4;
                                        continue;
                                    }
                                    id = 6;
                                    continue;
                                }
                                id = 7;
                                continue;
                            // Step 6: 0x8000000, 0x100 and 0x1000000 are set, and 0x20 and 2 are
                            // clear, so control reaches the report call.
                            case 6:
                                if ((flags & 0x8000000) == 0) {
                                    flags &= 0x99fe1811;
                                    id = 8;
                                    continue;
                                }
                                if ((flags & 0x100) != 0) {
                                    if ((flags & 0x20) != 0) {
                                        flags &= 0xa3b8a663;
                                        id = 5;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0xcf8f8632;
                                        id = 4;
                                        continue;
                                    }
                                    if ((flags & 2) == 0) {
                                        if ((flags & 0x8000000) != 0) {
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0x5e339d42;
                                                id = 1;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) != 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    flags &= 0x501ef506;
                                                    continue dispatch;
                                                }
                                                flags &= 0x8b04e718;
                                                // Sends the segment's value and its inclusive range
                                                // from start to end. On this route mode is NONE or n
                                                // is 1, so the code after the switch continues at
                                                // step 8, which sets next = end + 1.
                                                SplineInterpolator.report(task, w, start, end);
                                                break;
                                            }
                                            id = 0;
                                            continue;
                                        }
                                        id = 2;
                                        continue;
                                    }
                                    id = 3;
                                    continue;
                                }
                                id = 7;
                                continue;
                            // Step 7: 0x200, 0x800, 2 and 0x20 are clear, and 0x2000000 and
                            // 0x1000000 are set, so control reaches the reportState call.
                            case 7:
                                if ((flags & 0x200) != 0) {
                                    flags &= 0x46875f17;
                                    id = 8;
                                    continue;
                                }
                                if ((flags & 0x2000000) == 0) {
                                    flags &= 0x4655d17c;
                                    id = 6;
                                    continue;
                                }
                                if ((flags & 0x800) != 0) {
                                    flags &= 0x108b0ee;
                                    id = 5;
                                    continue;
                                }
                                if ((flags & 0x2000000) == 0) {
                                    flags &= 0xad838d0f;
                                    id = 4;
                                    continue;
                                }
                                if ((flags & 0x800) == 0) {
                                    if ((flags & 0x1000000) == 0) {
                                        flags &= 0x9a45566a;
                                        id = 2;
                                        continue;
                                    }
                                    if ((flags & 2) != 0) {
                                        flags &= 0xc57fdab3;
                                        id = 1;
                                        continue;
                                    }
                                    if ((flags & 2) != 0) {
                                        flags &= 0xcfd14b03;
                                        id = 0;
                                        continue;
                                    }
                                    if ((flags & 0x20) != 0) {
                                        flags &= 0x93d5fbc;
                                        continue dispatch;
                                    }
                                    flags &= 0x3b1bbd12;
                                    // Passes the result of RenderTask.isEnabled(), w and 0.0, with
                                    // no index range. This route runs only under a phase other
                                    // than NONE with n = 0, so the code after the switch ends the
                                    // steps loop with next = start + 1. For example, start 5 and
                                    // end 9 give a next segment at 6, not 10.
                                    SplineInterpolator.reportState(RenderTask.isEnabled(), w, 0.0);
                                    break;
                                }
                                id = 3;
                                continue;
                            // Step 8 is reached from the code after the switch. Bits 0x2000000,
                            // 0x2000 and 0x10 are set, and 0x800, 0x80, 0x4000000, 0x200000 and
                            // 0x20 are clear, so it ends the steps loop with next just past end.
                            default:
                                if ((flags & 0x800) == 0) {
                                    if ((flags & 0x2000000) == 0) {
                                        flags &= 0x4bd5dc61;
                                        id = 6;
                                        continue;
                                    }
                                    if ((flags & 0x80) != 0) {
                                        flags &= 0xef8516e5;
                                        id = 5;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0x534ab293;
                                        id = 4;
                                        continue;
                                    }
                                    if ((flags & 0x4000000) != 0) {
                                        flags &= 0x39bacd26;
                                        id = 3;
                                        continue;
                                    }
                                    if ((flags & 0x2000) != 0) {
                                        if ((flags & 0x200000) == 0) {
                                            if ((flags & 0x10) != 0) {
                                                if ((flags & 0x20) == 0) {
                                                    flags &= 0x2fd869bf;
                                                    // 0xffff8a80 ^ 0xffff8a81 is 1. For example, under
                                                    // Phase.NONE with scale 4.7, segments start at 10,
                                                    // 14, 18 and so on, each spanning four entries.
                                                    next = end + (0xffff8a80 ^ 0xffff8a81);
                                                    break steps;
                                                }
                                                continue dispatch;
                                            }
                                            id = 0;
                                            continue;
                                        }
                                        id = 1;
                                        continue;
                                    }
                                    id = 2;
                                    continue;
                                }
                                id = 7;
                                continue;
                        }
                        // When the switch is left by a break, Phase.NONE sends control back to
                        // step 8. With a phase set, next = start + 1. If n is 0, that leaves the
                        // loop with the start moved on by one entry. Otherwise control goes to
                        // step 8 again.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            id = 8;
                            continue;
                        }
                        next = start + 1;
                        if (n == 0) {
                            break;
                        }
                        id = 8;
                    }
                    // The mask keeps every bit still set, so each later segment starts from flags
                    // 0x0b002110.
                    flags &= 0xcb9279b2;
                    // continue from the next segment start, or finish once past the buffer limit
                    start = next;
                    // The subtracted term is 1, so scanning goes on while next <= limit - 1, which
                    // keeps start a valid index below the limit. Once next reaches limit, again is set
                    // and the outer loop returns at the again check.
                    if (next <= limit - (0x5104 ^ 0x5105)) {
                        break;
                    }
                    // again sends the outer loop to its again branch, where the clear 0x8000 bit
                    // makes the method return.
                    again = true;
                    continue outer;
                }
            }
        }
    }
}
