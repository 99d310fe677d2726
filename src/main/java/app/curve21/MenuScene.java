/*
 * Defines a BreedableAnimal subclass that registers eight goals, supplies its sprite and sound
 * types, and turns an empty held container into a filled one when an adult is interacted with.
 * moveTowards walks TableLookup.values from index 0 up to RenderTask.getBufferLimit() in spans.
 * For each span it picks a value from SplineInterpolator's static mode, kind and tolerance and
 * passes it to SplineInterpolator.emit or emitDirect. A local flags word is set once and, once
 * masked, keeps the same value, so the path through its switch depends only on that shared static
 * state and the table contents. The class reads the table and interpolator state; the only
 * interpolator calls it makes are create, emit and emitDirect.
 */
package app.curve21;

import lib.core.common.Profiler;
import lib.core.common.modes.Mode;
import lib.core.common.modes.Phase;
import lib.core.common.math.MathUtil;

import app.curve.SampleMode;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve7.PathNavigation;

import app.curve8.RouteFinder;

import search.AttributeKeys;

import app10.Entity;
import app2.Context;

import app.search2.BlockReader;
import app.search2.SplineProvider;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.render2.Drifter;
import app.render2.TargetTracker;

import app.curve14.WaterFloatGoal;
import app.curve14.Defaults;

import app4.AttributeSupplierBuilder;
import app.text.layout.Vector3;
import app11.partition.pool.EntityType;
import app.curve15.RenderTask;
import app11.partition.SoundEvent;
import app.search.sorted.TargetChaseGoal;
import app11.sorted.scope.BlockInfo;
import app.search.sorted.MobEntity;
import app.search3.PathSampler;
import app4.PathFollower;

import search4.GoalQueue;

import app.search5.Bounds;

import app.sampling.ThresholdSampler;

import app6.BreedableAnimal;
import app6.Cursor;
import app.curve20.ActionResult;

import app.render5.EntityDimensions;

import app.curve22.Mob;

/**
 * Behaviour hooks for the parent class: goal setup, default attributes, sprite and sound types,
 * speed, size scaling, interaction handling and the spline walk in moveTowards.
 */
public class MenuScene extends BreedableAnimal {

    static {
        int flags = 0xaf92e1bb & 0x9fcb95bb;
    }

    /**
     * Passes both arguments straight to the parent; no state of its own is set here.
     */
    public MenuScene(EntityType<? extends MenuScene> entityType, Context world) {
        super(entityType, world);
    }

    /**
     * Fills the inherited goal queue. Each priority is a constant expression, and in registration
     * order they work out to 0 through 7, one per goal.
     */
    @Override
    public void setupEntities() {

        GoalQueue goalQueue = goals;

        // 0x1a0f has no bits outside 0x1a1f, so masking with ~0x1a1f leaves priority 0.
        goalQueue.addGoal(0x1a0f & ~0x1a1f, new WaterFloatGoal(this));
        // 0x3411 and 0x4821 share only bit 0x1, so this goal gets priority 1 with a speed argument
        // of 2.00.
        goalQueue.addGoal(0x3411 & 0x4821, new PathFollower(this, 2.00));
        // 0x2082 and 0xd2a share only bit 0x2, giving priority 2.
        goalQueue.addGoal(0x2082 & 0xd2a, new TargetTracker(this, 1.00));
        // 0xc3 & 0x2b is 0x03, so priority 3. The bounds are built from a one-element provider
        // array holding Defaults.LURE. The final boolean is false because 0x21d1 has no bits
        // outside 0x23d3.
        goalQueue.addGoal(0x1c3 & 0x162b, new PathNavigation(this, 1.25,
                Bounds.of(new SplineProvider[]{
                        Defaults.LURE
                }), (0x21d1 & ~0x23d3) != 0));
        // 0x8d & 0x2006 keeps only bit 0x4, giving priority 4.
        goalQueue.addGoal(0x8d & 0x2006, new RouteFinder(this, 1.25));
        // 0x05 is the only overlap between 0x1005 and 0x222d, giving priority 5.
        goalQueue.addGoal(0x1005 & 0x222d, new ThresholdSampler(this, 1.00));
        // Priority 6 is written directly. The goal targets Entity instances, with a 6.0f range
        // argument.
        goalQueue.addGoal(0x6, new TargetChaseGoal(this, Entity.class, 6.0f));
        goalQueue.addGoal(0x7, new Drifter(this));
    }

