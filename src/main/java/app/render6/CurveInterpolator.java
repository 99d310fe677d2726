/*
 * Walks the shared TableLookup.values array in segments and reports one derived number per
 * segment, max, to SplineInterpolator through applyRange or applyValue. Every setting is read from
 * static fields of SplineInterpolator (scale, mode, kind), so they must be set before interpolate
 * runs; a scale of 0.0 only calls SplineInterpolator.create and returns. Each pass finds where a
 * segment ends, works out max from the table and the scale, reports it, and moves startIndex
 * forward. The nested loops and the switch are driven by the integer z, and the bits its tests
 * read do not change once the scan starts, so mode, kind and the table contents alone decide the
 * route.
 */
package app.render6;

import lib.core.common.Profiler;
import lib.core.common.modes.Mode;
import lib.core.common.modes.Phase;
import lib.core.common.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.Marker;

import app.curve3.TableLookup;

/**
 * Holds one double fixed at construction; interpolate never reads it, but passes this instance to
 * SplineInterpolator.create.
 */
public class CurveInterpolator implements Marker {

    /**
     * Set only by the constructor and read only by getValue within this class.
     */
    private double value;
    private static String[] strings;

    public CurveInterpolator(double v) {
        value = v;
    }

    public double getValue() {
        return value;
    }

