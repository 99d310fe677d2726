/*
 * Provides a movement goal for a pathfinding entity, plus a table-walking routine that reports to
 * SplineInterpolator. checkReady decides whether a non-idle entity with no world target should
 * pick a wander destination: it rolls one in wanderChance, asks the world whether the position is
 * in range, samples a point and stores it in path. isReady keeps returning true only while the
 * navigation is still heading to that stored path. dispose reads path to probe a point ten units
 * from the head toward it, and moves the entity to a random nearby spot when the probe cannot be
 * reached. interpolate2 never touches path: it walks TableLookup.values from index 0 up to the
 * buffer limit and hands either windows or single values to SplineInterpolator, as set by its
 * static tolerance, mode and kind.
 */
package app.curve21;

import app.shared.core.Profiler;
import app.shared.core.modes.Mode;
import app.shared.core.modes.Phase;
import app.shared.core.math.MathUtil;

import java.util.EnumSet;
import java.util.Random;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve6.VoxelBox;
import app.curve6.Axis;
import app.curve6.AbstractFlagSet;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;

import app.curve15.RenderTask;
import app.curve15.Curves;

import app.curve16.Context;

import app.curve18.AbstractPathNavigation;

import app.render5.Vec3;

/**
 * Registers only the MOVE flag with the inherited flag set. The three goal overrides share the
 * path field, and checkReady is the only method that assigns it.
 */
public class VillagerWanderGoal extends AbstractFlagSet {

    private static String[] LOG_TAGS;

