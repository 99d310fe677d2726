/*
 * Runs a ticking creature that lives on a short countdown and a small random stock of lives, and
 * walks a shared lookup table in segments. The constructor sets ticksLeft to 2 and lives to 1 to
 * 3. Each tick lowers ticksLeft; the first tick plays two sounds, and when the countdown runs out
 * tick either spends a life (restarting the countdown and placing blocks through spawnParticles)
 * or calls die once no lives remain. On live server ticks a creature that is not silent calls
 * onCollide on nearby targetable entities and passes them, with the callback from setTarget, to a
 * tracker. pathfind reads TableLookup.values under the settings held in SplineInterpolator and
 * hands each segment to emit or emitFlat.
 */
package app.curve13;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Iterator;
import java.util.List;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;
import app2.entity.player.Player;
import app10.Entity;

import app.curve10.SplineInterpolator;
import app.curve10.BoundingBox;

import app.render2.ShapedBlock;
import app.render2.Settings;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.search.sorted.BlockState;
import app.search.sorted.SpawnMobPacket;

import app.search4.EntityTags;

import app.search5.Config;

import app7.Mode2;
import app.curve21.Callback;

/**
 * Each method chooses its branches from constant conditions and from a local int of flag bits
 * whose starting value fixes which route runs, so the reachable behaviour follows from that
 * starting value, the fields and the level.
 */
