/*
 * Supplies a text-line entry that reports itself invisible and returns a fixed text component. Its
 * drawCurve method walks TableLookup.values in rows and passes values to SplineInterpolator.emit.
 * drawCurve reads the static SplineInterpolator.tolerance, mode and kind, and
 * RenderTask.getBufferLimit(). When tolerance is 0 it only calls SplineInterpolator.create.
 * Otherwise it starts at index 0 and, for each row, picks an index range and a value, emits them,
 * then moves the cursor past the row until it passes limit - 1. Routing between the numbered steps
 * comes from the bits of the local flowKey, which settles at 0x22044622 after the first row.
 */
package app.curve15;

import lib.shared.core.Profiler;
import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import lib.shared.core.math.MathUtil;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ClickListener;

import app.curve10.SplineInterpolator;

import app.curve15.layout.TextLineEntry;

import app7.PathBuilder;

// Title overlay

public final class TitleOverlay implements TextLineEntry {

    // ========== Static state ==========
    private static String[] labels;

    // ========== Static class initializer ==========
    static {
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }
    }

    // ========== Constructor ==========
    public TitleOverlay() {
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }
    }

    // ========== Overrides ==========

    @Override
    public void handleHover(ClickListener hover) {
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }
    }

    /**
     * Returns the existing constant StringTextComponent.field_240750_d_ on every call, so no
     * component is built here and the result does not depend on any state of this entry.
     */
    @Override
    public ITextComponent getText() {
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }
        return StringTextComponent.field_240750_d_;
    }

    @Override
    public void drawText(PathBuilder b, float v, int i) {
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }
    }

    @Override
    public boolean isVisible() {
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }
        // 0x3682 & ~0x3682 is 0, because a value shares no set bit with its own complement. The
        // comparison with 0 is therefore false, and isVisible returns false on every call.
        return (0x3682 & ~0x3682) != 0;
    }

    // ========== Curve drawing ==========

    public void drawCurve(RenderTask task, CurveFitter2 fitter) {
        // When tolerance is nonzero, index 0 of TableLookup.values is read before any bound check,
        // so the array must hold at least one element. The method ends in one of two ways: after a
        // single call to SplineInterpolator.create when tolerance is 0, or after the row walk has
        // moved the cursor past limit - 1.
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }

        // Only the bit pattern of flowKey selects the steps of the state machine below
        int flowKey = 0xa60d466a & 0xeeb54e3f;

        // exiting picks the path. True sends drawLoop straight to its exit check, and false lets
        // it walk the rows; 0 != 0 is false and 0 == 0 is true.
        boolean exiting;
        if (SplineInterpolator.tolerance != 0.0) {
            exiting = 0 != 0;
        } else {
            // create receives this overlay and the task, and is reached only when tolerance is
            // exactly 0.0. No row is walked after it, because flowKey starts at 0xa60d466a &
            // 0xeeb54e3f = 0xa605462a, which has bit 0x2000000 set, so the exit check breaks out
            // at once.
            SplineInterpolator.create(this, task);
            exiting = 0 == 0;
        }

        // drawLoop has a single way out, the break in the exiting branch. Every other path either
        // walks rows or sets exiting and returns to the top.
        drawLoop:
        while (true) {
            if (exiting) {
                // Bit 0x2000000 stays set in each flowKey value reached, 0xa605462a before the
                // rows and 0x22044622 after them. So this test passes whenever exiting is true,
                // and the method returns.
                if ((flowKey & 0x2000000) != 0) {
                    flowKey &= 0x6ad7fe7b;
                    break;
                }
                exiting = 0 != 0;
                continue;
            }

            // 0xa605462a has bit 0x80 clear, so this branch is passed over and the row walk
            // starts.
            if ((flowKey & 0x80) != 0) {
                flowKey &= 0xb239e296;
                exiting = 0 == 0;
                continue;
            }

            // Masking gives 0xa6044622. It clears only bits 0x10000 and 0x8, and no later test
            // reads either of them.
            flowKey &= 0xafc67f77;

            // Every set bit of 0x1c3c is also set in 0x1d7c, so the AND with the complement is 0
            // and the walk starts at index 0.
            int cursor = (0x1c3c & ~0x1d7c);
            // limit is the exclusive upper bound for every index into TableLookup.values. If
            // it is 0 or negative, the guarded reads below are skipped.
            int limit = RenderTask.getBufferLimit();
            // ~0x3600 & 0x3600 is 0, so minY is the first table value. It stays fixed for the
            // whole walk and serves as the threshold for the scan and for the PARTIAL test in step
            // 3.
            double minY = TableLookup.values[~0x3600 & 0x3600];
            // Profiler.begin is called once, after the start index and threshold are set and
            // before the first row.
            Profiler.begin();

            // Each pass of this loop handles one row that begins at cursor. A row ends when the
            // dispatch loop breaks with the cursor advanced, and the walk itself ends through
            // continue drawLoop.
            while (true) {
                int colStart;
                int colEnd;
                // precision keeps 0.0 only in the NONE phase when colStart reaches limit. That row
                // then goes to step 0, which emits nothing, so the 0.0 is never passed on.
                double precision = 0.0D;
                double maxY;

                // mode is read again on every row, so the choice between a fixed-width row and a
                // threshold scan is made row by row.
                if (SplineInterpolator.mode == Phase.NONE) {
                    // Worked example: tolerance 3.7 and cursor 5 give floor 3, and 3 + 5 - 1 = 7,
                    // so the row spans indices 5 to 7 and the next row starts at 8. A tolerance of
                    // 0.4 gives 0 + 5 - 1 = 4, which Math.max raises to 5, a one-index row.
                    colStart = Math.max(cursor, MathUtil.floor(SplineInterpolator.tolerance) + cursor - (0x4061 ^ 0x4060));
                    // maxY starts as the row's first value. It keeps that value for SURFACE,
                    // becomes precision for OCEAN_FLOOR, and becomes an average for any other
                    // kind.
                    maxY = TableLookup.values[cursor];
                    colEnd = colStart;
                    // The guard covers only the upper bound; colStart is never below cursor, so a
                    // small tolerance cannot make it -1.
                    if (colStart < limit) {
                        precision = TableLookup.values[colStart];
                    }
                } else {
                    // On the first row this mask gives 0xa2044622, and the mask two lines below
                    // gives 0x22044622. That is the same value the NONE phase settles on, so both
                    // phases are routed alike from here, and later rows keep the value through
                    // both masks.
                    flowKey &= 0xf2e77e26;
                    maxY = minY;
                    // precision sits just below the threshold: minY 62 and tolerance 2 give 62 -
                    // 0.002 = 61.998.
                    precision = maxY - SplineInterpolator.tolerance * 1.0E-3D;
                    // advance while the next value is still below minY
                    for (colStart = cursor; colStart < limit - (0x1604 ^ 0x1605) && TableLookup.values[colStart + (0x111 & 0x2441)] < minY; ++colStart) {
                    }
                    flowKey &= 0x2684df3e;
                    // colEnd is where the scan stopped. Example: values 64, 60, 62, 70 with limit
                    // 4 and cursor 0 give minY 64. values[1] and values[2] are below 64 and
                    // values[3] is not, so colEnd is 2.
                    colEnd = colStart;
                }

                int step;
                // With flowKey at 0xa6044622 or 0x22044622, bits 0x10000000, 0x800000 and 0x400000
                // are clear, and bits 0x400, 0x2000000, 0x4000 and 0x200 are set. So dispatch
                // always lands on the three-way choice on colEnd and kind, and the mask there
                // changes neither value.
                dispatch:
                while (true) {
                    if ((flowKey & 0x10000000) != 0) {
                        flowKey &= 0xfd8be976;
                        step = 8;
                    } else if ((flowKey & 0x800000) != 0) {
                        flowKey &= 0x46392781;
                        step = 7;
                    } else if ((flowKey & 0x400000) != 0) {
                        step = 6;
                    } else if ((flowKey & 0x400) != 0) {
                        if ((flowKey & 0x2000000) == 0) {
                            flowKey &= 0x6f22723d;
                            step = 4;
                        } else if ((flowKey & 0x400) != 0) {
                            if ((flowKey & 0x2000000) == 0) {
                                flowKey &= 0xa1c0b1c2;
                                step = 2;
                            } else if ((flowKey & 0x4000) != 0) {
                                if ((flowKey & 0x200) != 0) {
                                    flowKey &= 0xbf5d77ef;
                                    // A row whose end is at or past limit emits nothing (step 0).
                                    // SURFACE keeps maxY as set above (step 3), and any other kind
                                    // first adjusts maxY (step 1).
                                    if (colEnd >= limit) {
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
                                step = 1;
                            }
                        } else {
                            step = 3;
                        }
                    } else {
                        step = 5;
                    }

                    // nextCursor is set either by step 8 through break steps, or after the switch
                    // in phases other than NONE, before the cursor moves.
                    int nextCursor;
                    steps:
                    while (true) {
                        switch (step) {
                            // With the flowKey bits above, step 0 reaches its last else. There
                            // colStart becomes 0 and the switch is left without emitting.
                            case 0:
                                if ((flowKey & 0x20) != 0) {
                                    if ((flowKey & 0x200) == 0) {
                                        flowKey &= 0x9f7e26f7;
                                        step = 7;
                                    } else if ((flowKey & 0x200) == 0) {
                                        flowKey &= 0x88bfdbc1;
                                        step = 6;
                                    } else if ((flowKey & 2) == 0) {
                                        flowKey &= 0x6d64291a;
                                        step = 5;
                                    } else if ((flowKey & 0x10) != 0) {
                                        flowKey &= 0x82bf912c;
                                        step = 4;
                                    } else if ((flowKey & 0x20) != 0) {
                                        if ((flowKey & 0x400) != 0) {
                                            if ((flowKey & 0x800) != 0) {
                                                flowKey &= 0xeab3a21b;
                                                step = 1;
                                            } else if ((flowKey & 0x400) == 0) {
                                                flowKey &= 0x9d258f63;
                                                continue dispatch;
                                            } else {
                                                flowKey &= 0xa3b556ab;
                                                // 0x7946 & ~0x79d6 is 0, because every set bit of
                                                // 0x7946 is also in 0x79d6. In phases other than
                                                // NONE this zero makes the code after the switch
                                                // move the cursor by one; NONE goes on to step 8 and
                                                // resumes after colEnd.
                                                colStart = 0x7946 & ~0x79d6;
                                                break;
                                            }
                                        } else {
                                            step = 2;
                                        }
                                    } else {
                                        step = 3;
                                    }
                                } else {
                                    step = 8;
                                }
                                continue;
                            // Step 1 reaches the kind test. OCEAN_FLOOR takes precision as maxY
                            // and goes to step 3, and any other kind goes to step 2 for averaging.
                            case 1:
                                if ((flowKey & 1) != 0) {
                                    flowKey &= 0xe63c7107;
                                    step = 8;
                                } else if ((flowKey & 0x20000000) == 0) {
                                    flowKey &= 0x3a3ce78f;
                                    step = 7;
                                } else if ((flowKey & 0x8000) != 0) {
                                    flowKey &= 0x748a45f5;
                                    step = 6;
                                } else if ((flowKey & 0x80) == 0) {
                                    if ((flowKey & 0x1000000) == 0) {
                                        if ((flowKey & 0x400000) == 0) {
                                            if ((flowKey & 0x40000) != 0) {
                                                if ((flowKey & 0x400) != 0) {
                                                    if ((flowKey & 0x80) == 0) {
                                                        flowKey &= 0xbf4e773e;
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            step = 2;
                                                        } else {
                                                            // In the NONE phase precision is the value at
                                                            // colStart, the row's last index. In other phases it
                                                            // is minY minus a thousandth of tolerance.
                                                            maxY = precision;
                                                            step = 3;
                                                        }
                                                    } else {
                                                        continue dispatch;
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
                                    step = 5;
                                }
                                continue;
                            // Step 2 reaches the averaging branch. On the first row its mask turns
                            // 0xa6044622 into 0x22044622, the value kept for the rest of the walk.
                            case 2:
                                if ((flowKey & 0x7fffffff) == 0) {
                                    step = 8;
                                } else if ((flowKey & 0x80) == 0) {
                                    if ((flowKey & 0x1000000) == 0) {
                                        if ((flowKey & 0x2000000) == 0) {
                                            flowKey &= 0x5221cde5;
                                            step = 5;
                                        } else if ((flowKey & 0x10000000) != 0) {
                                            flowKey &= 0x3ae7b8ff;
                                            step = 4;
                                        } else if ((flowKey & 0x80) != 0) {
                                            flowKey &= 0x11602ed1;
                                            step = 3;
                                        } else if ((flowKey & 0x10) != 0) {
                                            flowKey &= 0x781a4f4e;
                                            step = 1;
                                        } else if ((flowKey & 0x2000000) != 0) {
                                            if ((flowKey & 0x1000000) == 0) {
                                                flowKey &= 0x72dddfef;
                                                // Worked example: in the NONE phase a first value of
                                                // 64 and a last value of 70 give 0.5 * (70 + 64) =
                                                // 67. In other phases maxY is minY and precision is
                                                // minY - tolerance/1000, so the result is minY -
                                                // tolerance/2000.
                                                maxY = 0.5D * (precision + maxY);
                                                step = 3;
                                            } else {
                                                continue dispatch;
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
                                continue;
                            // Step 3 reaches the phase test. PARTIAL with values[cursor] below
                            // minY sets colStart to 1 and goes to step 5, and any other case goes
                            // to step 4, which sets colStart to 0.
                            case 3:
                                if ((flowKey & 0x80) == 0) {
                                    if ((flowKey & 0x400) != 0) {
                                        if ((flowKey & 0x7fffffff) != 0) {
                                            if ((flowKey & 0x800000) == 0) {
                                                if ((flowKey & 0x800) != 0) {
                                                    flowKey &= 0xe877c054;
                                                    step = 4;
                                                } else if ((flowKey & 0x80) != 0) {
                                                    flowKey &= 0x4dde8cf7;
                                                    step = 2;
                                                } else if ((flowKey & 0x2000000) == 0) {
                                                    flowKey &= 0x93a3a12f;
                                                    step = 1;
                                                } else if ((flowKey & 0x200) != 0) {
                                                    if ((flowKey & 0x40000) == 0) {
                                                        flowKey &= 0x3bedc986;
                                                        continue dispatch;
                                                    } else {
                                                        flowKey &= 0xf727e66a;
                                                        if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[cursor] < minY)) {
                                                            step = 4;
                                                        } else {
                                                            // 0x4094 ^ 0x4095 is 1. colStart now acts as a flag:
                                                            // 1 makes step 5 pick step 6 and makes the code
                                                            // after the switch retry step 8, so the cursor jumps
                                                            // past colEnd instead of moving by one.
                                                            colStart = 0x4094 ^ 0x4095;
                                                            step = 5;
                                                        }
                                                    }
                                                } else {
                                                    step = 0;
                                                }
                                            } else {
                                                step = 5;
                                            }
                                        } else {
                                            step = 6;
                                        }
                                    } else {
                                        step = 7;
                                    }
                                } else {
                                    step = 8;
                                }
                                continue;
                            // Step 4 reaches its colStart reset and then hands over to step 5.
                            case 4:
                                if ((flowKey & 0x8000) == 0) {
                                    if ((flowKey & 0x4000) == 0) {
                                        step = 7;
                                    } else if ((flowKey & 0x2000000) == 0) {
                                        flowKey &= 0x92eb3f0f;
                                        step = 6;
                                    } else if ((flowKey & 0x400) != 0) {
                                        if ((flowKey & 0x20) != 0) {
                                            if ((flowKey & 0x200) == 0) {
                                                flowKey &= 0x362f6315;
                                                step = 2;
                                            } else if ((flowKey & 1) == 0) {
                                                if ((flowKey & 0x8000000) != 0) {
                                                    flowKey &= 0xee1b97d0;
                                                    step = 0;
                                                } else if ((flowKey & 0x400) != 0) {
                                                    flowKey &= 0x36af677e;
                                                    // 0x6249 & ~0x6b6b is 0, since every set bit of
                                                    // 0x6249 is in 0x6b6b. With colStart at 0, step 5
                                                    // sends phases other than NONE to step 7.
                                                    colStart = 0x6249 & ~0x6b6b;
                                                    step = 5;
                                                } else {
                                                    flowKey &= 0xdf871495;
                                                    continue dispatch;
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
                                    step = 8;
                                }
                                continue;
                            // Step 5 reaches its final else, the only place in the step loop that
                            // reads both the phase and the colStart flag.
                            case 5:
                                if ((flowKey & 0x800) != 0) {
                                    flowKey &= 0xfae154a3;
                                    step = 8;
                                } else if ((flowKey & 0x8000) != 0) {
                                    flowKey &= 0x20e28aa3;
                                    step = 7;
                                } else if ((flowKey & 0x200) != 0) {
                                    if ((flowKey & 1) != 0) {
                                        step = 4;
                                    } else if ((flowKey & 0x4000) == 0) {
                                        flowKey &= 0xa65945a8;
                                        step = 3;
                                    } else if ((flowKey & 0x4000) == 0) {
                                        flowKey &= 0x243e8e8a;
                                        step = 2;
                                    } else if ((flowKey & 0x4000) == 0) {
                                        flowKey &= 0xda8e0c08;
                                        step = 1;
                                    } else if ((flowKey & 0x8000000) != 0) {
                                        flowKey &= 0x5a16813d;
                                        step = 0;
                                    } else if ((flowKey & 0x10) != 0) {
                                        flowKey &= 0x343e26a;
                                        continue dispatch;
                                    } else {
                                        flowKey &= 0xa39f763a;
                                        // NONE goes to step 6 whatever colStart holds. Other
                                        // phases go to step 7 when the flag is 0 and to step 6
                                        // when it is 1.
                                        if (SplineInterpolator.mode != Phase.NONE && colStart == 0) {
                                            step = 7;
                                        } else {
                                            step = 6;
                                        }
                                    }
                                } else {
                                    step = 6;
                                }
                                continue;
                            case 6:
                                if ((flowKey & 0x10000000) != 0) {
                                    step = 8;
                                } else if ((flowKey & 0x20000000) == 0) {
                                    flowKey &= 0xf52eed56;
                                    step = 7;
                                } else if ((flowKey & 0x400) == 0) {
                                    flowKey &= 0x84360701;
                                    step = 5;
                                } else if ((flowKey & 0x7fffffff) == 0) {
                                    flowKey &= 0xb78aec65;
                                    step = 4;
                                } else if ((flowKey & 0x200) == 0) {
                                    flowKey &= 0x80c5f660;
                                    step = 3;
                                } else if ((flowKey & 1) != 0) {
                                    flowKey &= 0x491b6fb0;
                                    step = 2;
                                } else if ((flowKey & 0x40000) != 0) {
                                    if ((flowKey & 1) == 0) {
                                        if ((flowKey & 0x10) != 0) {
                                            flowKey &= 0xf170a907;
                                            continue dispatch;
                                        } else {
                                            flowKey &= 0x6f166733;
                                            // Step 6 emits the row as the task, maxY and its first
                                            // and last index, cursor and colEnd, then leaves the
                                            // switch.
                                            SplineInterpolator.emit(task, maxY, cursor, colEnd);
                                            break;
                                        }
                                    } else {
                                        step = 0;
                                    }
                                } else {
                                    step = 1;
                                }
                                continue;
                            case 7:
                                if ((flowKey & 1) == 0) {
                                    if ((flowKey & 0x40000000) != 0) {
                                        flowKey &= 0xe67e749b;
                                        step = 6;
                                    } else if ((flowKey & 0x2000000) != 0) {
                                        if ((flowKey & 0x40000000) == 0) {
                                            if ((flowKey & 0x40000) == 0) {
                                                flowKey &= 0x795e463c;
                                                step = 3;
                                            } else if ((flowKey & 0x10) != 0) {
                                                flowKey &= 0xce5b57aa;
                                                step = 2;
                                            } else if ((flowKey & 0x40000000) == 0) {
                                                if ((flowKey & 0x10) != 0) {
                                                    flowKey &= 0x16a09452;
                                                    step = 0;
                                                } else if ((flowKey & 0x800) != 0) {
                                                    flowKey &= 0xe5fc373;
                                                    continue dispatch;
                                                } else {
                                                    flowKey &= 0x67d4df23;
                                                    // Step 7 is reached only in phases other than NONE
                                                    // with colStart 0. It emits maxY with
                                                    // RenderTask.isEnabled() and 0.0 instead of row
                                                    // indices, and the cursor then moves by one.
                                                    SplineInterpolator.emit(RenderTask.isEnabled(), maxY, 0.0D);
                                                    break;
                                                }
                                            } else {
                                                step = 1;
                                            }
                                        } else {
                                            step = 4;
                                        }
                                    } else {
                                        step = 5;
                                    }
                                } else {
                                    step = 8;
                                }
                                continue;
                            // Step 8 reaches the break that sets nextCursor. It is how the NONE
                            // phase, and PARTIAL rows flagged with colStart 1, leave the step
                            // loop.
                            case 8:
                                if ((flowKey & 0x8000) != 0) {
                                    flowKey &= 0x263db00;
                                    step = 7;
                                } else if ((flowKey & 0x1000000) != 0) {
                                    step = 6;
                                } else if ((flowKey & 0x40000) != 0) {
                                    if ((flowKey & 2) != 0) {
                                        if ((flowKey & 0x40000000) != 0) {
                                            step = 3;
                                        } else if ((flowKey & 0x800000) != 0) {
                                            step = 2;
                                        } else if ((flowKey & 0x80) == 0) {
                                            if ((flowKey & 0x800) != 0) {
                                                flowKey &= 0x22a0b23;
                                                step = 0;
                                            } else if ((flowKey & 0x10000000) == 0) {
                                                flowKey &= 0xf31e4eee;
                                                // 0x10c1 & 0x203b is 1, so the next row begins right
                                                // after colEnd: a row ending at 7 moves the cursor
                                                // to 8.
                                                nextCursor = (0x10c1 & 0x203b) + colEnd;
                                                break steps;
                                            } else {
                                                continue dispatch;
                                            }
                                        } else {
                                            step = 1;
                                        }
                                    } else {
                                        flowKey &= 0x624ba413;
                                        step = 4;
                                    }
                                } else {
                                    step = 5;
                                }
                                continue;
                        }

                        // In the NONE phase every row ends through step 8, so each row starts
                        // right after the previous one's colEnd and no index is visited twice.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            step = 8;
                            continue;
                        }
                        nextCursor = cursor + 1;
                        // In other phases nextCursor is the current cursor + 1. A colStart of 0
                        // leaves the step loop with the cursor moved on by one, and a nonzero one
                        // retries step 8.
                        if (colStart == 0) {
                            break;
                        }
                        step = 8;
                    }

                    // 0x72fee6af leaves 0x22044622 unchanged, keeping bit 0x2000000, which the
                    // exit check reads.
                    flowKey &= 0x72fee6af;
                    cursor = nextCursor;
                    // 0x525 & 0x2001 is 1, so rows continue while nextCursor <= limit - 1.
                    // Once the cursor passes the last index, the outer loop goes to its exit
                    // check.
                    if (nextCursor <= limit - (0x525 & 0x2001)) {
                        break;
                    }
                    // The walk ends here once the cursor passes limit - 1. With a limit of 0 or
                    // less this happens after the first row, which emits nothing.
                    exiting = 0 == 0;
                    continue drawLoop;
                }
            }
        }
    }
}
