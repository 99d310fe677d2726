/*
 * Searches the world near grid for the nearest entity of a configured class, keeps it in target3
 * and passes it to grid; the same class also builds spline data from a shared lookup table.
 * checkReady lets a call through only on a one-in-sampleSize random draw, then calls initTarget,
 * which overwrites target3 with the search result. reset5 later copies target3 to grid before the
 * base reset runs, and setTarget lets a caller place a target directly. The filter built in the
 * constructor carries the tolerance radius and optional predicate into every search. interpolate2
 * walks TableLookup.values against its first entry and, led by SplineInterpolator.mode and kind,
 * makes one SplineInterpolator.create call per segment until the next start passes the buffer
 * limit.
 */
package app10.text;

import engine.shared.runtime.state.Mode;
import engine.shared.runtime.state.Phase;
import engine.shared.runtime.math.MathUtil;
import engine.shared.runtime.Profiler;

import java.util.EnumSet;
import java.util.function.Predicate;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve4.SolverBase;

import app.curve5.CurveFitter2;

import app.cache.loader.BaseEntity;

import app.curve10.SplineInterpolator;
import math.BoundingBox;
import app.curve10.VisibilityChecker;

import app.curve15.RenderTask;

import app.animation.curve.Entity;

import app.curve21.Callback;

import app.curve22.Mob;

/**
 * target3 is typed as plain Entity rather than T, so setTarget accepts any Entity, whatever class
 * this task was built for.
 */
public class AbstractSearchTask<T extends Entity> extends SolverBase {
    private static String[] keys;

    /**
     * Compared by identity in initTarget: exactly BaseEntity or Callback selects the query without
     * a box, and any other class is passed to findNearestOfClass.
     */
    public final Class<T> entityClass;
    /**
     * Divisor for the random gate in checkReady: only a draw of 0 from nextInt(sampleSize) goes on
     * to search, so with the default 10, one of ten possible draws searches. Zero or below skips
     * the gate and searches on every call.
     */
    public final int sampleSize;
    /**
     * Holds the last search result or the value given to setTarget; null after a search means
     * nothing was found, which checkReady reports as false.
     */
    public Entity target3;
    /**
     * Built once in the constructor and reused by every initTarget call; it holds the radius read
     * from getTolerance() at construction and the predicate, which may be null.
     */
    public VisibilityChecker filter;

    static {
        int i = 0x44d3efe1 & 0x555fcbec;
    }

    /**
     * flagB is fixed to false: a number ANDed with its own complement is 0, so the comparison
     * fails.
     */
    public AbstractSearchTask(Mob mob, Class<T> type, boolean flagA) {
        this(mob, type, flagA, (~0x381c & 0x381c) != 0);
    }

    /**
     * Fixes sampleSize at 10 and passes a null predicate to the filter.
     */
    public AbstractSearchTask(Mob mob, Class<T> type, boolean flagA, boolean flagB) {
        this(mob, type, 10, flagA, flagB, (Predicate) null);
    }

    /**
     * The other constructors all end here. flagA and flagB go to SolverBase unchanged, and
     * sampleSize is stored with no range check.
     */
    public AbstractSearchTask(Mob mob, Class<T> type,
                              int sampleSize, boolean flagA, boolean flagB, Predicate<Entity> predicate) {
        super(mob, flagA, flagB);
        entityClass = type;
        this.sampleSize = sampleSize;

        setFlags(EnumSet.of(MoveFlag.TARGET));
        // getTolerance() is read here once for the checker's radius; initTarget calls it again on
        // each search to size its box, so each use sees the value current at its own time.
        filter = new VisibilityChecker().setRadius(getTolerance())
                .setFilter(predicate);
    }

