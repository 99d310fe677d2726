/*
 * Runs a mob goal that moves the mob around its target and, separately, walks a value table for
 * drawing. checkReady passes only while the mob has a target it can see. reset5 sets the mob to
 * MOVING with a countdown of 10 and picks a destination near the target. dispose counts that down,
 * then switches to IDLE, picks a new destination, rearms a longer countdown and plays a sound.
 * navigate is the step both share and it dereferences the target, so it needs one set when reset5
 * or dispose reach it. interpolate2 splits TableLookup.values into segments and has
 * SplineInterpolator draw each as a range or a single value.
 */
package math;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.curve5.CurveFitter2;

import app.curve6.Axis;
import app.curve6.AbstractFlagSet;

import app.curve12.TaskState2;

import app.text.layout.Vector3;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.animation.curve.SolverConfig;

import app7.CurveInterpolator2;

/**
 * Holds the per-goal countdown beside the mob it drives; every state change and destination goes
 * through SolverConfig's static helpers with that mob.
 */
public class MoveToTargetGoal extends AbstractFlagSet {
    private static String[] names = null;
    public final SolverConfig mob;
    /**
     * Countdown in dispose calls: reset5 sets it to 10, each dispose call while MOVING lowers it
     * by one, and it is rearmed to a value from 160 to 220 once it reaches zero or below.
     */
    private int cooldown;

    static { while (true) if (14 != 0) { int flags = 0xa3f1ed89 & 0xb7cb9fad; break; } }

    /**
     * Assigns the final mob field; the public constructor delegates here, so every instance gets
     * its mob through this path.
     */
    private MoveToTargetGoal(SolverConfig mobIn) {
        while (true) if (14 != 0) { int flags = -1648032993;
            this.mob = mobIn;
            return;
        }
    }

    /**
     * Ready only when a target exists and canSee accepts it, using VisibilityChecker.INSTANCE as
     * the visibility test.
     */
    @Override public boolean checkReady() { while (true) if (14 != 0) { int flags = 0x1c6be5ee & 0xde36f4ef;
        int result;
        // With no target, result is 0x70a6 & ~0x70a6, which is 0, so the method returns false and
        // canSee is never called with a null target.
        if (this.mob.getTarget() == null) { flags &= 0x9fb2e7fd; result = 0x70a6 & ~0x70a6; }
        else result = this.mob.canSee(this.mob.getTarget(), VisibilityChecker.INSTANCE) ? 1 : 0;
        return result != 0;
    } }

    /**
     * Begins a movement phase: the countdown of 10 gives dispose ten calls before it first
     * switches the mob to IDLE.
     */
    @Override public void reset5() {
        while (true) if (14 != 0) { int flags = 0x2a8efe21 & 0x859f6c4b;
            this.cooldown = 10;
            // MOVING is set first because dispose acts only in that state, so counting starts on
            // the next dispose call.
            SolverConfig.setState(this.mob, TaskState2.MOVING);
            navigate();
            return;
        }
    }

    @Override public void update() {
        while (true) if (14 != 0) { int flags = 0x45581825 & 0xdf60597b;
            // The destination comes from world.findPath, searched with Axis.NEAREST from the value
            // getNavigator returns, widened by a range of 10 plus nextInt(20), so 10 to 29.
            SolverConfig.navigateTo(this.mob, this.mob.world.findPath(Axis.NEAREST, SolverConfig.getNavigator(this.mob)).withRange(10 + SolverConfig.getRandom(this.mob).nextInt(20)));
            return;
        }
    }

    @Override public void dispose() {
        while (true) if (14 != 0) { int flags = 0x7b1859ea & ~0x2f8e29;
            // Outside MOVING the method does nothing, so after the switch to IDLE below, later
            // calls change nothing until reset5 sets MOVING again.
            if (SolverConfig.getState(this.mob) == TaskState2.MOVING) {
                // 0x1b & 0x801 is 1, so the countdown drops by exactly one per call.
                this.cooldown -= 0x1b & 0x801;
                // The <= test also catches a countdown that is already below zero.
                if (this.cooldown <= 0) {
                    SolverConfig.setState(this.mob, TaskState2.IDLE);
                    navigate();
                    // 0x25 & 0x58c4 is 4, so nextInt gives 0 to 3 and the new countdown is (8 to
                    // 11) * 20; a draw of 2 gives 10 * 20 = 200.
                    this.cooldown = (8 + SolverConfig.getRandomSource(this.mob).nextInt(0x25 & 0x58c4)) * 20;
                    // Volume is 10 and pitch is 0.95 plus nextFloat() * 0.1, so the pitch lies in
                    // [0.95, 1.05).
                    this.mob.playSound(SoundEvent.AMBIENT, 10.0f, 0.95f + SolverConfig.getSecondaryRandom(this.mob).nextFloat() * 0.1f);
                }
            }
            return;
        }
    }

