/*
 * A flying mob that keeps two synced values, a boolean flag and an integer entity id, and uses
 * them to drive its animation, movement and particle effects. The static block registers both
 * parameters, defineSynchedData gives them the defaults false and 0, and outside code sets them
 * through updateFlag and updateCount, which call the private setters. On the client, reset eases
 * turnSpeed and pitch every tick, counts ticks toward getCycleLength while an id is set, and
 * combines findItem with getProgress to lay particles along the line to the target. A change to
 * the id goes through onSyncedDataUpdated, which restarts that count and drops the cached target.
 * travel damps the motion vector while airborne and makes it sink, hurt strikes back at direct
 * attackers and triggers the navigator that registerGoals creates, and render walks
 * TableLookup.VALUES through SplineInterpolator in ranges or single points.
 */
package app.curve7;

import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import app.curve.SampleMode;
import entity.ai.common.ActionType;
import app.curve2.MoveFlag;
import app.Cursor;

import app.curve3.TableLookup;

import terrain.RenderState;
import terrain.MobType;
import app.curve5.PathGraph;

import app.curve8.PathNavigator;

import app.search.NodeBox;
import app.search.Attributes;

import app2.Axis;
import cache.loader.points.PathPoint;
import app2.Context;

import base.Entity;
import app.search2.GroundPathNavigator;
import base.pathing.AbstractSearchTask;

import app.curve10.SplineInterpolator;
import app.curve10.GameScreen;

import app.curve11.CodecWrapper;

import app.render2.Drifter;
import motion.Sounds;

import app.curve14.ParticleType;

import app4.AttributeSupplierBuilder;
import mob.MoveGoal;
import mob.registry.types.Vector3;
import mob.registry.types.EntityType;
import app.curve15.RenderTask;
import mob.registry.SoundEvent;
import app.search.sorted.TargetChaseGoal;
import app4.AbstractPathNavigator;

import app.search4.DataRegistry;

import app.curve16.PageEvictionFilter;
import app.render.curve.DataParameterRegistry;
import app5.Renderer;

import app.curve18.AbstractPathNavigation;

import content.pages.items.PageItem;

import app.render5.EntityDimensions;
import app.render5.Vec3;

import util.numbers.MathHelper;
import util.Difficulty;
import app7.BoatEntity;

import tags.Direction;

/**
 * Extends AbstractPathNavigator. Its createPathFilter supplies the base attributes, and its reset,
 * travel, hurt and getPathWeight are the fallbacks that the overrides below call through super
 * when their own cases do not apply.
 */