    /**
     * Returns true only when the random gate lets the call through and initTarget then leaves
     * target3 non-null. A blocked call leaves target3 as it was; a call that searches overwrites
     * it, possibly with null.
     */
    @Override
    public boolean checkReady() {
        // i only steers the loop below. Starting from this value, the loop runs its body once: it
        // calls initTarget, breaks with found set to 1 if target3 is set, and otherwise leaves
        // through the second exit with found set to 0.
        int i = 0xf4df60e5 & 0xed5ff1ed;
        int i1, found;

        // Example: with sampleSize 10, a draw of 3 takes this branch and no search happens, while
        // a draw of 0 falls through to the loop. The sampleSize > 0 test keeps a bound of zero or
        // less away from nextInt, so such a value means every call searches.
        if (sampleSize > 0
                && grid.getRandom().nextInt(sampleSize) != 0) {
            i1 = (~0x241c & 0x241c);
            // This expression is 0, so a call stopped by the gate always returns false.
            found = (~0x1713 & 0x1711);
        } else {
            while (true) {
                if ((i & 0x2000) == 0) {
                    i &= 0x2189d2f0;
                } else {
                    i &= 0xee6f22c6;
                    // The search result goes into target3 before the null test, so a failed search
                    // clears any earlier target.
                    initTarget();
                    if (target3 != null) {
                        found = (0x1038 ^ 0x1039);
                        break;
                    }
                }
                if ((i & 0x20000) != 0) {
                    i &= 0xedef75d4;
                    // Reached when initTarget found nothing; the expression is 0, so checkReady
                    // returns false.
                    found = 0x1d99 & ~0x1dbb;
                    break;
                }
                i &= 0x7ce5d7e6;
            }
            i1 = i & 0xfcebfee6;
        }

        // found is 1 only on the path where target3 was non-null right after the search.
        return found != 0;
    }

    /**
     * Used by initTarget for every entity class except exactly BaseEntity and Callback; the box
     * starts from grid.getBounds(), so its size is grid's own extent plus these margins.
     */
    public BoundingBox computeWeight(double tolerance) {
        // The box grows by tolerance on x and z but by a fixed 4.0 on y. With a tolerance of 16, that is
        // 16 sideways and 4 up and down.
        return grid.getBounds().expand(tolerance, 4.0, tolerance);
    }

    /**
     * Chooses one of two world queries by entityClass and always overwrites target3 with the
     * result. Both queries start from grid's current x, y and z and use the same filter.
     */
    public void initTarget() {
        int i = 0xe0571b8c & 0xfc5ff86c;

        // These are identity checks, so a subclass of BaseEntity or Callback takes the else branch
        // and the boxed query.
        if (entityClass == BaseEntity.class
                || (Class<?>) entityClass == Callback.class) {
            i &= 0xe6f57cce;
            // This query gets no class and no box, only the filter, so how far it reaches depends
            // on the filter's radius.
            target3 = grid.world.findNearest(filter, grid,
                    grid.getX(), grid.getY(),
                    grid.getZ());
        } else {
            // Also passes the box from computeWeight, so a candidate has to match entityClass and
            // lie within the box's fixed 4.0 vertical margin as well as pass the filter.
            target3 = grid.world.findNearestOfClass(entityClass, filter, grid,
                    grid.getX(), grid.getY(),
                    grid.getZ(), computeWeight(getTolerance()));
        }

    }

    /**
     * Passes target3 to grid before running the base reset; if target3 is null, null is passed on.
     */
    @Override
    public void reset5() {
        grid.setTarget(target3);
        super.reset5();
    }

    /**
     * Sets target3 without running the filter or the class check. A following reset5 passes it to
     * grid as it is, while a later checkReady that gets past the gate replaces it.
     */
    public void setTarget(Entity item) {
        target3 = item;
    }

