/*
 * Keeps a block type with one boolean state property, defaultKey, which starts false. drawSprite
 * turns it on; it runs from renderEntries, from renderBlock, and from findTarget when there are no
 * nearby entities. applyEffects turns it off, and isVisible reports it. applyPatch places
 * particles on faces whose neighbour fails canSpawn; it is shared by drawSprite, findTarget and
 * spawnParticles, the last only while the property is on. moveAlongPath walks TableLookup.values
 * in runs, combining entries by SplineInterpolator.mode and kind and emitting one result per run
 * through SplineInterpolator.emit.
 */
package app4;

import lib.shared.util.modes.Mode;
import lib.shared.util.modes.Phase;
import lib.shared.util.math.MathUtil;
import lib.shared.util.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import curve5.Bounds2;

import render.Direction6;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import search.BlockProperties;

import app2.app.curve9.PathPoint;
import app2.Context;

import app3.Entity;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve12.TimedEffectCache;

import app.render3.Axis;
import app.render3.BlockFilter;

import app.curve14.Paragraph;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app5.curve16.Level3;
import app.render.curve.ParticleColor;
import app5.render.curve.FenceBlockEntity;

import app.curve18.Direction;

import app6.Cursor;
import app.curve20.ActionResult;
import app.animation.curve.Block;

import app7.PathNavigator;

import curve23.Lookup3;

/**
 * Block subclass whose states carry the single property added in registerDefaults; the constructor
 * makes false its default.
 */
public class SpriteRenderer extends Block {
    private static String[] labels;
    /**
     * Boolean state property taken from TimedEffectCache.SHARED_KEY; every read and write of block
     * state in this class goes through it.
     */
    public static final BlockFilter defaultKey = TimedEffectCache.SHARED_KEY;

    public SpriteRenderer(BlockProperties properties) {
        super(properties);
        // (0x6168 & ~0x6368) is 0 because every bit of 0x6168 is also in 0x6368, so the default
        // state starts with the property false.
        this.setRenderFlags(this.getOptions().withProperty(defaultKey, (0x6168 & ~0x6368) != 0));
    }

    /**
     * drawSprite runs before the superclass hook, so particles appear and the property is switched
     * on before the base behaviour sees the same arguments.
     */
    @Override
    public void renderEntries(BlockState state, Context world, Vector3 pos, PathPoint point) {
        drawSprite(state, world, pos);
        super.renderEntries(state, world, pos, point);
    }

    @Override
    public void renderBlock(Context world, Vector3 pos, Entity entity) {
        // This hook gets no state argument, so the current state is read from the world at pos
        // before drawSprite tests its property.
        drawSprite(world.getLevelBlock(pos), world, pos);
        super.renderBlock(world, pos, entity);
    }

    /**
     * Runs one of two effects, then returns. With nearby entities only applyPatch runs, so the
     * property stays as it is; otherwise drawSprite runs and switches it on. The result is SUCCESS
     * only when the cursor from point.getEntityState(reader) holds a FenceBlockEntity and a
     * PathNavigator built from point, reader, cursor and paragraph reports hasPath; otherwise
     * PASS.
     */
    @Override
    public ActionResult findTarget(BlockState state, Context level, Vector3 pos, PathPoint point, BlockReader reader, Paragraph paragraph) {
        // mask starts at 0x460f1a80: bit 0x100000 is clear and bit 0x800 is set, and the narrowing
        // to 0x460f1a00 keeps 0x800, so after at most one effect step the loop enters the 0x800
        // block and returns.
        int mask = 0xc68f5e80 & 0x666fbbcc;
        boolean branch = false;
        if (level.hasNearbyEntities) {
            applyPatch(level, pos);
            branch = true;
        }
        for(;;) {
            if (!branch) {
                if ((mask & 0x100000) != 0) {
                    mask &= 0xba7e068c;
                    branch = true;
                    continue;
                }
                mask &= 0xf63f1f3f;
                drawSprite(state, level, pos);
                branch = true;
                continue;
            }
            if ((mask & 0x800) != 0) {
                mask &= 0xdeaf5a01;
                Cursor cursor = point.getEntityState(reader);
                ActionResult result;
                // The || short-circuits, so a PathNavigator is built and asked hasPath only when
                // the block entity is a FenceBlockEntity.
                if (!(cursor.getBlockEntity() instanceof FenceBlockEntity) || !new PathNavigator(point, reader, cursor, paragraph).hasPath()) {
                    mask &= 0x47bfff89;
                    result = ActionResult.PASS;
                } else {
                    result = ActionResult.SUCCESS;
                }
                mask &= 0xcedfbb6e;
                return result;
            }
            branch = false;
            continue;
        }
    }

