/*
 * Defines a block type with two state properties: a direction held in KEY and a DrawStep held in
 * TYPE, whose default values are NORTH and DEFAULT. Most per-position behaviour is handed to a
 * LivingEntity found at the block's position through findTile. getDrops asks that entity's loot
 * table and getSelectedBox asks it for a shape, while the block itself has an empty collision box,
 * an invisible render type and is never replaceable. updateTick ticks that entity, while
 * onBlockAdded and tryPlace call setFlag with false on a position. layoutChildren walks
 * TableLookup.values from index 0 towards the buffer limit in runs, reporting each run to
 * SplineInterpolator, whose static mode, kind and tolerance decide how a run is measured and which
 * value is reported.
 */
package app4;

import lib.shared.runtime.state.Mode;
import lib.shared.runtime.state.Phase;
import lib.shared.runtime.math.MathUtil;
import lib.shared.runtime.Profiler;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import app.curve.DrawStep;

import app.curve3.TableLookup;

import app.curve4.FenceBlock;
import app.curve4.Key;

import app.curve5.CurveFitter2;

import curve6.rotation.Mirror;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.TextStyle;

import app.curve9.Dimension;
import app.cache.loader.Entity;
import app2.cache.loader.Resolver;
import app2.Context;

import app3.VoxelShape;
import app.search2.BlockReader;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.curve14.Paragraph;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Builder;
import app.search.sorted.BlockState;

import app.curve17.AbstractLayoutEngine;
import app5.PageKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.curve19.LivingEntity;

import app.sampling.OptionSet;

import app6.Cursor;
import app.curve20.ActionResult;
import app.animation.curve.Block;

import app.render6.Kind;

/**
 * Block whose state carries KEY and TYPE. The static block takes both property objects from
 * FenceBlock, so this class and FenceBlock refer to the same two property instances.
 */