public class Creature extends app10.Entity {
    private static String[] labels;
    /**
     * Countdown in ticks: 2 at construction, 1 after each spent life, lowered by 1 on every tick.
     * Once it is negative a life is spent after a random extra wait, at the latest when it reaches
     * -10.
     */
    private int ticksLeft;
    /**
     * Random long drawn in the constructor and drawn again each time tick spends a life.
     */
    public long seed;
    /**
     * Lives left, 1 to 3 at construction. Each expiry with lives above 0 lowers it by one; an
     * expiry with 0 left calls die.
     */
    private int lives;
    /**
     * When true, spawnParticles places nothing and tick skips its pass over nearby entities.
     */
    private boolean silent;
    /**
     * Callback handed with the list of nearby entities to EntityHelpers.tracker.track after each
     * contact pass; null skips only that call.
     */
    private Callback target;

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
                // Ends the loop on its first pass, so the static initialiser finishes without
                // changing labels or any other state.
                break;
            }
        }
    }

    /**
     * Builds the creature through the Entity constructor, then sets the fields tick depends on;
     * ticksLeft must start at 2 for the first-tick sounds to play.
     */
    public Creature(EntityType<? extends Creature> type, Context level) {
        super(type, level);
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
                // 0x1098 ^ 0x1099 is 1, so active is set true.
                this.active = (0x1098 ^ 0x1099) != 0;
                // 0x1291 ^ 0x1293 is 2, the value tick compares against to detect its first call;
                // with any other start value the opening sounds would not play.
                this.ticksLeft = 0x1291 ^ 0x1293;
                // Drawn after super has run, from the entity's own random source, which also
                // drives lives, the sound pitches and the block offsets.
                this.seed = this.random.nextLong();
                // 0x100 ^ 0x103 is 3 and 0x1818 ^ 0x1819 is 1, so lives is nextInt(3) + 1: one,
                // two or three.
                this.lives = this.random.nextInt(0x100 ^ 0x103) + (0x1818 ^ 0x1819);
                return;
            }
        }
    }

    /**
     * Stores the flag read by spawnParticles and by tick's contact pass; it takes effect from the
     * next call of either.
     */
    public void setSilent(boolean silent) {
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
                this.silent = silent;
                return;
            }
        }
    }

    /**
     * Returns Settings.DEFAULT on every call without reading any field.
     */
    @Override
    public Settings getAiType() {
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
                return Settings.DEFAULT;
            }
        }
    }

    /**
     * Stores the callback that tick passes to the tracker; setting null stops the tracker call but
     * not the onCollide calls on nearby entities.
     */
    public void setTarget(Callback target) {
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
                this.target = target;
                return;
            }
        }
    }

    /**
     * Runs the base tick, then the first-tick sounds, then one step of the countdown and, on the
     * server, the contact pass. The local flags fixes the route: the masks applied on the reached
     * paths keep bits 0x2000, 0x8000, 0x10, 0x100, 0x80 and 0x40000 set and 0x2, 0x10000, 0x800000
     * and 0x1000000 clear, which settles every test in the method, leaving only ticksLeft, lives,
     * silent, target, difficulty, side and random draws to decide.
     */
    @Override
    public void tick() {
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
                // 0x906ee3bd & 0xee4fe5d6 is 0x804EE194.
                int flags = 0x906ee3bd & 0xee4fe5d6;
                // The base update runs before any of this class's fields change, on every tick
                // including the one that calls die.
                super.tick();
                // 0x4226 & 0x12 is 2. ticksLeft is private, starts at 2, only drops in tick, and
                // is reset to 1 after a spent life, so this block runs only on the first tick
                // after construction.
                if (this.ticksLeft == (0x4226 & 0x12)) {
                    // Difficulty is read only here, on that first tick.
                    Mode2 difficulty = this.level.getDifficulty();
                    int state;
                    // PEACEFUL and HARD start at state 0, which first places blocks and then moves
                    // to the sounds; every other difficulty goes straight to the sounds.
                    if (difficulty == Mode2.PEACEFUL || difficulty == Mode2.HARD) {
                        state = 0;
                    } else {
                        state = 1;
                    }
                    while (true) {
                        if (state != 0) {
                            // Bit 0x100 is still set on both routes (0x804EE194 directly,
                            // 0x8046A194 after the state-0 mask), so the sounds always play and
                            // this loop always ends here.
                            if ((flags & 0x100) != 0) {
                                flags &= 0xc1f5e3de;
                                // First sound: the two trailing floats are 10000 and a value from
                                // 0.8 to 1.0. Both sounds are played at the creature's position
                                // with a null Player argument.
                                this.level.playSound((Player) null, this.getX(), this.getY(), this.getZ(), SoundEvent.ATTACK, Settings.DEFAULT, 10000.0F, 0.8F + this.random.nextFloat() * 0.2F);
                                // Second sound: the floats are 2.0 and a value from 0.5 to 0.7,
                                // each pitch drawn from nextFloat scaled by 0.2.
                                this.level.playSound((Player) null, this.getX(), this.getY(), this.getZ(), SoundEvent.HURT, Settings.DEFAULT, 2.0F, 0.5F + this.random.nextFloat() * 0.2F);
                                break;
                            }
                            state = 0;
                        } else {
                            // Bit 0x80 is set, so state 0 always places blocks once before
                            // switching to the sound branch.
                            if ((flags & 0x80) != 0) {
                                flags &= 0xe5f6bf97;
                                // 0x24 & 0x43cc is 4: the origin cell plus four random neighbour
                                // attempts. spawnParticles itself does nothing on the client, when
                                // silent, or when MOB_GRIEFING is false.
                                this.spawnParticles(0x24 & 0x43cc);
                                state = 1;
                                continue;
                            }
                            state = 1;
                        }
                    }
                }
                // One pass of the countdown. flags enters as 0x804EE194, or 0x8044E194 or
                // 0x8044A194 after the first-tick block; each has 0x2000, 0x8000 and 0x10 set and
                // 0x2 clear, so control always reaches the decrement branch.
                control:
                while (true) {
                    int state;
                    if ((flags & 0x2000) != 0) {
                        if ((flags & 0x8000) == 0) {
                            flags &= 0xebc5bd2c;
                            state = 2;
                        } else if ((flags & 0x10) != 0) {
                            if ((flags & 2) != 0) {
                                flags &= 0x28e8c48f;
                                state = 0;
                            } else {
                                flags &= 0x9a57f7bf;
                                // 0xffffa000 ^ 0xffffa001 is 1: the countdown drops by one on
                                // every tick, on client and server alike.
                                this.ticksLeft -= 0xffffa000 ^ 0xffffa001;
                                // An unexpired countdown goes to state 0; an expired one with
                                // lives left goes to state 2, which may spend a life; an expired
                                // one with none left calls die.
                                if (this.ticksLeft >= 0) {
                                    state = 0;
                                } else if (this.lives != 0) {
                                    state = 2;
                                } else {
                                    // die is called in the middle of the tick; the method then
                                    // goes on through state 0, which sees the negative countdown
                                    // and exits through state 1 without a contact pass.
                                    this.die();
                                    state = 0;
                                }
                            }
                        } else {
                            state = 1;
                        }
                    } else {
                        state = 3;
                    }
                    dispatch:
                    while (true) {
                        // State 0 handles an unexpired countdown, state 1 is the exit, state 2
                        // handles an expired countdown with lives left, and the default case is
                        // the server-side contact pass.
                        switch (state) {
                            case 0:
                                // On every entry here bit 0x40000 is set and 0x800000 is clear, so
                                // control reaches the nested test below, whose mask 0x8cccbd9e
                                // keeps the bits the later cases read.
                                if ((flags & 0x40000) == 0) {
                                    flags &= 0x6305e5ff;
                                    state = 3;
                                    continue;
                                }
                                if ((flags & 0x800000) != 0) {
                                    flags &= 0xfeba970b;
                                    state = 2;
                                    continue;
                                } else if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x40000) != 0) {
                                        flags &= 0x8cccbd9e;
                                        // A negative countdown leaves at once: this is how waiting
                                        // ticks after expiry and the tick that calls die end.
                                        if (this.ticksLeft < 0) {
                                            state = 1;
                                            continue;
                                        }
                                        // The server goes on to the contact pass; the client
                                        // instead calls playEvent with 2 (0xcb & 0x3002) and
                                        // exits, so the two sides do different work on each live
                                        // tick.
                                        if (!this.level.isClientSide) {
                                            state = 3;
                                            continue;
                                        }
                                        this.level.playEvent(0xcb & 0x3002);
                                        state = 1;
                                        continue;
                                    }
                                    continue control;
                                } else {
                                    state = 1;
                                    continue;
                                }
                            case 1:
                                // Every route into state 1 arrives with 0x2 clear and 0x2000 and
                                // 0x10 set, so this case reaches the return below, the method's
                                // only return.
                                if ((flags & 2) != 0) {
                                    flags &= 0x59c1b9bd;
                                    state = 3;
                                    continue;
                                } else if ((flags & 0x2000) != 0) {
                                    if ((flags & 0x2000) == 0) {
                                        flags &= 0x6908381b;
                                        state = 0;
                                        continue;
                                    }
                                    if ((flags & 0x10) == 0) {
                                        flags &= 0x7cd7fab;
                                        continue control;
                                    }
                                    return;
                                } else {
                                    state = 2;
                                    continue;
                                }
                            case 2:
                                // flags here is 0x8046E194: 0x2000, 0x10 and 0x100 are set and
                                // 0x10000 is clear, so control reaches the life check after the
                                // mask 0xd8fdf9fc.
                                if ((flags & 0x2000) != 0) {
                                    if ((flags & 0x10) != 0) {
                                        if ((flags & 0x10000) != 0) {
                                            flags &= 0x61b678e7;
                                            state = 0;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            flags &= 0x4ff34739;
                                            continue control;
                                        }
                                        flags &= 0xd8fdf9fc;
                                        // nextInt(10) gives 0 to 9, so at ticksLeft -1 a life is
                                        // spent only on a draw of 0, and at -10 or lower it is
                                        // always spent. A waiting tick goes to state 0 and exits
                                        // there, because ticksLeft is negative.
                                        if (this.ticksLeft >= -this.random.nextInt(10)) {
                                            state = 0;
                                            continue;
                                        }
                                        // Spending a life: 0x101d & 0x981 is 1, so this tick and
                                        // the next one (at 0) are live ticks before the countdown
                                        // expires again.
                                        --this.lives;
                                        this.ticksLeft = 0x101d & 0x981;
                                        // Each spent life draws a new seed.
                                        this.seed = this.random.nextLong();
                                        // 0x4f14 & ~0x4f54 is 0, so spawnParticles tries only the
                                        // origin cell and runs no neighbour attempts.
                                        this.spawnParticles(0x4f14 & ~0x4f54);
                                        state = 0;
                                        continue;
                                    }
                                    state = 1;
                                    continue;
                                }
                                state = 3;
                                continue;
                            default:
                                // Reached only on the server from state 0. Bits 0x80 and 0x100 are
                                // set and 0x1000000 and 0x10000 are clear, so control reaches the
                                // contact pass unless the creature is silent.
                                if ((flags & 0x80) != 0) {
                                    if ((flags & 0x1000000) != 0) {
                                        state = 1;
                                        continue;
                                    }
                                    if ((flags & 0x100) != 0) {
                                        if ((flags & 0x10000) != 0) {
                                            flags &= 0x64ca1cb1;
                                            continue control;
                                        }
                                        flags &= 0x9fffa7d4;
                                        // A silent creature skips the pass and exits through state
                                        // 1.
                                        if (this.silent) {
                                            state = 1;
                                            continue;
                                        }
                                        // The box is 6 wide in x and z (plus or minus 3) and runs
                                        // from 3 below to 9 above the creature's y, because 6.0 is
                                        // added to the top bound only.
                                        double radius = 3.0D;
                                        // Candidates come from the level and are filtered by
                                        // Entity::canTarget; the same list is later handed to the
                                        // tracker.
                                        List nearby = this.level.getEntities(this, new BoundingBox(this.getX() - radius, this.getY() - radius, this.getZ() - radius, this.getX() + radius, this.getY() + 6.0D + radius, this.getZ() + radius), Entity::canTarget);
                                        Iterator iterator = nearby.iterator();

                                        while (true) {
                                            flags &= 0xd77cb9bd;
                                            if (!iterator.hasNext()) {
                                                flags &= 0xd1ecf7b4;
                                                // After onCollide has been called on every entity in
                                                // the list, the tracker receives the whole list only
                                                // if a target is set; either way the method then
                                                // exits through state 1.
                                                if (this.target == null) {
                                                    state = 1;
                                                    continue dispatch;
                                                }

                                                EntityHelpers.tracker.track(this.target, nearby);
                                                state = 1;
                                                continue dispatch;
                                            }

                                            Entity entity = (Entity) iterator.next();
                                            // Each nearby entity is told, in list order, that it
                                            // collided with this creature, before the tracker
                                            // runs.
                                            entity.onCollide(this);
                                        }
                                    }
                                    state = 0;
                                    continue;
                                }
                                state = 2;
                                continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Places block states around the creature: on the server, when not silent and when the
     * MOB_GRIEFING rule is true, it tries the cell from newPos and then particleCount random cells
     * in the 3 by 3 by 3 cube around it. A cell is filled only if it is air and the state from
     * ShapedBlock.stateAt for that cell accepts placement there. A particleCount of 0 or less
     * tries only the origin.
     */
    private void spawnParticles(int particleCount) {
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
                int flags = 0x6841b934 & 0x625b63d1;
                // All three checks must pass; otherwise nothing is placed and the method returns.
                if (!this.silent && !this.level.isClientSide && this.level.getRules().getBoolean(EntityTags.MOB_GRIEFING)) {
                    // the entity's own position first, then randomly offset neighbours
                    Vector3 origin = this.newPos();
                    // The state is computed per cell from the level and that cell, so the origin
                    // and each neighbour may receive different states.
                    BlockState state = ShapedBlock.stateAt(this.level, origin);
                    // A cell changes only when it holds air and the new state's canPlace accepts
                    // it, so non-air blocks are left in place.
                    if (this.level.getBlockState(origin).isAir() && state.canPlace(this.level, origin)) {
                        this.level.setBlock(origin, state);
                    }
                    flags &= 0xf7fdc3bf;

                    // 0x641c & ~0x6c1c is 0, so there are exactly particleCount neighbour
                    // attempts.
                    for (int attempt = 0x641c & ~0x6c1c; attempt < particleCount; ++attempt) {
                        // Each axis offset is nextInt(3) - 1, that is -1, 0 or 1: 0x45cb & 3,
                        // 0x183 & 0x4613 and 0x493 & 0x2a23 are all 3, and each subtracted term is
                        // 1. An attempt can land on the origin or repeat an earlier cell; the air
                        // check then decides whether anything changes.
                        Vector3 pos = origin.offset(this.random.nextInt(0x45cb & 3) - (0x201 & 0x3027), this.random.nextInt(0x183 & 0x4613) - (0x201a ^ 0x201b), this.random.nextInt(0x493 & 0x2a23) - (0x1403 & 0x4315));
                        BlockState placed = ShapedBlock.stateAt(this.level, pos);
                        if (this.level.getBlockState(pos).isAir() && placed.canPlace(this.level, pos)) {
                            this.level.setBlock(pos, placed);
                        }
                        flags &= 0xeac941ff;
                    }
                }

                return;
            }
        }
    }

    /**
     * Treats its argument as a squared distance and returns true when it is below the square of 64
     * times getFollowRange. With a follow range of 1 the limit is 64 * 64 = 4096, so 4000 gives
     * true and 4096 gives false. A NaN argument fails the comparison and gives false.
     */
    @Override
    public boolean isInRange(double distanceToClosestPlayer) {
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
                int flags = 0x65076241 & 0xcd96f038;
                double range = 64.0D * this.getFollowRange();
                int result;
                if (!(distanceToClosestPlayer < range * range)) {
                    flags &= 0x7ef7f3de;
                    // 0x2185 & ~0x2187 is 0, giving false; the other branch's 0x2002 ^ 0x2003 is
                    // 1, giving true.
                    result = 0x2185 & ~0x2187;
                } else {
                    result = 0x2002 ^ 0x2003;
                }

                return result != 0;
            }
        }
    }

    /**
     * Returns at once without calling the superclass version, so ticksLeft, lives, seed, silent
     * and target keep their values.
     */
    @Override
    public void reset() {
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
                return;
            }
        }
    }

    /**
     * Returns at once without reading the tag or calling the superclass version; none of this
     * class's fields are read from it.
     */
    @Override
    public void readNbt(Config tag) {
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
                return;
            }
        }
    }

    /**
     * Returns at once without writing to the tag or calling the superclass version, so ticksLeft,
     * lives, seed, silent and target are not written by this override.
     */
    @Override
    public void writeNbt(Config tag) {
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
                return;
            }
        }
    }

    /**
     * Returns a new SpawnMobPacket built from this creature on every call; no instance is kept.
     */
    @Override
    public NodeVisitor<?> createMoveControl() {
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
                return new SpawnMobPacket(this);
            }
        }
    }

    /**
     * Splits TableLookup.values into segments and reports each through SplineInterpolator. A
     * tolerance of 0 only calls SplineInterpolator.create(this, task) and returns. Otherwise each
     * segment starts at startIndex (0 first), finds endIndex, value and threshold, adjusts value
     * by kind, emits through emit or emitFlat, then moves startIndex on and repeats while it is at
     * most limit - 1. flags holds 0x0842212E once the pass starts, and no later mask on a reached
     * path changes it, so the step choices depend only on that value and the SplineInterpolator
     * fields.
     */
    @Override
    public void pathfind(RenderTask task, CurveFitter2 fitter) {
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
                // 0x2c52617e & 0xeee7a1af is 0x2C42212E: bits 0x8000000, 0x400000, 0x20000,
                // 0x2000, 0x100, 0x20, 0x8, 0x4 and 0x2 are set; 0x1000, 0x40000, 0x800, 0x10000
                // and 0x800000 are clear.
                int flags = 0x2c52617e & 0xeee7a1af;
                int state;
                // A zero tolerance leads to state 1, and because bit 0x1000 is clear the loop
                // below returns at once after create.
                if (SplineInterpolator.tolerance != 0.0D) {
                    state = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    state = 1;
                }

                outerLoop:
                while (true) {
                    if (state != 0) {
                        // This is also the normal end of a pass: once startIndex passes limit - 1,
                        // state is set to 1 and this return ends the method.
                        if ((flags & 0x1000) == 0) {
                            return;
                        }
                        state = 0;
                        continue;
                    }

                    // Bit 0x400000 is set, so the mask below runs once and the table pass begins.
                    if ((flags & 0x400000) == 0) {
                        flags &= 0x6b4a8ae2;
                        state = 1;
                        continue;
                    }

                    // Clears only the top bits 0x20000000 and 0x04000000, giving 0x0842212E; none
                    // of the bits read later are touched.
                    flags &= 0x9b5bebee;
                    // ~0x61e0 & 0x61e0 is 0, so the first segment starts at index 0.
                    int startIndex = ~0x61e0 & 0x61e0;
                    // limit bounds the pass: the scan stops at limit - 1 and the pass ends once
                    // startIndex exceeds limit - 1.
                    int limit = RenderTask.getBufferLimit();
                    // ~0x6845 & 0x6845 is 0, so baseValue is values[0]; it is read once and every
                    // segment compares against it.
                    double baseValue = TableLookup.values[~0x6845 & 0x6845];
                    // Called once per pass, before the first segment is scanned.
                    Profiler.start();

                    while (true) {
                        double threshold = 0.0D;
                        int index;
                        double value;
                        int endIndex;
                        // A mode other than NONE finds a segment's end by scanning forward from
                        // startIndex; NONE jumps ahead by the rounded tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int savedFlags = flags & 0x5e62f37e;
                            // threshold sits tolerance thousandths below baseValue: baseValue 5.0
                            // and tolerance 200 give 4.8.
                            threshold = baseValue - SplineInterpolator.tolerance * 0.001D;

                            index = startIndex;

                            // scan forward while the table values stay below the first entry
                            while (true) {
                                // 0xffff82c0 ^ 0xffff82c1 is 1, so the scan stops at limit - 1 and
                                // reads index + 1 only while that stays below limit.
                                if (index >= limit - (0xffff82c0 ^ 0xffff82c1)) {
                                    flags = savedFlags & 0x3ade757e;
                                    // In scan mode value starts as baseValue, whichever way the
                                    // scan stops.
                                    value = baseValue;
                                    endIndex = index;
                                    break;
                                }

                                // Example with values 5, 3, 4, 6 and limit 4 from index 0: 3 and 4
                                // are below 5 and 6 is not, so endIndex is 2.
                                if (!(TableLookup.values[index + (0xa0 ^ 0xa1)] < baseValue)) {
                                    flags = savedFlags & 0x3ade757e;
                                    value = baseValue;
                                    endIndex = index;
                                    break;
                                }

                                ++index;
                            }
                        } else {
                            // With NONE the end is startIndex + round(tolerance) - 1, but never
                            // below startIndex; if MathUtil.round(3.0) is 3, startIndex 0 gives
                            // index and endIndex 2.
                            index = Math.max(startIndex, MathUtil.round(SplineInterpolator.tolerance) + startIndex - (0xffff8400 ^ 0xffff8401));
                            // In NONE mode value starts as the segment's first entry rather than
                            // baseValue.
                            value = TableLookup.values[startIndex];
                            endIndex = index;
                            // threshold becomes the entry at the segment end only when that index
                            // lies inside the table; otherwise it stays 0.0 and step 0 below
                            // handles the segment.
                            if (index < limit) {
                                threshold = TableLookup.values[index];
                                endIndex = index;
                            }
                        }

                        search:
                        while (true) {
                            int step;
                            // With flags 0x0842212E these tests fall through to the bit-0x100
                            // branch, so the first step depends only on endIndex and kind: an end
                            // past the table goes to step 0, any kind other than SURFACE to step
                            // 1, SURFACE to step 3.
                            if ((flags & 0x7fffffff) != 0) {
                                if ((flags & 0x40000) == 0) {
                                    if ((flags & 32) == 0) {
                                        step = 6;
                                    } else {
                                        if ((flags & 8) != 0) {
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 4) != 0) {
                                                    if ((flags & 4) == 0) {
                                                        flags &= 0x9f7d6341;
                                                        step = 2;
                                                    } else if ((flags & 2) != 0) {
                                                        if ((flags & 0x100) == 0) {
                                                            flags &= 0xf01e9da5;
                                                            step = 0;
                                                        } else {
                                                            flags &= 0x4bcb71ae;
                                                            if (endIndex >= limit) {
                                                                step = 0;
                                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                                step = 1;
                                                            } else {
                                                                step = 3;
                                                            }
                                                        }
                                                    } else {
                                                        step = 1;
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
                                    }
                                } else {
                                    step = 7;
                                }
                            } else {
                                step = 8;
                            }

                            int nextIndex;
                            dispatch:
                            while (true) {
                                // As reached with this flags value: step 0 skips the segment,
                                // steps 1 and 2 adjust value, step 3 picks index, steps 4 and 5
                                // route to an emitter, step 6 emits the segment, step 7 emits a
                                // flat value, step 8 moves past endIndex.
                                switch (step) {
                                    case 0:
                                        if ((flags & 0x1000) == 0) {
                                            if ((flags & 0x2000) == 0) {
                                                flags &= 0xc3c0c3f4;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) == 0) {
                                                flags &= 0x67cd46bb;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x1000) != 0) {
                                                flags &= 0x79a4fed0;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 2) == 0) {
                                                flags &= 0xb5557caf;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x400000) != 0) {
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 0x8000000) != 0) {
                                                        if ((flags & 8) != 0) {
                                                            flags &= 0xad271ef;
                                                            // 0x3a81 & ~0x3a9f is 0. Step 0 emits nothing; after
                                                            // the switch a mode other than NONE moves startIndex
                                                            // on by one, while NONE goes to step 8 and jumps
                                                            // past endIndex.
                                                            index = 0x3a81 & ~0x3a9f;
                                                            break;
                                                        }
                                                        continue search;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 1:
                                        if ((flags & 0x2000) != 0) {
                                            if ((flags & 8) == 0) {
                                                flags &= 0x265b3bed;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x20) != 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x400000) != 0) {
                                                        if ((flags & 0x800) == 0) {
                                                            if ((flags & 2) == 0) {
                                                                flags &= 0x5e2fed57;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x400000) == 0) {
                                                                flags &= 0x1b64afe4;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 2) != 0) {
                                                                flags &= 0x2c57e3af;
                                                                // OCEAN_FLOOR takes the threshold as the value
                                                                // outright; every other kind goes on to step 2 to
                                                                // average.
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                value = threshold;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue search;
                                                        }
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 2:
                                        if ((flags & 0x800) == 0) {
                                            if ((flags & 0x400000) == 0) {
                                                flags &= 0xc071b4cb;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x400000) == 0) {
                                                flags &= 0x772c73;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x800) != 0) {
                                                    flags &= 0x28126d27;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flags & 4) != 0) {
                                                    if ((flags & 0x8000000) != 0) {
                                                        if ((flags & 0x2000) == 0) {
                                                            flags &= 0xbadef9aa;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 4) == 0) {
                                                            flags &= 0x76695486;
                                                            continue search;
                                                        }
                                                        flags &= 0x9ae6e7ff;
                                                        // Averages threshold and value: value 5.0 and
                                                        // threshold 4.8 give 4.9. In NONE mode this mixes
                                                        // the segment's first and last entries, for example
                                                        // values[0] and values[2].
                                                        value = 0.5D * (threshold + value);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 3:
                                        if ((flags & 0x20000) == 0) {
                                            flags &= 0x314cc5e7;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x20000) != 0) {
                                            if ((flags & 2) == 0) {
                                                flags &= 0x2a070382;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 4) == 0) {
                                                flags &= 0xb9d84b61;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) == 0) {
                                                flags &= 0x326ae551;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 4) == 0) {
                                                flags &= 0x98fbdeb9;
                                                step = 2;
                                                continue;
                                            }
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 4) != 0) {
                                                    if ((flags & 0x20000) == 0) {
                                                        flags &= 0x613bdf62;
                                                        continue search;
                                                    }
                                                    flags &= 0x9bde2b3f;
                                                    // Index becomes 1 (0x62b & 0x15) only in PARTIAL
                                                    // mode when the segment's first entry is below
                                                    // baseValue; every other case goes to step 4, which
                                                    // sets index 0. The segment at 0 never qualifies,
                                                    // since values[0] is baseValue itself.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[startIndex] < baseValue)) {
                                                        step = 4;
                                                        continue;
                                                    }
                                                    index = 0x62b & 0x15;
                                                    step = 5;
                                                    continue;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    case 4:
                                        if ((flags & 0x20000) != 0) {
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 0x100) == 0) {
                                                    flags &= 0x77c3efa7;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 4) == 0) {
                                                        flags &= 0xd9a49a39;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 8) != 0) {
                                                        if ((flags & 0x20) == 0) {
                                                            flags &= 0x1b09f6ef;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 4) == 0) {
                                                            flags &= 0x4c71e47b;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            flags &= 0xdd6b63ff;
                                                            // ~0x65ef & 0x45a9 is 0.
                                                            index = ~0x65ef & 0x45a9;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        continue search;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 5:
                                        if ((flags & 8) == 0) {
                                            flags &= 0xcec7f4ff;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 4) == 0) {
                                            flags &= 0xbed826d6;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x100) != 0) {
                                            if ((flags & 0x100) == 0) {
                                                flags &= 0x73b727cc;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x20000) == 0) {
                                                flags &= 0xa51db198;
                                                step = 3;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x1000) != 0) {
                                                    flags &= 0xc68a670c;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0xc8c3376f;
                                                        // NONE mode, or index 1 from step 3, emits the whole
                                                        // segment in step 6; index 0 outside NONE emits a
                                                        // flat value in step 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                            step = 6;
                                                            continue;
                                                        }
                                                        step = 7;
                                                        continue;
                                                    }
                                                    continue search;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    case 6:
                                        if ((flags & 0x20000) == 0) {
                                            flags &= 0xa3077a54;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            flags &= 0x285a71a3;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x1000) == 0) {
                                            if ((flags & 0x1000) != 0) {
                                                flags &= 0x2e3ef1d2;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x2000) == 0) {
                                                flags &= 0xeb21fd3;
                                                step = 3;
                                                continue;
                                            }
                                            if ((flags & 0x1000) == 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x20) == 0) {
                                                            flags &= 0xa6801dfa;
                                                            continue search;
                                                        }
                                                        flags &= 0xb95ff3ee;
                                                        // Reports the chosen value with the segment's start
                                                        // and end; in the NONE example this is emit(task,
                                                        // average of values[0] and values[2], 0, 2).
                                                        SplineInterpolator.emit(task, value, startIndex, endIndex);
                                                        break;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    case 7:
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x20) == 0) {
                                                flags &= 0x336cbe2;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x100) == 0) {
                                                flags &= 0x10fa5453;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x800) != 0) {
                                                flags &= 0x54e25f85;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x6acb7c56;
                                                step = 3;
                                                continue;
                                            }
                                            if ((flags & 0x400000) != 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xf357d931;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((flags & 2) == 0) {
                                                    flags &= 0x6c331ab3;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((flags & 8) != 0) {
                                                    flags &= 0xafdaf37e;
                                                    // Passes only the value with 0.0 and the flag from
                                                    // RenderTask.isEnabled; the segment bounds are not
                                                    // sent.
                                                    SplineInterpolator.emitFlat(RenderTask.isEnabled(), value, 0.0D);
                                                    break;
                                                }
                                                continue search;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    default:
                                        if ((flags & 0x1000) == 0) {
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x8000000) == 0) {
                                                    flags &= 0xe5b42508;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x2000) != 0) {
                                                    if ((flags & 0x20) == 0) {
                                                        flags &= 0x2a34cbe3;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 4) == 0) {
                                                        flags &= 0x3010fca2;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) != 0) {
                                                        flags &= 0x778c8c20;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000) != 0) {
                                                        flags &= 0x9882e733;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) != 0) {
                                                        flags &= 0x2e66bb6f;
                                                        // 0x2004 ^ 0x2005 is 1, so step 8 begins the next
                                                        // segment just after endIndex.
                                                        nextIndex = endIndex + (0x2004 ^ 0x2005);
                                                        break dispatch;
                                                    }
                                                    continue search;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                }

                                // Reached after steps 0, 6 and 7; NONE mode always moves on
                                // through step 8.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }

                                // In scan mode a flat emission advances by a single entry, so the
                                // next scan starts one entry later and may cover most of the same
                                // range; a full emission from step 3's index 1 continues after
                                // endIndex instead.
                                nextIndex = startIndex + 1;
                                // Only index 0 leaves with the start moved on by one. Any other
                                // index goes back to the default step.
                                if (index == 0) {
                                    break;
                                }
                                step = 8;
                            }

                            flags &= 0x6852a9ef;
                            startIndex = nextIndex;
                            // 0x20a3 & 0x515 is 1, so the pass continues while the new startIndex
                            // is at most limit - 1. Example: with limit 10, the NONE segment 0 to
                            // 2 gives startIndex 3 and another segment follows; once startIndex
                            // reaches 10 the method returns.
                            if (nextIndex <= limit - (0x20a3 & 0x515)) {
                                break;
                            }

                            state = 1;
                            continue outerLoop;
                        }
                    }
                }
            }
        }
    }
}