    /**
     * When SplineInterpolator.scale is 0 this only calls create(this, task) and returns. Otherwise
     * it walks the table from index 0, cutting one segment per pass and calling create for it, and
     * stops once the next start would go past limit - 1. i only steers the state machine below;
     * from its start value every pass takes the same route, so only mode, kind, end and the table
     * data decide the outcome.
     */
    @Override
    public void interpolate2(RenderTask task,
                             CurveFitter2 fitter) {
        // i is only ever ANDed, so bits can only be cleared; it starts without the bit tested at
        // the loop head, which is why setting exit always leads to a return.
        int i = 0xb37f5b8 & 0xcbbe38da;
        int exit;

        // A scale other than 0 leads into the table walk; a scale of 0 makes the single
        // create(this, task) call and leaves at the loop head.
        if (SplineInterpolator.scale != 0.0D) {
            exit = 0;
        } else {
            // This call receives the whole task instead of a segment; because exit is set, the
            // loop head returns before any table access.
            SplineInterpolator.create(this, task);
            exit = 1;
        }

        outer:
        while (true) {
            if (exit != 0) {
                if ((i & 0x400000) == 0) {
                    return;
                }
                exit = 0;
                continue;
            }
            // This bit is clear in i's start value, so the setup below runs on the first pass.
            if ((i & 0x800) != 0) {
                i &= 0x5d868823;
                exit = 1;
                continue;
            }
            i &= 0xebbe679d;
            // This expression is 0: the walk begins at the table's first entry.
            int start = 0x3057 & ~0x7557;
            // limit is read once per call; no segment starts at limit or beyond it.
            int limit = RenderTask.getBufferLimit();
            // The index expression is 0, so threshold is TableLookup.values[0] and stays the same
            // for the whole walk, even as start moves forward.
            double threshold = TableLookup.values[0x1760 & ~0x5760];
            // Runs once for each interpolate2 call that reaches the walk, not once per segment.
            Profiler.mark();

            // Each pass cuts one segment from start to end, picks its value, makes at most one
            // create call and then moves start forward.
            while (true) {
                double alt = 0.0D;
                int index;
                double value;
                int end;

                // Any mode other than NONE scans for a run of entries below threshold; NONE cuts
                // segments whose width comes from scale.
                if (SplineInterpolator.mode != Phase.NONE) {
                    int masked = i & ~0x430064;
                    // alt is threshold lowered by one thousandth of scale: a threshold of 10 and a
                    // scale of 2000 give alt 8. The state machine uses it as the value for
                    // OCEAN_FLOOR and averages it in for other kinds except SURFACE.
                    alt = threshold - SplineInterpolator.scale * 0.001D;
                    index = start;
                    // advance while the following table entry is still below the threshold
                    while (true) {
                        // Both masked constants are 1, so the scan stops at limit - 1 or at the
                        // first index whose next entry is not below threshold. Example: threshold
                        // 10 and entries 10, 4, 7, 12 from start 0 stop at index 2, so end is 2.
                        if (index >= limit - (0x6185 & 0x419)
                                || !(TableLookup.values[index + (0x3915 & 0x4443)] < threshold)) {
                            i = masked & 0x6f36aab8;
                            // In these modes value begins as threshold; the kind tests in the
                            // state machine may move it toward alt.
                            value = threshold;
                            end = index;
                            break;
                        }
                        index++;
                    }
                } else {
                    // The subtracted expression is 1, so a segment covers floor(scale) entries:
                    // scale 3.7 at start 0 gives index max(0, 3 + 0 - 1) = 2, a segment from 0 to
                    // 2, and the next start at 3. Any scale below 2 clamps to start and gives
                    // one-entry segments.
                    index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0xffff8008 ^ 0xffff8009));
                    // value is the entry at the segment start. alt is read only when index is
                    // inside the buffer; an index at or past limit leaves alt at 0.0 and sends
                    // control down the path that emits nothing.
                    double first = TableLookup.values[start];
                    value = first;
                    end = index;
                    if (index < limit) {
                        alt = TableLookup.values[index];
                        end = index;
                        value = first;
                    }
                }

                scan:
                while (true) {
                    // For the values i can hold at this point, every earlier test in this chain
                    // fails, so selection always reaches the end and kind tests further down.
                    int state;
                    if ((i & 0x400000) != 0) {
                        i &= 0x2128b04d;
                        state = 8;
                    } else if ((i & 0x40) != 0) {
                        i &= 0x6436af2a;
                        state = 7;
                    } else if ((i & 0x7fffffff) != 0) {
                        if ((i & 0x2000) == 0) {
                            i &= 0xa18ade54;
                            state = 5;
                        } else if ((i & 0x7fffffff) == 0) {
                            i &= 0x83f65624;
                            state = 4;
                        } else if ((i & 1) != 0) {
                            i &= 0x147cb69;
                            state = 3;
                        } else if ((i & 0x200000) == 0) {
                            i &= 0x537a2d45;
                            state = 2;
                        } else if ((i & 0x200000) != 0) {
                            if ((i & 0x200000) != 0) {
                                i &= 0xdb34363e;
                                // State 0 emits no segment: it sets index to 0 and leaves the
                                // switch, after which start just moves on.
                                if (end >= limit) {
                                    state = 0;
                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                    state = 1;
                                } else {
                                    state = 3;
                                }
                            } else {
                                state = 0;
                            }
                        } else {
                            state = 1;
                        }
                    } else {
                        state = 6;
                    }

                    int nextStart;
                    dispatch:
                    while (true) {
                        // With the values i holds here, the route taken is 1 to 2 to 3, then 4 to
                        // 5 or straight to 5, then 6 or 7; state 2 is skipped for OCEAN_FLOOR and
                        // state 1 for SURFACE. The other arms in each case are not reached.
                        switch (state) {
                            case 0:
                                if ((i & 0x200000) != 0) {
                                    if ((i & 0x1000000) == 0) {
                                        i &= 0x4e1ea136;
                                        state = 7;
                                        continue;
                                    }
                                    if ((i & 0x20000000) == 0) {
                                        if ((i & 1) == 0) {
                                            if ((i & 0x8000000) == 0) {
                                                i &= 0x47f47b3e;
                                                state = 4;
                                                continue;
                                            }
                                            if ((i & 8) == 0) {
                                                i &= 0x179faa2;
                                                state = 3;
                                                continue;
                                            }
                                            if ((i & 0x80000) != 0) {
                                                i &= 0xef4c56d3;
                                                state = 2;
                                                continue;
                                            }
                                            if ((i & 0x40) != 0) {
                                                i &= 0xfd1010c3;
                                                state = 1;
                                                continue;
                                            }
                                            if ((i & 0x200000) == 0) {
                                                i &= 0xa1ba8138;
                                                continue scan;
                                            }
                                            i &= 0x7fb7beb8;
                                            index = ~0xd8e & 0xd8e;
                                            break;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 1:
                                if ((i & 0x8000000) != 0) {
                                    if ((i & 0x8000000) == 0) {
                                        i &= 0xfa495d48;
                                        state = 7;
                                        continue;
                                    }
                                    if ((i & 0x10000000) != 0) {
                                        i &= 0xd47c964b;
                                        state = 6;
                                        continue;
                                    }
                                    if ((i & 0x2000000) == 0) {
                                        i &= 0xb3853b0f;
                                        state = 5;
                                        continue;
                                    }
                                    if ((i & 0x2000) == 0) {
                                        i &= 0xc2843837;
                                        state = 4;
                                        continue;
                                    }
                                    if ((i & 0x40000) == 0) {
                                        i &= 0xbd93fa8b;
                                        state = 3;
                                        continue;
                                    }
                                    if ((i & 0x40000) != 0) {
                                        if ((i & 0x200000) != 0) {
                                            if ((i & 0x2000000) != 0) {
                                                i &= 0xfbbd279e;
                                                // OCEAN_FLOOR takes alt as the value outright; every
                                                // other kind that reaches here goes to state 2 for
                                                // the average.
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    state = 2;
                                                    continue;
                                                }
                                                value = alt;
                                                state = 3;
                                                continue;
                                            }
                                            continue scan;
                                        }
                                        state = 0;
                                        continue;
                                    }
                                    state = 2;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 2:
                                if ((i & 0x8000000) == 0) {
                                    i &= 0xdc07b840;
                                    state = 8;
                                    continue;
                                }
                                if ((i & 0x1000000) != 0) {
                                    if ((i & 0x8000000) != 0) {
                                        if ((i & 0x10000000) == 0) {
                                            if ((i & 0x7fffffff) != 0) {
                                                if ((i & 0x2000) != 0) {
                                                    if ((i & 1) == 0) {
                                                        if ((i & 8) == 0) {
                                                            i &= 0xd766ffe7;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((i & 0x40000) == 0) {
                                                            i &= 0x1f8c8f60;
                                                            continue scan;
                                                        }
                                                        i &= 0xcbf6625a;
                                                        // Averages alt and value. In a mode other than NONE,
                                                        // with threshold 10 and alt 8, the result is 9; in
                                                        // NONE mode it averages the entries at start and at
                                                        // index.
                                                        value = 0.5D * (alt + value);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 7;
                                continue;
                            case 3:
                                if ((i & 0x40) != 0) {
                                    i &= 0x2c07d5df;
                                    state = 8;
                                    continue;
                                }
                                if ((i & 8) != 0) {
                                    if ((i & 0x1000000) == 0) {
                                        i &= 0x26cd30b8;
                                        state = 6;
                                        continue;
                                    }
                                    if ((i & 8) != 0) {
                                        if ((i & 0x400000) != 0) {
                                            i &= 0x30859fc9;
                                            state = 4;
                                            continue;
                                        }
                                        if ((i & 0x10000000) != 0) {
                                            i &= ~0x4d833f;
                                            state = 2;
                                            continue;
                                        }
                                        if ((i & 0x800) != 0) {
                                            i &= 0x61858dac;
                                            state = 1;
                                            continue;
                                        }
                                        if ((i & 0x40000000) != 0) {
                                            i &= 0x30130c7f;
                                            state = 0;
                                            continue;
                                        }
                                        if ((i & 1) != 0) {
                                            i &= 0xa2d9dae9;
                                            continue scan;
                                        }
                                        i &= 0xbf267e9b;
                                        // In PARTIAL mode, a start entry below threshold marks the
                                        // segment for a create call with its range by setting
                                        // index to 1; any other case goes through state 4, which
                                        // sets index to 0.
                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                || !(TableLookup.values[start] < threshold)) {
                                            state = 4;
                                            continue;
                                        }
                                        index = 0x204 ^ 0x205;
                                        state = 5;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                }
                                state = 7;
                                continue;
                            case 4:
                                if ((i & 0x1000000) != 0) {
                                    if ((i & 0x1000000) == 0) {
                                        i &= 0xef7461c7;
                                        state = 7;
                                        continue;
                                    }
                                    if ((i & 8) != 0) {
                                        if ((i & 0x10000000) == 0) {
                                            if ((i & 0x8000000) != 0) {
                                                if ((i & 0x10000000) != 0) {
                                                    i &= 0xe5698fd6;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((i & 0x1000000) == 0) {
                                                    i &= 0xa347332e;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((i & 0x20000000) != 0) {
                                                    i &= 0x43ab451d;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((i & 0x2000) == 0) {
                                                    i &= 0x9d34caf4;
                                                    continue scan;
                                                }
                                                i &= 0x3b3e67f9;
                                                // An index of 0 here makes state 5 choose the call
                                                // that takes only the value, unless mode is NONE.
                                                index = 0x604d & ~0x604d;
                                                state = 5;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 5:
                                if ((i & 0x40) == 0) {
                                    if ((i & 0x10000000) != 0) {
                                        i &= 0x70b5f918;
                                        state = 7;
                                        continue;
                                    }
                                    if ((i & 0x2000) == 0) {
                                        i &= 0x857670dd;
                                        state = 6;
                                        continue;
                                    }
                                    if ((i & 0x20000000) != 0) {
                                        i &= 0x5c0e4584;
                                        state = 4;
                                        continue;
                                    }
                                    if ((i & 0x800) != 0) {
                                        i &= 0x5360e7e5;
                                        state = 3;
                                        continue;
                                    }
                                    if ((i & 8) == 0) {
                                        i &= 0x3f685853;
                                        state = 2;
                                        continue;
                                    }
                                    if ((i & 0x20000000) != 0) {
                                        i &= 0x6eff914c;
                                        state = 1;
                                        continue;
                                    }
                                    if ((i & 0x20000000) == 0) {
                                        if ((i & 0x800) != 0) {
                                            i &= 0xf4472528;
                                            continue scan;
                                        }
                                        i &= 0x3bf7f8dc;
                                        // NONE mode, or a marked PARTIAL segment with index 1,
                                        // goes to state 6 for the call with a range; every other
                                        // case goes to state 7.
                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                            state = 6;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 0;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                if ((i & 0x40) == 0) {
                                    if ((i & 0x10000000) == 0) {
                                        if ((i & 0x20000000) == 0) {
                                            if ((i & 0x8000000) == 0) {
                                                i &= 0xb2e9a47;
                                                state = 4;
                                                continue;
                                            }
                                            if ((i & 1) != 0) {
                                                i &= 0x3ed2140f;
                                                state = 3;
                                                continue;
                                            }
                                            if ((i & 0x10000000) != 0) {
                                                i &= 0x7225dca5;
                                                state = 2;
                                                continue;
                                            }
                                            if ((i & 0x7fffffff) == 0) {
                                                i &= 0x7efc2739;
                                                state = 1;
                                                continue;
                                            }
                                            if ((i & 0x2000000) == 0) {
                                                i &= 0x92114803;
                                                state = 0;
                                                continue;
                                            }
                                            if ((i & 0x800) != 0) {
                                                i &= 0xf19145e9;
                                                continue scan;
                                            }
                                            i &= 0xbb3db079;
                                            // Passes the task, the segment value and the bounds
                                            // start and end to SplineInterpolator; for example,
                                            // NONE with scale 3.7 at start 0 passes 0 and 2.
                                            SplineInterpolator.create(task, value, start, end);
                                            break;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 7:
                                if ((i & 0x2000000) != 0) {
                                    if ((i & 0x2000000) == 0) {
                                        i &= 0xe58c442d;
                                        state = 6;
                                        continue;
                                    }
                                    if ((i & 0x800) == 0) {
                                        if ((i & 0x400000) == 0) {
                                            if ((i & 0x8000000) == 0) {
                                                i &= 0x603eb9c;
                                                state = 3;
                                                continue;
                                            }
                                            if ((i & 0x8000000) != 0) {
                                                if ((i & 0x40000) == 0) {
                                                    i &= 0x1dd32fe6;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((i & 0x800) == 0) {
                                                    if ((i & 0x2000) == 0) {
                                                        i &= 0x8e3fea02;
                                                        continue scan;
                                                    }
                                                    i &= 0xbb64257e;
                                                    // Passes only the value, with RenderTask.isEnabled()
                                                    // where the task would go and 0.0 where the range
                                                    // would go. Start then moves forward by one, so each
                                                    // table position gets its own call, and since
                                                    // threshold and scale stay fixed during the walk,
                                                    // each of these calls gets the same value.
                                                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
                                                    break;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                }
                                state = 8;
                                continue;
                            // State 8 is reached from state 0 in NONE mode or after a call with a
                            // range; its expression adds 1, so the next segment starts just past
                            // end.
                            default:
                                if ((i & 1) != 0) {
                                    i &= 0xf37f4f9f;
                                    state = 7;
                                    continue;
                                }
                                if ((i & 0x20000000) == 0) {
                                    if ((i & 0x400000) != 0) {
                                        i &= 0x99305483;
                                        state = 5;
                                        continue;
                                    }
                                    if ((i & 0x40000000) != 0) {
                                        i &= 0x5c9c5f3d;
                                        state = 4;
                                        continue;
                                    }
                                    if ((i & 0x40000000) == 0) {
                                        if ((i & 0x40000000) != 0) {
                                            i &= 0xeeae8165;
                                            state = 2;
                                            continue;
                                        }
                                        if ((i & 0x200000) == 0) {
                                            i &= 0x53c4ffca;
                                            state = 1;
                                            continue;
                                        }
                                        if ((i & 0x1000000) == 0) {
                                            i &= 0x9145796a;
                                            state = 0;
                                            continue;
                                        }
                                        if ((i & 0x40000000) != 0) {
                                            i &= 0x60a83e77;
                                            continue scan;
                                        }
                                        i &= 0x3ffdaf7a;
                                        nextStart = end + (0x809 & 0x6001);
                                        break dispatch;
                                    }
                                    state = 3;
                                    continue;
                                }
                                state = 6;
                                continue;
                        }
                        // In NONE mode this path never uses start + 1 as the next position.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            state = 8;
                            continue;
                        }
                        nextStart = start + 1;
                        // nextStart is one past start only when index is 0. Any other index
                        // sends control back to state 8.
                        if (index == 0) {
                            break;
                        }
                        state = 8;
                    }
                    // The bits this mask clears are not read by any later test, so the next pass
                    // takes the same route.
                    i &= 0xdfa635d9;
                    start = nextStart;
                    // The subtracted expression is 1, so the walk goes on while the new start
                    // still indexes an entry below limit. Example: limit 5 in NONE mode with end 3
                    // gives a next start of 4 and continues; end 4 gives 5 and stops.
                    if (nextStart <= limit - (0x7441 & 0x907)) {
                        break;
                    }
                    // Setting exit sends control back to the loop head, which returns because i
                    // lacks the bit that would clear exit.
                    exit = 1;
                    continue outer;
                }
            }
        }
    }

}
