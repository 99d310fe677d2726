/*
 * Decides whether a mob qualifies from its tags and its SECONDARY attribute, drops the mob's
 * PRIMARY attribute on refresh, and turns the shared TableLookup.values table into splines for a
 * render task. accepts and update take a plain Entity, cast it to the mob type and delegate to
 * isUsable and doRefresh. fillFrom makes one SplineInterpolator.create call over the whole task
 * when the static tolerance is zero. Otherwise it walks the table in segments below
 * RenderTask.getBufferLimit(), choosing each segment's end and level from the static tolerance,
 * mode and kind, and creates a spline for each segment that ends inside the limit. In fillFrom, a
 * local int i starts from a fixed constant and is only ever narrowed by AND masks, and its bits
 * route control through nine numbered states, so the route depends only on those settings and the
 * table values.
 */
package app.search4;

import base.engine.util.Profiler;
import base.engine.util.world.Mode;
import base.engine.util.world.Phase;
import base.engine.util.math.MathUtil;

import app.Mob;

import app.animation.curve.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render5.RefreshableCache;

import app.sampling.BeeItem;

import app.search.sorted.DefaultValues;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

/**
 * Subclass of RefreshableCache that carries one threshold per instance. E narrows the entities it
 * works on to a Mob subtype, and the overriding methods cast the incoming Entity to it before
 * doing any work.
 */