    /**
     * Starts from the Mob builder and adds two attribute values. Callers get the builder itself
     * and finish it themselves.
     */
    public static AttributeSupplierBuilder createDefaultConfig() {


        // The RATE literal 0.20000000298023224 is the float 0.2f widened to double, so it matches
        // a float 0.2 exactly rather than the double 0.2.
        return Mob.createBuilder().

                add(AttributeKeys.CAPACITY, 10.00)
                .

                        add(AttributeKeys.RATE, 0.20000000298023224);

    }

    /**
     * Returns the same constant on every call; nothing about the instance affects it.
     */
    @Override
    public CodecWrapper getSpriteType() {

        return SoundEvent.SPRITE_TYPE;
    }

    /**
     * The block state argument is ignored, so every state maps to SoundEvent.TARGETED_TYPE.
     */
    @Override
    public CodecWrapper getTypeFor(BlockState state) {
        return SoundEvent.TARGETED_TYPE;
    }

    /**
     * Constant fallback type, independent of instance state.
     */
    @Override
    public CodecWrapper getFallbackType() {

        return SoundEvent.FALLBACK_TYPE;
    }

    /**
     * Position and block info are ignored. The hit sound always plays with the fixed arguments
     * 0.15f and 1.00f.
     */
    @Override
    public void playHitSound(Vector3 position, BlockInfo info) {

        playSound(SoundEvent.HIT_SOUND, 0.15f, 1.00f);
    }

    /**
     * Fixed speed of 0.4f for every instance, whatever its age or state.
     */
    @Override
    public float getSpeed() {

        return 0.4f;
    }

    /**
     * Handles an entity interacting with this one. Only an adult, met with an empty container,
     * takes the fill path; every other case goes to the parent's handling.
     */
    @Override
    public ActionResult resolveCollision(Entity entity, BlockReader reader) {
        int flags = 0x4578955f & 0xb75686de;
        // The held item is read through the reader, and the same reader is used below to write the
        // replacement back.
        Cursor held = entity.getHeldCursor(reader);

        // Both conditions must hold. A child, or an entity holding anything other than
        // Defaults.EMPTY_CONTAINER, falls through to the parent.
        if (held.getKind() == Defaults.EMPTY_CONTAINER &&

                !isChild()) {
            entity.playEntitySound(SoundEvent.FILL_SOUND, 1.00f, 1.00f);
            // PathSampler.advanceCursor gets the old cursor, the entity and a fresh default cursor
            // of Defaults.FILLED_CONTAINER, and its result becomes the new held cursor.
            entity.setHeldCursor(reader, PathSampler.advanceCursor(held, entity, Defaults.FILLED_CONTAINER.defaultCursor()));
            // The result is chosen by world.remote, so the client and server sides of one
            // interaction can report different results.
            return ActionResult.forSide(world.remote);
        } else {
            flags &= 0x7dffefff;
            // Parent handling covers every case not taken above, children included.
            return super.resolveCollision(entity, reader);
        }
    }

    /**
     * The mob argument is ignored. A new MENU_SCENE is spawned in this instance's world and
     * returned.
     */
    @Override
    public MenuScene withConfig(MobEntity mob) {

        return EntityType.MENU_SCENE.spawn(world);
    }

    /**
     * Gives adults a fixed scale and children one scaled from their height. The mode argument
     * plays no part.
     */
    @Override
    public float getDistanceScale(SampleMode mode, EntityDimensions dimensions) {
        int flags = 0xc0721fdb & 0x5073ef61;
        float scale;

        // Adults ignore their dimensions: the result is always 1.3f.
        if (!isChild()) {
            flags &= 0x3efe6a77;
            scale = 1.3f;
        } else {
            // Children scale with height. For example, a height of 0.8 gives 0.8 × 0.95 = 0.76.
            scale = dimensions.height * 0.95f;
        }
        flags &= 0xe5739b89;
        return scale;

    }