public class WanderingFlyer extends AbstractPathNavigator {
    /**
     * Synced boolean read by isFlagSet. While it is true, reset changes how turnSpeed and pitch
     * ease and adds trail particles, travel stops the slow sinking, and hurt skips striking back.
     */
    private static final Cursor<Boolean> FLAG_PARAM;
    /**
     * Synced integer holding an entity id, where zero means no target. On the client, findItem
     * looks the id up. Any change to it resets ticks and targetItem through onSyncedDataUpdated.
     */
    private static final Cursor<Integer> COUNT_PARAM;
    private static String[] labels;
    static{
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x9a3a3b63 ^ 0x7df476f7);
                // Each parameter is registered against this class once, when the class is
                // initialised. defineSynchedData then gives each instance its starting value for
                // both.
                FLAG_PARAM = DataRegistry.register(WanderingFlyer.class, DataParameterRegistry.booleanParam);
                COUNT_PARAM = DataRegistry.register(WanderingFlyer.class, DataParameterRegistry.intParam);
                break;
            }
        }
    }

    /**
     * Spin angle that only ever accumulates: reset adds turnSpeed to it on each client tick and
     * does not wrap it. getYaw blends it with prevYaw.
     */
    public float yaw;
    public float prevYaw;
    /**
     * Amount added to yaw per client tick. It is set to 2.0 while isInAir is false and otherwise
     * eases toward 0.5 in flag mode or toward 0.125 outside it.
     */
    private float turnSpeed;
    /**
     * Pitch used for animation, blended with prevPitch by getPitch. Out of water it is re-rolled
     * every tick. In water it eases toward 0 or 1 depending on the flag.
     */
    private float pitch;
    private float prevPitch;
    /**
     * Client-side cache of the entity that the synced id resolved to. findItem fills it, and
     * onSyncedDataUpdated clears it when COUNT_PARAM changes, so it never outlives its id.
     */
    private PageItem targetItem;
    /**
     * Client tick count for the current target. reset stops it at getCycleLength, a change to
     * COUNT_PARAM sets it back to 0, and getProgress divides it by the cycle length.
     */
    public int ticks;
    /**
     * Client-only record of the previous ground tick: it is true when that tick's vector pointed
     * downward and the position was clear. reset plays the death sound when a later ground tick
     * turns upward while this is still true.
     */
    private boolean active;
    /**
     * Created in registerGoals and kept here so that hurt can call trigger on it. It stays null
     * until registerGoals runs, which is why hurt checks it.
     */
    public PathNavigator navigator;

    public WanderingFlyer(EntityType<? extends WanderingFlyer> type, Context world) {
        super(type, world);
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xc091b4d1 ^ 0xc893b080);
                this.cachedFlags = 10;
                this.setAxisSpeed(Axis.Y, 0.0f);
                // Installs a BoatEntity bound to this instance as the move control for this
                // entity.
                this.moveControl = new BoatEntity(this);
                // yaw starts at a random value, and prevYaw copies it so that the first getYaw
                // call blends between equal values instead of jumping from zero.
                this.yaw = this.random.nextFloat();
                this.prevYaw = this.yaw;
                break;
            }
        }
    }

    /**
     * Registers the movement goals and the single target goal. The navigator goal is kept in a
     * field and the MoveGoal in a local, so both can get their flag sets after they are added.
     */
    @Override
    public void registerGoals() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x171ac6b4 ^ 0x703db714);
                MoveGoal cb;
                cb = new MoveGoal(this, 1.0);
                // Built with 1.0 and 80, stored in the field that hurt uses, then added at
                // priority 7 further down.
                this.navigator = new PathNavigator(this, 1.0, 80);
                this.goalSelector.addGoal(4, new GameScreen(this));
                this.goalSelector.addGoal(5, cb);
                this.goalSelector.addGoal(7, this.navigator);
                // Two TargetChaseGoal entries share priority 8. One is for PathPoint with a range
                // argument of 8.0. The other is for other WanderingFlyer instances with 12.0 and
                // an extra 0.01.
                this.goalSelector.addGoal(8, new TargetChaseGoal(this, PathPoint.class, 8.0f));
                this.goalSelector.addGoal(8, new TargetChaseGoal(this, WanderingFlyer.class, 12.0f, 0.01f));
                this.goalSelector.addGoal(9, new Drifter(this));
                // Both movement goals get the same flags, OPEN_DOOR and CAN_SWIM. They are set on
                // the same objects that were just passed to addGoal.
                this.navigator.setFlags(EnumSet.of(MoveFlag.OPEN_DOOR, MoveFlag.CAN_SWIM));
                cb.setFlags(EnumSet.of(MoveFlag.OPEN_DOOR, MoveFlag.CAN_SWIM));
                // The only target goal, at priority 1, looks for PageItem entities with the
                // arguments 10, true and false, and a PageEvictionFilter bound to this entity.
                this.targetSelector.addGoal(1, new AbstractSearchTask<>(this, PageItem.class, 10, true, false, new PageEvictionFilter(this)));
                break;
            }
        }
    }

    /**
     * Builds the attribute set for this mob from the parent's createPathFilter.
     */
    public static AttributeSupplierBuilder createAttributes() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x464741d5 ^ 0xf9f17c6);
                // Each withAttribute call is chained onto the builder the previous one returned:
                // max health 6.0, movement speed 0.5, follow range 16.0 and flying speed 30.0.
                return AbstractPathNavigator.createPathFilter().withAttribute(Attributes.MAX_HEALTH, 6.0).withAttribute(Attributes.MOVEMENT_SPEED, 0.5).withAttribute(Attributes.FOLLOW_RANGE, 16.0).withAttribute(Attributes.FLYING_SPEED, 30.0);
            }
        }
    }

    /**
     * Returns a new GroundPathNavigator for the given world on each call, even though canFly
     * reports true. Movement through the air is handled separately in travel.
     */
    @Override
    public AbstractPathNavigation createNavigation(Context world) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x984104b3 ^ 0xe8a4213a);
                return new GroundPathNavigator(this, world);
            }
        }
    }

    @Override
    public void defineSynchedData() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x2a26cc0c ^ 0xdd32df8a);
                // The parent's parameters are defined first, then the two registered here. With
                // defaults of false and 0, a new entity starts out of flag mode and hasTargetId
                // returns false.
                super.defineSynchedData();
                this.entityData.define(FLAG_PARAM, false);
                this.entityData.define(COUNT_PARAM, 0);
                break;
            }
        }
    }

    /**
     * canFly returns true and getMobType returns FLYING in every case; neither depends on any
     * state.
     */
    @Override
    public boolean canFly() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x6733b8d9 ^ 0x9b0e014a);
                return true;
            }
        }
    }

    @Override
    public MobType getMobType() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xcbb8b1af ^ 0x5dba8550);
                return MobType.FLYING;
            }
        }
    }

    public boolean isFlagSet() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xc7fc3cd7 ^ 0xb7b5726);
                // Reads the synced flag. Because it is synced, the client-side branches in reset
                // see the value set on the other side.
                return (boolean)this.entityData.get(FLAG_PARAM);
            }
        }
    }

    private void setFlag(boolean flag) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xc2f3786f ^ 0xba42461d);
                // Private setter; outside code reaches it through updateFlag.
                this.entityData.set(FLAG_PARAM, flag);
                break;
            }
        }
    }

    /**
     * Fixed cycle length of 80 ticks. reset stops ticks at this value and getProgress divides by
     * it, so progress runs from 0 to 1 over 80 ticks.
     */
    public int getCycleLength() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x44df7cdc ^ 0xe7798446);
                return 80;
            }
        }
    }

    /**
     * Private setter for the id; outside code reaches it through updateCount.
     */
    private void setCount(int amount) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xf90553b4 ^ 0x6e625957);
                this.entityData.set(COUNT_PARAM, amount);
                break;
            }
        }
    }

    public boolean hasTargetId() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x492877c0 ^ 0xaf7718d8);
                // Only zero counts as no target. Any other value, negative ones included, makes
                // this true, and findItem then treats the value as an entity id on the client.
                return (int)this.entityData.get(COUNT_PARAM) != 0;
            }
        }
    }

    /**
     * Returns the current target, or null when none is set. How it is found depends on the side.
     * On the server it comes from getAttackTarget. On the client it comes from the synced id, with
     * the result cached in targetItem.
     */
    @Nullable
    public PageItem findItem() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x3c7dde39 & 0xf7edde1b);
                // When no id is set this returns null on both sides, even if the server has an
                // attack target.
                if (this.hasTargetId()) {
                    // On the server the synced id is not consulted at all; the result is whatever
                    // getAttackTarget returns.
                    if (!this.level.isClientSide) {
                        return this.getAttackTarget();
                    }
                    // A cached entity from an earlier call is returned as is. It stays valid
                    // because onSyncedDataUpdated clears the cache as soon as the id changes.
                    if (this.targetItem != null) {
                        return this.targetItem;
                    }
                    // The client resolves the synced entity id once and caches the result.
                    Entity found = this.level.getEntityById((int)this.entityData.get(COUNT_PARAM));
                    // Only a PageItem is cached. If the id resolves to nothing or to another type,
                    // the method returns null without caching, so the lookup runs again on the
                    // next call.
                    if (found instanceof PageItem) {
                        return this.targetItem = (PageItem)found;
                    }
                    return null;
                }
                return null;
            }
        }
    }

    /**
     * Watches for updates to the synced parameters after the parent has handled them.
     */
    @Override
    public void onSyncedDataUpdated(Cursor<?> data) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xe74d970d ^ 0xbed2944c);
                super.onSyncedDataUpdated(data);
                // Only a change to COUNT_PARAM resets local state. ticks goes to 0 so that
                // getProgress and the particle spacing start over for the new target, and
                // targetItem goes to null so that findItem resolves the new id instead of
                // returning the old entity. Changes to FLAG_PARAM only reach super.
                if (COUNT_PARAM.equals(data)) {
                    this.ticks = 0;
                    this.targetItem = null;
                }
                break;
            }
        }
    }

    @Override
    public int getAmbientSoundInterval() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x3a9db1ed ^ 0x7e8ef557);
                // Constant interval of 160 returned to the parent's ambient sound timing.
                return 160;
            }
        }
    }

    @Override
    public CodecWrapper getAmbientSound() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x1e08647f ^ 0x4bb7c644);
                // Ambient sound depends only on isSubmerged: AMBIENT_ALT when not submerged and
                // AMBIENT when submerged.
                return !this.isSubmerged() ? SoundEvent.AMBIENT_ALT : SoundEvent.AMBIENT;
            }
        }
    }

    @Override
    public CodecWrapper getNodeTypeOf(ActionType nodeMap) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x66589d54 ^ 0x7d66328d);
                // Picks the HURT pair by the same submersion test as the ambient sound: HURT_ALT
                // when not submerged and HURT when submerged.
                return !this.isSubmerged() ? SoundEvent.HURT_ALT : SoundEvent.HURT;
            }
        }
    }

    @Override
    public CodecWrapper getFlyingNodeType() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x65648d9c ^ 0x1d50fc23);
                // Picks the FLYING pair by the same submersion test: FLYING_ALT when not submerged
                // and FLYING when submerged.
                return !this.isSubmerged() ? SoundEvent.FLYING_ALT : SoundEvent.FLYING;
            }
        }
    }

    @Override
    public boolean canBePushed() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xa83e67dc & 0x65fd64f2);
                // Reports false in every case, whatever the entity's state.
                return false;
            }
        }
    }

    @Override
    public float getEyeHeight(SampleMode pose, EntityDimensions size) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x913ff268 ^ 0xe91d3d8b);
                // Eye height is half the width of the given dimensions, whatever the pose; for
                // example, a width of 0.5 gives 0.25.
                return size.width * 0.5f;
            }
        }
    }

    @Override
    public float getPathWeight(Vector3 pos, PathGraph world) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xdd11d3fe ^ 0x56f9702b);
                // A position whose block state has the DOOR flag gets a weight of 10 plus
                // brightness minus 0.5, so a brightness of 0.25 gives 9.75. Every other position
                // uses the parent's weight. The same flag is one of the spawn conditions in
                // checkSpawnRules.
                return ((world.getBlockState(pos).hasFlag(Direction.DOOR)) ? (10.0f + world.getBrightness(pos) - 0.5f) : super.getPathWeight(pos, world));
            }
        }
    }

    /**
     * Per-tick update. A living entity first runs the client-only animation block. Then, on both
     * sides, it keeps its air supply full in water, hops when on the ground, and turns its body to
     * its head while a target id is set. The parent's reset runs last on every call, including
     * when the entity is not alive.
     */
    @Override
    public void reset() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x16189abb & 0xdcdc5aab);
                if (this.isAlive()) {
                    if (this.level.isClientSide) {
                        // Client-side animation state.
                        this.prevYaw = this.yaw;
                        // While isInAir is false, turnSpeed is fixed at 2.0 and the vector from
                        // getLookVec is checked for the landing and launch sound.
                        if (!this.isInAir()) {
                            this.turnSpeed = 2.0f;
                            Vec3 motion = this.getLookVec();
                            // The sound plays on the first ground tick whose vector has a positive
                            // y after a tick that left active true, provided isDoneFlag is false.
                            // active is updated only after this check, so at this point it still
                            // describes the previous tick.
                            if (motion.y > 0.0 && this.active && !this.isDoneFlag()) {
                                this.level.playSound(this.getX(), this.getY(), this.getZ(), this.getDeathSound(), this.getTarget(), 1.0f, 1.0f, false);
                            }
                            // Records whether this tick was moving downward with a clear position.
                            // A vector with y exactly 0 sets this to false, so a later upward tick
                            // plays no sound.
                            this.active = motion.y < 0.0 && this.level.isPositionClear(this.getWorld().getBounds(), this);
                        } else if (this.isFlagSet()) {
                            // Entering flag mode from a slow spin kicks turnSpeed up to 4.0. After
                            // that it eases toward 0.5 by a tenth of the gap per tick, for example
                            // 4.0, then 3.65, then 3.335. Approaching from above keeps it at or
                            // above 0.5, so the kick only happens when the speed is below 0.5 on
                            // entry.
                            if (this.turnSpeed < 0.5f) {
                                this.turnSpeed = 4.0f;
                            } else {
                                this.turnSpeed += (0.5f - this.turnSpeed) * 0.1f;
                            }
                        } else {
                            // Outside flag mode in the air, the speed eases toward 0.125 by a
                            // fifth of the gap per tick. From the ground value of 2.0 it goes to
                            // 1.625 and then 1.325.
                            this.turnSpeed += (0.125f - this.turnSpeed) * 0.2f;
                        }
                        // turnSpeed is added after it has been adjusted for this tick. prevYaw was
                        // saved at the top of the block, so getYaw blends across exactly this
                        // step.
                        this.yaw += this.turnSpeed;
                        // prevPitch is saved before pitch changes, so that getPitch blends between
                        // the last value and the new one.
                        this.prevPitch = this.pitch;
                        // Out of water the pitch is re-rolled from nextFloat every tick. In water,
                        // flag mode eases it toward 0 by a quarter of the gap, and otherwise it
                        // eases toward 1 by 6 percent, so 0.5 becomes 0.53.
                        if (!this.isSubmerged()) {
                            this.pitch = this.random.nextFloat();
                        } else if (this.isFlagSet()) {
                            this.pitch += (0.0f - this.pitch) * 0.25f;
                        } else {
                            this.pitch += (1.0f - this.pitch) * 0.06f;
                        }
                        // In flag mode and in the air, two trail particles appear each tick at
                        // random points around the body. Each is shifted back by 1.5 times the
                        // view vector, so the trail lies opposite the facing direction.
                        if (this.isFlagSet() && this.isInAir()) {
                            Vec3 view = this.getViewVector(0.0f);
                            for (int k = 0; k < 2; k++) {
                                this.level.addParticle(ParticleType.TRAIL, this.getRandomX(0.5) - view.x * 1.5, this.getRandomY() - view.y * 1.5, this.getRandomZ(0.5) - view.z * 1.5, 0.0, 0.0, 0.0);
                            }
                        }
                        // Target effects run only while an id is set. Ticks still advance when
                        // findItem returns null, so progress keeps growing while the client waits
                        // for the entity to resolve.
                        if (this.hasTargetId()) {
                            // The counter stops at the cycle length, so progress reaches at most
                            // 1.0. With the length of 80 it is 0.5 at tick 40.
                            if (this.ticks < this.getCycleLength()) {
                                this.ticks += 1;
                            }
                            PageItem target = this.findItem();
                            if (target != null) {
                                // The look control is aimed and ticked here in the client pass, so
                                // the head turns toward the target in this same tick. Further
                                // down, the body yaw copies the head yaw while the id is set.
                                this.getLookControl().setLookAt(target, 90.0f, 90.0f);
                                this.getLookControl().tick();
                                // Spawn particles along the line to the target, spaced by progress.
                                double progress = this.getProgress(0.0f);
                                // The offset runs from this entity's position to the target. The y
                                // part goes from getEyeY to target.getRelativeY(0.5), while x and
                                // z use plain positions. The normalized direction then steps
                                // particles out from the eye.
                                double dx = target.getX() - this.getX();
                                double dy = target.getRelativeY(0.5) - this.getEyeY();
                                double dz = target.getZ() - this.getZ();
                                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                double nx = dx / distance;
                                double ny = dy / distance;
                                double nz = dz / distance;
                                // The first particle position starts at a random offset from
                                // nextDouble, so the particles do not line up at fixed points from
                                // tick to tick.
                                double step = this.random.nextDouble();
                                while (step < distance) {
                                    // Each step adds 1.8 minus progress, plus a random share of
                                    // 1.7 minus progress. At progress 0 the gaps are 1.8 to 3.5
                                    // units, and at progress 1 they are 0.8 to 1.5, so the line
                                    // fills in as the ticks build up. Because the step grows
                                    // before each particle is placed, the last particle can fall
                                    // up to one gap past the target.
                                    step += 1.8 - progress + this.random.nextDouble() * (1.7 - progress);
                                    this.level.addParticle(ParticleType.TRAIL, this.getX() + nx * step, this.getEyeY() + ny * step, this.getZ() + nz * step, 0.0, 0.0, 0.0);
                                }
                            }
                        }
                    }
                    // This runs on both sides. While submerged, the air supply is set back to 300
                    // on every tick, so it does not count down here.
                    if (this.isSubmerged()) {
                        this.setAirSupply(300);
                    } else if (this.onGround) {
                        // On the ground the entity hops. The vector gains 0.5 upward and a
                        // horizontal kick of (r * 2 - 1) * 0.4 on x and z, so r = 0 gives -0.4 and
                        // r = 0.5 gives 0. The body also gets a random rotation scaled to 360.
                        this.setLookVec(this.getLookVec().add((this.random.nextFloat() * 2.0f - 1.0f) * 0.4f, 0.5, (this.random.nextFloat() * 2.0f - 1.0f) * 0.4f));
                        this.yRot = this.random.nextFloat() * 360.0f;
                        // Clearing onGround and setting hasImpulse marks the new vector as
                        // airborne motion for this tick. Without this, the same branch would fire
                        // again at once.
                        this.onGround = false;
                        this.hasImpulse = true;
                    }
                    // While a target id is set, the body yaw is taken from the head yaw on both
                    // sides. On the client that head yaw was just aimed at the target by the look
                    // control.
                    if (this.hasTargetId()) {
                        this.yRot = this.yHeadRot;
                    }
                }
                super.reset();
                break;
            }
        }
    }

    /**
     * Death sound, always DEATH. reset also plays it on the client as the launch sound when the
     * entity leaves the ground.
     */
    public CodecWrapper getDeathSound() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x79e13ee2 & 0x4b0ab70);
                return SoundEvent.DEATH;
            }
        }
    }

    /**
     * Blends prevYaw and yaw by tickDelta. Both are updated only in the client branch of reset, so
     * the result tracks animation on the client.
     */
    public float getYaw(float tickDelta) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x88b300b5 ^ 0x2e5ab54d);
                return MathHelper.lerp(tickDelta, this.prevYaw, this.yaw);
            }
        }
    }

    /**
     * Blends prevPitch and pitch by tickDelta, in the same way getYaw blends the yaw pair.
     */
    public float getPitch(float tickDelta) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x97dddf87 ^ 0x3161c826);
                return MathHelper.lerp(tickDelta, this.prevPitch, this.pitch);
            }
        }
    }

    public float getProgress(float tickDelta) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x66ab5bc4 ^ 0x4fc25034);
                // Fractional progress through the cycle, including the partial tick. For example,
                // ticks 40 and tickDelta 0.5 give 40.5 / 80 = 0.50625. reset passes 0 for
                // tickDelta when it spaces the particles.
                return (this.ticks + tickDelta) / (float)this.getCycleLength();
            }
        }
    }

    @Override
    public boolean isValidPosition(PathGraph storage) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x7c9c54f0 ^ 0x4ce6a49c);
                // Whether the position counts as valid is decided entirely by storage.canStandAt
                // for this entity.
                return storage.canStandAt(this);
            }
        }
    }

    /**
     * Spawn check. Open sky mostly blocks spawning, and the remaining conditions need a
     * non-peaceful difficulty and either a spawner or a block with the DOOR flag at the position.
     */
    public static boolean checkSpawnRules(EntityType<? extends WanderingFlyer> type, Renderer level, NodeBox spawnType, Vector3 pos, Random random) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x3e1b2d9f & 0xfe94a7ab);
                // nextInt(20) is drawn before the sky test, so the random source advances on every
                // call. Only a result of 0 out of 0 to 19 gets past this test under open sky,
                // which lets through about 1 attempt in 20 there.
                if (random.nextInt(20) != 0 && level.canSeeSky(pos)) {
                    return false;
                }
                // Peaceful difficulty always rejects. Otherwise a SPAWNER spawn type passes on its
                // own, and any other type needs the block state at pos to have the DOOR flag, the
                // same flag that raises the weight in getPathWeight.
                return level.getDifficulty() != Difficulty.PEACEFUL && (spawnType == NodeBox.SPAWNER || level.getBlockState(pos).hasFlag(Direction.DOOR));
            }
        }
    }

    /**
     * Handles incoming damage in three steps: it may strike back at the attacker, then pokes the
     * navigator, then passes the damage to the parent.
     */
    @Override
    public boolean hurt(ActionType source, float amount) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x8ceeae53 & 0x6deaae59);
                // Striking back needs flag mode off, a source that is not indirect, and a direct
                // entity that is a PageItem. It happens before super.hurt, so the attacker takes
                // the damage whether or not the parent accepts the incoming hit.
                if (!this.isFlagSet() && !source.isIndirect() && source.getDirectEntity() instanceof PageItem) {
                    PageItem attacker = (PageItem)source.getDirectEntity();
                    // Explosion sources that meet the other conditions are excluded from striking
                    // back. The 2.0 damage is sent with a source built by
                    // ActionType.causedBy(this).
                    if (!source.isExplosion()) {
                        // Strike back at a direct attacker.
                        attacker.hurt(ActionType.causedBy(this), 2.0f);
                    }
                }
                // trigger runs on every hurt call, whatever the source and whether the entity
                // struck back, as long as registerGoals has already created the navigator.
                if (this.navigator != null) {
                    this.navigator.trigger();
                }
                // Returns the parent's result, so the caller sees whether the damage was applied
                // exactly as the parent decides.
                return super.hurt(source, amount);
            }
        }
    }

    @Override
    public int getMaxHeadPitch() {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xfbccfc52 & 0xb3efeef8);
                // Constant head pitch limit of 180 returned to the parent.
                return 180;
            }
        }
    }

    @Override
    public void travel(Vec3 movement) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x8fce09ef & 0xfcbf79b6);
                // Custom flight applies only when isEffectiveAi is true and isInAir is true. In
                // every other case, such as on the ground or without effective AI, the parent's
                // travel runs instead.
                if (!this.isEffectiveAi() || !this.isInAir()) {
                    super.travel(movement);
                } else {
                    // moveRelative gets the input with a factor of 0.1. move then applies the
                    // vector from getLookVec, and that vector is scaled by 0.9 afterwards, so with
                    // no further input a speed of 1.0 drops to 0.9 and then to 0.81.
                    this.moveRelative(0.1f, movement);
                    this.move(Sounds.SELF, this.getLookVec());
                    this.setLookVec(this.getLookVec().scale(0.9));
                    // With flag mode off and no attack target, y is lowered by 0.005 after the
                    // damping. On its own, this settles where v = 0.9v - 0.005, which is a steady
                    // sink of -0.05 per tick. Flag mode or a target stops the sinking.
                    if (!this.isFlagSet() && this.getAttackTarget() == null) {
                        this.setLookVec(this.getLookVec().add(0.0, -0.005, 0.0));
                    }
                }
                break;
            }
        }
    }

    // Static access to the private setter.
    public static void updateCount(WanderingFlyer flyer, int amount) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0x18fe3253 & 0xfc721a5f);
                // A value of zero clears the target. Any other value becomes the entity id that
                // findItem resolves on the client.
                flyer.setCount(amount);
                break;
            }
        }
    }

    // Static access to the private setter.
    public static void updateFlag(WanderingFlyer flyer, boolean flag) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xa5c71762 & 0x67ff72fd);
                // Switches flag mode, which changes the turning and pitch easing in reset, stops
                // the sinking in travel and turns off striking back in hurt.
                flyer.setFlag(flag);
                break;
            }
        }
    }

    /**
     * Renders by walking TableLookup.VALUES in passes. Each pass either draws a range of indices
     * or a single point at a value chosen from the entries, the threshold and the
     * SplineInterpolator mode. A zero offset skips the walk entirely and hands off to
     * SplineInterpolator.begin.
     */
    @Override
    public void render(RenderTask task, RenderState state) {
        while (true) {
            if (14!=0) {
                if (2==0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2!=0) {
                            l3: while (true) {
                                System.out.println("#1");
                                if (2==0) {
                                    break;
                                }
                                l4: while (true) {
                                    System.out.println("#2");
                                    if (2!=0) {
                                        l5: while (true) {
                                            System.out.println("#3");
                                            if (2==0) {
                                                continue l3;
                                            }
                                            l6: while (true) {
                                                System.out.println("#4");
                                                if (2!=0) {
                                                    l7: while (true) {
                                                        System.out.println("#5");
                                                        if (2==0) {
                                                            break l6;
                                                        }
                                                        break l2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int seed;
                seed = (0xf3768e52 & 0x835e977e);
                // An offset of exactly 0.0 hands the whole render to begin and returns before the
                // table is touched.
                if (SplineInterpolator.offset == 0.0) {
                    SplineInterpolator.begin(this, task);
                    return;
                }
                // start is the first index of the current pass and count bounds the walk.
                // threshold is the first table value and stays fixed for every pass.
                int start = 0;
                int count = RenderTask.count();
                double threshold = TableLookup.VALUES[0];
                Profiler.start();
                // Walks the sample table and draws one range per pass.
                while (true) {
                    double end = 0.0;
                    int index;
                    double value;
                    int last;
                    // Outside STEPPED, the pass scans forward from start while the next entry is
                    // below threshold, and last becomes the end of that run. value starts at
                    // threshold, and end is threshold lowered by offset / 1000, so a threshold of
                    // 2.0 and an offset of 500 give an end of 1.5.
                    if (SplineInterpolator.phase != Phase.STEPPED) {
                        end = threshold - SplineInterpolator.offset * 0.001;
                        index = start;
                        while (index < count - 1 && TableLookup.VALUES[index + 1] < threshold) {
                            index++;
                        }
                        value = threshold;
                        last = index;
                    } else {
                        // STEPPED takes a fixed-width range of max(floor(offset), 1) entries
                        // beginning at start. An offset of 3.0 at start 6 gives index 8, covering
                        // 6 to 8, and an offset below 1 still covers one entry. value is the first
                        // entry and end the last, and end is read only when that index is inside
                        // the table.
                        index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                        value = TableLookup.VALUES[start];
                        last = index;
                        if (index < count) {
                            end = TableLookup.VALUES[index];
                        }
                    }
                    int leading = 0;
                    // A range whose last index falls outside the table draws nothing. end keeps
                    // 0.0 in that case, and the walk then stops because next goes past the end.
                    if (last < count) {
                        // The mode picks the drawn value. START keeps value, END uses end, and any
                        // other mode uses the midpoint, so value 2.0 and end 1.5 give 1.75.
                        if (SplineInterpolator.mode != Mode.START) {
                            if (SplineInterpolator.mode != Mode.END) {
                                value = 0.5 * (end + value);
                            } else {
                                value = end;
                            }
                        }
                        // LEADING turns a pass into a range draw only when the entry at start is
                        // below threshold. Otherwise the pass draws a single point like the other
                        // non-stepped phases.
                        if (SplineInterpolator.phase == Phase.LEADING && TableLookup.VALUES[start] < threshold) {
                            leading = 1;
                        }
                        // A range draw passes the task and the first and last covered indices. A
                        // single-point draw goes to RenderTask.current() with 0.0 as its last
                        // argument instead.
                        if (SplineInterpolator.phase == Phase.STEPPED || leading != 0) {
                            SplineInterpolator.drawRange(task, value, start, last);
                        } else {
                            SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                        }
                    }
                    int next;
                    // After a drawn range the walk moves past its last index. Otherwise start
                    // moves on by one entry.
                    if (SplineInterpolator.phase == Phase.STEPPED || leading != 0) {
                        next = last + 1;
                    } else {
                        next = start + 1;
                    }
                    start = next;
                    // The walk ends once the next start would be past the last index. With a count
                    // of 1 it stops after a single pass, and after a range that runs past the
                    // table it stops at once.
                    if (next > count - 1) {
                        return;
                    }
                }
            }
        }
    }
}
