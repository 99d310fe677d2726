/*
 * Runs a timed ranged attack for a Creature and, separately, walks TableLookup.values to feed
 * segments to SplineInterpolator. checkReady reports whether the mob has a target, reset5 zeroes
 * attackTimer, and update turns the mob's attacking flag off. dispose counts attackTimer up by one
 * per call while the target is closer than 64 and visible, plays a world event at 10, launches a
 * Projectile at 20 and restarts from -40; out of range it lowers a positive count by one, and it
 * then marks the mob as attacking while the count is above 10. interpolate2 reads the static
 * tolerance, seekMode and blend of SplineInterpolator: a zero tolerance hands off to
 * SplineInterpolator.create, otherwise it scans the table from index 0 and passes each segment's
 * range and value to interpolate or set until the next start passes limit - 1. attackTimer is the
 * only per-instance state the methods share, and dispose reads the target without a null check,
 * which is the case checkReady reports as ready.
 */
package app.layout;

import core.engine.common.types.Blend;
import core.engine.common.types.SeekMode;
import core.engine.common.math.MathUtil;
import core.engine.common.Engine;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve6.Goal5;

import app2.cache.loader.Entity;
import app2.World4;

import app.curve10.SplineInterpolator;

import app.render2.Projectile;

import app.curve15.RenderTask;

import app.curve17.Creature;

import app.render5.LivingEntity;

import app.render5.Vec3;

/**
 * Each instance is bound for life to one Creature through the final mob field; attackTimer is the
 * only other per-instance state, and it survives between calls, so the attack cycle carries over
 * from one dispose call to the next.
 */