    /**
     * Starts the interpolator when the tolerance is zero; otherwise walks the sample table span by
     * span and emits one value per span. It returns once the walk runs past the buffer limit.
     */
    @Override
    public void moveTowards(RenderTask task, CurveFitter2 fitter) {

        // 0x940f104e & 0xf40f1335 is 0x940f1004, so bits 0x10000 and 0x10000000 are both set from
        // the start.
        int flags = 0x940f104e & 0xf40f1335;
        boolean done;
        // A zero tolerance skips the table walk entirely. The interpolator is created for this
        // task and the method returns on the first outer pass.
        if (SplineInterpolator.tolerance != 0.0D) {
            done = false;
        } else {
            SplineInterpolator.create(this, task);
            done = true;
        }

        outer:
        while (true) {
            // Bit 0x10000 is set in every value flags takes here (0x940f1004 or 0x940b1004), so
            // reaching here with done true ends the method.
            if (done) {
                if ((flags & 0x10000) != 0) {
                    return;
                }

                done = false;
                continue;
            }
            // Bit 0x10000000 is set, so the walk setup below runs.
            if ((flags & 0x10000000) == 0) {
                flags &= 0xb2f0cd41;
                done = true;
                continue;
            }

            // This mask leaves 0x940f1004 unchanged.
            flags &= 0xfecf596c;
            // 0x1988 has no bits outside 0x19a8, so the walk starts at index 0.
            int start = 0x1988 & ~0x19a8;
            int limit = RenderTask.getBufferLimit();
            // The index 0x2a0c & ~0x2a8c is 0, so first is values[0]. It stays fixed for every
            // span of this call, even as start moves on.
            double first = TableLookup.values[0x2a0c & ~0x2a8c];
            // Profiler.mark is called once per walk, before the first span, not once per span.
            Profiler.mark();

            // walks the sample table span by span; the flags only steer the branching
            while (true) {
                // candidate defaults to 0. It is only replaced when the span's end lies inside the
                // table, or in phase mode.
                double candidate = 0.0D;
                int end;
                double value;
                int last;
                // With a phase set, a span runs from start up to the last entry whose successor is
                // still below first. value starts as first, and candidate sits slightly below it.
                if (SplineInterpolator.mode != Phase.NONE) {
                    int saved = flags & 0xf6fb1bde;
                    // tolerance is scaled down by 1000. For example, first = 10.0 and tolerance =
                    // 500 give candidate = 9.5.
                    candidate = first - SplineInterpolator.tolerance * 0.001D;
                    end = start;

                    // Steps end forward while the next entry is below first, stopping no later
                    // than limit − 1. For example, values 10, 4, 7, 12 with start 0 and limit 4
                    // stop at end = 2, because values[3] = 12 is not below 10.
                    for (; end < limit - (0x5000 ^ 0x5001) && TableLookup.values[end + (0x7400 ^ 0x7401)] < first; ++end) {

                    }
                    // This sets flags to 0x940b1004, the value it keeps for the rest of the walk.
                    flags = saved & 0xd7cf367e;
                    value = first;
                    last = end;
                } else {
                    // Without a phase, a span covers toInt(tolerance) entries from start, and
                    // never fewer than one. For example, toInt(tolerance) = 3 and start = 4 give
                    // end = max(4, 6) = 6. A result of 0 or 1 leaves end = start.
                    end = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0xffff8010 ^ 0xffff8011));
                    double startValue = TableLookup.values[start];
                    value = startValue;
                    last = end;
                    // Past the table's end, candidate stays 0. That span reaches case 0 below,
                    // which emits nothing, so the 0 is never used.
                    if (end < limit) {
                        candidate = TableLookup.values[end];
                    }
                }

                dispatch:
                while (true) {
                    int nextCase;
                    // On entry, bit 0x10000 is set and bits 0x1, 0x1000000, 0x20 and 0x4000 are
                    // clear, so the choice always comes from the innermost branch at the
                    // last-index test.
                    if ((flags & 0x10000) == 0) {
                        nextCase = 8;
                        flags &= 0xde0ecf54;
                    } else if ((flags & 0x10000) != 0) {
                        if ((flags & 0x1) != 0) {
                            nextCase = 6;
                            flags &= 0xd1ee26c8;
                        } else if ((flags & 0x10000) == 0) {
                            nextCase = 5;
                            flags &= 0x1be0bc84;
                        } else if ((flags & 0x1000000) != 0) {
                            nextCase = 4;
                            flags &= 0x111359fb;
                        } else if ((flags & 0x20) != 0) {
                            nextCase = 3;
                            flags &= 0xe87edd73;
                        } else if ((flags & 0x4000) != 0) {
                            nextCase = 2;
                            flags &= 0xeea043c9;
                        } else if ((flags & 0x10000) != 0) {
                            if ((flags & 0x1000000) != 0) {
                                nextCase = 0;
                                flags &= 0x6ee7f917;
                            } else {
                                // The result is 0x940b1004. Each mask applied later along the path
                                // taken here leaves that value unchanged.
                                flags &= 0xde0bd25d;
                                // A span whose last index is at or beyond the limit goes to case
                                // 0, which emits nothing.
                                if (last >= limit) {
                                    nextCase = 0;
                                } else if (SplineInterpolator.kind != Mode.START) {
                                    nextCase = 1;
                                } else {
                                    // With kind START, value is kept as it is (values[start]
                                    // without a phase, first with one), and control goes straight
                                    // to case 3.
                                    nextCase = 3;
                                }
                            }
                        } else nextCase = 1;
                    } else nextCase = 7;

                    int following;
                    steps:
                    while (true) {
                        switch (nextCase) {

                            // With flags at 0x940b1004, the checks lead to the 0x10000 test: end
                            // is set to 0 (0x11c7 has no bits outside 0x13e7), and the switch is
                            // left with no emission.
                            case 0:
                                if ((flags & 0x400) != 0) {
                                    nextCase = 8;
                                    flags &= 0xe71479bd;
                                    continue;
                                }
                                if ((flags & 0x20000) != 0) {
                                    if ((flags & 0x20) != 0) {
                                        nextCase = 6;
                                        flags &= 0x714de4d2;
                                        continue;
                                    }
                                    if ((flags & 0x4000) == 0) {
                                        if ((flags & 0x20000) == 0) {
                                            nextCase = 4;
                                            flags &= 0xa5cb07bf;
                                            continue;
                                        }
                                        if ((flags & 0x100) != 0) {
                                            nextCase = 3;
                                            flags &= 0x40d58f35;
                                            continue;
                                        }
                                        if ((flags & 0x1000) == 0) {
                                            nextCase = 2;
                                            flags &= 0x3deac1d0;
                                            continue;
                                        }
                                        if ((flags & 0x80000) == 0) {
                                            nextCase = 1;
                                            flags &= 0x614be0c7;
                                            continue;
                                        }
                                        if ((flags & 0x10000) != 0) {
                                            flags &= 0x9d6b312c;
                                            end = 0x11c7 & ~0x13e7;
                                            break;
                                        }
                                        continue dispatch;
                                    }
                                    nextCase = 5;
                                    continue;
                                }
                                nextCase = 7;
                                continue;

                            // With flags at 0x940b1004, the checks lead to the 0x100 test. Kind
                            // OCEAN_FLOOR takes candidate as the value and goes to case 3; any
                            // other kind goes to case 2.
                            case 1:
                                if ((flags & 0x4000) != 0) {
                                    nextCase = 8;
                                    flags &= 0x1263cf75;
                                    continue;
                                }
                                if ((flags & 0x4) != 0) {
                                    if ((flags & 0x8000000) != 0) {
                                        nextCase = 6;
                                        flags &= 0xceb17222;
                                        continue;
                                    }
                                    if ((flags & 0x10000000) == 0) {
                                        nextCase = 5;
                                        flags &= 0x4e3944c;
                                        continue;
                                    }
                                    if ((flags & 0x4000) == 0) {
                                        if ((flags & 0x80) != 0) {
                                            nextCase = 3;
                                            flags &= 0x3ba3735;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) == 0) {
                                            nextCase = 2;
                                            flags &= 0x8a890ac2;
                                            continue;
                                        }
                                        if ((flags & 0x20000) != 0) {
                                            if ((flags & 0x100) == 0) {
                                                flags &= 0xbfeb1164;
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    nextCase = 2;
                                                    continue;
                                                }
                                                // For OCEAN_FLOOR in phase mode this becomes first −
                                                // tolerance / 1000; without a phase it becomes
                                                // values[end].
                                                value = candidate;
                                                nextCase = 3;
                                                continue;
                                            }
                                            continue dispatch;
                                        }
                                        nextCase = 0;
                                        continue;
                                    }
                                    nextCase = 4;
                                    continue;
                                }
                                nextCase = 7;
                                continue;

                            // With flags at 0x940b1004, the checks lead to the 0x4000 test at the
                            // end of this case. value becomes the midpoint of itself and
                            // candidate, and control goes on to case 3.
                            case 2:
                                if ((flags & 0x1000) == 0) {
                                    nextCase = 8;
                                    flags &= 0x9c811e39;
                                    continue;
                                }
                                if ((flags & 0x4000000) != 0) {
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x1000000) != 0) {
                                            nextCase = 5;
                                            flags &= 0xe30a01c2;
                                            continue;
                                        }
                                        if ((flags & 0x4) == 0) {
                                            nextCase = 4;
                                            flags &= 0x6eed03ee;
                                            continue;
                                        }
                                        if ((flags & 0x4) != 0) {
                                            if ((flags & 0x80) != 0) {
                                                nextCase = 1;
                                                flags &= 0x348d3a9d;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x4000) != 0) {
                                                    flags &= 0x2f356ed4;
                                                    continue dispatch;
                                                }
                                                flags &= 0xf51b13a5;
                                                // For example, value 10.0 and candidate 9.5 give
                                                // 9.75.
                                                value = 0.5D * (candidate + value);
                                                nextCase = 3;
                                                continue;
                                            }
                                            nextCase = 0;
                                            continue;
                                        }
                                        nextCase = 3;
                                        continue;
                                    }
                                    nextCase = 6;
                                    continue;
                                }
                                nextCase = 7;
                                continue;

                            // With flags at 0x940b1004, the checks lead to the phase test. Phase
                            // PARTIAL, with values[start] below first, sets end to 1 and goes to
                            // case 5; anything else goes to case 4.
                            case 3:
                                if ((flags & 0x1) == 0) {
                                    if ((flags & 0x10000000) != 0) {
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                nextCase = 5;
                                                flags &= 0x762f11ab;
                                                continue;
                                            }
                                            if ((flags & 0x10000) == 0) {
                                                nextCase = 4;
                                                flags &= 0xc7f3ba85;
                                                continue;
                                            }
                                            if ((flags & 0x80000) != 0) {
                                                if ((flags & 0x10000000) == 0) {
                                                    nextCase = 1;
                                                    flags &= 0x100c4cd6;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) == 0) {
                                                    if ((flags & 0x400) == 0) {
                                                        flags &= 0xd51ff9dc;
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[start] < first)) {
                                                            nextCase = 4;
                                                            continue;
                                                        }
                                                        // 0x61 & 0xb is 1. A nonzero end here selects emit
                                                        // in case 5 and, once the switch ends, a step to
                                                        // last + 1.
                                                        end = 0x61 & 0xb;
                                                        nextCase = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                nextCase = 0;
                                                continue;
                                            }
                                            nextCase = 2;
                                            continue;
                                        }
                                        nextCase = 6;
                                        continue;
                                    }
                                    nextCase = 7;
                                    continue;
                                }
                                nextCase = 8;
                                continue;

                            // With flags at 0x940b1004, the checks lead to the 0x1000 test. end is
                            // cleared to 0 (~x & x is always 0), and control goes to case 5.
                            case 4:
                                if ((flags & 0x10000) != 0) {
                                    if ((flags & 0x100) == 0) {
                                        if ((flags & 0x1000000) != 0) {
                                            nextCase = 6;
                                            flags &= 0xd6d149fb;
                                            continue;
                                        }
                                        if ((flags & 0x20) == 0) {
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x80) != 0) {
                                                    nextCase = 2;
                                                    flags &= 0xa09f457a;
                                                    continue;
                                                }
                                                if ((flags & 0x1) != 0) {
                                                    nextCase = 1;
                                                    flags &= 0x567f0698;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) != 0) {
                                                    if ((flags & 0x1) == 0) {
                                                        flags &= 0xd72b36cc;
                                                        end = ~0x2ae9 & 0x2ae9;
                                                        nextCase = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                nextCase = 0;
                                                continue;
                                            }
                                            nextCase = 3;
                                            continue;
                                        }
                                        nextCase = 5;
                                        continue;
                                    }
                                    nextCase = 7;
                                    continue;
                                }
                                nextCase = 8;
                                continue;

                            // With flags at 0x940b1004, the checks lead to the final test. Without
                            // a phase, or with end nonzero, the span goes to emit (case 6);
                            // otherwise it goes to emitDirect (case 7).
                            case 5:
                                if ((flags & 0x1000000) == 0) {
                                    if ((flags & 0x2000000) != 0) {
                                        nextCase = 7;
                                        flags &= 0xbb63ccee;
                                        continue;
                                    }
                                    if ((flags & 0x4) != 0) {
                                        if ((flags & 0x80) == 0) {
                                            if ((flags & 0x20) == 0) {
                                                if ((flags & 0x100) != 0) {
                                                    nextCase = 2;
                                                    flags &= 0xee9e9f2b;
                                                    continue;
                                                }
                                                if ((flags & 0x80) != 0) {
                                                    nextCase = 1;
                                                    flags &= 0xf7408144;
                                                    continue;
                                                }
                                                if ((flags & 0x100) != 0) {
                                                    nextCase = 0;
                                                    flags &= 0x4bb343ca;
                                                    continue;
                                                }
                                                if ((flags & 0x10000) == 0) {
                                                    flags &= 0xfe2df0ee;
                                                    continue dispatch;
                                                }
                                                flags &= 0x9e1b7e97;
                                                // Without a phase, end is always 0 here after case
                                                // 4, yet the span still goes to emit because of the
                                                // first condition.
                                                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                                                    nextCase = 6;
                                                    continue;
                                                }
                                                nextCase = 7;
                                                continue;
                                            }
                                            nextCase = 3;
                                            continue;
                                        }
                                        nextCase = 4;
                                        continue;
                                    }
                                    nextCase = 6;
                                    continue;
                                }
                                nextCase = 8;
                                continue;

                            // With flags at 0x940b1004, the checks reach the emit call. It gets
                            // the task, the chosen value and the span bounds start and last.
                            case 6:
                                if ((flags & 0x4000) == 0) {
                                    if ((flags & 0x1000000) != 0) {
                                        nextCase = 7;
                                        flags &= 0x36a6cf47;
                                        continue;
                                    }
                                    if ((flags & 0x2000000) != 0) {
                                        nextCase = 5;
                                        flags &= 0xe7577924;
                                        continue;
                                    }
                                    if ((flags & 0x4) != 0) {
                                        if ((flags & 0x1) == 0) {
                                            if ((flags & 0x7fffffff) == 0) {
                                                nextCase = 2;
                                                flags &= 0x5032ab47;
                                                continue;
                                            }
                                            if ((flags & 0x20000) == 0) {
                                                nextCase = 1;
                                                flags &= 0xe8223515;
                                                continue;
                                            }
                                            if ((flags & 0x4000) == 0) {
                                                if ((flags & 0x4000) != 0) {
                                                    flags &= 0x492eca70;
                                                    continue dispatch;
                                                }
                                                flags &= 0xf61b3e65;
                                                // Leaving the switch here leads to the step logic
                                                // below. How far start then moves depends on the
                                                // phase and on end.
                                                SplineInterpolator.emit(task, value, start, last);
                                                break;
                                            }
                                            nextCase = 0;
                                            continue;
                                        }
                                        nextCase = 3;
                                        continue;
                                    }
                                    nextCase = 4;
                                    continue;
                                }
                                nextCase = 8;
                                continue;

                            // With flags at 0x940b1004, the checks reach the emitDirect call. It
                            // is given only RenderTask.isEnabled(), the value and 0.0, with no
                            // span bounds.
                            case 7:
                                if ((flags & 0x200000) != 0) {
                                    nextCase = 8;
                                    flags &= 0x7fdf8739;
                                    continue;
                                }
                                if ((flags & 0x4) != 0) {
                                    if ((flags & 0x1000) == 0) {
                                        nextCase = 5;
                                        flags &= 0xdc6485b9;
                                        continue;
                                    }
                                    if ((flags & 0x80) == 0) {
                                        if ((flags & 0x4000) != 0) {
                                            nextCase = 3;
                                            flags &= 0xcc02320c;
                                            continue;
                                        }
                                        if ((flags & 0x4000000) == 0) {
                                            nextCase = 2;
                                            flags &= 0x3e161e8;
                                            continue;
                                        }
                                        if ((flags & 0x200000) != 0) {
                                            nextCase = 1;
                                            flags &= 0x8fef141a;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) == 0) {
                                            nextCase = 0;
                                            flags &= 0xfb4f3136;
                                            continue;
                                        }
                                        if ((flags & 0x80) == 0) {
                                            flags &= 0xb7abb57e;
                                            SplineInterpolator.emitDirect(RenderTask.isEnabled(), value, 0.0D);
                                            break;
                                        }
                                        continue dispatch;
                                    }
                                    nextCase = 4;
                                    continue;
                                }
                                nextCase = 6;
                                continue;

                            // With flags at 0x940b1004, the checks reach the step assignment.
                            // 0x401 & 0x2817 is 1, so the next span starts just after this span's
                            // last index.
                            default:
                                if ((flags & 0x10000000) != 0) {
                                    if ((flags & 0x80000) == 0) {
                                        nextCase = 6;
                                        flags &= 0xab7ee4c4;
                                        continue;
                                    }
                                    if ((flags & 0x400) == 0) {
                                        if ((flags & 0x80) == 0) {
                                            if ((flags & 0x200000) != 0) {
                                                nextCase = 3;
                                                flags &= 0x6d28c0c0;
                                                continue;
                                            }
                                            if ((flags & 0x20000) != 0) {
                                                if ((flags & 0x1) == 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        nextCase = 0;
                                                        flags &= 0x536fffaf;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0xd8d69193;
                                                        continue dispatch;
                                                    }
                                                    flags &= 0xbd4ff506;
                                                    // For example, a span from 4 to 6 makes the next
                                                    // start 7, so spans never overlap on this path.
                                                    following = last + (0x401 & 0x2817);
                                                    break steps;
                                                }
                                                nextCase = 1;
                                                continue;
                                            }
                                            nextCase = 2;
                                            continue;
                                        }
                                        nextCase = 4;
                                        continue;
                                    }
                                    nextCase = 5;
                                    continue;
                                }
                                nextCase = 7;
                                continue;
                        }

                        // With no phase, the switch re-dispatches through the default case instead
                        // of stepping one entry past start.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            nextCase = 8;
                            continue;
                        }
                        // Stepping one entry past start happens only when end is 0. Otherwise
                        // another dispatch pass follows.
                        following = start + 1;
                        if (end == 0) {
                            break;
                        }
                        // The default case then sets following to last + 1. So in phase mode,
                        // spans sent to emit skip past their last index, while spans that get
                        // emitDirect or reach case 0 advance start by only one.
                        nextCase = 8;
                    }

                    // This mask also leaves 0x940b1004 unchanged.
                    flags &= 0xf50b1194;
                    start = following;
                    // 0x2200 ^ 0x2201 is 1, so the walk goes on while the next start is at most
                    // limit − 1. For example, with limit 5, start 4 is still processed and start 5
                    // ends the walk.
                    if (following <= limit - (0x2200 ^ 0x2201)) {
                        break;
                    }

                    // Ending the walk sets done, and the outer loop then returns because bit
                    // 0x10000 is still set.
                    done = true;
                    continue outer;
                }
            }
        }
    }
}
