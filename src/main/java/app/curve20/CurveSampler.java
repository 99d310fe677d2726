package app.curve20;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * Samples values from TableLookup.values in steps and hands the results to SplineInterpolator. All
 * state kept between steps lives in locals of sample(); the fields here are not read by that
 * method.
 */
public class CurveSampler {
    private static String[] names;
    public Cursor cursor;
    public byte[][] buffer;

    static {
        // Runs once per class load. The outer test (14 != 0) is always true and the inner test (2
        // == 0) is always false, so the nested printing loops never run. The block only computes
        // _exec and leaves through the break.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spin: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry: while (true) {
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
                                                continue retry;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spin;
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
     * Has the same shape as the static block. The printing loops are never entered, and the
     * constructor returns after setting an unused local.
     */
    public CurveSampler() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spin: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry: while (true) {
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
                                                continue retry;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spin;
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
                return;
            }
        }
    }

    /**
     * Either hands the task to SplineInterpolator.create once, or walks TableLookup.values from
     * cursor 0 up to the buffer limit. Every change to mask is an AND, so bits can only be
     * cleared. The path taken is therefore fixed by the starting value and by SplineInterpolator's
     * fields, not by chance.
     */
    public void sample(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spin: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry: while (true) {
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
                                                continue retry;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spin;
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
                // 0x28721b55 & 0x1fe63ff5 = 0x08621b55. Bit 0x4 is set and bit 0x4000 is clear,
                // and these two bits decide the first moves of the loop below.
                int mask = 0x28721b55 & 0x1fe63ff5;
                boolean proceed;
                // A tolerance of exactly 0.0 selects the create path. Any other value, including
                // negative or NaN, goes to the sampling loop instead.
                if (SplineInterpolator.tolerance != 0.0) {
                    proceed = false;
                } else {
                    SplineInterpolator.create(this, task);
                    proceed = true;
                }
                outer: while (true) {
                    if (proceed) {
                        // With the starting mask, bit 0x4000 is clear. So once create has run,
                        // this test fails and the method returns at once.
                        if ((mask & 0x4000) != 0) {
                            mask &= 0x1c9f103b;
                            proceed = false;
                            continue;
                        }
                        mask &= 0xbb37ff3d;
                        return;
                    }
                    // Bit 0x4 is set in the starting mask, so the sampling path is taken.
                    // 0x08621b55 & 0x0d2dbbf5 = 0x08201b55.
                    if ((mask & 0x4) == 0) {
                        mask &= 0xd4dde2f8;
                        proceed = true;
                        continue;
                    }
                    mask &= 0xd2dbbf5;
                    // 0x3743 & ~0x77c3 = 0, so sampling always starts at index 0.
                    int cursor = 0x3743 & ~0x77c3;
                    // limit is the exclusive upper bound for reads from TableLookup.values. Every
                    // read below is guarded against it, except those at cursor itself.
                    int limit = RenderTask.getBufferLimit();
                    // 0x206b & ~0x206f = 0, so z is the first table value. It is the threshold
                    // that the scan compares against.
                    double z = TableLookup.values[0x206b & ~0x206f];
                    Profiler.mark();
                    while (true) {
                        double y = 0.0;
                        int index;
                        double maxY;
                        int contact;
                        // For any mode other than NONE, the scan moves index forward while the
                        // next entry is still below z. It stops at the last entry before values
                        // reach z, or at limit - 1.
                        if (SplineInterpolator.mode != Mode.NONE) {
                            mask &= 0xfba1bf55;
                            // y is z lowered by a thousandth of tolerance. For example, z = 10.0
                            // and tolerance = 500 give y = 9.5.
                            y = z - SplineInterpolator.tolerance * 0.001;
                            index = cursor;
                            // Both (0x108a ^ 0x108b) and (0xc81 & 0x7203) equal 1. So this reads
                            // values[index + 1] only while index + 1 < limit, which keeps the
                            // read inside the buffer limit.
                            while ((index < limit - (0x108a ^ 0x108b)) && (TableLookup.values[index + (0xc81 & 0x7203)] < z)) {
                                ++index;
                            }
                            mask &= 0xbaebfbdd;
                            maxY = z;
                            contact = index;
                        } else {
                            // In mode NONE the step is tolerance converted to int, then minus one.
                            // For example, tolerance 4.0 and cursor 0 give index 3. y is read only
                            // when index is below limit. Otherwise it stays 0.0, and contact
                            // still holds the out-of-range index.
                            index = Math.max(cursor, MathUtil.toInt(SplineInterpolator.tolerance) + cursor - (0x2144 ^ 0x2145));
                            double minX = TableLookup.values[cursor];
                            maxY = minX;
                            contact = index;
                            if (index < limit) {
                                y = TableLookup.values[index];
                                contact = index;
                                maxY = minX;
                            }
                        }
                        // The mask bits select the next state of the dispatch below
                        dispatch: while (true) {
                            int branch;
                            if ((mask & 0x100) != 0) {
                                if ((mask & 0x200000) == 0) {
                                    mask &= 0xe2ed46fb;
                                    branch = 7;
                                } else if ((mask & 0x8) == 0) {
                                    if ((mask & 0x8000000) != 0) {
                                        if ((mask & 0x400) == 0) {
                                            if ((mask & 0x4000) != 0) {
                                                mask &= 0xa9c9b17f;
                                                branch = 3;
                                            } else if ((mask & 0x40000) == 0) {
                                                if ((mask & 0x7fffffff) != 0) {
                                                    if ((mask & 0x200000) != 0) {
                                                        mask &= 0x6daf3fb7;
                                                        // contact at or past limit means the sample lies
                                                        // beyond the buffer limit. That case goes to state 0
                                                        // and is never reported from here.
                                                        if (contact >= limit) {
                                                            branch = 0;
                                                        } else if (SplineInterpolator.kind != Phase.SURFACE) {
                                                            branch = 1;
                                                        } else {
                                                            branch = 3;
                                                        }
                                                    } else {
                                                        branch = 0;
                                                    }
                                                } else {
                                                    branch = 1;
                                                }
                                            } else {
                                                branch = 2;
                                            }
                                        } else {
                                            branch = 4;
                                        }
                                    } else {
                                        branch = 5;
                                    }
                                } else {
                                    branch = 6;
                                }
                            } else {
                                branch = 8;
                            }
                            int next;
                            states: while (true) {
                                switch (branch) {
                                    case 0:
                                        if ((mask & 0x800) != 0) {
                                            if ((mask & 0x40000) == 0) {
                                                if ((mask & 1) == 0) {
                                                    mask &= 0x61debd5d;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x800000) != 0) {
                                                    mask &= 0x12430ae6;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x100) == 0) {
                                                    mask &= 0xcd47211d;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) == 0) {
                                                    mask &= 0x9d86fb5e;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((mask & 8) != 0) {
                                                    mask &= 0x87f2ee6d;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((mask & 8) == 0) {
                                                    if ((mask & 0x8000) != 0) {
                                                        mask &= 0xec509913;
                                                        continue dispatch;
                                                    }
                                                    mask &= ~0xc8468;
                                                    index = 0x4c83 & ~0x4c83;
                                                    break;
                                                }
                                                branch = 1;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    case 1:
                                        if ((mask & 0x100) == 0) {
                                            mask &= 0x3a695912;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x200000) != 0) {
                                            if ((mask & 0x200000) == 0) {
                                                mask &= 0x89c6f5dc;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((mask & 4) != 0) {
                                                if ((mask & 1) != 0) {
                                                    if ((mask & 0x1000) == 0) {
                                                        mask &= 0x14f621e0;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800) == 0) {
                                                        mask &= 0xdea7d2e4;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x1000) == 0) {
                                                        mask &= 0xa28a9e39;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800000) == 0) {
                                                        mask &= 0xeae93b17;
                                                        // Only the OCEAN_FLOOR phase takes the raw sample y
                                                        // as the reported height. Other phases go through
                                                        // state 2.
                                                        if (SplineInterpolator.kind != Phase.OCEAN_FLOOR) {
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        maxY = y;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    case 2:
                                        if ((mask & 0x1000) == 0) {
                                            mask &= 0x2c073e50;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x1000) != 0) {
                                            if ((mask & 0x8000000) == 0) {
                                                mask &= 0xee8eab1a;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((mask & 4) != 0) {
                                                if ((mask & 4) != 0) {
                                                    if ((mask & 4) != 0) {
                                                        if ((mask & 0x100) == 0) {
                                                            mask &= 0x52d13f7e;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 0x100) != 0) {
                                                            if ((mask & 0x2000) == 0) {
                                                                mask &= 0x9c39bbd7;
                                                                // Averages the sample with the running height. For
                                                                // example, y = 4.0 and maxY = 6.0 give 5.0.
                                                                maxY = 0.5 * (y + maxY);
                                                                branch = 3;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    case 3:
                                        if ((mask & 0x4000000) != 0) {
                                            mask &= 0xd0095d7a;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x8000) == 0) {
                                            if ((mask & 4) == 0) {
                                                mask &= 0x0eca5d46;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) == 0) {
                                                if ((mask & 0x400) == 0) {
                                                    if ((mask & 0x4000) != 0) {
                                                        mask &= 0x4a1bffb7;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x40000000) == 0) {
                                                        if ((mask & 0x800000) == 0) {
                                                            if ((mask & 8) != 0) {
                                                                mask &= 0xa324dab4;
                                                                continue dispatch;
                                                            }
                                                            mask &= 0x097adb35;
                                                            // In PARTIAL mode, with the first entry below z,
                                                            // index is reset to 0x613b & 0x1085 = 0x0001. The
                                                            // code after the switch then treats index as
                                                            // nonzero.
                                                            if (SplineInterpolator.mode != Mode.PARTIAL
                                                                    || !(TableLookup.values[cursor] < z)) {
                                                                branch = 4;
                                                                continue;
                                                            }
                                                            index = 0x613b & 0x1085;
                                                            branch = 5;
                                                            continue;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    case 4:
                                        if ((mask & 0x400) == 0) {
                                            if ((mask & 0x7fffffff) == 0) {
                                                mask &= 0xba2fee76;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((mask & 0x40000000) == 0) {
                                                if ((mask & 4) != 0) {
                                                    if ((mask & 0x800000) != 0) {
                                                        mask &= 0x13366b6e;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x100) != 0) {
                                                        if ((mask & 0x8000000) == 0) {
                                                            mask &= 0xedbf80db;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 0x400) == 0) {
                                                            if ((mask & 0x40000) == 0) {
                                                                mask &= 0x2931db97;
                                                                // 0x2374 & ~0x2377 = 0. This clears index, so the
                                                                // check after the switch ends the inner loop.
                                                                index = 0x2374 & ~0x2377;
                                                                branch = 5;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 5;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    case 5:
                                        if ((mask & 0x4000000) != 0) {
                                            mask &= 0x12af51ec;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x10) == 0) {
                                            mask &= 0x4e833c36;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((mask & 0x40000) == 0) {
                                            if ((mask & 8) == 0) {
                                                if ((mask & 1) == 0) {
                                                    mask &= 0x834e2335;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x400) == 0) {
                                                    if ((mask & 8) == 0) {
                                                        if ((mask & 0x40000) != 0) {
                                                            mask &= 0xb3b46e16;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x800) != 0) {
                                                            mask &= 0xfae87bdd;
                                                            // Mode NONE, or a nonzero index, leads to the report
                                                            // in state 6. Otherwise state 7 reports a single
                                                            // value.
                                                            if ((SplineInterpolator.mode == Mode.NONE) || (index != 0)) {
                                                                branch = 6;
                                                                continue;
                                                            }
                                                            branch = 7;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 2;
                                                continue;
                                            }
                                            branch = 4;
                                            continue;
                                        }
                                        branch = 6;
                                        continue;
                                    case 6:
                                        if ((mask & 4) == 0) {
                                            mask &= 0xae484bce;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x8000000) != 0) {
                                            if ((mask & 1) != 0) {
                                                if ((mask & 0x7fffffff) != 0) {
                                                    if ((mask & 0x200) != 0) {
                                                        if ((mask & 0x100) == 0) {
                                                            mask &= 0xb8a7da6f;
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        if ((mask & 0x8000) != 0) {
                                                            mask &= 0x50227ea3;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 1) != 0) {
                                                            if ((mask & 0x8000000) == 0) {
                                                                mask &= 0x57514c4;
                                                                continue dispatch;
                                                            }
                                                            mask &= 0x592e1b57;
                                                            // Passes the current height, the start cursor and
                                                            // the contact index for this step to the
                                                            // interpolator.
                                                            SplineInterpolator.report(task, maxY, cursor, contact);
                                                            break;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    case 7:
                                        if ((mask & 0x2000) == 0) {
                                            if ((mask & 0x4000) != 0) {
                                                mask &= 0x0555e8ef;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((mask & 0x2000) != 0) {
                                                mask &= 0x452f841e;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((mask & 0x8000) != 0) {
                                                mask &= 0x60b3b8a4;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((mask & 0x2000) == 0) {
                                                if ((mask & 0x1000) != 0) {
                                                    if ((mask & 0x200000) == 0) {
                                                        mask &= 0x8f17d6b5;
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x200000) != 0) {
                                                        if ((mask & 0x4000) == 0) {
                                                            mask &= 0x1ae31f77;
                                                            // This path reports only maxY, with a fixed 0.0 as
                                                            // the third argument.
                                                            SplineInterpolator.reportValue(RenderTask.isEnabled(), maxY, 0.0);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    branch = 0;
                                                    continue;
                                                }
                                                branch = 2;
                                                continue;
                                            }
                                            branch = 3;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    default:
                                        if ((mask & 0x40000) == 0) {
                                            if ((mask & 0x40000) != 0) {
                                                mask &= 0x51df6e65;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 8) == 0) {
                                                    if ((mask & 0x40000000) != 0) {
                                                        mask &= 0xb60daf20;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x4000000) == 0) {
                                                        if ((mask & 0x800000) == 0) {
                                                            if ((mask & 0x400) != 0) {
                                                                mask &= 0x297bf29c;
                                                                branch = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 0x100) == 0) {
                                                                mask &= 0x9db66c2a;
                                                                continue dispatch;
                                                            }
                                                            mask &= 0xcb7d5ff5;
                                                            // 0x301 & 0x6491 = 1. The next cursor is one past
                                                            // the contact index, so every step moves forward by
                                                            // at least one entry when contact is at or past
                                                            // cursor.
                                                            next = contact + (0x301 & 0x6491);
                                                            break states;
                                                        }
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                }
                                // Mode NONE never ends the state loop from here. It sends control
                                // back to the default state.
                                if (SplineInterpolator.mode == Mode.NONE) {
                                    branch = 8;
                                    continue;
                                }
                                // With index 0, the cursor moves on by one and the state loop
                                // ends.
                                next = cursor + 1;
                                if (index == 0) {
                                    break;
                                }
                                branch = 8;
                            }
                            // cursor is advanced only here, after a state has chosen next.
                            mask &= 0x4dfdbfb7;
                            cursor = next;
                            // 0x1409 & 0x143 = 1. Sampling goes on while next is at most limit -
                            // 1. Once it passes that point, proceed is set and the outer loop
                            // re-checks mask bit 0x4000 to decide whether to return.
                            if (next <= limit - (0x1409 & 0x143)) {
                                break;
                            }
                            proceed = true;
                            continue outer;
                        }
                    }
                }
            }
        }
    }
}