    /**
     * Runs the segment scan on task. applyRange and create receive task, but applyValue goes to
     * RenderTask.current(), so single-value results land on whatever that call returns rather than
     * on the task argument.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // z is a fixed bit pattern; it only decides which branches below are taken
        int z = 0xa63afba8 & 0xbebc99ec;
        boolean fl1;
        // Any scale other than exactly 0.0, NaN included, skips create and goes on to the scan;
        // 0.0 calls create and then returns at once.
        if (SplineInterpolator.scale != 0.0) {
            fl1 = false;
        } else {
            SplineInterpolator.create(this, task);
            fl1 = true;
        }
        // Re-entered with fl1 true once startIndex passes the table end, so the return inside is
        // also the normal exit after the scan.
        next:
        while (true) {
            if (fl1) {
                // Bit 27 of z is clear at every arrival here, so fl1 being true always means
                // return.
                if ((z & 0x8000000) == 0) {
                    z &= 0xf2acfd7b;
                    return;
                }
                fl1 = false;
                continue;
            }
            // Bit 22 is clear, so this branch is passed over and control reaches the scan setup.
            if ((z & 0x400000) != 0) {
                z &= 0xe5560bfa;
                fl1 = true;
                continue;
            }
            // Leaves z = 0x86289920; every later mask keeps bits 31, 19, 15, 12, 11 and 8, which
            // are the only set bits any test reads, so each test answers the same on every pass.
            z &= 0xd66ff920;

            // Evaluates to 0, so the first segment starts at the first table entry.
            int startIndex = 0x7152 & ~0x75d2;
            // The scan runs while the next start is at most len - 1; once it moves past that, the
            // method returns.
            int len = RenderTask.getBufferLimit();
            // The index evaluates to 0, so fl is the first table entry; it is the threshold for
            // the scan and for the PARTIAL check in case 3.
            double fl = TableLookup.values[~0x7562 & 0x5562];
            // Called once per interpolate call, before the first segment, not once per segment.
            Profiler.mark();

            // each pass handles one segment of the table, starting at startIndex
            while (true) {
                double delta = 0.0;
                int index;
                double max;
                int endIndex;
                // Outside FULL mode the segment end is found by scanning against fl; in FULL mode
                // it is a fixed stride worked out from scale.
                if (SplineInterpolator.mode != Phase.FULL) {
                    // Both masks here change only bits that no test reads, so routing is
                    // unaffected.
                    int key = z & 0xa2599b27;
                    // delta sits scale/1000 below fl; with fl = 4.0 and scale = 200, delta = 3.8.
                    delta = fl - SplineInterpolator.scale * 0.001;
                    index = startIndex;
                    while (true) {
                        // Both offsets evaluate to 1, so the scan stops at len - 1 or at the first
                        // index whose successor is not below fl. With values {4, 2, 3, 5}, fl = 4
                        // and startIndex 0, index stops at 2 because values[3] = 5 is not below 4.
                        // A NaN successor also stops it, since the comparison is false.
                        if (index >= len - (0xb11 & 0x5003)
                                || !(TableLookup.values[index + (0x6005 & 0xd1)] < fl)) {
                            z = key & 0xd1d9df7c;
                            // In this mode max starts at fl and endIndex at the stopping index;
                            // kind may reshape max below.
                            max = fl;
                            endIndex = index;
                            break;
                        }
                        index++;
                    }
                } else {
                    // The constant evaluates to 1, so endIndex = startIndex +
                    // MathUtil.floor(scale) - 1, but never below startIndex. With startIndex 10
                    // and MathUtil.floor(scale) = 3, index = max(10, 12) = 12, and the next
                    // segment starts at 13.
                    index = Math.max(startIndex, MathUtil.floor(SplineInterpolator.scale) + startIndex - (0xffffb400 ^ 0xffffb401));
                    double first = TableLookup.values[startIndex];
                    max = first;
                    endIndex = index;
                    // If index is past the table end, delta stays 0.0 and endIndex >= len, which
                    // sends the pass through case 0 and then ends the scan.
                    if (index < len) {
                        delta = TableLookup.values[index];
                        endIndex = index;
                        max = first;
                    }
                }

                // One round of step handles one segment and is left by break once nextIndex has
                // been stored.
                step:
                while (true) {
                    int s;
                    // With the fixed z bits, this chain always reaches the innermost test: s
                    // becomes 0 when endIndex is at or past len, 3 for Mode.SURFACE, and 1 for
                    // every other kind.
                    if ((z & 0x40000000) == 0) {
                        if ((z & 0x1000) == 0) {
                            z &= 0x1d9b7264;
                            s = 7;
                        } else if ((z & 0x40000) == 0) {
                            if ((z & 0x40000000) == 0) {
                                if ((z & 0x40000) != 0) {
                                    z &= 0x3f04022d;
                                    s = 4;
                                } else if ((z & 0x1000) != 0) {
                                    if ((z & 0x80000) == 0) {
                                        z &= 0xd6a04048;
                                        s = 2;
                                    } else if ((z & 0x400000) == 0) {
                                        if ((z & 0x400000) == 0) {
                                            z &= 0xbfdfdf84;
                                            if (endIndex >= len) {
                                                s = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                s = 1;
                                            } else {
                                                s = 3;
                                            }
                                        } else {
                                            s = 0;
                                        }
                                    } else {
                                        s = 1;
                                    }
                                } else {
                                    s = 3;
                                }
                            } else {
                                s = 5;
                            }
                        } else {
                            s = 6;
                        }
                    } else {
                        s = 8;
                    }

                    int nextIndex;
                    dispatch:
                    while (true) {
                        switch (s) {
                            // Taken when endIndex >= len: the tests reach the innermost block,
                            // which sets index to 0 (the constant evaluates to 0) and leaves the
                            // switch without reporting anything for this segment.
                            case 0:
                                if ((z & 0x7fffffff) == 0) {
                                    z &= 0x392edb7;
                                    s = 8;
                                    continue;
                                }
                                if ((z & 0x10) == 0) {
                                    if ((z & 0x40000000) != 0) {
                                        z &= 0x3c65806a;
                                        s = 6;
                                        continue;
                                    }
                                    if ((z & 0x40000) == 0) {
                                        if ((z & 0x7fffffff) == 0) {
                                            z &= 0xafa64c73;
                                            s = 4;
                                            continue;
                                        }
                                        if ((z & 0x10) == 0) {
                                            if ((z & 0x40000) != 0) {
                                                z &= 0x5fcfecc5;
                                                s = 2;
                                                continue;
                                            }
                                            if ((z & 0x7fffffff) == 0) {
                                                z &= 0xe2cf5d8b;
                                                s = 1;
                                                continue;
                                            }
                                            if ((z & 0x10) != 0) {
                                                z &= 0x982ac6ff;
                                                continue step;
                                            }
                                            z &= 0xbd08ff7f;
                                            index = ~0x4da3 & 0x4581;
                                            break;
                                        }
                                        s = 3;
                                        continue;
                                    }
                                    s = 5;
                                    continue;
                                }
                                s = 7;
                                continue;
                            // For kinds other than SURFACE: OCEAN_FLOOR replaces max with delta
                            // and goes to case 3, any other kind goes to case 2.
                            case 1:
                                if ((z & 0x800) != 0) {
                                    if ((z & 0x800) != 0) {
                                        if ((z & 0x8000) == 0) {
                                            z &= 0xdcff4d72;
                                            s = 6;
                                            continue;
                                        }
                                        if ((z & 0x8000) == 0) {
                                            z &= 0x27b44f57;
                                            s = 5;
                                            continue;
                                        }
                                        if ((z & 0x1000) != 0) {
                                            if ((z & 0x40000) != 0) {
                                                z &= 0xee2a6069;
                                                s = 3;
                                                continue;
                                            }
                                            if ((z & 0x400000) == 0) {
                                                if ((z & 0x800) == 0) {
                                                    z &= 0xbbaba0b2;
                                                    s = 0;
                                                    continue;
                                                }
                                                if ((z & 0x400000) != 0) {
                                                    z &= 0x5ca01c35;
                                                    continue step;
                                                }
                                                z &= 0xd2ca9dd4;
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    s = 2;
                                                    continue;
                                                }
                                                // Outside FULL with fl = 4.0 and scale = 200, max
                                                // becomes 3.8 here.
                                                max = delta;
                                                s = 3;
                                                continue;
                                            }
                                            s = 2;
                                            continue;
                                        }
                                        s = 4;
                                        continue;
                                    }
                                    s = 7;
                                    continue;
                                }
                                s = 8;
                                continue;
                            // Averages delta and max and then goes to case 3; outside FULL with fl
                            // = 4.0 and delta = 3.8 this gives 3.9, and in FULL mode it is the
                            // mean of values[startIndex] and values[index].
                            case 2:
                                if ((z & 0x40000) != 0) {
                                    z &= 0xeb7425f;
                                    s = 8;
                                    continue;
                                }
                                if ((z & 0x7fffffff) != 0) {
                                    if ((z & 0x7fffffff) != 0) {
                                        if ((z & 0x80000) != 0) {
                                            if ((z & 0x8000000) != 0) {
                                                z &= 0x1f9a5bbe;
                                                s = 4;
                                                continue;
                                            }
                                            if ((z & 0x40000) != 0) {
                                                z &= 0x5f785f91;
                                                s = 3;
                                                continue;
                                            }
                                            if ((z & 0x10) == 0) {
                                                if ((z & 0x800) != 0) {
                                                    if ((z & 0x40000000) == 0) {
                                                        z &= 0xf96ffb5c;
                                                        max = 0.5 * (delta + max);
                                                        s = 3;
                                                        continue;
                                                    }
                                                    continue step;
                                                }
                                                s = 0;
                                                continue;
                                            }
                                            s = 1;
                                            continue;
                                        }
                                        s = 5;
                                        continue;
                                    }
                                    s = 6;
                                    continue;
                                }
                                s = 7;
                                continue;
                            // Chooses how max is reported: PARTIAL mode with values[startIndex]
                            // below fl sets index to 1 (the constant evaluates to 1) and goes to
                            // case 5 for a range report; anything else goes to case 4.
                            case 3:
                                if ((z & 0x80000) == 0) {
                                    z &= 0x20fb51bb;
                                    s = 8;
                                    continue;
                                }
                                if ((z & 0x40000000) != 0) {
                                    z &= 0x1f4d2290;
                                    s = 7;
                                    continue;
                                }
                                if ((z & 0x800) == 0) {
                                    z &= 0xcae46dd4;
                                    s = 6;
                                    continue;
                                }
                                if ((z & 0x8000000) == 0) {
                                    if ((z & 0x10) != 0) {
                                        z &= 0x9d90f1b;
                                        s = 4;
                                        continue;
                                    }
                                    if ((z & 0x8000000) == 0) {
                                        if ((z & 0x8000) == 0) {
                                            z &= 0xc8461a30;
                                            s = 1;
                                            continue;
                                        }
                                        if ((z & 0x400000) == 0) {
                                            if ((z & 0x40000000) != 0) {
                                                z &= 0xa800e4d9;
                                                continue step;
                                            }
                                            z &= 0x97dbdf56;
                                            // The comparison is false for NaN, so a NaN start
                                            // entry takes the case 4 route.
                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                    || !(TableLookup.values[startIndex] < fl)) {
                                                s = 4;
                                                continue;
                                            }
                                            index = 0x4288 ^ 0x4289;
                                            s = 5;
                                            continue;
                                        }
                                        s = 0;
                                        continue;
                                    }
                                    s = 2;
                                    continue;
                                }
                                s = 5;
                                continue;
                            // Sets index to 0 (the constant evaluates to 0) before case 5, so a
                            // zero index there selects the single-value report outside FULL mode.
                            case 4:
                                if ((z & 0x7fffffff) != 0) {
                                    if ((z & 0x400000) == 0) {
                                        if ((z & 0x8000) == 0) {
                                            z &= 0x5a826ab;
                                            s = 6;
                                            continue;
                                        }
                                        if ((z & 0x8000000) != 0) {
                                            z &= 0xfb0f3fe9;
                                            s = 5;
                                            continue;
                                        }
                                        if ((z & 0x8000000) == 0) {
                                            if ((z & 0x400000) == 0) {
                                                if ((z & 0x100) != 0) {
                                                    if ((z & 0x100) == 0) {
                                                        z &= 0xde893fba;
                                                        s = 0;
                                                        continue;
                                                    }
                                                    if ((z & 0x1000) != 0) {
                                                        z &= 0xdd3fbf52;
                                                        index = ~0x3318 & 0x1318;
                                                        s = 5;
                                                        continue;
                                                    }
                                                    continue step;
                                                }
                                                s = 1;
                                                continue;
                                            }
                                            s = 2;
                                            continue;
                                        }
                                        s = 3;
                                        continue;
                                    }
                                    s = 7;
                                    continue;
                                }
                                s = 8;
                                continue;
                            // FULL mode, or the index of 1 set in case 3, goes to case 6 for a
                            // range report; a zero index outside FULL goes to case 7.
                            case 5:
                                if ((z & 0x800000) == 0) {
                                    if ((z & 0x8000000) == 0) {
                                        if ((z & 0x40000000) != 0) {
                                            z &= 0xbfb96ef5;
                                            s = 6;
                                            continue;
                                        }
                                        if ((z & 0x1000) != 0) {
                                            if ((z & 0x1000) == 0) {
                                                z &= 0x46017e9f;
                                                s = 3;
                                                continue;
                                            }
                                            if ((z & 0x100) != 0) {
                                                if ((z & 0x10) == 0) {
                                                    if ((z & 0x8000) == 0) {
                                                        z &= 0x5643e3;
                                                        s = 0;
                                                        continue;
                                                    }
                                                    if ((z & 0x80000) != 0) {
                                                        z &= 0xdcaa9d41;
                                                        if (SplineInterpolator.mode == Phase.FULL || index != 0) {
                                                            s = 6;
                                                            continue;
                                                        }
                                                        s = 7;
                                                        continue;
                                                    }
                                                    continue step;
                                                }
                                                s = 1;
                                                continue;
                                            }
                                            s = 2;
                                            continue;
                                        }
                                        s = 4;
                                        continue;
                                    }
                                    s = 7;
                                    continue;
                                }
                                s = 8;
                                continue;
                            // Reports max for startIndex through endIndex on task, then breaks out
                            // of the switch to the code after it, which chooses nextIndex.
                            case 6:
                                if ((z & 0x40000000) == 0) {
                                    if ((z & 0x40000000) != 0) {
                                        z &= 0x34eacbf2;
                                        s = 7;
                                        continue;
                                    }
                                    if ((z & 0x7fffffff) == 0) {
                                        z &= 0xa38803a7;
                                        s = 5;
                                        continue;
                                    }
                                    if ((z & 0x800) != 0) {
                                        if ((z & 0x7fffffff) == 0) {
                                            z &= 0x2319e554;
                                            s = 3;
                                            continue;
                                        }
                                        if ((z & 0x800) == 0) {
                                            z &= 0x430bd3b8;
                                            s = 2;
                                            continue;
                                        }
                                        if ((z & 0x100) == 0) {
                                            z &= 0x4dda87f5;
                                            s = 1;
                                            continue;
                                        }
                                        if ((z & 0x400000) != 0) {
                                            z &= 0xa4f8609c;
                                            s = 0;
                                            continue;
                                        }
                                        if ((z & 0x400000) == 0) {
                                            z &= 0xdf0cdb9f;
                                            SplineInterpolator.applyRange(task, max, startIndex, endIndex);
                                            break;
                                        }
                                        continue step;
                                    }
                                    s = 4;
                                    continue;
                                }
                                s = 8;
                                continue;
                            // Reports max with 0.0 as the last argument to RenderTask.current().
                            // Afterwards the next start is startIndex + 1, so the following pass
                            // may begin inside the segment just scanned.
                            case 7:
                                if ((z & 0x8000000) != 0) {
                                    z &= 0x16c992e9;
                                    s = 8;
                                    continue;
                                }
                                if ((z & 0x80000) == 0) {
                                    z &= 0x7174f8fe;
                                    s = 6;
                                    continue;
                                }
                                if ((z & 0x800) != 0) {
                                    if ((z & 0x80000) == 0) {
                                        z &= 0x2c42d626;
                                        s = 4;
                                        continue;
                                    }
                                    if ((z & 0x40000000) != 0) {
                                        z &= 0x14c6622d;
                                        s = 3;
                                        continue;
                                    }
                                    if ((z & 0x8000) != 0) {
                                        if ((z & 0x100) != 0) {
                                            if ((z & 0x8000000) != 0) {
                                                z &= 0x2fd00939;
                                                s = 0;
                                                continue;
                                            }
                                            if ((z & 0x8000) != 0) {
                                                z &= 0xccecdf6c;
                                                SplineInterpolator.applyValue(RenderTask.current(), max, 0.0);
                                                break;
                                            }
                                            continue step;
                                        }
                                        s = 1;
                                        continue;
                                    }
                                    s = 2;
                                    continue;
                                }
                                s = 5;
                                continue;
                            // Entered with s = 8 from the code after the switch; the tests reach
                            // the innermost block, which sets nextIndex to endIndex + 1 (the
                            // constant evaluates to 1) and leaves dispatch.
                            default:
                                if ((z & 0x1000) != 0) {
                                    if ((z & 0x8000) == 0) {
                                        z &= 0xb6ffaf6e;
                                        s = 6;
                                        continue;
                                    }
                                    if ((z & 0x80000) == 0) {
                                        z &= 0x54d5f9bf;
                                        s = 5;
                                        continue;
                                    }
                                    if ((z & 0x8000000) == 0) {
                                        if ((z & 0x40000000) == 0) {
                                            if ((z & 0x10) == 0) {
                                                if ((z & 0x80000) == 0) {
                                                    z &= 0x4d8c98c6;
                                                    s = 1;
                                                    continue;
                                                }
                                                if ((z & 0x40000000) != 0) {
                                                    z &= 0xabbda8f3;
                                                    s = 0;
                                                    continue;
                                                }
                                                if ((z & 0x40000) == 0) {
                                                    z &= 0xa2f8fb28;
                                                    nextIndex = endIndex + (0x5001 & 0x941);
                                                    break dispatch;
                                                }
                                                continue step;
                                            }
                                            s = 2;
                                            continue;
                                        }
                                        s = 3;
                                        continue;
                                    }
                                    s = 4;
                                    continue;
                                }
                                s = 7;
                                continue;
                        }
                        // In FULL mode every segment, reported or not, moves on past endIndex
                        // through the default case.
                        if (SplineInterpolator.mode == Phase.FULL) {
                            s = 8;
                            continue;
                        }
                        // Outside FULL this is the provisional next start; a nonzero index, which
                        // only the PARTIAL range report sets, goes on to s = 8, and the default
                        // case replaces it with endIndex + 1.
                        nextIndex = startIndex + 1;
                        // A zero index ends dispatch with nextIndex one past startIndex, so the
                        // scan moves on by one entry.
                        if (index == 0) {
                            break;
                        }
                        s = 8;
                    }
                    // Keeps every bit the tests read, so the next pass routes the same way.
                    z &= 0x8ffcfd78;
                    startIndex = nextIndex;
                    // The constant evaluates to 1, so another pass runs while nextIndex <= len -
                    // 1. nextIndex is startIndex + 1 or endIndex + 1 with endIndex >= startIndex,
                    // so each pass advances and the scan ends.
                    if (nextIndex <= len - (0x4040 ^ 0x4041)) {
                        break;
                    }
                    // Hands control to the outer loop, which returns because bit 27 of z is clear.
                    fl1 = true;
                    continue next;
                }
            }
        }
    }
}
