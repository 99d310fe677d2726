/*
 * Sends a creature toward random nearby points and walks a value table to make emit calls. The
 * constructor stores the creature and gives it a flag set holding only MoveFlag.DEFAULT.
 * checkReady reads the creature's navigator and returns true when there is no path, or when the
 * path point is closer than 1 or farther than 60 units. isReady always returns false, and reset5
 * picks a random point within 16 units on each axis and passes it to the navigator. interpolate2
 * reads SplineInterpolator's static tolerance, mode and kind and TableLookup.values, splits bins 0
 * to RenderTask.getBinCount() - 1 into ranges, and uses a bit mask and a switch to choose one emit
 * call per range.
 */
package app6;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import java.util.EnumSet;
import java.util.Random;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.Creature;

import app7.PathNavigator2;

/**
 * Keeps one creature reference and uses AbstractFlagSet for its flags; checkReady and reset5 read
 * the creature, while interpolate2 reads only static state of other classes.
 */
public class WanderGoal extends AbstractFlagSet {
    private static String[] strings;
    /**
     * The creature read by checkReady and reset5 for its navigator, position and Random; it is set
     * once, in the constructor.
     */
    private final Creature mob;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                        middle:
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
                                                continue middle;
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
    }

    /**
     * Stores the creature as given, with no null check, so a null creature only fails later, when
     * checkReady or reset5 calls a method on it.
     */
    public WanderGoal(Creature creature) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                        middle:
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
                                                continue middle;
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
                this.mob = creature;
                // EnumSet.of builds a set whose only element is MoveFlag.DEFAULT, and that set is
                // handed to the inherited setFlags.
                this.setFlags(EnumSet.of(MoveFlag.DEFAULT));
                return;
            }
        }
    }

    /**
     * Answers from the navigator's current state, not from the creature's flags, so its result
     * changes once reset5 or other code gives the navigator a new path.
     */
    @Override
    public boolean checkReady() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                        middle:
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
                                                continue middle;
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
                // The point that getX, getY and getZ report on the navigator is used as the path
                // target, and the creature's own position is subtracted from it.
                PathNavigator2 pathNavigation = this.mob.getNavigation();
                if (pathNavigation.hasPath()) {
                    // Only the squared length of this offset is used below, so the sign of each
                    // part is lost and comparing against 1 and 3600 avoids a square root. For
                    // example, an offset of (3, 4, 0) gives 25 and the method returns false, while
                    // (40, 50, 0) gives 4100 and the method returns true.
                    double x = pathNavigation.getX() - this.mob.getX();
                    double y = pathNavigation.getY() - this.mob.getY();
                    double z = pathNavigation.getZ() - this.mob.getZ();
                    double coordSum = x * x + y * y + z * z;
                    int exclusion3;
                    // squared distance to the path target below 1 or above 3600 yields true
                    if (coordSum < 1.0 || coordSum > 3600.0) {
                        // 0x2581 and 0x219 share only bit 0x1, so the result is 1 and this branch
                        // makes the method return true.
                        exclusion3 = 0x2581 & 0x219;
                    } else {
                        // Every bit of 0x157 is also set in 0x15f, so ANDing with the complement
                        // leaves 0 and this branch makes the method return false.
                        exclusion3 = 0x157 & ~0x15f;
                    }
                    return exclusion3 != 0;
                }
                // 0x1803 & 5 is 1, so a creature whose navigator has no path gets true.
                return (0x1803 & 5) != 0;
            }
        }
    }

    /**
     * Returns false on every call: each bit of 0x2372 is also in 0x23f2, so ANDing with the
     * complement of 0x23f2 leaves 0.
     */
    @Override
    public boolean isReady() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                        middle:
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
                                                continue middle;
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
                return (~0x23f2 & 0x2372) != 0;
            }
        }
    }

    /**
     * Chooses a point in a cube 32 units wide, centred on the creature, and asks the navigator to
     * move there. Nothing here checks whether the point can be reached.
     */
    @Override
    public void reset5() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                        middle:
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
                                                continue middle;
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
                // The three draws come from the creature's own Random in x, y, z order, so each
                // axis always takes the same position in that sequence.
                Random random = this.mob.getRandom();
                // nextFloat lies in [0, 1), so each offset lies in [-16, 16). A draw of 0.75 gives
                // 0.5 * 16 = 8 units, and a draw of 0 gives -16.
                double x = this.mob.getX() + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
                double y = this.mob.getY() + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
                double z = this.mob.getZ() + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
                // The point goes to moveTo with 1.0 as the fourth argument, and checkReady later
                // measures against the point the navigator reports.
                this.mob.getNavigation().moveTo(x, y, z, 1.0);
                return;
            }
        }
    }

    /**
     * Splits TableLookup.values into ranges and makes one SplineInterpolator emit call per range.
     * A tolerance of exactly 0.0 gives a single emit(this, renderTask) and a return. Otherwise a
     * range starts at rangeStart. With mode NONE its width comes from the rounded tolerance; with
     * any other mode it reaches forward while the next entry is below values[0]. The switch then
     * sets startValue from the kind, chooses a three- or four-argument emit, and moves rangeStart
     * on until it passes binIndex - 1.
     */
    @Override
    public void interpolate2(RenderTask renderTask, CurveFitter2 curveFitter2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                        middle:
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
                                                continue middle;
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
                // The mask starts as 0x866f170a. Bits 0x10000 and 0x20000 are both set, and the
                // two checks at the head of rangeLoop test those bits.
                int exclusion = 0x8e6f9f0a & 0xc7ff17fe;
                boolean isFlatRange;
                // Only a tolerance of exactly 0.0 takes the else branch. That branch emits once
                // and sets isFlatRange, and rangeLoop then returns right away because bit 0x10000
                // is set.
                if (SplineInterpolator.tolerance != 0.0) {
                    isFlatRange = false;
                } else {
                    SplineInterpolator.emit(this, renderTask);
                    isFlatRange = true;
                }
            // isFlatRange set means the walk has ended: with 0x10000 still in the mask, the first
            // branch returns. It is set only on the zero-tolerance path and after the last range.
            rangeLoop:
                while (true) {
                    if (isFlatRange) {
                        if ((exclusion & 0x10000) != 0) {
                            return;
                        }
                        isFlatRange = false;
                        continue;
                    }
                    // On the first pass bit 0x20000 is set, so this branch is skipped and the bin
                    // walk begins below.
                    if ((exclusion & 0x20000) == 0) {
                        exclusion &= 0xe1e0ffc9;
                        isFlatRange = true;
                        continue;
                    }
                    // The mask becomes 0x8647170a. Only bits 0x200000 and 0x80000 are cleared, and
                    // no test below reads them.
                    exclusion &= 0xf6d7bfef;
                    // ~x & x is always 0, so the walk starts at bin 0.
                    int rangeStart = ~0x5e83 & 0x5e83;
                    // binIndex is the bin count and serves as the exclusive upper bound; a range
                    // is only started while its start is at most binIndex - 1.
                    int binIndex = RenderTask.getBinCount();
                    // The index ~0x6208 & 0x6208 is 0, so targetVal is values[0]. It is read once,
                    // and every range scan compares against this first entry, not against its own
                    // start.
                    double targetVal = TableLookup.values[~0x6208 & 0x6208];
                    // Runs once per call, after the start, bound and target are fixed and before
                    // the first range is processed.
                    Profiler.begin();
                    // Each pass handles one range beginning at rangeStart. It sets the range end
                    // startIdx, a startValue and an endValue, then runs stateLoop to pick an emit
                    // call and the next start.
                    while (true) {
                        double endValue = 0.0;
                        int seek;
                        double startValue;
                        int startIdx;
                        // Any mode but NONE finds the range end by scanning. endValue is the
                        // target lowered by tolerance / 1000; for example, a target of 5 and a
                        // tolerance of 2 give 4.998.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int nextExclusion = exclusion & 0x3c4fff70;
                            endValue = targetVal - SplineInterpolator.tolerance * 0.001;
                            seek = rangeStart;
                            // advance while the following table entry stays below the target
                            while (true) {
                                // 0x303 & 0x5861 and 0x3547 & 0x4039 are both 1, so the scan stops
                                // at binIndex - 1 and never reads past the last bin. With values
                                // [5, 2, 3, 7, 1] and start 0, the scan passes 2 and 3 and stops
                                // at seek 2, because values[3] = 7 is not below 5.
                                if (seek >= binIndex - (0x303 & 0x5861)
                                        || !(TableLookup.values[seek + (0x3547 & 0x4039)] < targetVal)) {
                                    // Applied to 0x8647170a on the first pass, the two masks give
                                    // 0x04471600. They clear bits 0x80000000, 0x2000000, 0x100,
                                    // 0x8 and 0x2, and none of these is tested by the state
                                    // machine.
                                    exclusion = nextExclusion & 0x3dd7d625;
                                    // In a scanned range startValue starts as the target itself,
                                    // not as the value at the start bin.
                                    startValue = targetVal;
                                    startIdx = seek;
                                    break;
                                }
                                seek++;
                            }
                        } else {
                            // Mode NONE gives each range a fixed width. 0x6b91 & 5 is 1, so seek
                            // is the start plus the rounded tolerance minus one, but never below
                            // the start. If the tolerance rounds to 3, start 0 ends at bin 2; if
                            // it rounds to 0, the range is the start bin alone.
                            seek = Math.max(rangeStart, MathUtil.round(SplineInterpolator.tolerance) + rangeStart - (0x6b91 & 5));
                            // In a NONE range startValue is the table value at the range start,
                            // whatever the width.
                            double farValue = TableLookup.values[rangeStart];
                            startValue = farValue;
                            startIdx = seek;
                            // endValue is read only while seek is inside the table. Otherwise it
                            // stays 0.0, and startIdx >= binIndex later sends the range to state
                            // 0, which emits nothing.
                            if (seek < binIndex) {
                                endValue = TableLookup.values[seek];
                                startIdx = seek;
                                startValue = farValue;
                            }
                        }
                    // Each pass picks a first state from the mask and runs dispatch until
                    // nextStart is set. It then either breaks back to the per-range loop or ends
                    // the walk through rangeLoop.
                    stateLoop:
                        while (true) {
                            int mode;
                            // the exclusion mask selects the initial state
                            if ((exclusion & 0x10) != 0) {
                                exclusion &= 0xcc7e5e2f;
                                mode = 8;
                            } else if ((exclusion & 4) != 0) {
                                exclusion &= 0x520424c1;
                                mode = 7;
                            } else if ((exclusion & 0x400) != 0) {
                                if ((exclusion & 0x20) != 0) {
                                    exclusion &= 0x481904e7;
                                    mode = 5;
                                } else if ((exclusion & 0x20) == 0) {
                                    if ((exclusion & 0x40) == 0) {
                                        if ((exclusion & 0x40000000) != 0) {
                                            exclusion &= 0x374a910b;
                                            mode = 2;
                                        } else if ((exclusion & 4) != 0) {
                                            exclusion &= 0x545b64bd;
                                            mode = 1;
                                        } else if ((exclusion & 0x400) == 0) {
                                            exclusion &= 0x10ae0789;
                                            mode = 0;
                                        } else {
                                            // The mask reaching this branch is 0x04471600 or
                                            // 0x8647170a on the first pass and 0x04071600 after
                                            // that. For each of these, the tests above lead here:
                                            // 0x400 is set, while 0x10, 0x4, 0x20, 0x40 and
                                            // 0x40000000 are clear.
                                            exclusion &= 0xe43f57ca;
                                            // The first state comes from the range alone. State 0
                                            // is taken when startIdx is past the table, state 1
                                            // for any kind but SURFACE, and state 3 for SURFACE.
                                            if (startIdx >= binIndex) {
                                                mode = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                mode = 1;
                                            } else {
                                                mode = 3;
                                            }
                                        }
                                    } else {
                                        mode = 3;
                                    }
                                } else {
                                    mode = 4;
                                }
                            } else {
                                mode = 6;
                            }
                            int nextStart;
                        dispatch:
                            while (true) {
                                // The mask now holds 0x04071600, apart from bits no test reads,
                                // and each mask step on the routes actually taken leaves the
                                // tested bits alone. So the route depends only on the range data
                                // and the static mode and kind. States 1 and 2 adjust startValue,
                                // states 3 to 5 choose the emit call, 6 and 7 emit, and the
                                // default state sets nextStart.
                                switch (mode) {
                                    // Reached only when startIdx >= binIndex, such as a NONE range
                                    // whose end bin 11 lies past a 10-bin table, or any range when
                                    // the bin count is 0. The tested bits lead to the innermost
                                    // branch.
                                    case 0:
                                        if ((exclusion & 0x4000000) != 0) {
                                            if ((exclusion & 0x200) == 0) {
                                                exclusion &= 0x7639bb72;
                                                mode = 7;
                                                continue;
                                            }
                                            if ((exclusion & 0x20000000) != 0) {
                                                exclusion &= 0xab6f0f62;
                                                mode = 6;
                                                continue;
                                            }
                                            if ((exclusion & 0x4000000) != 0) {
                                                if ((exclusion & 0x20000) != 0) {
                                                    if ((exclusion & 0x40) == 0) {
                                                        if ((exclusion & 0x20000) != 0) {
                                                            if ((exclusion & 0x40000000) == 0) {
                                                                if ((exclusion & 0x10000) != 0) {
                                                                    exclusion &= 0xd747360c;
                                                                    // 0x64e9 has no bit outside 0x74eb, so seek becomes
                                                                    // 0, and the switch is left without any emit call
                                                                    // for this range.
                                                                    seek = ~0x74eb & 0x64e9;
                                                                    break;
                                                                }
                                                                continue stateLoop;
                                                            }
                                                            mode = 1;
                                                            continue;
                                                        }
                                                        mode = 2;
                                                        continue;
                                                    }
                                                    mode = 3;
                                                    continue;
                                                }
                                                mode = 4;
                                                continue;
                                            }
                                            mode = 5;
                                            continue;
                                        }
                                        mode = 8;
                                        continue;
                                    // For any kind but SURFACE the tests reach the branch guarded
                                    // by 0x4000000, since 0x200, 0x20000, 0x40000, 0x1000 and
                                    // 0x400 are set and 0x80 and 0x10 are clear.
                                    case 1:
                                        if ((exclusion & 0x200) != 0) {
                                            if ((exclusion & 0x80) != 0) {
                                                exclusion &= 0xdfeaadd3;
                                                mode = 7;
                                                continue;
                                            }
                                            if ((exclusion & 0x20000) != 0) {
                                                if ((exclusion & 0x40000) == 0) {
                                                    exclusion &= 0x59018fc0;
                                                    mode = 5;
                                                    continue;
                                                }
                                                if ((exclusion & 0x1000) != 0) {
                                                    if ((exclusion & 0x400) != 0) {
                                                        if ((exclusion & 0x40000) != 0) {
                                                            if ((exclusion & 0x10) != 0) {
                                                                exclusion &= 0x54c07280;
                                                                mode = 0;
                                                                continue;
                                                            }
                                                            if ((exclusion & 0x4000000) != 0) {
                                                                exclusion &= 0xc76757e9;
                                                                // Kinds other than OCEAN_FLOOR go to state 2 to
                                                                // average the two values; OCEAN_FLOOR skips the
                                                                // average and takes endValue directly.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    mode = 2;
                                                                    continue;
                                                                }
                                                                // In a scanned range this makes startValue the
                                                                // lowered target, for example 4.998 for target 5 and
                                                                // tolerance 2. In a NONE range it is the table value
                                                                // at the range end.
                                                                startValue = endValue;
                                                                mode = 3;
                                                                continue;
                                                            }
                                                            continue stateLoop;
                                                        }
                                                        mode = 2;
                                                        continue;
                                                    }
                                                    mode = 3;
                                                    continue;
                                                }
                                                mode = 4;
                                                continue;
                                            }
                                            mode = 6;
                                            continue;
                                        }
                                        mode = 8;
                                        continue;
                                    // With 0x20000000 and 0x20 clear and 0x4000000, 0x1000,
                                    // 0x10000 and 0x200 set, the tests fall to the averaging
                                    // branch, since 0x80 is clear.
                                    case 2:
                                        if ((exclusion & 0x20000000) == 0) {
                                            if ((exclusion & 0x4000000) == 0) {
                                                exclusion &= 0x59b7d895;
                                                mode = 7;
                                                continue;
                                            }
                                            if ((exclusion & 0x20) == 0) {
                                                if ((exclusion & 0x1000) == 0) {
                                                    exclusion &= 0x91c4d0ab;
                                                    mode = 5;
                                                    continue;
                                                }
                                                if ((exclusion & 0x10000) != 0) {
                                                    if ((exclusion & 0x200) == 0) {
                                                        exclusion &= 0x73b508e4;
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x80) != 0) {
                                                        exclusion &= 0x322d9a57;
                                                        mode = 1;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x20) == 0) {
                                                        if ((exclusion & 0x80) == 0) {
                                                            exclusion &= 0xfd2796f9;
                                                            // Midpoint of the two range values. In a scanned
                                                            // range it is the target minus tolerance / 2000,
                                                            // which gives 4.999 for target 5 and tolerance 2. In
                                                            // a NONE range of width 3 from bin 0 it is
                                                            // (values[0] + values[2]) / 2.
                                                            startValue = 0.5 * (endValue + startValue);
                                                            mode = 3;
                                                            continue;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    mode = 0;
                                                    continue;
                                                }
                                                mode = 4;
                                                continue;
                                            }
                                            mode = 6;
                                            continue;
                                        }
                                        mode = 8;
                                        continue;
                                    // Chooses which emit call the range gets. With 0x400 and
                                    // 0x20000 set and 0x40000000, 0x20 and 0x40 clear, the tests
                                    // reach the check on mode and on the start bin.
                                    case 3:
                                        if ((exclusion & 0x400) != 0) {
                                            if ((exclusion & 0x40000000) == 0) {
                                                if ((exclusion & 0x400) != 0) {
                                                    if ((exclusion & 0x20000) == 0) {
                                                        exclusion &= 0x7169ef80;
                                                        mode = 5;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x40000000) != 0) {
                                                        exclusion &= 0xbfc54d8c;
                                                        mode = 4;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x20) != 0) {
                                                        exclusion &= 0xbdfff0ca;
                                                        mode = 2;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x40) != 0) {
                                                        exclusion &= 0xfcbd94e;
                                                        mode = 1;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x40000000) != 0) {
                                                        exclusion &= 0x7ad6af7;
                                                        mode = 0;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x10000) == 0) {
                                                        exclusion &= 0x7c3772a7;
                                                        continue stateLoop;
                                                    }
                                                    exclusion &= 0x2627d73d;
                                                    // values[rangeStart] < targetVal is false at start
                                                    // 0, because targetVal is values[0], so the first
                                                    // range never takes the four-argument route. Mode
                                                    // NONE never takes it either.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[rangeStart] < targetVal)) {
                                                        mode = 4;
                                                        continue;
                                                    }
                                                    // 0x21 & 0x10f is 1. A nonzero seek later sends
                                                    // state 5 to state 6 and the tail to the default
                                                    // state, so the range ends past startIdx.
                                                    seek = 0x21 & 0x10f;
                                                    mode = 5;
                                                    continue;
                                                }
                                                mode = 6;
                                                continue;
                                            }
                                            mode = 7;
                                            continue;
                                        }
                                        mode = 8;
                                        continue;
                                    // The tests reach the branch guarded by 0x4000000, since 0x10,
                                    // 0x40000000, 0x80 and 0x20000000 are clear and 0x10000 and
                                    // 0x20000 are set.
                                    case 4:
                                        if ((exclusion & 0x10) == 0) {
                                            if ((exclusion & 0x40000000) == 0) {
                                                if ((exclusion & 0x10000) != 0) {
                                                    if ((exclusion & 0x20000) == 0) {
                                                        exclusion &= 0x31bd69d6;
                                                        mode = 5;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x80) != 0) {
                                                        exclusion &= 0xbf719225;
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x20000000) == 0) {
                                                        if ((exclusion & 0x20000000) != 0) {
                                                            exclusion &= 0x8c5ca4b1;
                                                            mode = 1;
                                                            continue;
                                                        }
                                                        if ((exclusion & 0x7fffffff) != 0) {
                                                            if ((exclusion & 0x4000000) == 0) {
                                                                exclusion &= 0x36b93796;
                                                                continue stateLoop;
                                                            }
                                                            exclusion &= 0x3d575765;
                                                            // x & ~x is 0, so seek becomes 0. State 5 then
                                                            // chooses state 7 unless the mode is NONE.
                                                            seek = 0x4464 & ~0x4464;
                                                            mode = 5;
                                                            continue;
                                                        }
                                                        mode = 0;
                                                        continue;
                                                    }
                                                    mode = 2;
                                                    continue;
                                                }
                                                mode = 6;
                                                continue;
                                            }
                                            mode = 7;
                                            continue;
                                        }
                                        mode = 8;
                                        continue;
                                    // The tests reach the branch guarded by 0x400, since 0x200 is
                                    // set and 0x40, 0x10, 0x4, 0x80 and 0x20000000 are clear.
                                    case 5:
                                        if ((exclusion & 0x20000000) == 0) {
                                            if ((exclusion & 0x200) == 0) {
                                                exclusion &= 0x865618fe;
                                                mode = 7;
                                                continue;
                                            }
                                            if ((exclusion & 0x40) == 0) {
                                                if ((exclusion & 0x10) != 0) {
                                                    exclusion &= 0x1a7d1abc;
                                                    mode = 4;
                                                    continue;
                                                }
                                                if ((exclusion & 4) != 0) {
                                                    exclusion &= 0x6bd0e39a;
                                                    mode = 3;
                                                    continue;
                                                }
                                                if ((exclusion & 0x7fffffff) == 0) {
                                                    exclusion &= 0x1ab9a15f;
                                                    mode = 2;
                                                    continue;
                                                }
                                                if ((exclusion & 0x80) == 0) {
                                                    if ((exclusion & 0x400) != 0) {
                                                        if ((exclusion & 0x20000000) != 0) {
                                                            exclusion &= 0x3b774779;
                                                            continue stateLoop;
                                                        }
                                                        exclusion &= 0x57377e73;
                                                        // Mode NONE always goes to state 6, since state 0 is
                                                        // its only route that emits nothing. Other modes go
                                                        // to state 6 only when seek is 1 from the PARTIAL
                                                        // branch, and to state 7 when state 4 set it to 0.
                                                        if (SplineInterpolator.mode == Phase.NONE || seek != 0) {
                                                            mode = 6;
                                                            continue;
                                                        }
                                                        mode = 7;
                                                        continue;
                                                    }
                                                    mode = 0;
                                                    continue;
                                                }
                                                mode = 1;
                                                continue;
                                            }
                                            mode = 6;
                                            continue;
                                        }
                                        mode = 8;
                                        continue;
                                    // With 0x10000 and 0x400 set and 0x10, 0x20000000, 0x4000 and
                                    // 0x80 clear, the tests reach the four-argument emit.
                                    case 6:
                                        if ((exclusion & 0x10000) != 0) {
                                            if ((exclusion & 0x10) != 0) {
                                                exclusion &= 0xe2aa9eb7;
                                                mode = 7;
                                                continue;
                                            }
                                            if ((exclusion & 0x20000000) != 0) {
                                                exclusion &= 0x361506dd;
                                                mode = 5;
                                                continue;
                                            }
                                            if ((exclusion & 0x4000) != 0) {
                                                exclusion &= 0x70e49b77;
                                                mode = 4;
                                                continue;
                                            }
                                            if ((exclusion & 0x80) != 0) {
                                                exclusion &= 0xa5556832;
                                                mode = 3;
                                                continue;
                                            }
                                            if ((exclusion & 0x7fffffff) != 0) {
                                                if ((exclusion & 0x20000000) == 0) {
                                                    if ((exclusion & 0x4000) != 0) {
                                                        exclusion &= 0x7710b8ac;
                                                        mode = 0;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x400) == 0) {
                                                        exclusion &= 0x4298c6df;
                                                        continue stateLoop;
                                                    }
                                                    exclusion &= 0x365fd6a7;
                                                    // Passes startValue with the range start and end.
                                                    // For the five-value example under PARTIAL, start 1
                                                    // scans to end 2 and emits (startValue, 1, 2). The
                                                    // switch break then falls to the tail.
                                                    SplineInterpolator.emit(renderTask, startValue, rangeStart, startIdx);
                                                    break;
                                                }
                                                mode = 1;
                                                continue;
                                            }
                                            mode = 2;
                                            continue;
                                        }
                                        mode = 8;
                                        continue;
                                    // With 0x200 and 0x10000 set and 0x20000000, 0x40, 0x40000000,
                                    // 0x80, 0x4000 and 0x10 clear, the tests reach the
                                    // three-argument emit.
                                    case 7:
                                        if ((exclusion & 0x200) == 0) {
                                            exclusion &= 0xe7f0c4d9;
                                            mode = 8;
                                            continue;
                                        }
                                        if ((exclusion & 0x20000000) != 0) {
                                            exclusion &= 0xcc1da320;
                                            mode = 6;
                                            continue;
                                        }
                                        if ((exclusion & 0x40) != 0) {
                                            exclusion &= 0x24168d90;
                                            mode = 5;
                                            continue;
                                        }
                                        if ((exclusion & 0x40000000) != 0) {
                                            exclusion &= 0x48d1da4c;
                                            mode = 4;
                                            continue;
                                        }
                                        if ((exclusion & 0x40) != 0) {
                                            exclusion &= 0x43878296;
                                            mode = 3;
                                            continue;
                                        }
                                        if ((exclusion & 0x80) == 0) {
                                            if ((exclusion & 0x10000) != 0) {
                                                if ((exclusion & 0x4000) == 0) {
                                                    if ((exclusion & 0x10) != 0) {
                                                        exclusion &= 0x4f84f5f1;
                                                        continue stateLoop;
                                                    }
                                                    exclusion &= 0x64d73710;
                                                    // This emit gets no range bounds, only
                                                    // RenderTask.isEnabled(), startValue and 0.0. seek
                                                    // is 0 on this route, so the tail moves the start by
                                                    // one bin.
                                                    SplineInterpolator.emit(RenderTask.isEnabled(), startValue, 0.0);
                                                    break;
                                                }
                                                mode = 0;
                                                continue;
                                            }
                                            mode = 1;
                                            continue;
                                        }
                                        mode = 2;
                                        continue;
                                    // Reached from the tail when seek is nonzero or the mode is
                                    // NONE. With 0x1000, 0x10000, 0x20000, 0x200 and 0x4000000 set
                                    // and 0x40 and 0x4 clear, the tests reach the innermost
                                    // branch.
                                    default:
                                        if ((exclusion & 0x1000) != 0) {
                                            if ((exclusion & 0x40) == 0) {
                                                if ((exclusion & 4) == 0) {
                                                    if ((exclusion & 0x10000) == 0) {
                                                        exclusion &= 0x1f2ed76a;
                                                        mode = 4;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x20000) == 0) {
                                                        exclusion &= 0x905e057d;
                                                        mode = 3;
                                                        continue;
                                                    }
                                                    if ((exclusion & 0x1000) != 0) {
                                                        if ((exclusion & 0x200) != 0) {
                                                            if ((exclusion & 0x4000000) != 0) {
                                                                if ((exclusion & 0x4000000) != 0) {
                                                                    exclusion &= 0x6cf75e23;
                                                                    // 0x2150 ^ 0x2151 is 1, so the next range starts
                                                                    // just past this range's end. A NONE range from 0 to
                                                                    // 2 moves the start to 3, and the PARTIAL range from
                                                                    // 1 to 2 moves it to 3 as well.
                                                                    nextStart = startIdx + (0x2150 ^ 0x2151);
                                                                    break dispatch;
                                                                }
                                                                continue stateLoop;
                                                            }
                                                            mode = 0;
                                                            continue;
                                                        }
                                                        mode = 1;
                                                        continue;
                                                    }
                                                    mode = 2;
                                                    continue;
                                                }
                                                mode = 5;
                                                continue;
                                            }
                                            mode = 6;
                                            continue;
                                        }
                                        mode = 7;
                                        continue;
                                }
                                // Mode NONE skips the one-bin step and goes to the default state,
                                // so each NONE range begins past the previous startIdx and ranges
                                // do not overlap.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    mode = 8;
                                    continue;
                                }
                                // The tail moves the range start on by one. It leaves the dispatch
                                // only when seek is 0, and otherwise retries the default state.
                                nextStart = rangeStart + 1;
                                if (seek == 0) {
                                    break;
                                }
                                mode = 8;
                            }
                            // This mask leaves 0x04071600 unchanged, so every later range starts
                            // the state machine from the same bits.
                            exclusion &= 0x664f7e5c;
                            rangeStart = nextStart;
                            // 0x404 ^ 0x405 is 1, so the walk goes on while the new start is at
                            // most binIndex - 1. In the five-value example, start 4 moves to 5,
                            // isFlatRange is set, and rangeLoop returns because 0x10000 is still
                            // set.
                            if (nextStart <= binIndex - (0x404 ^ 0x405)) {
                                // Breaking stateLoop returns to the per-range loop, which works
                                // out seek, startIdx and both values again for the new start.
                                // Outside PARTIAL a scanned range moves only one bin, so the scans
                                // of neighbouring starts overlap.
                                break;
                            }
                            isFlatRange = true;
                            continue rangeLoop;
                        }
                    }
                }
            }
        }
    }

}
