/*
 * Defines a farm-animal entity that changes its pathfinding, adds one AI goal, fixes its eye
 * height and attack damage, and replaces the per-tick movement with a walk over a shared sample
 * table. The constructor sets a water pathfinding malus. initEntityAI adds its goal before running
 * the inherited set-up. spawnChild writes the attack damage only after the inherited spawn
 * returns, then calls refreshTasks. tryAttack and canTarget both handle Action.IDLE commands: a
 * successful hit queues one on a living target, and canTarget refuses any IDLE command offered to
 * this entity. move reads TableLookup.values together with the static step, mode and blend fields
 * of SplineInterpolator, and hands each sample or range back to SplineInterpolator for output.
 */
package app.curve16;

import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import javax.annotation.Nullable;

import app.Mob;
import app.curve.SampleMode;
import app.curve2.AbstractArrow;
import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.AbstractFarmAnimal;

import app.curve7.TimeWindowScore;

import app.search.NodeBox;
import app.search.Attributes;

import app2.Axis;
import app2.Context;

import app3.Entity;
import app3.search2.AbstractSearchTask;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.curve12.Marker;

import app.curve14.Defaults;

import app.curve15.Command;
import text.curve15.layout.EntityType;
import app.curve15.RenderTask;
import text.curve15.SoundEvent;

import app.search5.Config;
import app5.Renderer;

import app.curve18.Action;

import cursor.Cursor;
import app6.animation.curve.EquipmentSlot;
import app6.animation.curve.LivingEntity;

import app.render5.EntityDimensions;

import curve22.Mover;