    /**
     * Entity whose idle state, random source, world, position, head position and navigation drive
     * every decision here. It is set once in the constructor and never replaced.
     */
    private final PathfindingEntity villager;
    /**
     * Bound passed to nextInt in checkReady, so a roll succeeds with probability 1/wanderChance.
     * For example, with 5 one roll in five goes on to sampling. A value of zero or below makes
     * java.util.Random.nextInt throw IllegalArgumentException on the first roll that is reached.
     */
    private final int wanderChance;
    /**
     * Chosen destination. It is null until checkReady samples a point, and checkReady sets it back
     * to null when sampling returns nothing. isReady and dispose both treat null as having no
     * destination, and dispose does not clear it.
     */
    private Vector3 path;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
    }

    /**
     * Stores the entity and chance exactly as given, with no null or range checks. A bad chance
     * only shows up later, when nextInt rejects a bound that is not positive.
     */
    public VillagerWanderGoal(PathfindingEntity entity, int chance) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                this.villager = entity;
                this.wanderChance = chance;
                // EnumSet.of builds a one-element set, so this goal declares movement as its only
                // flag.
                this.setFlags(EnumSet.of(MoveFlag.MOVE));
                return;
            }
        }
    }

    /**
     * Returns true only when all of these hold, in this order: the entity is not idle, the world
     * has no target, the roll hits, the world range check with 6 passes, and sampling yields a
     * point. The early false returns leave path as it was, while a failed sample overwrites path
     * with null.
     */
    @Override
    public boolean checkReady() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // mask starts at 0x12950932. Its bit tests below fix the order of the checks for
                // this start value: target check first, then the random roll, then the range check
                // and sampling.
                int mask = 0x1a9d093e & 0xb3d57f73;
                // An idle entity skips the whole loop and falls through to the false return at the
                // end of the method.
                if (!this.villager.isIdle()) {
                    while (true) {
                        int flag;
                        // 0x12950932 has bit 0x1000 clear and bit 0x10000000 set, so the first
                        // pass takes the middle arm. That arm narrows mask to 0x10950130, which
                        // stays the working value from here on.
                        if ((mask & 0x1000) != 0) {
                            mask &= 0x539d092e;
                            flag = 1;
                        } else if ((mask & 0x10000000) != 0) {
                            mask &= 0x5097b374;
                            // A world that has a target ends the check at once. The expression
                            // 0x2036 & ~0x2037 is 0, so the method returns false.
                            if (this.villager.world.hasTarget()) {
                                return (0x2036 & ~0x2037) != 0;
                            }
                            flag = 0;
                        } else {
                            flag = 0;
                        }
                        // With flag 0 the loop goes to the roll further down. A successful roll
                        // sets flag to 1 and comes back here to take the sampling branch.
                        while (true) {
                            if (flag != 0) {
                                // For 0x10950130, bit 0x1000 is clear and bit 0x40000 is set, so
                                // the sampling branch runs after a hit. The break below it is not
                                // reached with this mask.
                                if ((mask & 0x1000) == 0) {
                                    if ((mask & 0x40000) != 0) {
                                        int rangeMask = mask & 0x15be417d;
                                        // The world is cast to Context to reach isInRange and
                                        // score. A world object of another type would throw
                                        // ClassCastException at this point.
                                        Context world = (Context) this.villager.world;
                                        // The entity position and 6 go to the world's range check.
                                        // When it fails, the method returns false and path is not
                                        // touched.
                                        if (world.isInRange(this.villager.getPosition(), 6)) {
                                            int sampleMask = rangeMask & 0xf2e6097c;
                                            // Samples with arguments 15 and 7. Each candidate is
                                            // rated by the lambda, which negates the world score
                                            // of the voxel box built from that candidate.
                                            Vec3 point = Curves.sampleCurve(this.villager, 15, 7, candidate -> {
                                                while (true) {
                                                    if (14 != 0) {
                                                        if (2 == 0) {
                                                            outer: while (true) {
                                                                System.out.println("#0");
                                                                if (2 != 0) {
                                                                    inner: while (true) {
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
                                                        // Negation reverses the order of world scores. For
                                                        // example, candidates scoring 2 and 5 in the world
                                                        // are rated -2 and -5.
                                                        return -world.score(VoxelBox.fromVec(candidate));
                                                    }
                                                }
                                            });
                                            Vector3 target;
                                            // A null sample gives a null target, which clears any
                                            // earlier path, so a destination from a previous
                                            // success is not kept after a failed search.
                                            if (point != null) {
                                                sampleMask &= 0xf3c4a1b7;
                                                target = new Vector3(point);
                                            } else {
                                                target = null;
                                            }
                                            this.path = target;
                                            int ready;
                                            // ready is 0 for a null path (0x14de & ~0x7cde is 0)
                                            // and 1 otherwise (0xffffa408 ^ 0xffffa409 is 1). The
                                            // result therefore reports whether a destination was
                                            // stored.
                                            if (this.path == null) {
                                                sampleMask &= 0xb3bdc139;
                                                ready = 0x14de & ~0x7cde;
                                            } else {
                                                ready = 0xffffa408 ^ 0xffffa409;
                                            }
                                            return ready != 0;
                                        }
                                        // Out-of-range case: ~0x1ec1 & 0x1cc1 is 0, so the method
                                        // returns false.
                                        return (~0x1ec1 & 0x1cc1) != 0;
                                    }
                                    break;
                                }
                                flag = 0;
                                continue;
                            }
                            // 0x10950130 is non-zero and has bit 0x400000 clear, and the AND with
                            // 0xb39fdbbe leaves it unchanged. With flag 0, this path always
                            // reaches the roll.
                            if ((mask & 0x7fffffff) != 0) {
                                if ((mask & 0x400000) != 0) {
                                    mask &= 0x9ffa88a2;
                                    break;
                                }
                                mask &= 0xb39fdbbe;
                                // nextInt(wanderChance) returns 0 with probability 1/wanderChance.
                                // A hit loops back with flag set to 1, and any other value returns
                                // false.
                                if (this.villager.getRandom().nextInt(this.wanderChance) == 0) {
                                    flag = 1;
                                    continue;
                                }
                                // Missed roll: 0x2b81 & ~0x6b85 is 0, so the method returns false.
                                return (0x2b81 & ~0x6b85) != 0;
                            }
                            flag = 1;
                        }
                    }
                }
                // Only idle entities reach this line. 0x42f0 & ~0x42f4 is 0, so the method returns
                // false.
                return (0x42f0 & ~0x42f4) != 0;
            }
        }
    }

    /**
     * Keeps the goal running only while three things hold: a destination exists, the navigation
     * has not finished its path, and the navigation target equals path. If any one fails, the
     * method returns false.
     */
    @Override
    public boolean isReady() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                int mask = 0x6d58aa1e & 0x7dd40bda;
                int result;
                // The order of the tests matters. The null test comes first because equals is
                // later called with path as its argument. getTarget is only called once
                // isPathFinished has returned false.
                if (this.path == null
                        || this.villager.getNavigation().isPathFinished()
                        || !this.villager.getNavigation().getTarget().equals(this.path)) {
                    mask &= 0xfdcc0a9a;
                    // 0x4959 & ~0x4959 is 0, so this arm returns false. The else arm's 0x40d0 ^
                    // 0x40d1 is 1, so it returns true.
                    result = 0x4959 & ~0x4959;
                } else {
                    result = 0x40d0 ^ 0x40d1;
                }
                return result != 0;
            }
        }
    }

    /**
     * Acts only when path is set, the navigation reports its path finished, and path is not within
     * 10.0 of the head position. It then probes a point toward path and falls back to a random
     * spot if the probe is unreachable. path keeps its value after this method.
     */
    @Override
    public void dispose() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                if (this.path != null) {
                    AbstractPathNavigation navigation = this.villager.getNavigation();
                    if (navigation.isPathFinished()
                            && !this.path.isNear(this.villager.getHeadPos(), 10.0)) {
                        Vec3 pathPoint = Vec3.fromVector(this.path);
                        // Worked example for the probe below. Head (0,0,0) and path (30,0,40) give
                        // head minus path (-30,0,-40). Times 0.4 that is (-12,0,-16), plus path
                        // (18,0,24), minus head (18,0,24). Normalized that is (0.6,0,0.8), and
                        // times 10 plus head it is (6,0,8). The vector equals 0.6 times (path
                        // minus head), so the probe lies straight toward path.
                        Vec3 headPos = this.villager.getHeadPos();
                        // Point 10 blocks from the head, in the direction of a spot 40% of the way back from the path target
                        Vec3 awayPoint = headPos.subtract(pathPoint)
                                .scale(0.4).add(pathPoint)
                                .subtract(headPos).normalize()
                                .scale(10.0).add(headPos);
                        // The probe is wrapped as a Vector3 so the world can snap its Y coordinate
                        // with snapToAxis. The snapped coordinates are what the reachability test
                        // receives.
                        Vector3 awayPos = new Vector3(awayPoint);
                        Vector3 snapped = this.villager.world.snapToAxis(Axis.Y, awayPos);
                        // canReachCoords gets the snapped x, y, z and 1.0. A false result sends
                        // the entity to a random spot instead, and a true result leaves everything
                        // as is.
                        if (!navigation.canReachCoords(snapped.getX(), snapped.getY(), snapped.getZ(), 1.0)) {
                            moveToRandomSpot();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Picks a destination around the current position and hands it to canReachCoords. The boolean
     * result of that call is ignored, so a failed attempt is silent and nothing retries.
     */
    private void moveToRandomSpot() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                Random random = this.villager.getRandom();
                // The x and z offsets are -8 + nextInt(16), which ranges from -8 to 7 inclusive.
                // The y offset 0x760a & ~0x768a is 0. For example, draws 3 and 12 give position +
                // (-5, 0, 4), before snapToAxis adjusts Y.
                Vector3 destination = this.villager.world.snapToAxis(Axis.Y,
                        this.villager.getPosition()
                        .offset(-8 + random.nextInt(16), 0x760a & ~0x768a, -8 + random.nextInt(16)));
                // The same 1.0 argument is used as in dispose, so both destinations are requested
                // the same way.
                this.villager.getNavigation()
                        .canReachCoords(destination.getX(), destination.getY(), destination.getZ(), 1.0);
                return;
            }
        }
    }

    /**
     * With SplineInterpolator.tolerance equal to 0.0, this method only calls create(this, task)
     * and returns. Otherwise it walks start indices x of TableLookup.values from 0 toward
     * RenderTask.getBufferLimit(), comparing against target = values[0]. For each x it either
     * reports a window [x, end] through report and jumps to end + 1, or reports a single value
     * through reportValue and steps to x + 1.
     */
    @Override
    public void interpolate2(RenderTask task, Bounds2 bounds) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // mask starts at 0x89c91035. Setup narrows it to 0x89c10035 and the first dispatch
                // to 0x89c10031, where it stays. Every later bit test therefore resolves the same
                // way on each pass. The real decisions come from tolerance, mode, kind, end, limit
                // and the table values.
                int mask = 0x89d932bf & 0xedef1135;
                int flag;
                // Tolerance 0.0 is the setup-only case. create is called, and flag 1 leads to the
                // return at the top of the scan loop without reading the table.
                if (SplineInterpolator.tolerance != 0.0) {
                    flag = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    flag = 1;
                }
                scan: while (true) {
                    // flag is 1 in two cases: right after create, and after the last index has
                    // been handled. Bit 0x1000000 is set in both 0x89c91035 and 0x89c10031, so
                    // both cases return here.
                    if (flag != 0) {
                        if ((mask & 0x1000000) == 0) {
                            mask &= 0x20c2498e;
                            flag = 0;
                            continue;
                        }
                        return;
                    }
                    // From 0x89c91035, bit 0x800000 is set, so a non-zero tolerance falls through
                    // to the scan setup. There mask becomes 0x89c10035.
                    if ((mask & 0x800000) == 0) {
                        mask &= 0x5ddf1c92;
                        flag = 1;
                        continue;
                    }
                    mask &= 0xa9c7663f;
                    // x starts at 0 because 0xd39 & ~0x4d79 is 0. The index expression 0xf28 &
                    // ~0xf28 is also 0, so target is values[0] and stays fixed for the whole walk.
                    int x = 0xd39 & ~0x4d79;
                    // limit bounds the walk. Start indices never exceed limit - 1, and the forward
                    // scan never reads past index limit - 1.
                    int limit = RenderTask.getBufferLimit();
                    double target = TableLookup.values[0xf28 & ~0xf28];
                    Profiler.start();
                    while (true) {
                        // low defaults to 0.0. In NONE mode it keeps that value when the window
                        // end falls at or beyond limit, and that case reports nothing.
                        double low = 0.0;
                        int offset;
                        double high;
                        int end;
                        // Any mode other than NONE builds a window that runs forward from x while
                        // the next table value is below target. low is target minus
                        // tolerance/1000; for example, target 5.0 with tolerance 1000 gives low
                        // 4.0.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int scanMask = mask & 0xfdeb1d35;
                            low = target - SplineInterpolator.tolerance * 0.001;
                            offset = x;
                            while (true) {
                                // The bound test runs first, so values[offset + 1] is read only
                                // when offset + 1 is at most limit - 1 (0xc21 & 0x600f is 1). end
                                // becomes the first offset whose successor is not below target, or
                                // limit - 1 at the latest. values[x] itself is not compared here.
                                if (offset >= limit - (0xc21 & 0x600f)
                                        || !(TableLookup.values[offset + (0 ^ 1)] < target)) {
                                    // This AND leaves mask at 0x89c10035. high is reset to target
                                    // for every window, so midpoints or low copies from earlier
                                    // windows do not carry over.
                                    mask = scanMask & 0xddf19ff7;
                                    high = target;
                                    end = offset;
                                    break;
                                }
                                offset++;
                            }
                        } else {
                            // NONE mode uses fixed-size windows. 0x1010 ^ 0x1011 is 1, so end =
                            // max(x, x + floor(tolerance) - 1). With tolerance 3.0 and x 0 the
                            // window is 0..2, and any tolerance below 2 gives a one-entry window.
                            offset = Math.max(x, MathUtil.floor(SplineInterpolator.tolerance) + x - (0x1010 ^ 0x1011));
                            double first = TableLookup.values[x];
                            high = first;
                            end = offset;
                            // Here low is the table value at the window end and high the value at
                            // its start. When end is at or past limit, the defaults remain and the
                            // step logic reports nothing for this x.
                            if (offset < limit) {
                                low = TableLookup.values[offset];
                                end = offset;
                                high = first;
                            }
                        }
                        // With mask 0x89c10035, the tests reach the arm where bit 0x40 is clear.
                        // That arm trims mask to 0x89c10031 and picks the real starting branch: 0
                        // when end >= limit, 1 when kind is not SURFACE, and 3 for SURFACE.
                        dispatch: while (true) {
                            int branch;
                            if ((mask & 0x20) != 0) {
                                if ((mask & 0x1000000) != 0) {
                                    if ((mask & 1) == 0) {
                                        mask &= 0xed38d085;
                                        branch = 6;
                                    } else if ((mask & 0x7fffffff) == 0) {
                                        mask &= 0x86276c5;
                                        branch = 5;
                                    } else if ((mask & 0x800000) == 0) {
                                        mask &= 0x730c332;
                                        branch = 4;
                                    } else if ((mask & 0x40000000) != 0) {
                                        mask &= 0xcfc49c84;
                                        branch = 3;
                                    } else if ((mask & 0x10) != 0) {
                                        if ((mask & 0x40000000) != 0) {
                                            mask &= 0x3c7c4cca;
                                            branch = 1;
                                        } else if ((mask & 0x40) == 0) {
                                            mask &= 0xddcbffb3;
                                            // end >= limit happens when a NONE-mode window
                                            // overruns the table, or when limit is 0 or less at
                                            // the first pass. Branch 0 then produces no report.
                                            if (end >= limit) {
                                                branch = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                branch = 1;
                                            } else {
                                                branch = 3;
                                            }
                                        } else {
                                            branch = 0;
                                        }
                                    } else {
                                        branch = 2;
                                    }
                                } else {
                                    branch = 7;
                                }
                            } else {
                                branch = 8;
                            }
                            int next;
                            step: while (true) {
                                // Flow under mask 0x89c10031. Case 0 sets offset 0 without
                                // reporting. Case 1 copies low into high for LOWER and otherwise
                                // moves to 2. Case 2 takes the midpoint. Case 3 sets offset 1 for
                                // ACTIVE mode with values[x] < target; otherwise case 4 sets 0.
                                // Case 5 routes to 6 (window report) or 7 (single value). The
                                // default sets next to end + 1.
                                switch (branch) {
                                    case 0:
                                        // Under 0x89c10031 these tests reach offset = ~0x344d &
                                        // 0x344d, which is 0, and a break out of the switch with
                                        // nothing reported. The code after the switch then picks
                                        // the next start.
                                        if ((mask & 0x10) == 0) {
                                            mask &= 0x61fe5e47;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x400000) != 0) {
                                            if ((mask & 0x10000) == 0) {
                                                mask &= 0x625e4add;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((mask & 0x800000) == 0) {
                                                mask &= 0xd4d5b632;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((mask & 0x400000) == 0) {
                                                mask &= 0xcd2b1ae1;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((mask & 0x40) != 0) {
                                                mask &= 0xe642f023;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((mask & 0x40000) == 0) {
                                                if ((mask & 0x40000000) == 0) {
                                                    if ((mask & 0x40) != 0) {
                                                        mask &= 0xcca91313;
                                                        continue dispatch;
                                                    }
                                                    mask &= 0xadd35c3d;
                                                    offset = ~0x344d & 0x344d;
                                                    break;
                                                }
                                                branch = 1;
                                                continue;
                                            }
                                            branch = 2;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    // Every nested test passes for 0x89c10031, and the AND with
                                    // 0xadf541fd leaves it unchanged, so only kind matters here.
                                    // LOWER copies low into high; for example, low 4.0 and high
                                    // 5.0 give high 4.0. Other kinds continue to the midpoint in
                                    // case 2.
                                    case 1:
                                        if ((mask & 0x8000000) != 0) {
                                            if ((mask & 0x8000000) != 0) {
                                                if ((mask & 0x8000000) != 0) {
                                                    if ((mask & 0x400) == 0) {
                                                        if ((mask & 0x400) == 0) {
                                                            if ((mask & 0x400000) != 0) {
                                                                if ((mask & 0x800000) == 0) {
                                                                    mask &= 0x7ec3c939;
                                                                    branch = 2;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x400000) != 0) {
                                                                    if ((mask & 0x400000) != 0) {
                                                                        mask &= 0xadf541fd;
                                                                        if (SplineInterpolator.kind != Mode.LOWER) {
                                                                            branch = 2;
                                                                            continue;
                                                                        }
                                                                        high = low;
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
                                                branch = 6;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // Kinds other than SURFACE and LOWER get the midpoint: low 4.0
                                    // and high 5.0 give 4.5. In NONE mode this averages the table
                                    // values at the window end and start.
                                    case 2:
                                        if ((mask & 0x40000000) != 0) {
                                            mask &= 0xc8541e5d;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x10) == 0) {
                                            mask &= 0xbe900755;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((mask & 0x4000000) == 0) {
                                            if ((mask & 0x10) == 0) {
                                                mask &= 0xd166934c;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((mask & 0x10) == 0) {
                                                mask &= 0x1af5606e;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((mask & 0x40000) != 0) {
                                                mask &= 0xf702f7dc;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((mask & 0x20000) == 0) {
                                                if ((mask & 0x20000) == 0) {
                                                    if ((mask & 0x8000000) == 0) {
                                                        mask &= 0x2243db35;
                                                        continue dispatch;
                                                    }
                                                    mask &= 0x9de13abd;
                                                    high = 0.5 * (low + high);
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 0;
                                                continue;
                                            }
                                            branch = 1;
                                            continue;
                                        }
                                        branch = 6;
                                        continue;
                                    // Chooses between a window report and a single-value report.
                                    // With mode ACTIVE and values[x] below target, offset becomes
                                    // 1 (0xa8b & 0x1001 is 1). Every other case, including NONE,
                                    // goes to case 4, which sets offset to 0.
                                    case 3:
                                        if ((mask & 0x20) == 0) {
                                            mask &= 0x7f29794a;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x4000000) == 0) {
                                            if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 0x8000000) != 0) {
                                                    if ((mask & 0x40000) != 0) {
                                                        mask &= 0x2f8f460e;
                                                        branch = 4;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800000) == 0) {
                                                        mask &= 0x163e7c33;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x4000000) == 0) {
                                                        if ((mask & 0x4000000) != 0) {
                                                            mask &= 0x813edc49;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x20) == 0) {
                                                            mask &= 0xcf3fc388;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0xebc1857b;
                                                        // values[0] equals target, so x 0 never qualifies.
                                                        // Example with ACTIVE mode, values [5, 3, 4, 6, 2],
                                                        // limit 5, tolerance 1000 and default kind: x 0
                                                        // gives end 2, high 4.5 and a single report. x 1
                                                        // reports window 1..2 and jumps to 3. x 3 gives a
                                                        // single report. x 4 reports window 4..4 and ends
                                                        // the walk.
                                                        if (SplineInterpolator.mode != Phase.ACTIVE
                                                                || !(TableLookup.values[x]
                                                                < target)) {
                                                            branch = 4;
                                                            continue;
                                                        }
                                                        offset = 0xa8b & 0x1001;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 5;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    // Every nested test passes for 0x89c10031. offset becomes 0
                                    // (0x1e12 & ~0x1e12), which later means a one-index advance
                                    // unless mode is NONE.
                                    case 4:
                                        if ((mask & 0x200000) == 0) {
                                            if ((mask & 0x10000) != 0) {
                                                if ((mask & 1) != 0) {
                                                    if ((mask & 0x8000000) == 0) {
                                                        mask &= 0x4fceadee;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    if ((mask & 0x10) != 0) {
                                                        if ((mask & 0x20) != 0) {
                                                            if ((mask & 0x1000000) == 0) {
                                                                mask &= 0x30cf3d47;
                                                                branch = 1;
                                                                continue;
                                                            }
                                                            if ((mask & 1) != 0) {
                                                                if ((mask & 1) == 0) {
                                                                    mask &= 0xf5861e45;
                                                                    continue dispatch;
                                                                }
                                                                mask &= 0x9be16d7f;
                                                                offset = 0x1e12 & ~0x1e12;
                                                                branch = 5;
                                                                continue;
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
                                                branch = 6;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // Mode NONE, or offset 1, goes to the window report in case 6.
                                    // Any other mode with offset 0 goes to the single-value report
                                    // in case 7.
                                    case 5:
                                        if ((mask & 0x40000000) == 0) {
                                            if ((mask & 0x40000) != 0) {
                                                mask &= 0x958280f;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((mask & 0x40000) == 0) {
                                                if ((mask & 0x200000) == 0) {
                                                    if ((mask & 0x200000) != 0) {
                                                        mask &= 0x10691c4d;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x400000) != 0) {
                                                        if ((mask & 0x400000) == 0) {
                                                            mask &= 0x1ee51f63;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 0x40000) == 0) {
                                                            if ((mask & 0x40) == 0) {
                                                                mask &= 0xcfdf9cb5;
                                                                if (SplineInterpolator.mode == Phase.NONE || offset != 0) {
                                                                    branch = 6;
                                                                    continue;
                                                                }
                                                                branch = 7;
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
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // Reports the window through report(task, high, x, end). The
                                    // break leaves the switch, and the code after it moves x to
                                    // end + 1.
                                    case 6:
                                        if ((mask & 0x10000) == 0) {
                                            mask &= 0xfc0b9e08;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x800000) == 0) {
                                            mask &= 0x561bab32;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((mask & 0x400) == 0) {
                                            if ((mask & 0x800000) != 0) {
                                                if ((mask & 0x1000000) != 0) {
                                                    if ((mask & 0x40000000) != 0) {
                                                        mask &= 0xe7a73229;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x7fffffff) == 0) {
                                                        mask &= 0xf509b0ab;
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x4000000) != 0) {
                                                        mask &= 0xd6db907;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((mask & 0x40) == 0) {
                                                        mask &= 0xefe90ef9;
                                                        // The task passed in is used here, unlike case 7,
                                                        // which fetches RenderTask.getCurrent().
                                                        SplineInterpolator.report(task,
                                                                high, x, end);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 4;
                                            continue;
                                        }
                                        branch = 5;
                                        continue;
                                    // Reports only high, paired with 0.0, to
                                    // RenderTask.getCurrent() rather than to the task argument.
                                    // Offset is 0 on this path, so x then advances by one.
                                    case 7:
                                        if ((mask & 0x200000) != 0) {
                                            mask &= 0xf650613b;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((mask & 0x10000) == 0) {
                                            mask &= 0xd4d7a238;
                                            branch = 6;
                                            continue;
                                        }
                                        if ((mask & 0x7fffffff) == 0) {
                                            mask &= 0xca7910d7;
                                            branch = 5;
                                            continue;
                                        }
                                        if ((mask & 0x400) != 0) {
                                            mask &= 0xd330ca5c;
                                            branch = 4;
                                            continue;
                                        }
                                        if ((mask & 0x200000) == 0) {
                                            if ((mask & 0x10000) != 0) {
                                                if ((mask & 0x10) == 0) {
                                                    mask &= 0xe7aae874;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x40) != 0) {
                                                    mask &= 0x9d82850e;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((mask & 1) != 0) {
                                                    mask &= 0xddfbb339;
                                                    SplineInterpolator.reportValue(RenderTask.getCurrent(),
                                                            high, 0.0);
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            branch = 2;
                                            continue;
                                        }
                                        branch = 3;
                                        continue;
                                    // Ends the step with next = end + 1 (0x2128 ^ 0x2129 is 1).
                                    // The following window starts right after this one, so no
                                    // index falls into two windows.
                                    default:
                                        if ((mask & 0x8000000) != 0) {
                                            if ((mask & 0x40) != 0) {
                                                mask &= 0xa12b5a60;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((mask & 0x40) != 0) {
                                                mask &= 0x4634be17;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((mask & 0x20000) != 0) {
                                                mask &= 0x15cebc1b;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((mask & 0x10000) == 0) {
                                                mask &= 0xe24b00b0;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((mask & 0x1000000) != 0) {
                                                if ((mask & 0x40) != 0) {
                                                    mask &= 0x5fc4609a;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x200000) != 0) {
                                                    mask &= 0x94c77483;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x10) != 0) {
                                                    mask &= 0xeff7eb39;
                                                    next = end + (0x2128 ^ 0x2129);
                                                    break step;
                                                }
                                                continue dispatch;
                                            }
                                            branch = 2;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                }
                                // NONE mode always advances through the default case to end + 1,
                                // even after case 0 reported nothing. Other modes compute next
                                // below.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    branch = 8;
                                    continue;
                                }
                                next = x + 1;
                                // With offset 0 the next start is x + 1; otherwise the default
                                // branch moves it to end + 1.
                                if (offset == 0) {
                                    break;
                                }
                                branch = 8;
                            }
                            // The AND leaves 0x89c10031 unchanged, so the next pass routes through
                            // the same branches.
                            mask &= 0xbdcbebb1;
                            x = next;
                            // 0x489 ^ 0x488 is 1, so walking continues while next <= limit - 1.
                            // Example for NONE mode with tolerance 3.0 and limit 7: windows 0..2
                            // and 3..5 are reported. Then x 6 gives end 8, which is at least 7, so
                            // nothing is reported, and next 9 sets flag to end the walk.
                            if (next <= limit - (0x489 ^ 0x488)) {
                                break;
                            }
                            flag = 1;
                            continue scan;
                        }
                    }
                }
            }
        }
    }

}