public class PathSearch<E extends Mob> extends RefreshableCache {
    private static String[] labels;
    /**
     * Fixed at construction. It is passed unchanged as the second argument of the SECONDARY
     * attribute's test in isUsable and is not read anywhere else.
     */
    private final int threshold;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3: while (true) {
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
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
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
     * Hands a two-entry default map to the superclass, then stores threshold. The assignment runs
     * only after super returns, so threshold still reads as 0 while the superclass constructor
     * runs.
     */
    public PathSearch(int threshold) {
        // ImmutableMap.of keeps the order PRIMARY then SECONDARY and throws if the two keys are
        // equal or if any key or value is null, so both defaults must be non-null and the two Key
        // constants must differ.
        super(ImmutableMap.of(Key.PRIMARY, DefaultValues.PRIMARY_DEFAULT, Key.SECONDARY, DefaultValues.SECONDARY_DEFAULT));
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // Assigned once here. Because the field is final, every later isUsable call on
                // this instance tests against this same value.
                this.threshold = threshold;
                return;
            }
        }
    }

    // Usable only without tags, and only if the secondary attribute is missing or its test fails.
    public boolean isUsable(Context context, E mob) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // i evaluates to 0x89000c42. The values masked from it decide only which constant
                // is returned. They never change which attributes are read.
                int i = 0x89800e42 & 0xbd418c5e;
                // A mob with any tag is turned away at once: the else branch returns (~0x7d31 &
                // 0x7d31) != 0, which is 0 != 0, so false. Only a mob whose tag collection is
                // empty reaches the attribute lookup.
                if (mob.getTags().isEmpty()) {
                    // i1 evaluates to 0x89000c00. Its 0x20 bit is clear, so the loop below takes
                    // its else branch on the first pass and runs the SECONDARY test before it can
                    // exit.
                    int i1 = i & 0xaf501d18;
                    // find yields a raw Optional. When it is empty the mob has no SECONDARY
                    // attribute, and the final else branch returns true for that case.
                    Optional optional = mob.getAttributes()
                            .find(Key.SECONDARY);
                    if (optional.isPresent()) {
                        int i2;
                        int i3;
                        while (true) {
                            if ((i1 & 0x20) != 0) {
                                i2 = i1 & 0xa40f9a3;
                            } else {
                                // i2 becomes 0x89000400. The cast to BeeItem is checked at run
                                // time, so a SECONDARY value of any other type throws
                                // ClassCastException here.
                                i2 = i1 & 0xdd544792;
                                // The test receives the mob and this instance's threshold. A false
                                // result sets i3 to 0x1200 ^ 0x1201, which is 1, so isUsable
                                // returns true.
                                if (!((BeeItem) optional.get())
                                        .test(mob, threshold)) {
                                    i3 = 0x1200 ^ 0x1201;
                                    break;
                                }
                            }
                            // This is reached only when the test passed. With i2 = 0x89000400 the
                            // 0x20000 bit is clear, so the branch is taken: i3 becomes ~0xeb7 &
                            // 0x496, which is 0, because every set bit of 0x496 is also set in
                            // 0xeb7, and isUsable returns false.
                            if ((i2 & 0x20000) == 0) {
                                i2 &= 0xd99d4e1d;
                                i3 = ~0xeb7 & 0x496;
                                break;
                            }
                            i1 = i2 & 0x94cb1a8e;
                        }
                        // Both exits from the loop above assign i3 first. true here means the mob
                        // has no tags and its SECONDARY test failed.
                        return i3 != 0;
                    } else {
                        // 0x2409 ^ 0x2408 is 1, so a mob with no tags and no SECONDARY attribute
                        // is usable.
                        return (0x2409 ^ 0x2408) != 0;
                    }
                } else {
                    return (~0x7d31 & 0x7d31) != 0;
                }
            }
        }
    }

    /**
     * Removes the PRIMARY entry from the mob's attribute collection. SECONDARY, the entry isUsable
     * reads, is left in place. context and time are not consulted.
     */
    public void doRefresh(Context context, E mob, long time) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                mob.getAttributes()
                        .remove(Key.PRIMARY);
                return;
            }
        }
    }

    /**
     * Entry point with the wider Entity type. The cast to Mob is checked and throws
     * ClassCastException for a non-Mob entity. The cast to E is unchecked, so any Mob passes
     * through to isUsable as it is.
     */
    @Override
    public boolean accepts(Context context, Entity entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // The result is exactly isUsable's: false for a tagged mob, and true when the
                // SECONDARY attribute is absent or its test fails.
                return isUsable(context, (E) (Mob) entity);
            }
        }
    }

    /**
     * Uses the same cast pattern as accepts, then passes context, mob and time to doRefresh, which
     * acts on the mob's attributes alone.
     */
    @Override
    public void update(Context context, Entity entity, long time) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                doRefresh(context, (E) (Mob) entity, time);
                return;
            }
        }
    }

    /**
     * Fills from a render task through SplineInterpolator.create: either once over the whole task,
     * or once per segment of TableLookup.values below RenderTask.getBufferLimit(). The static
     * tolerance, mode and kind set how each segment is cut and at what level its spline sits.
     */
    @Override
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // i evaluates to 0x260c1970. Every later change to i is an AND with a constant, so
                // bits can only be cleared. Because of this, the bit tests further on settle into
                // a fixed route for given settings.
                int i = 0x260c3b74 & 0xee8cddfb;
                int finished;
                // A zero tolerance makes this call create from the whole task first. A nonzero
                // tolerance skips that call and goes straight to the segmented walk.
                if (SplineInterpolator.tolerance != 0.0) {
                    // Any nonzero tolerance, negative values included, leaves finished at 0, so
                    // the l4 loop goes into the segmented walk.
                    finished = 0;
                } else {
                    // Whole-task create. Setting finished to 1 afterwards sends the l4 loop
                    // straight to its return check. The initial i has its 0x100000 bit clear, so
                    // the method returns there and no segment is processed on this path.
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // The bit checks on i choose between returning and running the walk. After a
                // segment passes the buffer limit, the walk comes back here with finished set to 1.
                l4: while (true) {
                    if (finished != 0) {
                        // The 0x100000 bit is clear in the initial i and in every value i takes
                        // during the walk, so whenever finished is 1 this test leads to the
                        // return.
                        if ((i & 0x100000) == 0) {
                            return;
                        } else {
                            finished = 0;
                        }
                    } else {
                        // 0x260c1970 has its 0x2000000 bit set, so with a nonzero tolerance this
                        // branch is skipped and the walk starts.
                        if ((i & 0x2000000) == 0) {
                            i &= 0x33e52f62;
                            finished = 1;
                            continue;
                        }
                        // Clears bits so that i is 0x260c0970 before the first segment.
                        i &= ~0x301089;
                        // Evaluates to 0, so the first segment starts at table index 0.
                        int startIndex = ~0x540b & 0x540a;
                        // Buffer limit for this pass. Index checks below stop at limit - 1 so that
                        // the lookahead index i4 + 1 stays below limit.
                        int limit = RenderTask.getBufferLimit();
                        // The index evaluates to 0, so first is the first table value and serves as
                        // the reference level for the scan.
                        double first = TableLookup.values[0x12ac & ~0x12ac];
                        // Called once per walk, before any segment is processed.
                        Profiler.start();
                        // Each pass of this loop handles one segment that starts at startIndex. It
                        // picks the segment end i5 and a level value, runs the state walk, and
                        // then either loops with a new startIndex or leaves through l4.
                        while (true) {
                            // Reset for every segment, so a step-mode segment whose end reaches
                            // limit keeps 0.0 rather than the previous segment's level.
                            double lower = 0.0;
                            int i4;
                            double value;
                            int i5;
                            // Any mode other than NONE scans forward from startIndex. NONE instead
                            // steps a fixed distance set by the rounded tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // On the first segment i6 is 0x26040870. From the second segment
                                // on, i is 0x22000840 and this mask leaves it unchanged.
                                int i6 = i & 0xefe7487f;
                                // Tolerance is scaled by 0.001. For example, a tolerance of 500
                                // gives lower = first - 0.5.
                                lower = first - SplineInterpolator.tolerance * 0.001;
                                // Scan example: values = {5, 3, 4, 6}, limit = 4, first = 5,
                                // startIndex = 0. values[1] = 3 and values[2] = 4 are below 5, so
                                // i4 reaches 2. values[3] = 6 stops the scan, giving i5 = 2. With
                                // limit 0 or 1, the bound check stops at startIndex before any
                                // read.
                                i4 = startIndex;
                                while (true) {
                                    // Both offsets evaluate to 1. The scan advances while
                                    // values[i4 + 1] < first and stops at limit - 1, so it never reads
                                    // values[limit].
                                    if (i4 >= limit - (0x2301 ^ 0x2300) || !(TableLookup.values[i4 + (0x2223 & 0x141)] < first)) {
                                        // i becomes 0x22040870 on the first segment and stays
                                        // 0x22000840 on later ones.
                                        i = i6 & 0x2a5c7e7f;
                                        // In scan mode the starting level is first itself, and i5
                                        // is the last index of the run of entries below first.
                                        // values[startIndex] is not compared here, only the
                                        // entries after it.
                                        value = first;
                                        i5 = i4;
                                        break;
                                    }
                                    i4++;
                                }
                            } else {
                                // The subtracted constant evaluates to 1. For example, tolerance
                                // 4.0 with startIndex = 10 gives i4 = 13.
                                i4 = Math.max(startIndex, MathUtil.round(SplineInterpolator.tolerance) + startIndex - (0x1e43 & 0x181));
                                // Step mode takes the level from the segment's own start entry,
                                // not from first. When MathUtil.round(tolerance) is 1 or less,
                                // Math.max keeps i4 at startIndex, so each segment covers a single
                                // index.
                                double startValue = TableLookup.values[startIndex];
                                value = startValue;
                                i5 = i4;
                                // lower stays 0.0 when the step runs past the buffer limit, because
                                // values[i4] would fall outside the limited range.
                                if (i4 < limit) {
                                    // lower is the entry at the step end. Example: values[10] =
                                    // 2.0 and values[13] = 6.0 with i4 = 13 give value 2.0 and
                                    // lower 6.0. For a kind other than SURFACE or OCEAN_FLOOR,
                                    // state 2 later averages these to 4.0.
                                    lower = TableLookup.values[i4];
                                    i5 = i4;
                                    value = startValue;
                                }
                            }
                            // From here the bits of i pick a state number 0 to 8. The branches
                            // below only move between states, adjust value or i4, and reach create or
                            // the next segment.
                            l6: while (true) {
                                int i6;
                                // For each value i holds on arrival (0x22040870 or 0x260c0970 on
                                // the first segment, 0x22000840 later), these tests lead down to
                                // the else branch that masks i with 0x7611abd1 and then picks a
                                // state from the segment itself.
                                if ((i & 0x40) != 0) {
                                    if ((i & 8) == 0) {
                                        if ((i & 0x7fffffff) != 0) {
                                            if ((i & 0x10000) == 0) {
                                                if ((i & 0x400) == 0) {
                                                    if ((i & 0x2000000) == 0) {
                                                        i &= 0x5cbf896f;
                                                        i6 = 3;
                                                    } else if ((i & 0x10000) != 0) {
                                                        i &= 0x1c90b39e;
                                                        i6 = 2;
                                                    } else if ((i & 0x10000) == 0) {
                                                        if ((i & 0x8000) != 0) {
                                                            i &= 0xb6bf6db3;
                                                            i6 = 0;
                                                        } else {
                                                            // i becomes 0x22000850 in scan mode or 0x26000950 in
                                                            // NONE mode on the first segment, and stays
                                                            // 0x22000840 on later segments.
                                                            i &= 0x7611abd1;
                                                            // A segment whose end i5 is at or past limit starts
                                                            // in state 0 and creates nothing. SURFACE goes
                                                            // straight to state 3 and keeps value as it is.
                                                            // Every other kind goes to state 1, where the level
                                                            // may be changed.
                                                            if (i5 >= limit) {
                                                                i6 = 0;
                                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                                i6 = 1;
                                                            } else {
                                                                i6 = 3;
                                                            }
                                                        }
                                                    } else {
                                                        i6 = 1;
                                                    }
                                                } else {
                                                    i6 = 4;
                                                }
                                            } else {
                                                i6 = 5;
                                            }
                                        } else {
                                            i6 = 6;
                                        }
                                    } else {
                                        i6 = 7;
                                    }
                                } else {
                                    i6 = 8;
                                }
                                // Assigned just before each exit from l7: by state 8, or after the
                                // switch when i4 is 0.
                                int i7;
                                // Traced with those values of i, the states form one route per
                                // segment. State 0 sets i4 to 0. State 1 goes to 3 for OCEAN_FLOOR
                                // and to 2 otherwise. State 2 averages into value. State 3 goes to
                                // 5 with i4 = 1 in the PARTIAL case, or to 4 otherwise. State 4
                                // sets i4 to 0. State 5 picks 6 or 7. States 6 and 7 call create.
                                // State 8 sets i7 = i5 + 1.
                                l7: while (true) {
                                    switch (i6) {
                                        // Reached when i5 is at or past limit. The bits lead to
                                        // the assignment of i4 and the break out of the switch, so
                                        // no create runs for this segment.
                                        case 0:
                                            if ((i & 0x200000) != 0) {
                                                i &= 0x35b0f080;
                                                i6 = 8;
                                                continue;
                                            }
                                            if ((i & 0x10000) == 0) {
                                                if ((i & 0x2000000) != 0) {
                                                    if ((i & 2) != 0) {
                                                        i &= 0x7dd56301;
                                                        i6 = 5;
                                                        continue;
                                                    }
                                                    if ((i & 0x800) == 0) {
                                                        i &= 0x641d0940;
                                                        i6 = 4;
                                                        continue;
                                                    }
                                                    if ((i & 0x1000000) != 0) {
                                                        i &= 0x67f9d9ee;
                                                        i6 = 3;
                                                        continue;
                                                    }
                                                    if ((i & 0x7fffffff) != 0) {
                                                        if ((i & 0x2000000) != 0) {
                                                            if ((i & 0x40) == 0) {
                                                                i &= 0xc14ea983;
                                                                continue l6;
                                                            }
                                                            i &= 0xafbb6e72;
                                                            // Evaluates to 0. Scan mode gets here only when
                                                            // limit is 0 or less, because scans stop by limit -
                                                            // 1. The code after the switch then gives i7 = 1,
                                                            // which ends the walk. In NONE mode state 8 gives i7
                                                            // = i5 + 1, which is already past limit - 1, so the
                                                            // walk also ends.
                                                            i4 = ~0x6e6 & 0x4e6;
                                                            break;
                                                        } else {
                                                            i6 = 1;
                                                            continue;
                                                        }
                                                    }
                                                    i6 = 2;
                                                    continue;
                                                }
                                                i6 = 6;
                                                continue;
                                            }
                                            i6 = 7;
                                            continue;
                                        // Reached for kinds other than SURFACE. The bits lead to
                                        // the mask with 0x378a595b, which leaves the traced i
                                        // unchanged, and then to the OCEAN_FLOOR test.
                                        case 1:
                                            if ((i & 0x40000000) == 0) {
                                                if ((i & 0x400000) != 0) {
                                                    i &= 0x64ce92dc;
                                                    i6 = 7;
                                                    continue;
                                                }
                                                if ((i & 0x40000000) == 0) {
                                                    if ((i & 0x10000) != 0) {
                                                        i &= 0xcc0b7a0;
                                                        i6 = 5;
                                                        continue;
                                                    }
                                                    if ((i & 0x2000000) != 0) {
                                                        if ((i & 0x800) == 0) {
                                                            i &= 0x8d74073f;
                                                            i6 = 3;
                                                            continue;
                                                        }
                                                        if ((i & 0x40) != 0) {
                                                            if ((i & 2) != 0) {
                                                                i &= 0xf42a837e;
                                                                i6 = 0;
                                                                continue;
                                                            }
                                                            if ((i & 0x7fffffff) == 0) {
                                                                i &= 0x4d96bcea;
                                                                continue l6;
                                                            }
                                                            i &= 0x378a595b;
                                                            // Only OCEAN_FLOOR replaces the segment's value with
                                                            // lower. Other kinds keep value.
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                // Any kind other than OCEAN_FLOOR and SURFACE goes
                                                                // on to state 2, which blends lower with value.
                                                                i6 = 2;
                                                                continue;
                                                            } else {
                                                                // For OCEAN_FLOOR, the segment uses lower: the offset
                                                                // level in scan mode, or the table value at i4 in
                                                                // step mode.
                                                                value = lower;
                                                                // OCEAN_FLOOR in scan mode example: first 10.0 with
                                                                // tolerance 500 sets value to 9.5 before state 3.
                                                                i6 = 3;
                                                                continue;
                                                            }
                                                        }
                                                        i6 = 2;
                                                        continue;
                                                    } else {
                                                        i6 = 4;
                                                        continue;
                                                    }
                                                }
                                                i6 = 6;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // Reached only from state 1. With the traced i, the bits
                                        // lead straight to the averaging step and from there to
                                        // state 3.
                                        case 2:
                                            if ((i & 8) == 0) {
                                                if ((i & 0x400) == 0) {
                                                    if ((i & 0x2000000) == 0) {
                                                        i &= 0x3baeb26c;
                                                        i6 = 6;
                                                        continue;
                                                    }
                                                    if ((i & 0x10000) != 0) {
                                                        i &= 0xa35034f5;
                                                        i6 = 5;
                                                        continue;
                                                    }
                                                    if ((i & 8) != 0) {
                                                        i &= 0x21a01315;
                                                        i6 = 4;
                                                        continue;
                                                    }
                                                    if ((i & 0x100000) == 0) {
                                                        if ((i & 0x40) == 0) {
                                                            i &= 0xc7b69cee;
                                                            i6 = 1;
                                                            continue;
                                                        }
                                                        if ((i & 8) == 0) {
                                                            if ((i & 0x7fffffff) != 0) {
                                                                i &= 0xfe33e8c5;
                                                                // Averages the two levels. For example, lower = 1.0 and
                                                                // value = 2.0 give value = 1.5.
                                                                value = 0.5 * (lower + value);
                                                                // Scan example: first 10.0 and tolerance 500 give
                                                                // lower 9.5, so value becomes 9.75. In step mode the
                                                                // two table entries at the segment's start and end
                                                                // are averaged.
                                                                i6 = 3;
                                                                continue;
                                                            }
                                                            continue l6;
                                                        }
                                                        i6 = 0;
                                                        continue;
                                                    }
                                                    i6 = 3;
                                                    continue;
                                                }
                                                i6 = 7;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // Every route that can create a spline passes through this
                                        // state. With the traced i, the checks reach the
                                        // 0x20000000 test, which holds, and then the PARTIAL test.
                                        case 3:
                                            if ((i & 0x400) != 0) {
                                                i &= 0xb6e6d0b4;
                                                i6 = 8;
                                                continue;
                                            }
                                            if ((i & 0x10000) == 0) {
                                                if ((i & 0x100000) != 0) {
                                                    i &= 0x419d759c;
                                                    i6 = 6;
                                                    continue;
                                                }
                                                if ((i & 0x40000000) == 0) {
                                                    if ((i & 0x80) == 0) {
                                                        if ((i & 0x200000) != 0) {
                                                            i &= 0x409fc840;
                                                            i6 = 2;
                                                            continue;
                                                        }
                                                        if ((i & 0x40000000) == 0) {
                                                            if ((i & 0x400) != 0) {
                                                                i &= 0x9d68fb95;
                                                                i6 = 0;
                                                                continue;
                                                            }
                                                            if ((i & 0x20000000) != 0) {
                                                                i &= 0xfb92a9ed;
                                                                // The second check applies only to PARTIAL mode.
                                                                // There, a start entry below first sets i4 to 1 before
                                                                // moving to state 5.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[startIndex] < first)) {
                                                                    i6 = 4;
                                                                    continue;
                                                                } else {
                                                                    // Evaluates to 1. PARTIAL example: first 5.0 and
                                                                    // values[startIndex] = 4.0 set i4 to 1, which later
                                                                    // makes state 5 choose state 6 and the next start i5
                                                                    // + 1. On the first segment startIndex is 0 and
                                                                    // values[0] is first itself, so this branch can only
                                                                    // fire on a later segment.
                                                                    i4 = 0xffff9000 ^ 0xffff9001;
                                                                    i6 = 5;
                                                                    continue;
                                                                }
                                                            }
                                                            continue l6;
                                                        }
                                                        i6 = 1;
                                                        continue;
                                                    }
                                                    i6 = 4;
                                                    continue;
                                                }
                                                i6 = 5;
                                                continue;
                                            }
                                            i6 = 7;
                                            continue;
                                        // Reached from state 3 outside the PARTIAL case. The bits
                                        // lead to the reset of i4 and on to state 5.
                                        case 4:
                                            if ((i & 0x20000000) == 0) {
                                                i &= 0xf31fc30d;
                                                i6 = 8;
                                                continue;
                                            }
                                            if ((i & 0x800) == 0) {
                                                i &= 0xf7225053;
                                                i6 = 7;
                                                continue;
                                            }
                                            if ((i & 0x10000) == 0) {
                                                if ((i & 8) == 0) {
                                                    if ((i & 0x800) != 0) {
                                                        if ((i & 0x10000) != 0) {
                                                            i &= 0xe303c755;
                                                            i6 = 2;
                                                            continue;
                                                        }
                                                        if ((i & 0x7fffffff) == 0) {
                                                            i &= 0xa060e7c6;
                                                            i6 = 1;
                                                            continue;
                                                        }
                                                        if ((i & 8) == 0) {
                                                            if ((i & 0x10000) != 0) {
                                                                i &= 0x9bd9397f;
                                                                continue l6;
                                                            }
                                                            i &= 0xb3d65dfc;
                                                            // Evaluates to 0, because every bit of 0xb6 is also
                                                            // set in 0x28b6. With i4 at 0, state 5 picks state 7
                                                            // unless mode is NONE.
                                                            i4 = 0xb6 & ~0x28b6;
                                                            i6 = 5;
                                                            continue;
                                                        } else {
                                                            i6 = 0;
                                                            continue;
                                                        }
                                                    }
                                                    i6 = 3;
                                                    continue;
                                                }
                                                i6 = 5;
                                                continue;
                                            }
                                            i6 = 6;
                                            continue;
                                        // With the traced i, the bits lead to the mode test below.
                                        // The mask with 0x678c5b5f leaves i unchanged.
                                        case 5:
                                            if ((i & 0x400) == 0) {
                                                if ((i & 0x40) != 0) {
                                                    if ((i & 0x100000) == 0) {
                                                        if ((i & 2) != 0) {
                                                            i &= 0x377cb484;
                                                            i6 = 4;
                                                            continue;
                                                        }
                                                        if ((i & 0x200000) == 0) {
                                                            if ((i & 0x400000) != 0) {
                                                                i &= 0x4e181b41;
                                                                i6 = 2;
                                                                continue;
                                                            }
                                                            if ((i & 0x400) == 0) {
                                                                if ((i & 0x20000000) != 0) {
                                                                    if ((i & 8) == 0) {
                                                                        i &= 0x678c5b5f;
                                                                        // NONE takes state 6 here in every case. Other modes
                                                                        // take state 6 only when state 3 set i4 to 1, and
                                                                        // take state 7 when state 4 set it to 0.
                                                                        if (SplineInterpolator.mode == Phase.NONE || i4 != 0) {
                                                                            i6 = 6;
                                                                            continue;
                                                                        } else {
                                                                            i6 = 7;
                                                                            continue;
                                                                        }
                                                                    }
                                                                    continue l6;
                                                                }
                                                                i6 = 0;
                                                                continue;
                                                            }
                                                            i6 = 1;
                                                            continue;
                                                        }
                                                        i6 = 3;
                                                        continue;
                                                    }
                                                    i6 = 6;
                                                    continue;
                                                }
                                                i6 = 7;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // Reached from state 5 in NONE mode or with i4 = 1. NONE
                                        // example: startIndex 10 and tolerance 4.0 give i5 = 13,
                                        // so the bounded create covers indices 10 to 13.
                                        case 6:
                                            if ((i & 0x200000) == 0) {
                                                if ((i & 0x40) != 0) {
                                                    if ((i & 0x400000) == 0) {
                                                        if ((i & 0x1000000) != 0) {
                                                            i &= 0x76555fe8;
                                                            i6 = 4;
                                                            continue;
                                                        }
                                                        if ((i & 2) != 0) {
                                                            i &= 0x6a26c0d;
                                                            i6 = 3;
                                                            continue;
                                                        }
                                                        if ((i & 0x40000000) == 0) {
                                                            if ((i & 0x10000) == 0) {
                                                                if ((i & 0x40) != 0) {
                                                                    if ((i & 0x7fffffff) == 0) {
                                                                        i &= 0x6e8e6289;
                                                                        continue l6;
                                                                    }
                                                                    i &= 0x6e92b945;
                                                                    // Creates a spline over table indices startIndex to i5 at
                                                                    // level value.
                                                                    SplineInterpolator.create(task, value, startIndex, i5);
                                                                    // Leaves only the switch. In NONE mode the code
                                                                    // after it moves to state 8, which sets the next
                                                                    // start to i5 + 1. With i4 = 1 the PARTIAL case also
                                                                    // reaches state 8.
                                                                    break;
                                                                }
                                                                i6 = 0;
                                                                continue;
                                                            }
                                                            i6 = 1;
                                                            continue;
                                                        }
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    i6 = 5;
                                                    continue;
                                                }
                                                i6 = 7;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // Reached from state 5 in a mode other than NONE when i4
                                        // is 0, that is, in scan mode outside the PARTIAL case.
                                        // The bits lead to the create call below.
                                        case 7:
                                            if ((i & 0x2000000) != 0) {
                                                if ((i & 0x10000) == 0) {
                                                    if ((i & 0x200000) != 0) {
                                                        i &= 0xc266e2d7;
                                                        i6 = 5;
                                                        continue;
                                                    }
                                                    if ((i & 0x100000) != 0) {
                                                        i &= 0x6ba44d3e;
                                                        i6 = 4;
                                                        continue;
                                                    }
                                                    if ((i & 0x100000) != 0) {
                                                        i &= 0x7e6bd58f;
                                                        i6 = 3;
                                                        continue;
                                                    }
                                                    if ((i & 0x80) != 0) {
                                                        i &= 0xa5d0b1e0;
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    if ((i & 2) != 0) {
                                                        i &= 0x4c2dd685;
                                                        i6 = 1;
                                                        continue;
                                                    }
                                                    if ((i & 0x80) == 0) {
                                                        if ((i & 0x8000) == 0) {
                                                            i &= 0xebf95af4;
                                                            // This create call takes no segment bounds. It is
                                                            // given value and a second value of 0.0.
                                                            SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                                                            // Leaves the switch. Since i4 is 0, the code after
                                                            // it sets i7 = startIndex + 1 and ends the pass, so
                                                            // the next segment starts one entry later whatever
                                                            // scan end i5 was found. Example: startIndex 0 with
                                                            // i5 = 2 gives a next start of 1.
                                                            break;
                                                        } else {
                                                            continue l6;
                                                        }
                                                    } else {
                                                        i6 = 0;
                                                        continue;
                                                    }
                                                }
                                                i6 = 6;
                                                continue;
                                            }
                                            i6 = 8;
                                            continue;
                                        // State 8 ends a pass through the states. With the traced
                                        // i, the bits lead to the assignment of i7 and the break
                                        // out of l7.
                                        default:
                                            if ((i & 0x400000) != 0) {
                                                i &= 0x90394f5d;
                                                i6 = 7;
                                                continue;
                                            }
                                            if ((i & 0x10000) == 0) {
                                                if ((i & 0x40) == 0) {
                                                    i &= 0x8ea87bd;
                                                    i6 = 5;
                                                    continue;
                                                }
                                                if ((i & 0x400000) != 0) {
                                                    i &= 0xa0235ad4;
                                                    i6 = 4;
                                                    continue;
                                                }
                                                if ((i & 0x400000) == 0) {
                                                    if ((i & 0x40000000) != 0) {
                                                        i &= 0x7d8d8209;
                                                        i6 = 2;
                                                        continue;
                                                    }
                                                    if ((i & 0x7fffffff) != 0) {
                                                        if ((i & 2) != 0) {
                                                            i &= 0xd081cd98;
                                                            i6 = 0;
                                                            continue;
                                                        }
                                                        if ((i & 0x400000) != 0) {
                                                            i &= 0xe229314e;
                                                            continue l6;
                                                        }
                                                        i &= 0x23e76eea;
                                                        // 0x381 ^ 0x380 is 1. Example: a bounded segment
                                                        // from 10 to 13 sets i7 to 14, so the next segment
                                                        // starts just after the last index used.
                                                        i7 = i5 + (0x381 ^ 0x380);
                                                        break l7;
                                                    } else {
                                                        i6 = 1;
                                                        continue;
                                                    }
                                                }
                                                i6 = 3;
                                                continue;
                                            }
                                            i6 = 6;
                                            continue;
                                    }
                                    // Every mode other than NONE restarts the state walk when i4
                                    // is nonzero. When i4 is zero, i7 is set one past the segment
                                    // start and the walk ends.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        // In NONE mode both route ends, state 0 and state 6, come
                                        // here, and state 8 then takes the next start from i5.
                                        i6 = 8;
                                        continue;
                                    } else {
                                        // Computed before the i4 test. When i4 is 1, state 8 later
                                        // overwrites it with i5 + 1.
                                        i7 = startIndex + 1;
                                        if (i4 == 0) {
                                            break;
                                        }
                                        i6 = 8;
                                    }
                                }
                                // startIndex becomes the next segment's start. The walk continues while
                                // that start is at most limit - 1.
                                i &= 0x3728dc41;
                                // The only place startIndex changes after its initial 0. Each
                                // route moves it forward by at least one, so the walk always
                                // advances.
                                startIndex = i7;
                                if (i7 <= limit - (0xffffc840 ^ 0xffffc841)) {
                                    // break leaves only l6 and returns to the segment loop with
                                    // the new startIndex. Example: with limit 14, i7 = 13 starts
                                    // another segment, while i7 = 14 ends the walk.
                                    break;
                                }
                                // Setting finished to 1 makes the l4 loop test i, which is
                                // 0x22000840 here on every traced route. Its 0x100000 bit is
                                // clear, so fillFrom returns.
                                finished = 1;
                                continue l4;
                            }
                        }
                    }
                }
            }
        }
    }
}