public class CustomPanel
extends AbstractFarmAnimal {
    private static String[] labels;

    static {
        int n;
        while (true) {
            n = 0xbb94fffa & 0xf855392f;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            break;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
    }

    /**
     * Passes the type and context straight to the superclass constructor, which Java requires to
     * run first, and then sets a pathfinding malus of 8.0 for app2.Axis.WATER. Every instance
     * built through this constructor therefore carries that malus from the moment construction
     * finishes.
     */
    public CustomPanel(EntityType<? extends CustomPanel> entityType, Context context) {
        super(entityType, context);
        int n;
        while (true) {
            n = 1272919301;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return;
                            }
                            return;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        this.setPathfindingMalus(Axis.WATER, 8.0f);
    }

    /**
     * Registers one extra goal and then runs the inherited goal set-up. Because addGoal is called
     * before super.initEntityAI, this goal reaches goalSelector ahead of anything the inherited
     * method adds during the same call.
     */
    @Override
    public void initEntityAI() {
        int n;
        while (true) {
            n = 0xc2c6889a & 0x94c3ee93;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return;
                            }
                            return;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        // The arguments come from constant expressions. 0x7400 ^ 0x7403 is 3, so 3 is the first
        // argument to addGoal. 0x5d & 0x6403 is 0x01, so the boolean given to the
        // AbstractSearchTask together with this entity and Mob.class is true.
        this.goalSelector.addGoal(0x7400 ^ 0x7403, new AbstractSearchTask<>(this, Mob.class, (0x5d & 0x6403) != 0));
        super.initEntityAI();
    }

    /**
     * Returns the constant SoundEvent.DEFAULT on every call, without reading any entity state.
     */
    @Override
    public CodecWrapper getBehavior() {
        int n;
        while (true) {
            n = 0xc2d699ac & 0xc2d55cf8;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return null;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return null;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return null;
                            }
                            return null;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        return SoundEvent.DEFAULT;
    }

    /**
     * Answers SoundEvent.WALKABLE for every block state. The blockPos argument is never read, so
     * all positions get the same node type.
     */
    @Override
    public CodecWrapper getNodeTypeOf(BlockState blockPos) {
        int n;
        while (true) {
            n = 0x6073cefe & 0xe8718ed6;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return null;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return null;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return null;
                            }
                            return null;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        return SoundEvent.WALKABLE;
    }

    /**
     * Returns the constant SoundEvent.FLYING on every call, whatever the entity is doing.
     */
    @Override
    public CodecWrapper getFlyingNodeType() {
        int n;
        while (true) {
            n = 0x44c40de6 & 0xfcc5dc7e;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return null;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return null;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return null;
                            }
                            return null;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        return SoundEvent.FLYING;
    }

    /**
     * Returns the constant SoundEvent.AMBIENT as the ambient sound, independent of any field of
     * this entity.
     */
    @Override
    public CodecWrapper getAmbientSound() {
        int n;
        while (true) {
            n = 0x6473beeb & 0x4c896b4b;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return null;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return null;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return null;
                            }
                            return null;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        return SoundEvent.AMBIENT;
    }

    /**
     * Runs the inherited onAttach first, so its effects are in place before the entity carried by
     * blockState is examined. Only when that entity is a Mover whose canStop() reports true is it
     * stopped and this entity put into Defaults.IDLE. Any other entity, or a Mover that cannot
     * stop, leaves things as the superclass left them.
     */
    @Override
    public void onAttach(BlockState blockState, int n, boolean bl) {
        int n2;
        while (true) {
            n2 = 0x464f4451 & 0x7fcda4cd;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return;
                            }
                            return;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        super.onAttach(blockState, n, bl);
        // If getEntity returns null, the instanceof test below is false and the method ends after
        // the super call.
        Entity entity = blockState.getEntity();
        if (entity instanceof Mover) {
            entity = (Mover)entity;
            // canStop guards the stop call. stop and the switch to Defaults.IDLE happen together
            // or not at all, so this entity never goes IDLE for a Mover that stayed in motion.
            if (((Mover)entity).canStop()) {
                ((Mover)entity).stop();
                this.setState(Defaults.IDLE);
            }
        }
        n2 &= 0xefdf0d76;
    }

    /**
     * Ignores its timeWindowScore argument. It sets a new Cursor built from Defaults.WEAPON as the
     * attack target under app.animation.curve.Axis.SECONDARY, which is the fully qualified Axis
     * and not the imported app2.Axis. A fresh Cursor is created on each call, so separate calls
     * never pass the same Cursor object.
     */
    @Override
    public void applyAttributes(TimeWindowScore timeWindowScore) {
        int n;
        while (true) {
            n = 0x2b5b7aa9 & 0x3f5b4df2;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return;
                            }
                            return;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        this.setAttackTarget(app.animation.curve.Axis.SECONDARY, new Cursor(Defaults.WEAPON));
    }

    /**
     * Overrides the inherited method without calling super.onUnregister and without reading its
     * argument, so nothing that the superclass does on unregister happens for this entity.
     */
    @Override
    public void onUnregister(TimeWindowScore timeWindowScore) {
        int n;
        while (true) {
            n = 0xf3f0bdab & 0xf3cd34a0;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return;
                            }
                            return;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
    }

    /**
     * Delegates spawning to super.spawnChild and keeps its possibly null result. It then sets the
     * base ATTACK_DAMAGE attribute to 4.0 and calls refreshTasks before returning that same result
     * unchanged.
     */
    @Override
    @Nullable
    public Marker spawnChild(Renderer renderer, TimeWindowScore timeWindowScore, NodeBox optional, Marker marker, Config compoundTag) {
        Marker result;
        int n;
        while (true) {
            n = 0xdf2fc6c7 & 0x15ed55d5;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return null;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return null;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return null;
                            }
                            return null;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        result = super.spawnChild(renderer, timeWindowScore, optional, marker, compoundTag);
        // The base value is written after super returns, so it is the last attack-damage value set
        // here. It is written even when the inherited spawn returned null.
        this.getAttributeInstance(Attributes.ATTACK_DAMAGE).setBaseValue(4.0);
        // refreshTasks runs only after the damage change, so it sees the 4.0 base value already in
        // place.
        this.refreshTasks();
        return result;
    }

    /**
     * Returns a fixed 2.1 for every sampleMode and entityDimensions, so the eye height does not
     * change with the entity's size or pose.
     */
    @Override
    public float getEyeHeight(SampleMode sampleMode, EntityDimensions entityDimensions) {
        int n;
        float f;
        while (true) {
            n = 0xfb1a6e6f & 0x8d427d71;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return 0.0f;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return 0.0f;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return 0.0f;
                            }
                            return 0.0f;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        f = 2.1f;
        return f;
    }

    /**
     * The outcome follows super.tryAttack. On success, a LivingEntity target receives a queued
     * IDLE command and the method returns true. On failure it returns false and the target is left
     * alone. The constant expressions in the returns below fix those two results.
     */
    @Override
    public boolean tryAttack(Entity entity) {
        int n;
        while (true) {
            n = 0xf7e61479 & 0xad4e342a;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return (0x23 & 0x62c5) != 0;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return (0x23 & 0x62c5) != 0;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return (0x23 & 0x62c5) != 0;
                            }
                            return (0x23 & 0x62c5) != 0;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        if (super.tryAttack(entity)) {
            n &= 0xe74f86eb;
            // 0x283 ^ 0x24b is 0xc8, which is 200, so the queued Command is (Action.IDLE, 200). A
            // target that is not a LivingEntity is still hit but gets no command.
            if (entity instanceof LivingEntity) {
                ((LivingEntity)entity).queueCommand(new Command(Action.IDLE, 0x283 ^ 0x24b));
            }
            n &= 0xfd5695eb;
            // 0x23 & 0x62c5 is 0x01, so a successful hit returns true.
            return (0x23 & 0x62c5) != 0;
        }
        // Every bit of 0x6a47 is also set in 0x6b47, so ~0x6b47 & 0x6a47 is 0 and a failed attack
        // returns false.
        return (~0x6b47 & 0x6a47) != 0;
    }

    /**
     * Builds the path with the inherited createPathTo and caps it with setMaxVisits(100) before
     * returning it. super must return a non-null path, because setMaxVisits is called on it
     * directly and a null would throw NullPointerException.
     */
    @Override
    public AbstractArrow createPathTo(Cursor cursor, float f) {
        int n;
        while (true) {
            n = 0xfef59e38 & 0xf8f5f6b2;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return null;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return null;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return null;
                            }
                            return null;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        AbstractArrow abstractArrow = super.createPathTo(cursor, f);
        abstractArrow.setMaxVisits(100);
        return abstractArrow;
    }

    /**
     * Refuses every command whose action is Action.IDLE and passes all other commands to
     * super.canTarget, so only non-IDLE commands can ever be accepted. IDLE is the same action
     * that tryAttack queues on the living targets it hits.
     */
    @Override
    public boolean canTarget(Command command) {
        int n;
        while (true) {
            n = 0x77f56d3a & 0x16cb6d93;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return (0x23e6 & 0x2238) != 0;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return (0x23e6 & 0x2238) != 0;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return (0x23e6 & 0x2238) != 0;
                            }
                            return (0x23e6 & 0x2238) != 0;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        int n2;
        if (command.getAction() != Action.IDLE) {
            n &= 0xb6f9efbf;
            // For a non-IDLE action the answer is exactly the inherited one, stored as 1 or 0 in
            // n2.
            n2 = super.canTarget(command) ? 1 : 0;
        } else {
            // 0x6266 & ~0x6266 is 0, so an IDLE command makes the method return false.
            n2 = 0x6266 & ~0x6266;
        }
        n &= 0xb4d4ef96;
        return n2 != 0;
    }

    // Emits table samples through SplineInterpolator, advancing the index until it passes the buffer limit.
    @Override
    public void move(RenderTask renderTask, CurveFitter2 curveFitter2) {
        int state;
        while (true) {
            // state is a bit set that steers control through the labelled loops below. 0x34b37af4
            // & 0x4b27a94 is 0x04b27a94, and that value decides the first test after the step
            // check.
            state = 0x34b37af4 & 0x4b27a94;
            if (14 != 0) break;
            while (true) {
                System.out.println("#0");
                if (2 == 0) break;
                while (true) {
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true) {
                        System.out.println("#2");
                        if (2 == 0) {
                            return;
                        }
                        while (true) {
                            System.out.println("#3");
                            if (2 != 0) break;
                            return;
                        }
                        while (true) {
                            System.out.println("#4");
                            if (2 == 0) break;
                            System.out.println("#5");
                            if (2 != 0) {
                                return;
                            }
                            return;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        // done decides whether the outer loop returns. When SplineInterpolator.step is exactly
        // 0.0, the table walk is skipped: emit(this, renderTask) is called once and done becomes
        // 1. Any nonzero step, negative ones included, goes to the walk instead.
        int done;
        if (SplineInterpolator.step != 0.0) {
            done = 0;
        } else {
            SplineInterpolator.emit(this, renderTask);
            done = 1;
        }
        outer:
        while (true) {
            // Bit 0x400 is clear both in 0x04b27a94 and in the 0x04a03a94 that the walk leaves
            // behind. Along these paths, a set done therefore leads straight to return.
            if (done != 0) {
                if ((state & 0x400) != 0) {
                    state &= 0xaa9a2d32;
                    done = 0;
                    continue;
                }
                int masked = state & 0x87e6ffbc;
                return;
            }
            // Bit 0x200 is set in 0x04b27a94, so a nonzero step enters the walk. The mask gives
            // 0x04a03a94. Every later mask on the paths traced below keeps all of its set bits, so
            // the bit tests in the switch always see this same value.
            if ((state & 0x200) != 0) {
                state &= 0x94e8bbb5;
                // 0x6834 has no bit outside 0x68b7, so ~0x68b7 & 0x6834 is 0 and the walk starts
                // at index 0. limit is read once from RenderTask.getBufferLimit and is not
                // refreshed during the walk.
                int index = ~0x68b7 & 0x6834;
                int limit = RenderTask.getBufferLimit();
                // ~0x5e5b & 0x525a is also 0, so base is values[0] and stays fixed for the whole
                // walk. The table must hold at least one entry, or this read throws
                // ArrayIndexOutOfBoundsException. Profiler.start is called once, before the first
                // sample.
                double base = TableLookup.values[~0x5e5b & 0x525a];
                Profiler.start();
                // Each pass handles the sample or span that starts at index. It works out end,
                // value and other, blends them, emits through SplineInterpolator, and moves index
                // forward until it passes limit - 1.
                while (true) {
                    double other = 0.0;
                    int cursor;
                    double value;
                    int end;
                    // For any mode other than Phase.NONE, the span starts at index and grows while
                    // the next entry stays below base. Example: base 5.0 with step 200 gives other
                    // = 5.0 - 0.2 = 4.8.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int masked = state & 0x57ecbff5;
                        other = base - SplineInterpolator.step * 0.001;
                        cursor = index;
                        while (true) {
                            // 0x2023 & 0x1a8d is 1 and 0x1001 & 0x92b is 1, so the scan stops at
                            // limit - 1 or at the first cursor whose values[cursor + 1] is not
                            // below base. Example: values {5, 3, 4, 6}, index 0 and limit 4 step
                            // cursor through 0, 1 and 2, then stop because 6 is not below 5,
                            // giving end 2.
                            if (cursor >= limit - (0x2023 & 0x1a8d)
                                    || !(TableLookup.values[cursor + (0x1001 & 0x92b)] < base)) {
                                // This mask also leaves state at 0x04a03a94. value starts as base,
                                // and end is the last index of the run just scanned.
                                state = masked & 0x57a6fe9f;
                                value = base;
                                end = cursor;
                                break;
                            }
                            cursor++;
                        }
                    } else {
                        // In Phase.NONE the window end is set from step; 0x220 ^ 0x221 is 1, and
                        // the window never ends before index. Example: MathUtil.floor(step)
                        // returning 3 at index 4 gives max(4, 3 + 4 - 1) = 6, while a result of 0
                        // gives max(4, 3) = 4.
                        cursor = Math.max(index, MathUtil.floor(SplineInterpolator.step) + index - (0x220 ^ 0x221));
                        // value starts as values[index], so index must lie inside the table. other
                        // is read from values[cursor] only when cursor is below limit; otherwise
                        // it keeps its initial 0.0.
                        double first = TableLookup.values[index];
                        value = first;
                        end = cursor;
                        if (cursor < limit) {
                            other = TableLookup.values[cursor];
                            end = cursor;
                            value = first;
                        }
                    }
                    dispatch:
                    while (true) {
                        int branch;
                        // With state at 0x04a03a94, these tests reach the arm guarded by 0x200000.
                        // Its mask changes nothing, so the branch depends only on end and blend:
                        // an end at or past limit picks branch 0, Mode.START picks branch 3, and
                        // any other blend picks branch 1.
                        if ((state & 0x8000000) == 0) {
                            if ((state & 4) != 0) {
                                if ((state & 0x200) != 0) {
                                    if ((state & 0x800) == 0) {
                                        state &= 0x65392854;
                                        branch = 5;
                                    } else if ((state & 0x40000) == 0) {
                                        if ((state & 8) == 0) {
                                            if ((state & 0x40) != 0) {
                                                state &= 0xa8c97510;
                                                branch = 2;
                                            } else if ((state & 2) == 0) {
                                                if ((state & 0x200000) == 0) {
                                                    state &= 0x8b7a6b08;
                                                    branch = 0;
                                                } else {
                                                    state &= 0xfde3faff;
                                                    // Example: with limit 4, a Phase.NONE window ending
                                                    // at 6 falls outside the table and is skipped, while
                                                    // an end of 2 goes on to blending and emission.
                                                    if (end >= limit) {
                                                        branch = 0;
                                                    } else if (SplineInterpolator.blend != Mode.START) {
                                                        branch = 1;
                                                    } else {
                                                        branch = 3;
                                                    }
                                                }
                                            } else {
                                                branch = 1;
                                            }
                                        } else {
                                            branch = 3;
                                        }
                                    } else {
                                        branch = 4;
                                    }
                                } else {
                                    branch = 6;
                                }
                            } else {
                                branch = 7;
                            }
                        } else {
                            branch = 8;
                        }
                        int nextIndex;
                        select:
                        while (true) {
                            // Each case tests bits of state and then does one of three things:
                            // switches to another branch, breaks out of the switch to emit and
                            // advance, or jumps to the index update through break select.
                            switch (branch) {
                                case 0:
                                    // With state at 0x04a03a94, branch 0 falls through its tests
                                    // to the innermost arm. There cursor becomes ~0x7503 & 0x7503,
                                    // which is 0, and the switch is left with no emission, so an
                                    // out-of-range window only moves index forward.
                                    if ((state & 0x10000) != 0) {
                                        state &= 0x9253ec9b;
                                        branch = 8;
                                        continue;
                                    }
                                    if ((state & 4) == 0) {
                                        state &= 0x16c0a4c9;
                                        branch = 7;
                                        continue;
                                    }
                                    if ((state & 0x2000) == 0) {
                                        state &= 0x2a471ceb;
                                        branch = 6;
                                        continue;
                                    }
                                    if ((state & 0x8000000) != 0) {
                                        state &= 0x3d8fa0b6;
                                        branch = 5;
                                        continue;
                                    }
                                    if ((state & 0x1000) == 0) {
                                        state &= 0xbeb4604b;
                                        branch = 4;
                                        continue;
                                    }
                                    if ((state & 0x1000) != 0) {
                                        if ((state & 0x2000) != 0) {
                                            if ((state & 0x800) != 0) {
                                                if ((state & 0x40000) == 0) {
                                                    state &= 0x5ebafef6;
                                                    cursor = ~0x7503 & 0x7503;
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            branch = 1;
                                            continue;
                                        }
                                        branch = 2;
                                        continue;
                                    }
                                    branch = 3;
                                    continue;
                                case 1:
                                    // Branch 1 runs down to the arm guarded by 0x800000 and then
                                    // reads blend. Mode.END replaces value with other and
                                    // continues at branch 3. Any other blend continues at branch 2
                                    // to take the average.
                                    if ((state & 0x20) == 0) {
                                        if ((state & 0x100) != 0) {
                                            state &= 0x6b7837d5;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((state & 0x10000) != 0) {
                                            state &= 0x998c657f;
                                            branch = 6;
                                            continue;
                                        }
                                        if ((state & 0x100) == 0) {
                                            if ((state & 0x2000000) == 0) {
                                                if ((state & 0x800) == 0) {
                                                    state &= 0x6d32fa65;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x800000) == 0) {
                                                    state &= 0x927839ce;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x800000) != 0) {
                                                    if ((state & 0x10000) != 0) {
                                                        state &= ~0x34dd27;
                                                        continue dispatch;
                                                    }
                                                    state &= 0x5da77f9f;
                                                    if (SplineInterpolator.blend != Mode.END) {
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    // Example: in Phase.NONE with values[index] = 2.0
                                                    // and values[end] = 6.0, an END blend goes on with
                                                    // 6.0.
                                                    value = other;
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 0;
                                                continue;
                                            }
                                            branch = 4;
                                            continue;
                                        }
                                        branch = 5;
                                        continue;
                                    }
                                    branch = 8;
                                    continue;
                                case 2:
                                    // Branch 2 ends in the arm guarded by 0x40000, where value
                                    // becomes the mean of other and value before moving on to
                                    // branch 3.
                                    if ((state & 0x200) != 0) {
                                        if ((state & 8) != 0) {
                                            state &= 0xebfbe37b;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((state & 0x200) != 0) {
                                            if ((state & 0x2000000) != 0) {
                                                state &= 0x17e6b941;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 0x10000) != 0) {
                                                state &= 0xdcafde5;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((state & 0x1000) == 0) {
                                                state &= 0x52ece9c7;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((state & 0x20) == 0) {
                                                if ((state & 0x100) == 0) {
                                                    if ((state & 0x40000) == 0) {
                                                        state &= 0x8ef87e9f;
                                                        // Example: 2.0 and 6.0 give 4.0. In range mode, base
                                                        // 5.0 with step 200 gives other 4.8, and value 5.0
                                                        // then becomes 4.9.
                                                        value = 0.5 * (other + value);
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 0;
                                                continue;
                                            }
                                            branch = 1;
                                            continue;
                                        }
                                        branch = 6;
                                        continue;
                                    }
                                    branch = 8;
                                    continue;
                                case 3:
                                    // Branch 3 runs down to the range test commented below. That
                                    // test decides whether this pass emits a span or a single
                                    // value.
                                    if ((state & 0x10) != 0) {
                                        if ((state & 0x40000) == 0) {
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 0x200) == 0) {
                                                    state &= 0xc59d2f19;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 8) != 0) {
                                                    state &= 0xf1a1c256;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x10) == 0) {
                                                    state &= 0xddb5866c;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0xa4813e42;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((state & 0x10) != 0) {
                                                    if ((state & 0x8000000) == 0) {
                                                        state &= 0x35f5bb9f;
                                                        // Outside Phase.RANGE, or when values[index] is not
                                                        // below base, control moves to branch 4. Otherwise
                                                        // the cursor is set to 1 (0x4d01 & 1), which marks
                                                        // that a range was found.
                                                        if (SplineInterpolator.mode != Phase.RANGE
                                                                || !(TableLookup.values[index] < base)) {
                                                            branch = 4;
                                                            continue;
                                                        }
                                                        // base is values[0], so at index 0 the test above is
                                                        // false. cursor 1 can therefore only be set on later
                                                        // passes.
                                                        cursor = 0x4d01 & 1;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 0;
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
                                case 4:
                                    // Branch 4 clears cursor to 0, because 0xe0b & ~0xe8f is 0
                                    // (every bit of 0xe0b lies inside 0xe8f), and hands over to
                                    // branch 5. A zero cursor later means no span was marked on
                                    // this pass.
                                    if ((state & 0x200000) != 0) {
                                        if ((state & 0x40000) == 0) {
                                            if ((state & 2) == 0) {
                                                if ((state & 0x8000000) == 0) {
                                                    if ((state & 0x40) != 0) {
                                                        state &= 0xdcb37424;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x200) == 0) {
                                                        state &= 0x4e55c2e1;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x800000) == 0) {
                                                        state &= 0xba00ea0d;
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x7fffffff) == 0) {
                                                        state &= 0x6624a699;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000000) == 0) {
                                                        state &= 0x2fbd3bde;
                                                        cursor = 0xe0b & ~0xe8f;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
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
                                case 5:
                                    // Branch 5 chooses the emitter. Phase.NONE, or a marked span
                                    // with cursor != 0, goes to branch 6 and emitRange. Any other
                                    // mode with cursor 0 goes to branch 7 and a single emitValue,
                                    // so modes other than NONE and RANGE always emit single
                                    // values.
                                    if ((state & 0x7fffffff) == 0) {
                                        state &= 0xef7002cb;
                                        branch = 8;
                                        continue;
                                    }
                                    if ((state & 4) != 0) {
                                        if ((state & 0x20) == 0) {
                                            if ((state & 8) != 0) {
                                                state &= 0x74cad3c6;
                                                branch = 4;
                                                continue;
                                            }
                                            if ((state & 0x4000000) == 0) {
                                                state &= 0x51c1997d;
                                                branch = 3;
                                                continue;
                                            }
                                            if ((state & 0x800000) == 0) {
                                                state &= 0x2d8b59e5;
                                                branch = 2;
                                                continue;
                                            }
                                            if ((state & 2) == 0) {
                                                if ((state & 0x800000) == 0) {
                                                    state &= ~0x6fd0;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((state & 0x10) == 0) {
                                                    state &= 0xab21b478;
                                                    continue dispatch;
                                                }
                                                state &= 0x7ea43b97;
                                                // This is the only point where mode and cursor are
                                                // read to choose between the two emitters, after the
                                                // state bits have all been passed.
                                                if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                    branch = 6;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 1;
                                            continue;
                                        }
                                        branch = 6;
                                        continue;
                                    }
                                    branch = 7;
                                    continue;
                                case 6:
                                    // Branch 6 ends by sending the whole span from index to end,
                                    // with the blended value, to SplineInterpolator.emitRange
                                    // through the renderTask given to move.
                                    if ((state & 0x2000) == 0) {
                                        state &= 0xe4374553;
                                        branch = 8;
                                        continue;
                                    }
                                    if ((state & 4) == 0) {
                                        state &= 0xd3de175c;
                                        branch = 7;
                                        continue;
                                    }
                                    if ((state & 0x2000000) == 0) {
                                        if ((state & 0x400) == 0) {
                                            if ((state & 0x200000) != 0) {
                                                if ((state & 0x800) == 0) {
                                                    state &= 0x8a48c275;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 4) != 0) {
                                                    if ((state & 0x2000) == 0) {
                                                        state &= 0xba198574;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x4000000) != 0) {
                                                        state &= 0x7ce87b97;
                                                        // In Phase.NONE this is the window computed from
                                                        // step. In Phase.RANGE it is the run of entries
                                                        // below base found by the scan.
                                                        SplineInterpolator.emitRange(renderTask, value, index, end);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 1;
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
                                case 7:
                                    // Branch 7 ends by sending one value through emitValue. The
                                    // target is RenderTask.getCurrent(), not the renderTask
                                    // argument, and 0.0 is passed as the third argument.
                                    if ((state & 0x100) != 0) {
                                        state &= 0x94cc9a43;
                                        branch = 8;
                                        continue;
                                    }
                                    if ((state & 0x2000) == 0) {
                                        state &= 0xfe53e246;
                                        branch = 6;
                                        continue;
                                    }
                                    if ((state & 0x400) != 0) {
                                        state &= 0x640b9d50;
                                        branch = 5;
                                        continue;
                                    }
                                    if ((state & 0x200000) != 0) {
                                        if ((state & 0x10000) != 0) {
                                            state &= 0xdb8b7285;
                                            branch = 3;
                                            continue;
                                        }
                                        if ((state & 2) != 0) {
                                            state &= 0xd4334a36;
                                            branch = 2;
                                            continue;
                                        }
                                        if ((state & 2) != 0) {
                                            state &= 0x84573bcb;
                                            branch = 1;
                                            continue;
                                        }
                                        if ((state & 0x40) != 0) {
                                            state &= 0x83b40894;
                                            branch = 0;
                                            continue;
                                        }
                                        if ((state & 2) == 0) {
                                            state &= 0x56a27a9d;
                                            SplineInterpolator.emitValue(RenderTask.getCurrent(), value, 0.0);
                                            break;
                                        }
                                        continue dispatch;
                                    }
                                    branch = 4;
                                    continue;
                                default:
                                    // Branch 8 emits nothing and leaves the select loop directly
                                    // with nextIndex set to end + 1, because 0x110 ^ 0x111 is 1.
                                    if ((state & 0x800) != 0) {
                                        if ((state & 2) == 0) {
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0xccc466ef;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 0x20) == 0) {
                                                if ((state & 0x8000000) == 0) {
                                                    if ((state & 0x2000000) == 0) {
                                                        if ((state & 0x800000) != 0) {
                                                            if ((state & 0x2000000) != 0) {
                                                                state &= 0xb24234ba;
                                                                branch = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x800000) == 0) {
                                                                state &= 0x2dd2262c;
                                                                continue dispatch;
                                                            }
                                                            state &= 0x75f93ffe;
                                                            nextIndex = end + (0x110 ^ 0x111);
                                                            break select;
                                                        }
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 4;
                                            continue;
                                        }
                                        branch = 6;
                                        continue;
                                    }
                                    branch = 7;
                                    continue;
                            }
                            // After an emission or a skipped window, Phase.NONE always goes
                            // through branch 8, so the next pass starts right after the window at
                            // end + 1.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                branch = 8;
                                continue;
                            }
                            // In the other modes, a single sample (cursor 0) moves on by one
                            // entry. A marked span also goes through branch 8 and resumes after
                            // its end. Example: a span from 2 to 5 continues at 6, and a single
                            // sample at 2 continues at 3.
                            nextIndex = index + 1;
                            if (cursor == 0) {
                                break;
                            }
                            branch = 8;
                        }
                        // This mask keeps state at 0x04a03a94. 0x11 ^ 0x10 is 1, so the walk runs
                        // while index is at most limit - 1.
                        state &= 0x4de03fd4;
                        index = nextIndex;
                        if (nextIndex <= limit - (0x11 ^ 0x10)) {
                            break;
                        }
                        // Once index passes limit - 1, done is set and the outer loop returns,
                        // because bit 0x400 is still clear.
                        done = 1;
                        continue outer;
                    }
                }
            }
            done = 1;
        }
    }
}