public class MeleeAttackGoal extends Goal5 {
    private static String[] strings;
    /**
     * The creature this goal acts for, set once in the constructor; checkReady, update and dispose
     * read it, while reset5 and interpolate2 never touch it.
     */
    private final Creature mob;
    /**
     * Tick count driven by dispose: it rises by 1 per in-range call, fires at exactly 20 and
     * restarts at -40, so after the first shot a target held in range sees a shot every 60 calls.
     * reset5 sets it to 0, and out of range dispose lowers a positive value by 1 but never below
     * 0. Being public, it can also be written from outside this class.
     */
    public int attackTimer;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3:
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
     * Only stores the creature; attackTimer is not assigned here, so it starts at the Java default
     * of 0, the same value reset5 sets.
     */
    public MeleeAttackGoal(Creature creature) {
        super();
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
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
                this.mob = creature;
                return;
            }
        }
    }

    /**
     * Returns true exactly when the mob currently has a target; the two branches below produce the
     * integers 0 and 1, and the result is whether that integer is nonzero.
     */
    @Override
    public boolean checkReady() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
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
                int mask = 0xc7256f5d & 0x6d5e687c;
                int ready;
                if (this.mob.getTarget() == null) {
                    mask &= 0x55f8fa76;
                    // 0x3d88 & ~0x7d88 is 0 because 0x7d88 covers every bit of 0x3d88, so a mob
                    // with no target reports not ready.
                    ready = 0x3d88 & ~0x7d88;
                } else {
                    // 0x30a0 ^ 0x30a1 is 1, so any non-null target reports ready.
                    ready = 0x30a0 ^ 0x30a1;
                }
                return ready != 0;
            }
        }
    }

    /**
     * Restarts the attack cycle from 0, so the next in-range run of dispose needs 10 calls to
     * reach the first event and 20 to fire.
     */
    @Override
    public void reset5() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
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
                // ~0x562a & 0x162a is 0, since 0x162a has no bit outside 0x562a.
                this.attackTimer = ~0x562a & 0x162a;
                return;
            }
        }
    }

    /**
     * Switches the mob's attacking flag off without touching attackTimer, so a later dispose
     * resumes counting from wherever the timer stood.
     */
    @Override
    public void update() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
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
                // ~0x6fb6 & 0x6ea2 is 0, as every bit of 0x6ea2 is also in 0x6fb6, so false is
                // always passed.
                this.mob.setAttacking((~0x6fb6 & 0x6ea2) != 0);
                return;
            }
        }
    }

    /**
     * Advances the attack cycle by one step, then sets the attacking flag from the timer. Example
     * from 0 with the target kept in range: calls 1 to 9 only count, call 10 plays the first
     * event, calls 11 to 19 report attacking, call 20 launches the projectile and drops the timer
     * to -40, which reports not attacking until the count climbs past 10 again.
     */
    @Override
    public void dispose() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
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
                // mask starts at 0x49fc8843 and is only ever narrowed by AND; it never holds
                // 0x2000000 or 0x4000000 and keeps bit 1 through every step below, so each mask
                // test in this method resolves the same way on every call.
                int mask = 0xc9fd8943 & 0x5ffcfc73;
                // Dereferenced below with no null check; checkReady returns true only when
                // getTarget is non-null.
                LivingEntity target = this.mob.getTarget();
                final double range = 64.0;
                int phase;
                // Squared distance below 64 * 64 and target in sight.
                if (target.distanceSq(this.mob) < range * range
                        && this.mob.canSee(target)) {
                    // The same world instance is used for both events and for spawning the
                    // projectile.
                    World4 world = this.mob.world;
                    // 0x2165 & 0x5001 is 1, so each in-range, visible call adds exactly one tick.
                    this.attackTimer += 0x2165 & 0x5001;
                    // Plays a world event once per cycle when the count reaches 10, skipped while
                    // the mob is silent; the id argument 0x7f7 & 0x4bf7 evaluates to 1015 and the
                    // data ~0x2ebe & 0x269e to 0.
                    if (this.attackTimer == 10 && !this.mob.isSilent()) {
                        world.playEvent((Entity) null,
                                0x7f7 & 0x4bf7, this.mob.getBlockPos(), ~0x2ebe & 0x269e);
                    }
                    // Runs a single pass: the bit 1 test below always succeeds, so the loop leaves
                    // with phase 1 after at most one shot.
                    while (true) {
                        if ((mask & 0x2000000) == 0) {
                            mask &= 0x6df887ed;
                            // The shot fires only on the call where the count equals 20 exactly;
                            // the count reaches 20 here only by rising one step at a time, ten
                            // calls after the event at 10.
                            if (this.attackTimer == 20) {
                                // The spawn point sits 4 units ahead of the mob along its look
                                // vector in x and z.
                                final double offset = 4.0;
                                // getLook(1.0F) gives the direction used both to offset the aim
                                // origin and to place the projectile.
                                Vec3 look = this.mob.getLook(1.0F);
                                // dx, dy and dz aim from the spawn point to the target: a mob at x
                                // 0 looking along +x (look.x 1) and a target at x 10 give dx = 10
                                // - (0 + 4) = 6.
                                double dx = target.getX()
                                        - (this.mob.getX()
                                        + look.x * offset);
                                // The vertical aim runs from half a unit above the mob's getY(0.5)
                                // height to the target's getY(0.5) height.
                                double dy = target.getY(0.5)
                                        - (0.5 + this.mob.getY(0.5));
                                // Same offset as dx, applied to z with look.z.
                                double dz = target.getZ()
                                        - (this.mob.getZ()
                                        + look.z * offset);
                                // Second event, id 0xffff8a8f ^ 0xffff8977 = 1016 with data 0
                                // (0x2384 & ~0x6394), also suppressed for a silent mob.
                                if (!this.mob.isSilent()) {
                                    world.playEvent((Entity) null,
                                            0xffff8a8f ^ 0xffff8977, this.mob.getBlockPos(),
                                            0x2384 & ~0x6394);
                                }
                                mask &= 0xf7e9fccd;
                                // The projectile is built from the world, the mob and the aim
                                // vector; its explosionPower is then copied from the mob before it
                                // is spawned.
                                Projectile projectile = new Projectile(world,
                                        this.mob, dx, dy, dz);
                                projectile.explosionPower = this.mob.getExplosionPower();
                                // Moves the projectile to the spawn point: x and y match the
                                // origin used for dx and dy, while z adds look.z * 4 to the
                                // projectile's own current z.
                                projectile.setPosition(this.mob.getX()
                                        + look.x * offset,
                                        this.mob.getY(0.5) + 0.5,
                                        projectile.getZ()
                                        + look.z * offset);
                                // Added to the world only after its power and position are set.
                                world.spawnEntity(projectile);
                                // Restarting at -40 means 50 more in-range calls before the next
                                // event at 10 and 60 before the next shot.
                                this.attackTimer = -40;
                            }
                        }
                        // Bit 1 of mask is always set at this point, so this exit is taken on the
                        // first pass.
                        if ((mask & 1) != 0) {
                            mask &= 0x7bca6ed5;
                            phase = 1;
                            break;
                        }
                        mask &= 0x76f0b24e;
                    }
                } else {
                    // Target too far or not visible: phase 0 sends the loop below through the
                    // cooldown branch before the flag is set.
                    phase = 0;
                }
                // Settles in at most two passes: phase 0 adjusts the timer and switches to phase
                // 1, and phase 1 sets the attacking flag and returns.
                while (true) {
                    if (phase != 0) {
                        if ((mask & 0x4000000) != 0) {
                            mask &= 0x2669eb9b;
                            phase = 0;
                            continue;
                        }
                        int rest = mask & 0xf7e9c5e1;
                        Creature creature = this.mob;
                        int charging;
                        // Attacking is reported only while the count is above 10: 0x4496 & ~0x4496
                        // is 0 and 0x2201 & 0x48db is 1. For example 11 reports true and 10 or -40
                        // report false.
                        if (this.attackTimer <= 10) {
                            rest &= 0xdbca3877;
                            charging = 0x4496 & ~0x4496;
                        } else {
                            charging = 0x2201 & 0x48db;
                        }
                        creature.setAttacking(charging != 0);
                        return;
                    }
                    // mask never holds 0x2000000, so the cooldown step always runs when phase is
                    // 0.
                    if ((mask & 0x2000000) == 0) {
                        mask &= 0x6bec0177;
                        // A timer at or below 0 is left as it is, so the -40 left by a shot stays
                        // at -40 while the target remains out of range or hidden.
                        if (this.attackTimer <= 0) {
                            phase = 1;
                            continue;
                        }
                        // 0x2021 & 0x81 is 1: one tick of cooldown per out-of-range call, so 15
                        // falls to 14 and attacking stays on until the count drops to 10.
                        this.attackTimer -= 0x2021 & 0x81;
                        phase = 1;
                        continue;
                    }
                    phase = 1;
                }
            }
        }
    }

    /**
     * Splits TableLookup.values into consecutive segments starting at index 0 and hands each one
     * to SplineInterpolator, steered by its static tolerance, seekMode and blend. The mob is never
     * consulted here: task goes to create and interpolate, while set receives
     * RenderTask.getDefault().
     */
    @Override
    public void interpolate2(RenderTask task, Bounds2 bounds) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2:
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
                // mask starts at 0x101f59cc and is only narrowed by AND; every bit tested below
                // keeps one fixed value along the path taken, which fixes the route: the set
                // 0x100000 makes the finished branch return, and the set 0x4000 sends the first
                // pass straight into the scan.
                int mask = 0x103f59ed & 0xbe1fdbdc;
                // Tells loop l4 whether to return (1) or to run the table scan (0).
                int finished;
                // A zero tolerance starts a new interpolation and ends here.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    // With tolerance exactly 0.0, create receives this goal and the task, and the
                    // method returns without reading the table.
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // Entered at most twice with tolerance nonzero: once with finished 0 to run the
                // scan, and again with finished 1 after the scan ends, which returns.
                l4:
                while (true) {
                    if (finished != 0) {
                        if ((mask & 0x100000) == 0) {
                            mask &= 0x4d5572f4;
                            finished = 0;
                            continue;
                        }
                        return;
                    }
                    // 0x4000 is present in mask, so the scan starts at once; the AND below leaves
                    // mask at 0x101f48cc.
                    if ((mask & 0x4000) == 0) {
                        mask &= 0x57bd7f2d;
                        finished = 1;
                        continue;
                    }
                    mask &= 0x7f1feadf;
                    // ~0xe37 & 0xe37 is 0, so the first segment starts at the first table entry.
                    int index = ~0xe37 & 0xe37;
                    // limit bounds each read of the table; the scan ends once the next start index
                    // exceeds limit - 1.
                    int limit = RenderTask.getBufferLimit();
                    // base is values[0] (0x4abb & ~0x4ebb is 0), read once; each later comparison,
                    // and next in modes other than INDEX, use this same first entry rather than
                    // the entry at index.
                    double base = TableLookup.values[0x4abb & ~0x4ebb];
                    // Called once, before any segment is passed to SplineInterpolator.
                    Engine.prepare();
                    // Each pass handles one segment starting at index: it picks end and value,
                    // runs them through the state dispatch below, and moves index to the next
                    // start.
                    while (true) {
                        // next is the partner that the blend mixes into value; in INDEX mode it
                        // stays 0.0 when cursor lands at or past limit.
                        double next = 0.0;
                        int cursor;
                        double value;
                        int end;
                        // Modes other than INDEX extend the segment while the entries after it
                        // stay below base; INDEX mode instead steps a fixed distance derived from
                        // tolerance.
                        if (SplineInterpolator.seekMode != SeekMode.INDEX) {
                            int masked = mask & 0xfe7be8cd;
                            // next is base lowered by a thousandth of tolerance: base 5.0 and
                            // tolerance 100 give 4.9.
                            next = base - SplineInterpolator.tolerance * 0.001;
                            cursor = index;
                            while (true) {
                                // Stops at the last usable cursor (1 & 0x4041 is 1, so limit - 1)
                                // or when the entry after cursor (0x509 & 0x2a43 is 1) is not
                                // below base, which includes a NaN entry. Example: values 5, 3, 4,
                                // 6 from index 0 give end 2, because values[3] = 6 is not below 5.
                                if (cursor >= limit - (1 & 0x4041) || !(TableLookup.values[cursor
                                        + (0x509 & 0x2a43)] < base)) {
                                    // On this path value is always base and mask becomes
                                    // 0x101348cc, which leaves the tested bits as they were.
                                    mask = masked & 0xbef3f8fc;
                                    value = base;
                                    end = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        } else {
                            // 0x4053 & 0x1801 is 1, so cursor = max(index, floor(tolerance) +
                            // index - 1): tolerance 3.0 at index 4 gives cursor 6, while any
                            // tolerance below 2 keeps cursor at index.
                            cursor = Math.max(index, MathUtil.floor(SplineInterpolator.tolerance) + index - (0x4053 & 0x1801));
                            // value starts as the entry at index; next becomes the entry at cursor
                            // only when cursor is inside the table.
                            double head = TableLookup.values[index];
                            value = head;
                            end = cursor;
                            if (cursor < limit) {
                                next = TableLookup.values[cursor];
                                end = cursor;
                                value = head;
                            }
                        }
                        // Loop l6 derives a starting state from mask and the segment, then
                        // dispatches in l7; with the masks reached here the state is 0 when end is
                        // at or past limit, 1 when blend is not HOLD, and 3 for HOLD.
                        l6:
                        while (true) {
                            int state;
                            if ((mask & 0x100000) != 0) {
                                if ((mask & 0x8000) == 0) {
                                    if ((mask & 0x10000) == 0) {
                                        mask &= 0xc3ad8cc3;
                                        state = 6;
                                    } else if ((mask & 0x20000) == 0) {
                                        mask &= 0xda493561;
                                        state = 5;
                                    } else if ((mask & 0x8000000) == 0) {
                                        if ((mask & 0x40) != 0) {
                                            if ((mask & 0x200) != 0) {
                                                mask &= 0xa44523d5;
                                                state = 2;
                                            } else if ((mask & 0x8000000) != 0) {
                                                mask &= 0xcef39df3;
                                                state = 1;
                                            } else if ((mask & 0x8000000) == 0) {
                                                mask &= 0x39fb58fc;
                                                // end at or past limit leaves no segment to pass on:
                                                // state 0 only clears cursor and the scan moves on.
                                                if (end >= limit) {
                                                    state = 0;
                                                } else if (SplineInterpolator.blend != Blend.HOLD) {
                                                    state = 1;
                                                } else {
                                                    state = 3;
                                                }
                                            } else {
                                                state = 0;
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
                            } else {
                                state = 8;
                            }
                            // Start index of the next segment, assigned on the two exits of l7:
                            // end + 1 or index + 1.
                            int following;
                            l7:
                            while (true) {
                                // Each case tests mask bits and then jumps to another state,
                                // updates cursor or value, or breaks to the code after the switch.
                                // With the masks reached here the route is fixed: 0 to exit, 1 to
                                // 2 or 3, 2 to 3, 3 to 4 or 5, 4 to 5, 5 to 6 or 7, 6 and 7 to
                                // exit, and default to the final exit.
                                switch (state) {
                                    case 0:
                                        if ((mask & 0x10000000) != 0) {
                                            if ((mask & 0x8000) != 0) {
                                                mask &= 0xbeed3515;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 0x4000) == 0) {
                                                mask &= 0xe614e4a4;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x10000) == 0) {
                                                mask &= 0xdd1204d;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 2) == 0) {
                                                if ((mask & 2) == 0) {
                                                    if ((mask & 0x10000000) == 0) {
                                                        mask &= 0x4124a80e;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x100000) != 0) {
                                                        if ((mask & 8) != 0) {
                                                            mask &= 0xf4df6bce;
                                                            // ~0x7275 & 0x4075 is 0; with cursor 0, modes other
                                                            // than INDEX advance one entry, and INDEX mode goes
                                                            // through default to end + 1, which ends the scan.
                                                            cursor = ~0x7275 & 0x4075;
                                                            break;
                                                        }
                                                        continue l6;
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
                                        state = 8;
                                        continue;
                                    // State 1 applies the blend: NEXT replaces value with next,
                                    // and any other non-HOLD blend goes to state 2 for an average.
                                    case 1:
                                        if ((mask & 0x2000) == 0) {
                                            if ((mask & 0x800) != 0) {
                                                if ((mask & 0x40) == 0) {
                                                    mask &= 0x9bc3378d;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x2000) == 0) {
                                                    if ((mask & 8) != 0) {
                                                        if ((mask & 0x4000000) == 0) {
                                                            if ((mask & 0x10000000) != 0) {
                                                                if ((mask & 0x4000) == 0) {
                                                                    mask &= 0xa985402c;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x80) == 0) {
                                                                    mask &= 0x3e326b1b;
                                                                    continue l6;
                                                                }
                                                                mask &= 0xb15778de;
                                                                if (SplineInterpolator.blend != Blend.NEXT) {
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                // Outside INDEX mode this makes value base -
                                                                // tolerance * 0.001, e.g. 4.9 for base 5.0 and
                                                                // tolerance 100; in INDEX mode it becomes the entry
                                                                // at cursor.
                                                                value = next;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            state = 2;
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
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // State 2 averages value with next and continues to state 3.
                                    case 2:
                                        if ((mask & 0x8000000) == 0) {
                                            if ((mask & 0x4000) != 0) {
                                                if ((mask & 0x10000000) != 0) {
                                                    if ((mask & 0x100000) == 0) {
                                                        mask &= 0x7a78d07f;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((mask & 0x20000) == 0) {
                                                        mask &= 0x4380d0a1;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((mask & 0x10000) == 0) {
                                                        mask &= 0xbf20615d;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x7fffffff) != 0) {
                                                        if ((mask & 0x200) != 0) {
                                                            mask &= 0x9fd1574c;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x7fffffff) != 0) {
                                                            mask &= 0xfed7eaff;
                                                            // Midpoint of the two: value 5.0 and next 4.9 give
                                                            // 4.95; in INDEX mode it is the mean of the entries
                                                            // at index and cursor.
                                                            value = 0.5 * (next + value);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // State 3 picks the cursor that decides the handoff: 1
                                    // (straight to state 5) only for the TIME case described
                                    // below, otherwise 0 via state 4, which covers every INDEX
                                    // segment.
                                    case 3:
                                        if ((mask & 8) == 0) {
                                            mask &= 0xd4ebeb74;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 4) == 0) {
                                            mask &= 0x374ef98a;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 2) == 0) {
                                            if ((mask & 0x100000) == 0) {
                                                mask &= 0xdb0ea290;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 0x100000) == 0) {
                                                mask &= 0x4c746be;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 4) != 0) {
                                                if ((mask & 0x10000000) == 0) {
                                                    mask &= 0x43ab7de7;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x20000) == 0) {
                                                    mask &= 0x56196e25;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x2000) != 0) {
                                                    mask &= 0x3bfa9d96;
                                                    continue l6;
                                                }
                                                mask &= 0x18fbcffc;
                                                // In TIME mode, when the current entry is still
                                                // below base, cursor is set to 1 so the next test
                                                // sends this segment on to interpolate.
                                                if (SplineInterpolator.seekMode != SeekMode.TIME
                                                        || !(TableLookup.values[index] < base)) {
                                                    state = 4;
                                                    continue;
                                                }
                                                cursor = 0x501 & 0x6865;
                                                state = 5;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    case 4:
                                        if ((mask & 0x20000) == 0) {
                                            mask &= 0x16a9f6e9;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 0x4000000) != 0) {
                                            mask &= 0x98eadb06;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x10000) == 0) {
                                            mask &= 0x310eaeac;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x10000) == 0) {
                                            mask &= 0x2053affc;
                                            state = 5;
                                            continue;
                                        }
                                        if ((mask & 2) == 0) {
                                            if ((mask & 0x20000) != 0) {
                                                if ((mask & 8) != 0) {
                                                    if ((mask & 0x20000) != 0) {
                                                        if ((mask & 0x7fffffff) == 0) {
                                                            mask &= 0xe6f21246;
                                                            continue l6;
                                                        }
                                                        mask &= 0x79b36fff;
                                                        // 0x1169 & ~0x35f9 is 0; that zero later selects set
                                                        // over interpolate outside INDEX mode and makes the
                                                        // next segment start one entry further on.
                                                        cursor = 0x1169 & ~0x35f9;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    // State 5 sends INDEX mode, and any segment whose cursor is
                                    // nonzero, to state 6 (interpolate); other modes with cursor 0
                                    // go to state 7 (set).
                                    case 5:
                                        if ((mask & 2) != 0) {
                                            mask &= 0x7e9f500;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 2) != 0) {
                                            mask &= 0xa5b1b308;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x4000) != 0) {
                                            if ((mask & 8) != 0) {
                                                if ((mask & 0x8000000) != 0) {
                                                    mask &= 0x468c31fb;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x10000) == 0) {
                                                    mask &= 0xbdaee0ee;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 4) != 0) {
                                                    if ((mask & 0x10000000) != 0) {
                                                        if ((mask & 0x4000000) == 0) {
                                                            mask &= 0x9093e9ed;
                                                            if (SplineInterpolator.seekMode == SeekMode.INDEX || cursor != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue l6;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    case 6:
                                        if ((mask & 0x80) != 0) {
                                            if ((mask & 0x4000000) != 0) {
                                                mask &= 0x5e0302b1;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 0x2000) != 0) {
                                                mask &= 0x70fd84e4;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 0x200) != 0) {
                                                mask &= 0xcb189597;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 0x8000000) == 0) {
                                                if ((mask & 0x4000000) == 0) {
                                                    if ((mask & 0x4000) != 0) {
                                                        if ((mask & 0x10000) == 0) {
                                                            mask &= 0x70987a35;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x40) != 0) {
                                                            mask &= 0x9df769dd;
                                                            // Hands task, the blended value and the range index
                                                            // to end to SplineInterpolator.interpolate; on this
                                                            // path following then becomes end + 1, so the next
                                                            // segment starts right after this one.
                                                            SplineInterpolator.interpolate(task,
                                                                    value, index, end);
                                                            break;
                                                        }
                                                        continue l6;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 7:
                                        if ((mask & 0x7fffffff) == 0) {
                                            mask &= 0x753c6062;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 8) == 0) {
                                            mask &= 0x8ae31151;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x4000000) != 0) {
                                            mask &= 0xbf08d4e3;
                                            state = 5;
                                            continue;
                                        }
                                        if ((mask & 0x8000000) == 0) {
                                            if ((mask & 0x4000000) != 0) {
                                                mask &= 0x52446310;
                                                state = 3;
                                                continue;
                                            }
                                            if ((mask & 0x4000) == 0) {
                                                mask &= 0x5f64ca45;
                                                state = 2;
                                                continue;
                                            }
                                            if ((mask & 0x2000) != 0) {
                                                mask &= 0xe06ace51;
                                                state = 1;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) != 0) {
                                                mask &= 0x70c1e67e;
                                                state = 0;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) != 0) {
                                                mask &= 0xfd92e3bf;
                                                continue l6;
                                            }
                                            mask &= 0xd4ffe9ed;
                                            // set receives RenderTask.getDefault() rather than
                                            // task, with value and 0.0; cursor is 0 here, so the
                                            // next segment starts at index + 1 even when end lay
                                            // further on, e.g. index 0 and end 2 lead to index 1.
                                            SplineInterpolator.set(RenderTask.getDefault(),
                                                    value, 0.0);
                                            break;
                                        }
                                        state = 4;
                                        continue;
                                    default:
                                        if ((mask & 8) == 0) {
                                            mask &= 0x73d05124;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x8000) != 0) {
                                            mask &= 0x8ad337fc;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x800) != 0) {
                                            if ((mask & 0x2000) != 0) {
                                                mask &= 0x117e8a0b;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 0x4000000) == 0) {
                                                if ((mask & 8) == 0) {
                                                    mask &= 0xf4f8740;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x20000) == 0) {
                                                    mask &= 0x9afa0806;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x100000) != 0) {
                                                    if ((mask & 0x4000000) == 0) {
                                                        mask &= 0x1f1f5cee;
                                                        // 0x501 & 0x217 is 1, so following = end + 1: an
                                                        // INDEX segment from 4 to 6 makes the next one start
                                                        // at 7.
                                                        following = end + (0x501 & 0x217);
                                                        break l7;
                                                    }
                                                    continue l6;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                }
                                // In INDEX mode, control goes back to the default path instead of
                                // stepping one past the current index.
                                if (SplineInterpolator.seekMode == SeekMode.INDEX) {
                                    state = 8;
                                    continue;
                                }
                                following = index + 1;
                                // A zero cursor ends the dispatch with following one past the
                                // current index. That moves the outer loop on by one position.
                                if (cursor == 0) {
                                    break;
                                }
                                // Otherwise cursor is 1, set by state 3 for a TIME segment that
                                // began below base, and the default state makes following end + 1.
                                state = 8;
                            }
                            // 0x17bfe8dd keeps every tested bit of mask, so each pass through the
                            // scan starts with the same branch outcomes.
                            mask &= 0x17bfe8dd;
                            index = following;
                            // 0xffff8002 ^ 0xffff8003 is 1, so scanning continues while the next
                            // start is at most limit - 1: with limit 10, a following of 9 runs one
                            // more segment and 10 ends the scan.
                            if (following <= limit - (0xffff8002 ^ 0xffff8003)) {
                                break;
                            }
                            // finished 1 sends l4 to its return, since mask still holds 0x100000.
                            finished = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