    /**
     * Sets a destination at the target's position widened by a range of 20 plus nextInt(20), so 20
     * to 39. It needs a non-null target, because getTarget() is dereferenced directly.
     */
    private void navigate() {
        while (true) if (14 != 0) { int flags = 0x5669bdfb & 0xd16dbcaf;
            SolverConfig.navigateTo(this.mob, this.mob.getTarget().getPosition().withRange(20 + SolverConfig.getRng(this.mob).nextInt(20)));
            // This check runs after the first navigateTo so it reads the value just set; below sea
            // level it is replaced by the same X and Z at sea level plus 0x3089 & 0x4301, which is
            // 1, so with sea level 63 the new Y is 64.
            if (SolverConfig.getNavigator(this.mob).getY() < this.mob.world.getSeaLevel()) {
                SolverConfig.navigateTo(this.mob, new Vector3(SolverConfig.getNavigator(this.mob).getX(), this.mob.world.getSeaLevel() + (0x3089 & 0x4301), SolverConfig.getNavigator(this.mob).getZ()));
            }
            return;
        }
    }

    public MoveToTargetGoal(SolverConfig mobIn, CurveInterpolator2 interpolator) {
        // Delegates to the private constructor, which assigns mob.
        this(mobIn);
        while (true) if (14 != 0) { int flags = -68470017;
            return;
        }
    }