    /**
     * Always sprays particles, then writes the state back with the property on, but only if it was
     * off, so repeated calls on a lit block cost only particles. (0x5101 & 0x447) keeps the low
     * bit, so it is true, and 0xffff8021 ^ 0xffff8022 gives flag 3.
     */
    private static void drawSprite(BlockState state, Context level, Vector3 pos) {
        int mask = 0x1d366403 & 0xdf7eb5a9;
        applyPatch(level, pos);
        if (!state.getProperty(defaultKey)) {
            level.setBlock(pos, state.withProperty(defaultKey, (0x5101 & 0x447) != 0), 0xffff8021 ^ 0xffff8022);
        }
        mask &= 0x9f62af5b;
    }

    /**
     * Visibility is the property itself: true after drawSprite, false after applyEffects.
     */
    @Override
    public boolean isVisible(BlockState state) {
        return state.getProperty(defaultKey);
    }

    /**
     * Turns the property off when it is on. (0x759 & ~0x1ffd) is 0 because 0x759 has no bit
     * outside 0x1ffd, giving false, and 0x1461 ^ 0x1462 is 3, the same flag drawSprite uses.
     */
    @Override
    public void applyEffects(BlockState state, Level3 level, Vector3 pos, Random random) {
        int mask = ~0x3740db & 0x7be1bfec;
        if (state.getProperty(defaultKey)) {
            level.setBlock(pos, state.withProperty(defaultKey, (0x759 & ~0x1ffd) != 0), 0x1461 ^ 0x1462);
        }
        mask &= 0xdb773fce;
    }

    /**
     * The base behaviour runs first. Experience follows only when ruleCompare of DIRECTION_CHECK
     * against the cursor returns 0.
     */
    @Override
    public void updateState(BlockState state, Context level, Vector3 pos, Cursor itemStack) {
        int mask = 0xefc6cac7 & ~0xa00170;
        super.updateState(state, level, pos, itemStack);
        if (Lookup3.ruleCompare(Direction6.DIRECTION_CHECK, itemStack) == 0) {
            // The amount is 1 from (0x1141 & 0xa05) plus nextInt(5) from 0x2820 ^ 0x2825, so 1 to
            // 5 inclusive; a draw of 3 gives 4.
            dropExperience(level, pos, (0x1141 & 0xa05) + level.random.nextInt(0x2820 ^ 0x2825));
        }
        mask &= 0xbfef2ebf;
    }

    /**
     * Adds particles only while the property is on and, unlike drawSprite, never writes the state.
     */
    @Override
    public void spawnParticles(BlockState state, Context level, Vector3 pos, Random random) {
        int mask = 0x5b23c03e & 0x9e3ff7b2;
        if (state.getProperty(defaultKey)) {
            applyPatch(level, pos);
        }
        mask &= 0xce6bc1ba;
    }

    /**
     * Visits each Direction value in order and puts one CHECK_PARTICLE beside every face whose
     * neighbouring block fails canSpawn, all with zero velocity. It writes no state and draws
     * positions from the level's own random source.
     */
    private static void applyPatch(Context level, Vector3 pos) {
        int mask = 0xb72abc & 0x2cbfa5b7;
        // 0.5 + 0.5625 is 1.0625 and 0.5 - 0.5625 is -0.0625, so a particle on the face's axis
        // sits a sixteenth outside the block.
        double d = 0.5625;
        Random random = level.random;
        Direction[] directions = Direction.values();
        int length = directions.length;

        // (0x74e8 & ~0x75eb) is 0, since 0x74e8 has no bit outside 0x75eb, so code is a plain
        // index from the first direction up to length.
        int code = 0x74e8 & ~0x75eb;
        for(;;) {
            mask &= 0x49ef3dba;
            if (code < length) {
                Direction direction = directions[code];
                Vector3 offset = pos.getOffset(direction);
                // The neighbour is read at pos offset by direction; a neighbour for which canSpawn
                // returns true gets no particle on that face.
                if (!level.getLevelBlock(offset).canSpawn(level, offset)) {
                    Axis axis = direction.getAxis();
                    // On the face's own axis the coordinate is fixed just outside the block; the
                    // other two take nextFloat values in [0, 1), spreading particles over that
                    // face. For a direction with getY of 1, x and z are random and y is 1.0625.
                    double x = axis != Axis.X ? (double)random.nextFloat() : 0.5 + d * (double)direction.getX();
                    double y = axis != Axis.Y ? (double)random.nextFloat() : 0.5 + d * (double)direction.getY();
                    double z = axis != Axis.Z ? (double)random.nextFloat() : 0.5 + d * (double)direction.getZ();
                    // The random or fixed offsets are added to the widened block coordinates, so
                    // pos acts as the block's minimum corner in these sums.
                    level.spawnParticle(ParticleColor.CHECK_PARTICLE, (double)pos.getX() + x, (double)pos.getY() + y, (double)pos.getZ() + z, 0.0, 0.0, 0.0);
                }

                ++code;
                continue;
            }
            mask &= 0x55a73db7;
            break;
        }
    }