public class TileBlock extends AbstractLayoutEngine {
    /**
     * Property whose values are DrawStep constants. It is set to DrawStep.DEFAULT in the default
     * state and is the second of the two properties registerStates adds.
     */
    public static final Key<DrawStep> TYPE;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // KEY is assigned here although it is declared further down. Java allows a static
                // final field to be assigned by simple name in an earlier static block, and each
                // of the two finals is set exactly once before initialisation finishes.
                KEY = FenceBlock.PROPERTY;
                TYPE = FenceBlock.facing;
                break;
            }
        }
    }

    /**
     * Property read as a Direction. The constructor stores Direction.NORTH in it, onBlockAdded
     * turns its value into an offset, and withFacing and rotate derive a new direction from it.
     */
    public static final OptionSet KEY;

    /**
     * After the superclass constructor runs, the default state is taken from the base state of
     * stateContainer with KEY set to Direction.NORTH and TYPE set to DrawStep.DEFAULT. Any state
     * obtained from the default therefore starts with these two values.
     */
    public TileBlock(TextStyle props) {
        super(props);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // KEY and TYPE are exactly the two properties registerStates adds to the builder,
                // and they are the two given values here.
                this.setDefaultState((this.stateContainer.getBaseState()).with(KEY, Direction.NORTH).with(TYPE, DrawStep.DEFAULT));
                return;
            }
        }
    }

    /**
     * Returns null for every view, so no block entity comes from this hook. LivingEntity instances
     * are built by the static createTile instead.
     */
    @Override
    @Nullable
    public BlockEntity resolve(SegmentSolver view) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                return null;
            }
        }
    }

    /**
     * Static factory that needs no block instance. It passes state, facing and the two booleans to
     * the LivingEntity constructor unchanged and in the same order.
     */
    public static BlockEntity createTile(BlockState state, Direction facing, boolean front, boolean readOnly) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // A new LivingEntity is returned on each call; nothing here caches or registers
                // it.
                return new LivingEntity(state, facing, front, readOnly);
            }
        }
    }

    /**
     * Compares the new state against fromState's block. Only when the block itself has changed
     * does it fetch the block entity at pos and, if that entity is a LivingEntity, call its tick.
     * A state change that keeps the same block does nothing, and so does a position whose entity
     * is missing or of another type.
     */
    @Override
    public void updateTick(BlockState state, Context reader, Vector3 pos, BlockState fromState, boolean isMoving) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                if (!state.is(fromState.getBlock())) {
                    BlockEntity te = reader.getBlockEntity(pos);
                    // instanceof is false for null, so a position with no block entity is skipped
                    // without a separate null check.
                    if (te instanceof LivingEntity) {
                        ((LivingEntity) te).tick();
                    }
                }
                return;
            }
        }
    }

    /**
     * Looks one step from pos along the direction stored in oldState's KEY, not in the current
     * state. If the block found there is a Dimension whose ENABLED value is true, setFlag is
     * called on that neighbouring position with false. Any other neighbour is left untouched.
     */
    @Override
    public void onBlockAdded(Renderer world, Vector3 pos, BlockState oldState) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // The offset comes from the Direction held in KEY, so the position checked depends
                // on which way oldState faced.
                Vector3 front = pos.offset(oldState.getValue(KEY).getOffset());
                BlockState state = world.getBlockState(front);
                // The instanceof test comes first, so ENABLED is only read from a block that is a
                // Dimension.
                if (state.getBlock() instanceof Dimension && state.getValue(Dimension.ENABLED)) {
                    // (~0x7f90 & 0x7690) is 0 because every bit of 0x7690 is also set in 0x7f90,
                    // so the value passed is false.
                    world.setFlag(front, (~0x7f90 & 0x7690) != 0);
                }
                return;
            }
        }
    }

    /**
     * Acts only when world is not on the client side and pos has no block entity. In that case it
     * calls setFlag(pos, false) and returns SUCCESS. On the client, or when any block entity
     * already sits at pos, it returns FAIL without changing anything.
     */
    @Override
    public ActionResult tryPlace(BlockState state, Context world, Vector3 pos, Entity player, BlockReader result, Paragraph rayTrace) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // The client-side test is evaluated first, so getBlockEntity is only queried on
                // the non-client side.
                if (!world.isClientSide && world.getBlockEntity(pos) == null) {
                    // 0x1a01 & ~0x1a01 is 0, so the flag passed is false.
                    world.setFlag(pos, (0x1a01 & ~0x1a01) != 0);
                    return ActionResult.SUCCESS;
                }
                return ActionResult.FAIL;
            }
        }
    }

    /**
     * Takes the position from the ORIGIN entry of context and the level from context.getLevel,
     * then defers to the loot table of the LivingEntity found there. With no LivingEntity at that
     * position, the result is Collections.emptyList(), which is immutable, so a caller that wants
     * to add to the returned list must copy it first.
     */
    @Override
    public List<Cursor> getDrops(BlockState state, Builder context) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                int flags = 0xefca24c9 & 0xcefcd56e;
                // Uses findTile, so a block entity of any type other than LivingEntity is treated
                // the same as no entity and yields no drops.
                LivingEntity fe = findTile(context.getLevel(), context.get(PageKind.ORIGIN));
                List<Cursor> drops;
                if (fe != null) {
                    flags &= 0xf2c96f48;
                    drops = fe.getLootTable().getDrops(context);
                } else {
                    drops = Collections.emptyList();
                }
                return drops;
            }
        }
    }

    /**
     * Returns ShapeOps.empty() for every state and position, whatever the LivingEntity at pos
     * reports. Only getSelectedBox consults the entity's shape.
     */
    @Override
    public VoxelShape getCollisionBox(BlockState state, SegmentSolver view, Vector3 pos, Resolver context) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                return ShapeOps.empty();
            }
        }
    }

    /**
     * Asks the LivingEntity at pos for its shape through getShapeAt(view, pos). If findTile finds
     * none, the empty shape is returned, the same as the collision box.
     */
    @Override
    public VoxelShape getSelectedBox(BlockState state, SegmentSolver view, Vector3 pos, Resolver context) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                int flags = 0xab934869 & 0xfcf82a70;
                LivingEntity e = findTile(view, pos);
                VoxelShape voxelShape;
                if (e == null) {
                    flags &= 0xac956dee;
                    voxelShape = ShapeOps.empty();
                } else {
                    voxelShape = e.getShapeAt(view, pos);
                }
                return voxelShape;
            }
        }
    }

    /**
     * Lookup shared by getDrops and getSelectedBox. It asks world.locate for the block entity at
     * pos and returns it only if it is a LivingEntity. Null is returned both when nothing is there
     * and when an entity of another type is there, so callers cannot tell these two cases apart.
     */
    @Nullable
    private LivingEntity findTile(SegmentSolver world, Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                BlockEntity tile = world.locate(pos);
                LivingEntity lv;
                // instanceof is false for null, so an empty position ends up in the same branch as
                // a block entity of another type.
                if (!(tile instanceof LivingEntity)) {
                    lv = null;
                } else {
                    lv = (LivingEntity) tile;
                }
                return lv;
            }
        }
    }

    /**
     * Returns Cursor.INVISIBLE for every view, position and state; none of the arguments affects
     * the result.
     */
    @Override
    public Cursor getRenderType(SegmentSolver view, Vector3 pos, BlockState state) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                return Cursor.INVISIBLE;
            }
        }
    }

    /**
     * Returns state.with(KEY, ...), where the new KEY value is what face.rotate gives for the
     * current KEY. TYPE is passed through unchanged because only KEY is written.
     */
    @Override
    public BlockState withFacing(BlockState state, Kind face) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                return state.with(KEY, face.rotate(state.getValue(KEY)));
            }
        }
    }

    /**
     * Passes the current KEY value through rot.mirror and hands the result to state.withDirection.
     * Unlike withFacing, this does not name KEY when writing back, so which property receives the
     * direction is decided by BlockState.withDirection.
     */
    @Override
    public BlockState rotate(BlockState state, Mirror rot) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                return state.withDirection(rot.mirror(state.getValue(KEY)));
            }
        }
    }

    /**
     * Declares the block's state properties by placing KEY and TYPE in one array and passing it to
     * a single builder.add call.
     */
    @Override
    public void registerStates(StateBuilder<Block, BlockState> builder) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // 0x1801 ^ 0x1803 is 2, so the array has exactly two slots.
                PropertyDefinition[] properties = new PropertyDefinition[0x1801 ^ 0x1803];
                // ~0x5fd4 & 0xfd4 is 0 because every bit of 0xfd4 is also set in 0x5fd4, so KEY
                // goes in slot 0.
                properties[~0x5fd4 & 0xfd4] = KEY;
                // 0x4501 & 0x18c1 is 1, the only bit the two share, so TYPE goes in slot 1 and no
                // slot is left null.
                properties[0x4501 & 0x18c1] = TYPE;
                builder.add(properties);
                return;
            }
        }
    }

    /**
     * Returns false for every state, view, position and context. (~0x7521 & 0x6521) is 0 because
     * each bit of 0x6521 is also set in 0x7521.
     */
    @Override
    public boolean isReplaceable(BlockState state, SegmentSolver view, Vector3 pos, Mode2 context) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                return (~0x7521 & 0x6521) != 0;
            }
        }
    }

    /**
     * Walks TableLookup.values in runs and reports each run to SplineInterpolator. When
     * SplineInterpolator.tolerance is exactly 0.0, it only calls SplineInterpolator.create(this,
     * task) and returns. Otherwise start begins at 0 and baseValue is values[0]. Each pass of the
     * inner loop measures one run beginning at start, picks a value for it, calls one of the two
     * report overloads, and moves start forward, ending once start would pass limit - 1. The flags
     * integer only steers the id-driven step machine; with the values it carries, the route
     * depends on mode, kind, the table entries and limit.
     */
    @Override
    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // Starts as 0x0089a110 (0xd0c9a9b1 & 0x299fa11a). Bit 0x100000 is clear here and
                // in every later value flags takes, which is why the scan loop returns as soon as
                // finished is set.
                int flags = 0xd0c9a9b1 & 0x299fa11a;
                int finished;
                // Only a tolerance of exactly 0.0 takes the create branch. Any other value,
                // including a negative one or NaN (NaN != 0.0 is true), goes on to the table walk.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    // After create, finished is 1, so the scan loop returns on its first check
                    // without reading the table or starting the profiler.
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // Outer loop of the walk. When finished is nonzero it returns; when finished is 0
                // it sets up start, limit and baseValue once and enters the per-run loop.
                scan: while (true) {
                    // This is reached both on entry and after the walk passes limit - 1. In both
                    // cases the 0x100000 test fails, so control reaches the return.
                    if (finished != 0) {
                        if ((flags & 0x100000) != 0) {
                            flags &= 0x54438aea;
                            finished = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x40000 is clear in the starting flags, so a first pass with finished at
                    // 0 falls through to the setup below.
                    if ((flags & 0x40000) != 0) {
                        flags &= 0x30217ae1;
                        finished = 1;
                        continue;
                    }
                    // After this mask, flags is 0x00892100: bits 0x800000, 0x80000, 0x10000,
                    // 0x2000 and 0x100.
                    flags &= 0x5df75a2;
                    // 0x4157 & ~0x6157 is 0 because every bit of 0x4157 is set in 0x6157, so the
                    // first run begins at index 0.
                    int start = 0x4157 & ~0x6157;
                    // limit bounds every table read. The run scan reads at most values[limit - 1],
                    // and the walk stops once the next start would pass limit - 1.
                    int limit = RenderTask.getBufferLimit();
                    // 0x5559 & ~0x5559 is 0, so baseValue is values[0]. It is read once and stays
                    // fixed, so every later run is compared against the first entry rather than
                    // against its own start.
                    double baseValue = TableLookup.values[0x5559 & ~0x5559];
                    Profiler.start();
                    // One pass per run. A run is described by start (its first index), endIndex
                    // (its last), value (what gets reported) and nextValue (the second operand
                    // when averaging).
                    while (true) {
                        double nextValue = 0.0;
                        int index;
                        double value;
                        int endIndex;
                        // Any mode other than NONE measures the run by scanning forward from
                        // start; NONE takes a run whose length comes from tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // branchFlags here is 0x00812100; the flags for this run are derived
                            // from it when the scan stops.
                            int branchFlags = flags & 0x82e571dd;
                            // nextValue sits tolerance/1000 below baseValue. With baseValue 5.0
                            // and tolerance 100 it is 5.0 - 0.1 = 4.9.
                            nextValue = baseValue - SplineInterpolator.tolerance * 0.001;
                            index = start;
                            while (true) {
                                // Both masks come to 1, so the scan stops at index limit - 1 or at
                                // the first following entry that is not strictly below baseValue;
                                // an entry equal to baseValue also ends it. Example: values [5, 3,
                                // 6, ...], start 0, limit 10. values[1] = 3 is below 5, so index
                                // becomes 1; values[2] = 6 is not, so endIndex is 1. The limit
                                // test comes first, so values[limit] is never read.
                                if (index >= limit - (0x421 & 0x1245)
                                        || !(TableLookup.values[index + (0x445 & 0x1089)]
                                        < baseValue)) {
                                    // flags becomes 0x00810100. value starts as baseValue, and
                                    // endIndex is the last index of the run, never below start.
                                    flags = branchFlags & 0x8ecf17ec;
                                    value = baseValue;
                                    endIndex = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // 0x469 & 0x803 is 1, so the run spans MathUtil.toInt(tolerance)
                            // entries from start, but never fewer than one. Example: start 4 and a
                            // tolerance converting to 3 give index max(4, 6) = 6; a tolerance
                            // converting to 0 or less gives index 4.
                            index = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x469 & 0x803));
                            // In NONE mode, value is the run's own first entry, not baseValue.
                            double first = TableLookup.values[start];
                            value = first;
                            endIndex = index;
                            // If the run's end lies at or past limit, nextValue stays 0.0 and that
                            // entry is not read; the dispatch below then sends the run to step 0,
                            // which ends the walk.
                            if (index < limit) {
                                // flags is left at 0x00892100 in this mode; step 5 later brings it
                                // to the same 0x00810100 a scanning pass uses.
                                nextValue = TableLookup.values[index];
                                endIndex = index;
                                value = first;
                            }
                        }
                        // The flag bits select which step below runs next.
                        dispatch: while (true) {
                            // With the flags this loop carries, the first two tests fail and the
                            // third succeeds. The nested tests then find bit 0x800000 set, 0x400
                            // and 0x200 clear, 0x100 set and 0x40000 clear, so the choice is
                            // always made in the branch under the 0x40000 check.
                            int id;
                            if ((flags & 0x1000000) != 0) {
                                flags &= 0xf3d1bcee;
                                id = 8;
                            } else if ((flags & 0x100) == 0) {
                                flags &= 0x3990e007;
                                id = 7;
                            } else if ((flags & 0x1000000) == 0) {
                                if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x800000) != 0) {
                                        if ((flags & 0x400) == 0) {
                                            if ((flags & 0x100) == 0) {
                                                flags &= 0x81789df6;
                                                id = 2;
                                            } else if ((flags & 0x200) != 0) {
                                                flags &= 0xb3d56e44;
                                                id = 1;
                                            } else if ((flags & 0x40000) == 0) {
                                                // A scanning pass keeps 0x00810100. In NONE mode
                                                // this clears bit 0x2000 and leaves 0x00890100.
                                                flags &= 0x139f0b2a;
                                                // A run ending at or past limit goes to step 0.
                                                // SURFACE goes straight to step 3 with value as
                                                // already set, and any other kind goes to step 1 to
                                                // adjust value first.
                                                if (endIndex >= limit) {
                                                    id = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    id = 1;
                                                } else {
                                                    id = 3;
                                                }
                                            } else {
                                                id = 0;
                                            }
                                        } else {
                                            id = 3;
                                        }
                                    } else {
                                        id = 4;
                                    }
                                } else {
                                    id = 5;
                                }
                            } else {
                                id = 6;
                            }
                            // nextStart is where the following run begins. Every route out of the
                            // steps loop assigns it first: step 8 assigns it directly, and the
                            // tail after the switch assigns start + 1.
                            int nextStart;
                            // Each case reads flags, may mask them and set index or value, and
                            // names the next id. Only cases 0, 6 and 7 leave the switch with a
                            // plain break, which lands in the shared tail below, while the default
                            // case leaves with break steps and skips that tail.
                            steps: while (true) {
                                switch (id) {
                                    // Reached when the run ends at or past limit. With these
                                    // flags, the tests for bits 0x100000, 0x40000, 0x200000,
                                    // 0x1000000 and 0x200 all fail and bit 8 is clear, so index is
                                    // set and the switch is left.
                                    case 0:
                                        if ((flags & 0x100000) == 0) {
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x40000) != 0) {
                                                    flags &= 0x2f0df1c1;
                                                    id = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x100000) != 0) {
                                                    flags &= 0xa5401411;
                                                    id = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x100000) == 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        flags &= 0xd795be91;
                                                        id = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0xaece5a23;
                                                        id = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) != 0) {
                                                        flags &= 0xf935986c;
                                                        id = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 8) == 0) {
                                                        flags &= 0x418b0b6f;
                                                        // ~0x7ede & 0x44ce is 0. Outside NONE, the tail then
                                                        // takes start + 1; in NONE mode it goes to step 8
                                                        // and takes endIndex + 1. Either way the new start
                                                        // passes limit - 1 and the walk ends.
                                                        index = ~0x7ede & 0x44ce;
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                id = 4;
                                                continue;
                                            }
                                            id = 7;
                                            continue;
                                        }
                                        id = 8;
                                        continue;
                                    // Reached for every kind except SURFACE. With these flags,
                                    // each earlier test falls through to the 0x40 check, which is
                                    // clear, so the outcome depends only on whether kind is
                                    // OCEAN_FLOOR.
                                    case 1:
                                        if ((flags & 0x400) != 0) {
                                            flags &= 0x9c715d6d;
                                            id = 8;
                                            continue;
                                        }
                                        if ((flags & 0x10000) == 0) {
                                            flags &= 0x5782f30c;
                                            id = 7;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            flags &= 0xb85edbf;
                                            id = 6;
                                            continue;
                                        }
                                        if ((flags & 0x200) == 0) {
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0x6e94c3f9;
                                                id = 4;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                flags &= 0xbea4b43;
                                                id = 3;
                                                continue;
                                            }
                                            if ((flags & 8) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x17363e71;
                                                    id = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x40) == 0) {
                                                    flags &= 0xf0efa51c;
                                                    // Any kind other than OCEAN_FLOOR averages value
                                                    // with nextValue in step 2; OCEAN_FLOOR replaces
                                                    // value outright.
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        id = 2;
                                                        continue;
                                                    }
                                                    // For a scanning pass this is baseValue minus
                                                    // tolerance/1000. In NONE mode it is
                                                    // values[endIndex], since endIndex is below limit on
                                                    // this path: a run from 2.0 to 8.0 reports 8.0.
                                                    value = nextValue;
                                                    id = 3;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            id = 2;
                                            continue;
                                        }
                                        id = 5;
                                        continue;
                                    // Averages value and nextValue. With these flags, bit 0x100 is
                                    // set and bits 8, 0x200, 0x400 and 0x2000000 are clear, so
                                    // every test before the average falls through to it.
                                    case 2:
                                        if ((flags & 0x100) != 0) {
                                            if ((flags & 8) == 0) {
                                                if ((flags & 0x2000000) != 0) {
                                                    flags &= 0xa9879e7;
                                                    id = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x200) == 0) {
                                                    if ((flags & 8) != 0) {
                                                        flags &= 0xeb5456aa;
                                                        id = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 8) == 0) {
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            if ((flags & 0x400) == 0) {
                                                                if ((flags & 0x2000000) != 0) {
                                                                    flags &= 0x6392b9aa;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x34abf14a;
                                                                // Scanning example: baseValue 5.0 and tolerance 100
                                                                // give nextValue 4.9, so value becomes 4.95. NONE
                                                                // example: first entry 2.0 and end entry 8.0 give
                                                                // 5.0.
                                                                value = 0.5 * (nextValue + value);
                                                                id = 3;
                                                                continue;
                                                            }
                                                            id = 0;
                                                            continue;
                                                        }
                                                        id = 1;
                                                        continue;
                                                    }
                                                    id = 3;
                                                    continue;
                                                }
                                                id = 5;
                                                continue;
                                            }
                                            id = 7;
                                            continue;
                                        }
                                        id = 8;
                                        continue;
                                    // Decides whether the run will be reported with its indices.
                                    // With these flags the tests reach the check under bit
                                    // 0x4000000, where mode and the run's first entry choose
                                    // between step 5 with index 1 and step 4.
                                    case 3:
                                        if ((flags & 0x400) != 0) {
                                            flags &= 0xa6d3bf24;
                                            id = 8;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 8) != 0) {
                                                flags &= 0x3b02e325;
                                                id = 6;
                                                continue;
                                            }
                                            if ((flags & 0x100000) != 0) {
                                                flags &= 0xd39e68b;
                                                id = 5;
                                                continue;
                                            }
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0xbe9877de;
                                                    id = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x100) == 0) {
                                                    flags &= 0xecbf004;
                                                    id = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 0x400) == 0) {
                                                        flags &= 0x98d9972f;
                                                        // values[start] is the run's own first entry
                                                        // compared against values[0]. For the first run
                                                        // start is 0, so this comparison is false and that
                                                        // run always takes step 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[start]
                                                                < baseValue)) {
                                                            id = 4;
                                                            continue;
                                                        }
                                                        // 0xffff8405 ^ 0xffff8404 is 1, which makes step 5
                                                        // choose the four-argument report.
                                                        index = 0xffff8405 ^ 0xffff8404;
                                                        id = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                id = 0;
                                                continue;
                                            }
                                            id = 4;
                                            continue;
                                        }
                                        id = 7;
                                        continue;
                                    // With these flags, bit 0x800000 is set, 0x100000 and
                                    // 0x1000000 are clear, 0x10000 is set and bit 8 is clear, so
                                    // control reaches the assignment of index.
                                    case 4:
                                        if ((flags & 0x800000) != 0) {
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x100000) == 0) {
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 0x1000000) != 0) {
                                                            flags &= 0xf63e39f3;
                                                            id = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800000) == 0) {
                                                            flags &= 0x3847ae0d;
                                                            id = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800000) != 0) {
                                                            if ((flags & 0x1000000) == 0) {
                                                                if ((flags & 8) == 0) {
                                                                    flags &= 0x5ae94553;
                                                                    // ~0x29eb & 0x96a is 0 because each bit of 0x96a is
                                                                    // set in 0x29eb. Step 5 then chooses the
                                                                    // three-argument report outside NONE mode.
                                                                    index = ~0x29eb & 0x96a;
                                                                    id = 5;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            id = 0;
                                                            continue;
                                                        }
                                                        id = 1;
                                                        continue;
                                                    }
                                                    id = 5;
                                                    continue;
                                                }
                                                id = 6;
                                                continue;
                                            }
                                            id = 7;
                                            continue;
                                        }
                                        id = 8;
                                        continue;
                                    // Chooses the report form. NONE mode, or an index of 1, goes
                                    // to step 6; otherwise index is 0 outside NONE and step 7 is
                                    // used.
                                    case 5:
                                        if ((flags & 0x1000000) != 0) {
                                            flags &= 0x535b72d1;
                                            id = 8;
                                            continue;
                                        }
                                        if ((flags & 0x400) != 0) {
                                            flags &= 0x5c560ecb;
                                            id = 7;
                                            continue;
                                        }
                                        if ((flags & 0x100) != 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x2000000) == 0) {
                                                    if ((flags & 0x40000) != 0) {
                                                        flags &= 0xef7599b8;
                                                        id = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000000) == 0) {
                                                        if ((flags & 0x800000) != 0) {
                                                            if ((flags & 0x100000) == 0) {
                                                                // This mask clears bit 0x80000, so from here on a
                                                                // NONE pass carries 0x00810100, the same as a
                                                                // scanning pass.
                                                                flags &= 0xc2d12592;
                                                                // index is 1 only when step 3 took its PARTIAL
                                                                // branch; step 4 leaves it at 0.
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                    id = 6;
                                                                    continue;
                                                                }
                                                                id = 7;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        id = 0;
                                                        continue;
                                                    }
                                                    id = 1;
                                                    continue;
                                                }
                                                id = 3;
                                                continue;
                                            }
                                            id = 4;
                                            continue;
                                        }
                                        id = 6;
                                        continue;
                                    // Reports the run with task, its value, and its first and last
                                    // index, then leaves the switch. With 0x00810100, every test
                                    // before the report falls through.
                                    case 6:
                                        if ((flags & 8) == 0) {
                                            if ((flags & 0x100) != 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        flags &= 0x50df7af4;
                                                        id = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400) == 0) {
                                                        if ((flags & 0x200000) != 0) {
                                                            flags &= 0x59501033;
                                                            id = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000000) == 0) {
                                                            if ((flags & 0x200000) == 0) {
                                                                if ((flags & 0x2000000) != 0) {
                                                                    flags &= 0x8a719300;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x2d95111d;
                                                                // Afterwards, NONE mode and an index of 1 both send
                                                                // control to step 8, so the next run starts at
                                                                // endIndex + 1. Example: start 1 and endIndex 4 give
                                                                // nextStart 5.
                                                                SplineInterpolator.report(task,
                                                                        value, start, endIndex);
                                                                break;
                                                            }
                                                            id = 0;
                                                            continue;
                                                        }
                                                        id = 1;
                                                        continue;
                                                    }
                                                    id = 3;
                                                    continue;
                                                }
                                                id = 5;
                                                continue;
                                            }
                                            id = 7;
                                            continue;
                                        }
                                        id = 8;
                                        continue;
                                    // Reached only outside NONE mode with index 0. It reports
                                    // without indices and then leaves the switch; the tail sets
                                    // nextStart to start + 1, so the next run begins one entry
                                    // later even when this run reached further.
                                    case 7:
                                        if ((flags & 0x800000) == 0) {
                                            flags &= 0x5c28a9f2;
                                            id = 8;
                                            continue;
                                        }
                                        if ((flags & 0x800000) == 0) {
                                            flags &= 0x2de91ffc;
                                            id = 6;
                                            continue;
                                        }
                                        if ((flags & 0x100000) == 0) {
                                            if ((flags & 0x40) == 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    if ((flags & 0x4000000) != 0) {
                                                        flags &= 0xf81ad2c9;
                                                        id = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) != 0) {
                                                        if ((flags & 0x1000000) != 0) {
                                                            flags &= 0x2a6f52f8;
                                                            id = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800000) != 0) {
                                                            flags &= 0x5e879712;
                                                            // This overload receives RenderTask.isEnabled() in
                                                            // place of task, and 0.0 in place of the two
                                                            // indices.
                                                            SplineInterpolator.report(RenderTask.isEnabled(),
                                                                    value, 0.0);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    id = 1;
                                                    continue;
                                                }
                                                id = 3;
                                                continue;
                                            }
                                            id = 4;
                                            continue;
                                        }
                                        id = 5;
                                        continue;
                                    // Step 8. With these flags, the tests fall through to the
                                    // inner 0x10000 check, which is set, so nextStart is assigned
                                    // and break steps skips the tail.
                                    default:
                                        if ((flags & 0x200000) == 0) {
                                            if ((flags & 0x100) == 0) {
                                                flags &= 0xd9d70b5b;
                                                id = 6;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x7209ae41;
                                                id = 5;
                                                continue;
                                            }
                                            if ((flags & 0x800000) == 0) {
                                                flags &= 0xefd59c25;
                                                id = 4;
                                                continue;
                                            }
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 0x100000) != 0) {
                                                    flags &= 0x8a4cee60;
                                                    id = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x10000) != 0) {
                                                    if ((flags & 0x100000) != 0) {
                                                        flags &= 0xf64c60f1;
                                                        id = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        flags &= 0x1e93b38c;
                                                        // 0x603 ^ 0x602 is 1, so the next run begins just
                                                        // after this run's last entry: endIndex 6 gives
                                                        // nextStart 7.
                                                        nextStart = endIndex + (0x603 ^ 0x602);
                                                        break steps;
                                                    }
                                                    continue dispatch;
                                                }
                                                id = 1;
                                                continue;
                                            }
                                            id = 3;
                                            continue;
                                        }
                                        id = 7;
                                        continue;
                                }
                                // In NONE mode every break from the switch goes on to step 8, so a
                                // NONE run always advances past its own end.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    id = 8;
                                    continue;
                                }
                                // In any mode but NONE, reaching here moves start on by one entry.
                                // With index 0 this leaves the step loop with that start.
                                nextStart = start + 1;
                                if (index == 0) {
                                    break;
                                }
                                // Index 1, set by step 3 for PARTIAL runs, reaches step 8, which
                                // replaces start + 1 with endIndex + 1.
                                id = 8;
                            }
                            // Leaves the flags at 0x00810100, so the next run dispatches along the
                            // same branches.
                            flags &= 0x1b990b93;
                            // start grows on every pass: nextStart is either start + 1 or endIndex
                            // + 1, and endIndex is never below start, so the walk cannot stall.
                            start = nextStart;
                            // 0x3291 & 0xc49 is 1, so the walk continues while the next start is
                            // at most limit - 1. With limit 10, nextStart 9 runs one more pass and
                            // nextStart 10 ends it.
                            if (nextStart <= limit - (0x3291 & 0xc49)) {
                                break;
                            }
                            // Setting finished sends control back to the top of scan, which
                            // returns because bit 0x100000 stays clear.
                            finished = 1;
                            continue scan;
                        }
                    }
                }
            }
        }
    }
}