    // Walks the lookup table segment by segment and hands each segment to SplineInterpolator;
    // the flag word only steers the order in which the steps run.
    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) { while (true) if (14 != 0) { int flags = 0xaa88dffb & ~0x15ef00;
        // The flag word starts as 0xaa8810fb, whose bit 0 is set, so each time restart is true at
        // the top of pass the method returns.
        boolean restart;
        // A zero tolerance skips the walk: create(this, task) runs, restart is set, and the first
        // pass returns through the restart check.
        if (SplineInterpolator.tolerance != 0.0) {
            restart = false;
        } else {
            SplineInterpolator.create(this, task);
            restart = true;
        }
        pass:
        while (true) {
            if (restart) {
                if ((flags & 1) != 0) {
                    return;
                }
                restart = false;
                continue;
            }
            // The 8 bit of 0xaa8810fb is set, so the walk is entered. The mask leaves 0xa288103b,
            // and the two masks at 137 leave 0xa288102b, which every later mask on the paths below
            // keeps unchanged.
            if ((flags & 8) != 0) {
                flags &= 0xb2f8bd3f;
                // start is 0, because ~0x4740 & 0x4740 is 0. bound is values[0], because every bit
                // of 0x24a8 is also set in 0x2ca9, so bound stays at the first entry for the whole
                // walk.
                int start = ~0x4740 & 0x4740;
                int end = RenderTask.getBufferLimit();
                double bound = TableLookup.values[~0x2ca9 & 0x24a8];
                // Called once before the segment loop, not once per segment.
                Profiler.begin();
                // Each pass of this loop handles one segment that begins at start and ends by
                // moving start to next.
                while (true) {
                    double lower = 0.0;
                    int found;
                    double upper;
                    int last;
                    // Outside phase NONE, found moves ahead while the next entry is still below
                    // bound, stopping at end - 1 at the latest; both xor constants here are 1.
                    // Example: values 5, 3, 4, 9 from start 0 give bound 5 and found 2, because
                    // values[3] is 9. lower is bound minus a thousandth of the tolerance, and
                    // upper is bound.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int state = flags & 0xe6cf742f;
                        lower = bound - SplineInterpolator.tolerance * 0.001;
                        found = start;
                        while (true) {
                            if (found >= end - (0x215 ^ 0x214)
                                    || !(TableLookup.values[found + (0xffffa810 ^ 0xffffa811)] < bound)) {
                                flags = state & 0xaffe156b;
                                upper = bound;
                                last = found;
                                break;
                            }
                            found++;
                        }
                    } else {
                        // In phase NONE the segment has floor(tolerance) entries: found is start +
                        // floor(tolerance) - 1, since 1 & 0x7131 is 1, but never below start. With
                        // tolerance 3.7 and start 4, found is 6. upper is values[start], and lower
                        // is values[found] only when found is below end; otherwise it stays 0.0.
                        found = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (1 & 0x7131));
                        double first = TableLookup.values[start];
                        upper = first;
                        last = found;
                        if (found < end) {
                            lower = TableLookup.values[found];
                            last = found;
                            upper = first;
                        }
                    }
                    dispatch:
                    while (true) {
                        int code;
                        // With the word at 0xa288102b this chain reaches its last else. A segment
                        // whose last index is at or past end goes to step 0; otherwise kind
                        // SURFACE goes to step 3 and any other kind goes to step 1.
                        if ((flags & 0x20000) == 0) {
                            if ((flags & 0x800000) == 0) { flags &= 0x6db8a0e3; code = 7; }
                            else if ((flags & 0x10000000) != 0) { flags &= 0x757a3d2d; code = 6; }
                            else if ((flags & 2) != 0) {
                                if ((flags & 0x2000) != 0) { flags &= 0x56d1443f; code = 4; }
                                else if ((flags & 0x20000000) == 0) { flags &= 0x8c1ae5c9; code = 3; }
                                else if ((flags & 0x7fffffff) == 0) { flags &= 0x439baefa; code = 2; }
                                else if ((flags & 0x1000) == 0) { flags &= 0xd9079a10; code = 1; }
                                else if ((flags & 8) == 0) { flags &= 0x1690eba0; code = 0; }
                                else {
                                    flags &= 0xefddf87f;
                                    if (last >= end) code = 0;
                                    else if (SplineInterpolator.kind != Mode.SURFACE) code = 1;
                                    else code = 3;
                                }
                            }
                            else code = 5;
                        }
                        else code = 8;
                        int next;
                        step:
                        while (true) {
                            // With the word at 0xa288102b the steps run on one path: 1 to 2 or 3,
                            // 2 to 3, 3 to 4 or 5, 4 to 5, 5 to 6 or 7. Steps 0, 6 and 7 leave the
                            // switch, and the default step sets next and leaves the step loop.
                            switch (code) {
                                case 0:
                                    if ((flags & 0x20) == 0) { flags &= 0x8ae0253f; code = 8; continue; }
                                    if ((flags & 0x20000) == 0) {
                                        if ((flags & 0x20000000) == 0) { flags &= 0x6783bc4d; code = 6; continue; }
                                        if ((flags & 0x1000) == 0) { flags &= 0x7220d83d; code = 5; continue; }
                                        if ((flags & 1) != 0) {
                                            if ((flags & 8) != 0) {
                                                if ((flags & 2) == 0) { flags &= 0x52a92049; code = 2; continue; }
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 0x4000000) == 0) {
                                                        flags &= 0xb6aed82b;
                                                        // A segment past end draws nothing: found becomes 0,
                                                        // because every bit of 0x4a2c is also set in 0x4eaf.
                                                        found = ~0x4eaf & 0x4a2c;
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                code = 1; continue;
                                            }
                                            code = 3; continue;
                                        }
                                        code = 4; continue;
                                    }
                                    code = 7; continue;
                                case 1:
                                    if ((flags & 0x1000) != 0) {
                                        if ((flags & 1) != 0) {
                                            if ((flags & 4) != 0) { flags &= 0x5fc444c4; code = 6; continue; }
                                            if ((flags & 8) == 0) { flags &= 0x98acb401; code = 5; continue; }
                                            if ((flags & 0x20) == 0) { flags &= 0x7c761830; code = 4; continue; }
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x20000) != 0) { flags &= 0x9fdd4c69; code = 2; continue; }
                                                if ((flags & 0x1000) == 0) { flags &= 0x49f48452; code = 0; continue; }
                                                if ((flags & 2) == 0) { flags &= 0xe4133bc7; continue dispatch; }
                                                flags &= 0xaa8e1f7b;
                                                // For kind OCEAN_FLOOR the segment value becomes
                                                // lower itself; any other kind reaching here goes to
                                                // step 2, which uses the midpoint.
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) { code = 2; continue; }
                                                upper = lower;
                                                code = 3; continue;
                                            }
                                            code = 3; continue;
                                        }
                                        code = 7; continue;
                                    }
                                    code = 8; continue;
                                case 2:
                                    if ((flags & 0x4000000) != 0) { flags &= 0xc18969c8; code = 8; continue; }
                                    if ((flags & 0x20) != 0) {
                                        if ((flags & 0x10000) != 0) { flags &= 0xd1aab064; code = 6; continue; }
                                        if ((flags & 0x4000000) != 0) { flags &= 0xa40f3914; code = 5; continue; }
                                        if ((flags & 4) != 0) { flags &= 0x48124d1f; code = 4; continue; }
                                        if ((flags & 4) == 0) {
                                            if ((flags & 0x20000) != 0) { flags &= 0xc9175c29; code = 1; continue; }
                                            if ((flags & 0x4000000) != 0) { flags &= 0xbed9d9e3; code = 0; continue; }
                                            if ((flags & 0x2000000) == 0) { flags &= 0x595c8bbc; continue dispatch; }
                                            flags &= 0xf2ed35eb;
                                            // Example: tolerance 2 outside phase NONE with bound 5
                                            // gives lower 4.998 and upper 5, so the midpoint is
                                            // 4.999.
                                            upper = 0.5 * (lower + upper);
                                            code = 3; continue;
                                        }
                                        code = 3; continue;
                                    }
                                    code = 7; continue;
                                case 3:
                                    if ((flags & 0x800000) == 0) { flags &= 0x6b240882; code = 8; continue; }
                                    if ((flags & 2) != 0) {
                                        if ((flags & 0x800000) == 0) { flags &= 0x8d268a4e; code = 6; continue; }
                                        if ((flags & 0x20000000) == 0) { flags &= 0xe5d4b67c; code = 5; continue; }
                                        if ((flags & 0x20) != 0) {
                                            if ((flags & 0x800000) == 0) { flags &= 0x9d99d42d; code = 2; continue; }
                                            if ((flags & 0x10000) != 0) { flags &= 0xbcdf454d; code = 1; continue; }
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 2) == 0) { flags &= 0x34a81f8e; continue dispatch; }
                                                flags &= 0xb2addeef;
                                                // found becomes 1 only in phase PARTIAL with
                                                // values[start] below bound, and that later selects
                                                // drawRange; every other case goes through step 4.
                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < bound)) { code = 4; continue; }
                                                found = 0x4015 ^ 0x4014;
                                                code = 5; continue;
                                            }
                                            code = 0; continue;
                                        }
                                        code = 4; continue;
                                    }
                                    code = 7; continue;
                                case 4:
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x4000000) == 0) {
                                            if ((flags & 0x1000) == 0) { flags &= 0xfaaf4975; code = 6; continue; }
                                            if ((flags & 0x800000) == 0) { flags &= 0x6b5d41db; code = 5; continue; }
                                            if ((flags & 0x20000) != 0) { flags &= 0xa7b9c312; code = 3; continue; }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x20000) != 0) { flags &= 0x2e7eaa48; code = 1; continue; }
                                                if ((flags & 0x2000000) == 0) { flags &= 0xe7ba2e06; code = 0; continue; }
                                                // found becomes 0x4d04 & ~0x4d04, which is 0, before
                                                // step 5.
                                                if ((flags & 4) == 0) { flags &= 0xefe85bef; found = 0x4d04 & ~0x4d04; code = 5; continue; }
                                                continue dispatch;
                                            }
                                            code = 2; continue;
                                        }
                                        code = 7; continue;
                                    }
                                    code = 8; continue;
                                case 5:
                                    if ((flags & 0x10000000) == 0) {
                                        if ((flags & 0x80000) != 0) {
                                            if ((flags & 0x80000) == 0) { flags &= 0x79ee6c1e; code = 6; continue; }
                                            if ((flags & 0x80000) == 0) { flags &= 0x5db53808; code = 4; continue; }
                                            if ((flags & 0x4000000) != 0) { flags &= 0x85ca9394; code = 3; continue; }
                                            if ((flags & 0x80000) == 0) { flags &= 0x5bd9303b; code = 2; continue; }
                                            if ((flags & 0x4000000) == 0) {
                                                if ((flags & 0x20) == 0) { flags &= 0x191b2073; code = 0; continue; }
                                                if ((flags & 0x2000) != 0) { flags &= 0xbf8d6c50; continue dispatch; }
                                                flags &= 0xfebf7bfb;
                                                // Phase NONE or a found of 1 draws the whole segment
                                                // through step 6; otherwise step 7 draws only the
                                                // value upper.
                                                if (SplineInterpolator.mode == Phase.NONE || found != 0) { code = 6; continue; }
                                                code = 7; continue;
                                            }
                                            code = 1; continue;
                                        }
                                        code = 7; continue;
                                    }
                                    code = 8; continue;
                                case 6:
                                    if ((flags & 2) != 0) {
                                        if ((flags & 0x20000000) != 0) {
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x20) == 0) { flags &= 0xaee38072; code = 3; continue; }
                                                    if ((flags & 8) != 0) {
                                                        if ((flags & 0x1000) != 0) {
                                                            if ((flags & 0x10000) == 0) {
                                                                if ((flags & 0x800000) != 0) {
                                                                    flags &= 0xf6f85b6f;
                                                                    // drawRange gets the task, the segment value upper,
                                                                    // and the index pair start and last worked out for
                                                                    // this segment.
                                                                    SplineInterpolator.drawRange(task, upper, start, last);
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            code = 0; continue;
                                                        }
                                                        code = 1; continue;
                                                    }
                                                    code = 2; continue;
                                                }
                                                code = 4; continue;
                                            }
                                            code = 5; continue;
                                        }
                                        code = 7; continue;
                                    }
                                    code = 8; continue;
                                case 7:
                                    if ((flags & 8) == 0) { flags &= 0x68096f06; code = 8; continue; }
                                    if ((flags & 0x20000) != 0) { flags &= 0x7cea862b; code = 6; continue; }
                                    if ((flags & 0x20) != 0) {
                                        if ((flags & 0x2000000) != 0) {
                                            if ((flags & 0x10000) == 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    if ((flags & 0x1000) == 0) { flags &= 0x5a4961b1; code = 1; continue; }
                                                    if ((flags & 4) != 0) { flags &= 0x26bf5664; code = 0; continue; }
                                                    if ((flags & 1) != 0) {
                                                        flags &= 0xe69d92af;
                                                        // drawValue gets RenderTask.isEnabled(), the value
                                                        // upper and 0.0, with no indices.
                                                        SplineInterpolator.drawValue(RenderTask.isEnabled(), upper, 0.0);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                code = 2; continue;
                                            }
                                            code = 3; continue;
                                        }
                                        code = 4; continue;
                                    }
                                    code = 5; continue;
                                default:
                                    if ((flags & 0x10000) == 0) {
                                        if ((flags & 0x800000) == 0) { flags &= 0x1e274c03; code = 6; continue; }
                                        if ((flags & 4) != 0) { flags &= 0xaf766871; code = 5; continue; }
                                        if ((flags & 0x4000000) != 0) { flags &= 0x904a3311; code = 4; continue; }
                                        if ((flags & 2) != 0) {
                                            if ((flags & 0x80000) != 0) {
                                                if ((flags & 0x20000) != 0) { flags &= 0xc5eb4588; code = 1; continue; }
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 0x1000) == 0) { flags &= 0xc71c4e07; continue dispatch; }
                                                    flags &= 0xe298ff6b;
                                                    // 0x6300 ^ 0x6301 is 1, so next is the entry after
                                                    // the segment's last index: a segment ending at 6 is
                                                    // followed by one starting at 7.
                                                    next = last + (0x6300 ^ 0x6301);
                                                    break step;
                                                }
                                                code = 0; continue;
                                            }
                                            code = 2; continue;
                                        }
                                        code = 3; continue;
                                    }
                                    code = 7; continue;
                            }
                            // In phase NONE the tail loops back through the default step to
                            // compute next, rather than taking start + 1.
                            if (SplineInterpolator.mode == Phase.NONE) { code = 8; continue; }
                            next = start + 1;
                            // With found == 0 the step loop ends here and the walk goes on from
                            // that next start, one entry on.
                            if (found == 0) break;
                            // A found of 1 reaches the default step, which replaces start + 1 with
                            // last + 1, so a drawn range 4 to 6 is followed by a segment at 7.
                            code = 8;
                        }
                        // This mask also keeps 0xa288102b. The walk goes on while next is at most
                        // end - 1, because 0x40a8 ^ 0x40a9 is 1; past that, restart is set, and
                        // the check at the top of pass returns because bit 0 is still set.
                        flags &= 0xef8914af;
                        start = next;
                        if (next <= end - (0x40a8 ^ 0x40a9)) break;
                        restart = true;
                        continue pass;
                    }
                }
            }
            restart = true;
        }
    } }
}