    /**
     * Registers one property: the array length (0x18a3 & 0x4041) is 1 and the index (~0x7286 &
     * 0x7206) is 0, so definitions holds only defaultKey.
     */
    @Override
    public void registerDefaults(StateBuilder<Block, BlockState> registry) {
        PropertyDefinition[] definitions = new PropertyDefinition[0x18a3 & 0x4041];
        definitions[~0x7286 & 0x7206] = defaultKey;
        registry.add(definitions);
    }

    /**
     * With SplineInterpolator.scale exactly zero it calls emit(this, task) and returns. Otherwise
     * end starts at 0, first is TableLookup.values[0] and limit comes from
     * RenderTask.getBufferLimit. Each run picks a last index, combines two values by
     * SplineInterpolator.kind, emits, and moves end forward, while end stays at or below limit -
     * 1. Only static SplineInterpolator, TableLookup and RenderTask state is read.
     */
    @Override
    public void moveAlongPath(RenderTask task, Bounds2 bounds) {
        // Flattened state machine: the bits left in mask pick each next step.
        int mask = 0x4e60fb2c & 0xd871cd36;
        // The starting mask is 0x4860c924. branch true marks the zero-scale path, and the first
        // outer pass then returns because bit 0x10 is clear.
        boolean branch = false;
        if (SplineInterpolator.scale != 0.0) {
            branch = false;
        } else {
            // On this path no table entry is read; emit(this, task) is the whole work.
            SplineInterpolator.emit(this, task);
            branch = true;
        }
        // outer runs at most twice for a non-zero scale: once into the table walk, and once more
        // after the walk sets branch, only to return.
        outer:
        while (true) {
            if (branch) {
                if ((mask & 0x10) != 0) {
                    mask &= 0x9ff15bbd;
                    branch = false;
                    continue;
                }
                mask &= 0x1bfacd3f;
                return;
            }
            // Bit 0x400 is clear and the narrowing below leaves 0x4860c924 unchanged, so a
            // non-zero scale goes straight to the table walk.
            if ((mask & 0x400) != 0) {
                mask &= 0x3fbeee;
                branch = true;
                continue;
            }
            mask &= 0x7f7ae9ef;
            // (~0xca8 & 0xca8) is 0, so end, the first entry of the current run, starts at the
            // beginning of the table.
            int end = ~0xca8 & 0xca8;
            // limit bounds the walk: the moded scan stops below limit - 1, and runs continue only
            // while end <= limit - 1.
            int limit = RenderTask.getBufferLimit();
            // (~0x11c5 & 0x1185) is 0, so first is values[0]; it is read once and serves as the
            // threshold and base value of every moded run.
            double first = TableLookup.values[~0x11c5 & 0x1185];
            // Called once per table walk, before the first run.
            Profiler.begin();
            while (true) {
                double other = 0.0;
                int step;
                double value;
                int index;
                // With a mode set, a run starts at end and the scan extends it while entries stay
                // below first; with Phase.NONE the run length comes from scale.
                if (SplineInterpolator.mode != Phase.NONE) {
                    mask &= 0x99e1d96e;
                    // other is first lowered by a thousandth of scale: first 5.0 and scale 200
                    // give 4.8.
                    other = first - SplineInterpolator.scale * 0.001;
                    step = end;
                    // 0x4221 & 0x281b is 1, so step advances while it stays below limit - 1 and
                    // the next entry is below first. With first 5 and values 5, 2, 3, 7 from end
                    // 0, step stops at 2 because values[3] is 7.
                    while (step < limit - (0x4221 & 0x281b)
                            && TableLookup.values[step + (0x41c ^ 0x41d)] < first) {
                        step++;
                    }
                    mask &= 0x1f6ecb24;
                    // In the moded case value is always first, and index is the last entry of the
                    // scanned run.
                    value = first;
                    index = step;
                } else {
                    // 0x215 ^ 0x214 is 1, so the run covers floor(scale) entries from end, never
                    // starting before end. With end 0 and scale 3.7, step is max(0, 2) = 2; any
                    // scale below 2 gives step equal to end.
                    step = Math.max(end, MathUtil.floor(SplineInterpolator.scale) + end - (0x215 ^ 0x214));
                    // value is the run's first entry here, not first, so each NONE run pairs its
                    // own start with the entry at step.
                    double startValue = TableLookup.values[end];
                    value = startValue;
                    index = step;
                    // other is read only when step is inside the buffer. Past it, other stays 0.0,
                    // and the route below ends the walk without emitting.
                    if (step < limit) {
                        other = TableLookup.values[step];
                        index = step;
                        value = startValue;
                    }
                }
                // Each pass narrows mask to 0x0820c920 in the state pick, whichever branch above
                // ran, and each narrowing on the route below keeps those bits. The route is fixed:
                // index >= limit goes to state 0; otherwise Mode.SURFACE goes to state 3 and any
                // other kind to state 1.
                scan:
                while (true) {
                    int state;
                    if ((mask & 0x800000) != 0) {
                        mask &= 0xb3858275;
                        state = 8;
                    } else if ((mask & 0x4000) != 0) {
                        if ((mask & 2) != 0) {
                            mask &= 0x563b2d86;
                            state = 6;
                        } else if ((mask & 0x800000) != 0) {
                            mask &= 0xe83bf01a;
                            state = 5;
                        } else if ((mask & 0x8000000) != 0) {
                            if ((mask & 2) != 0) {
                                mask &= 0x1cb18a9a;
                                state = 3;
                            } else if ((mask & 0x10) == 0) {
                                if ((mask & 0x80000) != 0) {
                                    mask &= 0xe2376354;
                                    state = 1;
                                } else if ((mask & 0x4000) == 0) {
                                    mask &= 0x2091bd8f;
                                    state = 0;
                                } else {
                                    mask &= 0x9f25ddf0;
                                    // index reaches limit only when end already did, which with
                                    // end starting at 0 happens when limit is 0 or less.
                                    if (index >= limit) {
                                        state = 0;
                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                        state = 1;
                                    } else {
                                        state = 3;
                                    }
                                }
                            } else {
                                state = 2;
                            }
                        } else {
                            state = 4;
                        }
                    } else {
                        state = 7;
                    }
                    int next;
                    dispatch:
                    while (true) {
                        switch (state) {
                            // With the held mask this case sets step to 0 (~0x7811 & 0x7811) and
                            // leaves the switch without emitting; the code after the switch
                            // decides how far end moves.
                            case 0:
                                if ((mask & 0x100) != 0) {
                                    if ((mask & 0x200000) != 0) {
                                        if ((mask & 0x80000) != 0) {
                                            mask &= 0xd662d791;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x400) == 0) {
                                            if ((mask & 0x10000000) == 0) {
                                                if ((mask & 0x10) != 0) {
                                                    mask &= 0xa935448;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x400) != 0) {
                                                    mask &= 0xe4d67ac6;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x10000) == 0) {
                                                    if ((mask & 2) == 0) {
                                                        mask &= 0x5b20c9b4;
                                                        step = ~0x7811 & 0x7811;
                                                        break;
                                                    }
                                                    continue scan;
                                                }
                                                state = 1;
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
                            // Reached for every kind but SURFACE. The held bits lead straight to
                            // the kind test, where OCEAN_FLOOR takes other as the value and other
                            // kinds go to state 2.
                            case 1:
                                if ((mask & 0x10000000) == 0) {
                                    if ((mask & 0x7fffffff) != 0) {
                                        if ((mask & 0x10) == 0) {
                                            if ((mask & 0x200000) != 0) {
                                                if ((mask & 0x20) != 0) {
                                                    if ((mask & 0x10000) != 0) {
                                                        mask &= 0xa3cb9b73;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x10000) == 0) {
                                                        if ((mask & 0x7fffffff) != 0) {
                                                            if ((mask & 0x400) == 0) {
                                                                mask &= 0xad28cbf4;
                                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                // For OCEAN_FLOOR in the moded case, this emits
                                                                // first lowered by scale * 0.001 rather than first.
                                                                value = other;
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
                                }
                                state = 8;
                                continue;
                            case 2:
                                if ((mask & 0x1000000) == 0) {
                                    if ((mask & 0x800) == 0) {
                                        mask &= 0xbb783445;
                                        state = 7;
                                        continue;
                                    }
                                    if ((mask & 0x10) == 0) {
                                        if ((mask & 0x8000) != 0) {
                                            if ((mask & 0x4000) == 0) {
                                                mask &= 0xfd5dbb5f;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 0x10000000) == 0) {
                                                if ((mask & 0x800000) == 0) {
                                                    if ((mask & 0x400) != 0) {
                                                        mask &= 0xb432c2f3;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((mask & 0x10000000) != 0) {
                                                        mask &= 0x5b2cdc;
                                                        continue scan;
                                                    }
                                                    mask &= 0x9935d960;
                                                    // Averages the two entries: value 5.0 and other 4.8
                                                    // give 4.9. Every kind except SURFACE and
                                                    // OCEAN_FLOOR is combined this way.
                                                    value = 0.5 * (other + value);
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 1;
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
                            // Chooses how the run is emitted, leaving value as set by the kind
                            // step.
                            case 3:
                                if ((mask & 0x7fffffff) == 0) {
                                    mask &= 0x9424af1;
                                    state = 8;
                                    continue;
                                }
                                if ((mask & 0x400) == 0) {
                                    if ((mask & 0x800) == 0) {
                                        mask &= 0xa0e69fe;
                                        state = 6;
                                        continue;
                                    }
                                    if ((mask & 0x8000000) != 0) {
                                        if ((mask & 0x800) != 0) {
                                            if ((mask & 0x200000) != 0) {
                                                if ((mask & 0x20) == 0) {
                                                    mask &= 0x3ed0655f;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) == 0) {
                                                    mask &= 0x43a61347;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x8000000) != 0) {
                                                    mask &= 0x887aef20;
                                                    // Only Phase.PARTIAL with values[end] below first
                                                    // sets step to 1 (0xc81 & 0x3221) and goes to state
                                                    // 5 directly; any other case goes through state 4,
                                                    // which sets step to 0.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[end] < first)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    step = 0xc81 & 0x3221;
                                                    state = 5;
                                                    continue;
                                                }
                                                continue scan;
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
                                state = 7;
                                continue;
                            // With the held bits this sets step to 0, since 0x20e7 has no bit
                            // outside 0x20ef, then hands on to state 5.
                            case 4:
                                if ((mask & 0x7fffffff) != 0) {
                                    if ((mask & 0x200000) == 0) {
                                        mask &= 0xbacbd938;
                                        state = 7;
                                        continue;
                                    }
                                    if ((mask & 0x4000) != 0) {
                                        if ((mask & 0x10000) != 0) {
                                            mask &= 0x4bee898e;
                                            state = 5;
                                            continue;
                                        }
                                        if ((mask & 0x800) == 0) {
                                            mask &= 0x98375f0c;
                                            state = 3;
                                            continue;
                                        }
                                        if ((mask & 0x10000) != 0) {
                                            mask &= 0x20e205a1;
                                            state = 2;
                                            continue;
                                        }
                                        if ((mask & 0x20) == 0) {
                                            mask &= 0xe12ccdd4;
                                            state = 1;
                                            continue;
                                        }
                                        if ((mask & 0x7fffffff) != 0) {
                                            if ((mask & 0x20) == 0) {
                                                mask &= 0xe3d724e8;
                                                continue scan;
                                            }
                                            mask &= 0x5ce7c9ab;
                                            step = 0x20e7 & ~0x20ef;
                                            state = 5;
                                            continue;
                                        }
                                        state = 0;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 5:
                                if ((mask & 0x80000) != 0) {
                                    mask &= 0xe7500404;
                                    state = 8;
                                    continue;
                                }
                                if ((mask & 0x100) == 0) {
                                    mask &= 0x7d288a92;
                                    state = 7;
                                    continue;
                                }
                                if ((mask & 0x10) != 0) {
                                    mask &= 0xe8720529;
                                    state = 6;
                                    continue;
                                }
                                if ((mask & 0x200000) != 0) {
                                    if ((mask & 0x10) != 0) {
                                        mask &= 0xd34580bc;
                                        state = 3;
                                        continue;
                                    }
                                    if ((mask & 0x80000) == 0) {
                                        if ((mask & 0x1000000) != 0) {
                                            mask &= 0xb7ff6379;
                                            state = 1;
                                            continue;
                                        }
                                        if ((mask & 0x10000) == 0) {
                                            if ((mask & 0x10000000) == 0) {
                                                mask &= 0x8c38dde6;
                                                // step carries the choice from state 3: Phase.NONE,
                                                // or step 1, leads to the four-argument emit in
                                                // state 6; a set mode with step 0 leads to state 7.
                                                if (SplineInterpolator.mode == Phase.NONE || step != 0) {
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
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
                                state = 4;
                                continue;
                            case 6:
                                if ((mask & 0x10000) == 0) {
                                    if ((mask & 0x10) == 0) {
                                        if ((mask & 0x8000000) != 0) {
                                            if ((mask & 0x80000) != 0) {
                                                mask &= 0x8adf20b0;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 0x8000) == 0) {
                                                mask &= 0x652626fb;
                                                state = 3;
                                                continue;
                                            }
                                            if ((mask & 0x400) != 0) {
                                                mask &= 0xecaf45bd;
                                                state = 2;
                                                continue;
                                            }
                                            if ((mask & 0x10000000) == 0) {
                                                if ((mask & 0x8000) == 0) {
                                                    mask &= 0x620a6eb6;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x800) == 0) {
                                                    mask &= 0xc7ad6783;
                                                    continue scan;
                                                }
                                                mask &= 0xbd31fbeb;
                                                // Emits the combined value with the run's first
                                                // entry and last index. After the switch, both NONE
                                                // and PARTIAL reach state 8, so end moves to index +
                                                // 1.
                                                SplineInterpolator.emit(task, value, end, index);
                                                break;
                                            }
                                            state = 1;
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
                            case 7:
                                if ((mask & 0x8000000) != 0) {
                                    if ((mask & 2) == 0) {
                                        if ((mask & 0x1000000) == 0) {
                                            if ((mask & 0x10) == 0) {
                                                if ((mask & 0x7fffffff) != 0) {
                                                    if ((mask & 0x7fffffff) == 0) {
                                                        mask &= 0x55af0e48;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x1000000) == 0) {
                                                        if ((mask & 0x1000000) == 0) {
                                                            if ((mask & 0x4000) == 0) {
                                                                mask &= 0x569c6909;
                                                                continue scan;
                                                            }
                                                            mask &= 0xd73dfb9;
                                                            // Emits only the value, with RenderTask.isEnabled()
                                                            // and 0.0. Step is 0 here, so end moves on by a
                                                            // single entry and the next run rescans from just
                                                            // after the old start.
                                                            SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                                                            break;
                                                        }
                                                        state = 0;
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
                                state = 8;
                                continue;
                            // State 8 ends dispatch with next one past index, since (0x207 &
                            // 0x2c81) is 1, so the next run starts after the entries this run
                            // covered: index 2 gives next 3.
                            default:
                                if ((mask & 0x800) != 0) {
                                    if ((mask & 0x80000) == 0) {
                                        if ((mask & 0x400) == 0) {
                                            if ((mask & 0x1000000) != 0) {
                                                mask &= 0x37527ad7;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 0x200000) != 0) {
                                                if ((mask & 0x7fffffff) != 0) {
                                                    if ((mask & 0x800) == 0) {
                                                        mask &= 0x16178a38;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x7fffffff) != 0) {
                                                        if ((mask & 0x400) == 0) {
                                                            mask &= 0xaafbdd20;
                                                            next = index + (0x207 & 0x2c81);
                                                            break dispatch;
                                                        }
                                                        continue scan;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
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
                                state = 7;
                                continue;
                        }
                        // Phase.NONE always goes to state 8 here, so its runs advance to index + 1
                        // even when step is 0.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            state = 8;
                            continue;
                        }
                        // Reached only with a mode set. The scan start moves on by one entry, and
                        // a zero step ends dispatch with end advanced by one.
                        next = end + 1;
                        if (step == 0) {
                            break;
                        }
                        // A non-zero step, set only by the PARTIAL case, goes to state 8, which
                        // replaces next with index + 1.
                        state = 8;
                    }
                    mask &= 0x6eeaebe5;
                    // end is the only value carried between runs; first, limit and mask stay as
                    // they were.
                    end = next;
                    // (0x4055 & 0xd01) is 1, so another run starts only while end <= limit - 1:
                    // with limit 10, end 9 runs again and end 10 ends the walk.
                    if (next <= limit - (0x4055 & 0xd01)) {
                        break;
                    }
                    // With branch set, the outer loop's first check finds bit 0x10 clear in the
                    // held mask and returns.
                    branch = true;
                    continue outer;
                }
            }
        }
    }
}
