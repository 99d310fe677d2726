/*
 * Defines a block type whose collision outline is a flat plate with a thin post rising from its
 * middle, and which carries three boolean state properties that all default to false. Each placed
 * block has a FenceEntity, made by createBlockEntity. Interaction, placement and neighbour changes
 * look that entity up again with getBlockEntity(pos) and only touch it when it really is a
 * FenceEntity. PROPERTIES is filled in the static block, then read by index in the constructor and
 * in fillStateContainer, so its slot order 0, 1, 2 is shared by both. layoutChildren walks
 * TableLookup.values in consecutive windows and passes one value per window to
 * SplineInterpolator.report.
 */
package app.curve3;

import lib.engine.core.options.Mode;
import lib.engine.core.options.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.Random;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.ParticleSpawner;

import app.cache.loader.Player;
import app.cache.loader.SampleStore;
import app.cache.loader.Resolver;
import app2.Context;

import app3.VoxelShape;
import app.search2.BlockReader;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;
import app.curve10.FenceEntity;

import app.curve12.BlockStateProperties;

import app.render3.BooleanProperty;

import app.curve14.Paragraph;
import app.curve14.ParticleType;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search5.Dispatcher;
import app.curve17.AbstractLayoutEngine;

import app.curve18.SegmentSolver;

import app.search.BlockProperties;
import app6.Cursor;
import app.curve20.ActionResult;
import app.animation.curve.Block;

import app.render7.LayoutResult;

/**
 * Every instance shares the static SHAPE and PROPERTIES, so data that differs between placed
 * blocks, such as the item copied in by onPlaced, is kept in the FenceEntity rather than in fields
 * here. The overridden hooks never change SHAPE or PROPERTIES after class initialisation.
 */
public class FenceBlock extends AbstractLayoutEngine {
    /**
     * Built once in the static block and returned by getShape for every state, solver and
     * position, so all states of this block share one outline object.
     */
    public static final VoxelShape SHAPE;

    /**
     * Three entries in the fixed order SIDE_A, SIDE_B, SIDE_C at slots 0, 1, 2. The constructor
     * and fillStateContainer both index it with masked constants that reduce to these same three
     * slots, so moving an entry here also moves it in the state builder and in the default-state
     * chain.
     */
    public static final BooleanProperty[] PROPERTIES;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // 0x2cb3 & 0x1303 keeps only the bits the two share, which is 0x0003, so the array
                // has length 3 and slots 0 to 2 are the only valid indices below.
                BooleanProperty[] props = new BooleanProperty[0x2cb3
                        & 0x1303];
                // 0x25d7 & ~0x77d7 is 0 because every set bit of 0x25d7 is also set in 0x77d7, so
                // SIDE_A fills slot 0.
                props[0x25d7 & ~0x77d7] = BlockStateProperties.SIDE_A;
                // 0x1418 and 0x1419 differ only in the lowest bit, so their XOR is 1 and SIDE_B
                // fills slot 1.
                props[0x1418 ^ 0x1419] = BlockStateProperties.SIDE_B;
                // 0x4025 and 0x4027 differ only in bit 1, so their XOR is 2 and SIDE_C fills slot
                // 2; after this line no slot of the array is left null.
                props[0x4025 ^ 0x4027] = BlockStateProperties.SIDE_C;
                // Assigned once, after all three slots are set; since the field is static final,
                // every later read gets this same array reference.
                PROPERTIES = props;
                // The first box spans 1 to 15 on x and z and 0 to 2 on y, a 14 by 2 by 14 plate;
                // the second spans 7 to 9 on x and z and 0 to 14 on y, a 2 by 14 by 2 post. Both
                // start at y 0, so the union is one connected piece with the post standing in the
                // middle of the plate.
                SHAPE = ShapeOps.union(Block.box(1.0,
                        0.0, 1.0, 15.0, 2.0, 15.0),
                        Block.box(7.0, 0.0, 7.0, 9.0, 14.0, 9.0));
                break;
            }
        }

        
    }

    private static String[] labels;

    /**
     * The superclass constructor runs first with the given properties; only then is the default
     * state set, and that step reads PROPERTIES, which the static block has already filled before
     * any instance can be made.
     */
    public FenceBlock(BlockProperties properties) {
        super(properties);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // The indices reduce to 0 (~0x6a91 & 0x6a90), 1 (0x6121 & 0x2c1) and 2 (0x1424 ^
                // 0x1426), so each of the three properties is set exactly once. Each value has the
                // form (a & ~b) != 0 or (~b & a) != 0 where every set bit of a is also in b, for
                // example 0x4139 within 0x4779, so all three evaluate to false. Each withProperty
                // result is cast to BlockState before the next call is chained onto it.
                setDefaultState((BlockState) ((BlockState) ((BlockState) BlockDefaults.defaultState()
                        .withProperty(PROPERTIES[~0x6a91 & 0x6a90], (0x4139 & ~0x4779) != 0))
                        .withProperty(PROPERTIES[0x6121 & 0x2c1], (~0x55b8 & 0x51b8) != 0))
                        .withProperty(PROPERTIES[0x1424 ^ 0x1426], (~0x1989 & 0x1989) != 0));
                return;
            }
        }
    }

    /**
     * Returns the shared LayoutResult.DEFAULT for every state; the state argument is not read, so
     * no property value changes the result.
     */
    @Override
    public LayoutResult measure(BlockState state) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                return LayoutResult.DEFAULT;
            }
        }
    }

    /**
     * A new FenceEntity is made on each call and solver is not read. interact, onPlaced,
     * neighborChanged and getLightValue later fetch the entity by position, and the first three
     * check its type before using it.
     */
    @Override
    public BlockEntity createBlockEntity(SegmentSolver solver) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                return new FenceEntity();
            }
        }
    }

    /**
     * None of the four arguments is read, so the outline is the plate-and-post SHAPE whatever
     * values the three PROPERTIES hold in the state.
     */
    @Override
    public VoxelShape getShape(BlockState state,
            SegmentSolver solver,
            Vector3 pos,
            Resolver resolver) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                return SHAPE;
            }
        }
    }

    /**
     * Links the player to the block's FenceEntity and puts the player into SampleStore.ACTIVE;
     * only the side where context.isRemote is false does this work. state, reader and paragraph
     * are not read.
     */
    @Override
    public ActionResult interact(BlockState state,
            Context context,
            Vector3 pos,
            Player entity,
            BlockReader reader,
            Paragraph paragraph) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // On the remote side nothing is looked up or changed and PASS is returned; all
                // linking happens on the other side.
                if (!context.isRemote) {
                    BlockEntity blockEntity = context.getBlockEntity(pos);
                    // instanceof is false for null, so a missing block entity, or one of another
                    // type, skips the linking yet still gives SUCCESS below.
                    if (blockEntity instanceof FenceEntity) {
                        entity.linkFence((FenceEntity) blockEntity);
                        // The mode is set after linkFence, so when the player switches to ACTIVE
                        // it already holds this fence entity; both calls happen together or not at
                        // all.
                        entity.setMode(SampleStore.ACTIVE);
                    }
                    // SUCCESS is returned on the non-remote side whether or not a FenceEntity was
                    // found and linked.
                    return ActionResult.SUCCESS;
                }
                return ActionResult.PASS;
            }
        }
    }

    /**
     * Copies the item held by the cursor into the newly placed FenceEntity. With no item, or with
     * no FenceEntity at pos, the method changes nothing; state and entity are not read.
     */
    @Override
    public void onPlaced(Context level,
            Vector3 pos,
            BlockState state,
            app.animation.curve.Entity entity,
            Cursor cursor) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // getItem is only reached after hasItem returned true, and the block entity is
                // only fetched in that case too.
                if (cursor.hasItem()) {
                    BlockEntity blockEntity = level.getBlockEntity(pos);
                    if (blockEntity instanceof FenceEntity) {
                        ((FenceEntity) blockEntity)
                                .setItem(cursor.getItem());
                    }
                }
                return;
            }
        }
    }

    /**
     * Spawns one SMOKE particle per call at a random point in a small box above the block
     * position; state is not read. Three separate nextFloat draws are taken, one per axis, so the
     * axes vary independently.
     */
    @Override
    public void animateTick(BlockState state,
            Context level,
            Vector3 pos, Random random) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // nextFloat gives a value in [0, 1), so x lands in [pos.x + 0.4, pos.x + 0.6); a
                // draw of 0.5 gives pos.x + 0.5.
                double x = pos.getX() + 0.4 + random.nextFloat() * 0.2;
                // y uses a wider and higher band, [pos.y + 0.7, pos.y + 1.0); a draw of 0.5 gives
                // pos.y + 0.85.
                double y = pos.getY() + 0.7 + random.nextFloat() * 0.3;
                // z uses the same 0.4 base and 0.2 spread as x, so the point lies within the same
                // square footprint on both horizontal axes.
                double z = pos.getZ() + 0.4 + random.nextFloat() * 0.2;
                // The last three arguments are passed as 0.0 for every particle.
                level.addParticle(ParticleType.SMOKE, x,
                        y, z, 0.0, 0.0, 0.0);
                return;
            }
        }
    }

    /**
     * Reacts only to neighbours whose block this state is not connected to: it spawns through
     * ParticleSpawner and then runs the superclass handler. For a connected neighbour it returns
     * at once, and isMoving is only passed on.
     */
    @Override
    public void neighborChanged(BlockState state,
            Context level,
            Vector3 pos,
            BlockState neighbor, boolean isMoving) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                int flags = 0xdda00118 & 0xdff3ffbe;
                // isConnectedTo is asked about the neighbour's block, not its state, so two
                // neighbour states of the same block always give the same answer here.
                if (!state.isConnectedTo(neighbor.getBlock())) {
                    BlockEntity blockEntity = level.getBlockEntity(pos);
                    // If there is no FenceEntity at pos the spawn is skipped, but the superclass
                    // handler below still runs.
                    if (blockEntity instanceof FenceEntity) {
                        // ParticleSpawner gets the level, the position and the fence entity found
                        // there.
                        ParticleSpawner.spawnAt(level,
                                pos, (FenceEntity) blockEntity);
                    }
                    flags &= 0xdcedd11e;
                    // The superclass handler runs after the spawn, and only in the not-connected
                    // case; a connected neighbour never reaches it.
                    super.neighborChanged(state, level,
                            pos, neighbor, isMoving);
                }
                return;
            }
        }
    }

    /**
     * 0x911 & 0x7401 is 0x0001, which is non-zero, so this returns true for every state.
     */
    @Override
    public boolean isSolid(BlockState state) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                return (0x911 & 0x7401) != 0;
            }
        }
    }

    /**
     * Passes the block entity at pos straight to Dispatcher.dispatch and returns its result; state
     * is not read, and unlike the other hooks there is no FenceEntity type check here.
     */
    @Override
    public int getLightValue(BlockState state,
            Context level,
            Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                return Dispatcher.dispatch(level.getBlockEntity(pos));
            }
        }
    }

    /**
     * Registers the three PROPERTIES entries with the builder in their array order, 0, 1, 2.
     */
    @Override
    public void fillStateContainer(StateBuilder<Block, BlockState> builder) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // 0xffff9001 ^ 0xffff9002 is 3: the shared high bits cancel and 0x1 ^ 0x2 leaves
                // 0x3, so the array has one slot per property.
                PropertyDefinition[] properties = new PropertyDefinition[0xffff9001
                        ^ 0xffff9002];
                // ~0x62d & 0x629 and ~0x43f9 & 0x42f9 are both 0, since each right-hand constant's
                // bits lie within the inverted one, so slot 0 takes PROPERTIES[0].
                properties[~0x62d & 0x629] = PROPERTIES[~0x43f9 & 0x42f9];
                // 0x401 ^ 0x400 and 0x4128 ^ 0x4129 are both 1, so slot 1 takes PROPERTIES[1].
                properties[0x401 ^ 0x400] = PROPERTIES[0x4128 ^ 0x4129];
                // 0x1401 ^ 0x1403 is 2 and 0x45b2 & 0x2007 is 0x0002, so slot 2 takes
                // PROPERTIES[2]; the builder thus receives the properties in the same order as
                // PROPERTIES.
                properties[0x1401 ^ 0x1403] = PROPERTIES[0x45b2 & 0x2007];
                // All three go to the builder in one call; these are the same three properties the
                // constructor sets with withProperty.
                builder.addProperties(properties);
                return;
            }
        }
    }

    /**
     * ~0x53 & 0x53 is 0, so this returns false for every state, position and mode; none of the
     * arguments are read.
     */
    @Override
    public boolean isReplaceable(BlockState state,
            SegmentSolver solver,
            Vector3 pos,
            Mode2 mode) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                return (~0x53 & 0x53) != 0;
            }
        }
    }

    /**
     * Returns straight after SplineInterpolator.create when tolerance is exactly 0.0. Otherwise it
     * splits TableLookup.values into consecutive windows from index 0 and reports one value per
     * window to SplineInterpolator. flags only chooses paths: on the paths traced below every mask
     * leaves each tested bit as it was, so the outcome depends on tolerance, mode, kind and the
     * table contents. Phase.NONE sizes windows by a fixed stride; any other mode uses a threshold
     * scan. fitter is not read.
     */
    @Override
    public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    first: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            second: while (true) {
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
                                                continue second;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break first;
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
                // The AND works nibble by nibble to give 0xb0764120. Its set bits include 0x100,
                // which makes every again = 1 pass of the outer loop return, and 0x400000, which
                // lets the scan run.
                int flags = 0xb0767326 & 0xf17fc5f1;
                int again;
                // When tolerance is exactly 0.0, create runs with this engine and the task, and
                // again = 1 sends the first outer pass straight to the return, so no window is
                // scanned. Any other tolerance skips create and scans.
                if (SplineInterpolator.tolerance != 0.0) {
                    again = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    again = 1;
                }
                // again works as a stop signal: whenever it is 1 at the top of this loop, the set
                // 0x100 bit makes the method return.
                outer: while (true) {
                    if (again != 0) {
                        if ((flags & 0x100) != 0) {
                            return;
                        }
                        again = 0;
                        continue;
                    }
                    // 0x400000 is set, so the scan runs. The AND with 0xb4deafe3 gives 0xb0560120,
                    // which still holds 0x100, 0x20000, 0x40000, 0x10000000 and 0x20000000, the
                    // bits the dispatcher below tests.
                    if ((flags & 0x400000) != 0) {
                        flags &= 0xb4deafe3;
                        // ~x & x is always 0, so the first window starts at index 0.
                        int start = ~0x1928 & 0x1928;
                        // end is an exclusive bound: a window is only scanned while its start is
                        // at most end - 1, as the check near the bottom enforces.
                        int end = RenderTask.getBufferLimit();
                        // ~0x583a & 0x483a is 0, so limit is values[0]. It is read once and stays
                        // fixed as start advances, so every window is compared against the first
                        // sample of the table.
                        double limit = TableLookup.values[~0x583a & 0x483a];
                        // Profiler.pop runs once per scan, before the first window, not once per
                        // window.
                        Profiler.pop();
                        // Each pass handles one window that begins at start, and ends by moving
                        // start forward by at least one, because next is start + 1 or k + 1 with k
                        // >= start, so this loop always ends. prev is reset to 0.0 each pass so
                        // nothing carries over from the previous window.
                        while (true) {
                            double prev = 0.0;
                            int index;
                            double value;
                            int k;
                            // Under a threshold mode the window runs up to just before the next
                            // sample that is not below limit; under Phase.NONE its length comes
                            // from tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // This local state is a mask of flags, not the switch state used
                                // below. 0xb0560120 & 0xb84661c8 gives 0xb0460100, and the later
                                // AND with 0xbb5e4fbd leaves that unchanged.
                                int state = flags & 0xb84661c8;
                                // prev sits just below limit: with limit 5.0 and tolerance 10.0 it
                                // is 5.0 - 0.01 = 4.99.
                                prev = limit - SplineInterpolator.tolerance * 0.001;
                                index = start;
                                while (true) {
                                    // Both masked constants are 1, so the scan advances while
                                    // index < end - 1 and values[index + 1] < limit. With values
                                    // [5, 1, 2, 7, 3], end 5 and start 0, limit is 5: samples 1
                                    // and 2 are below it, 7 is not, so the scan stops with k = 2.
                                    // A NaN sample also stops it, because the < test is false.
                                    if (index >= end - (0x1207 & 0x2851)
                                            || !(TableLookup.values[index
                                            + (0x2815 & 0x11a3)] < limit)) {
                                        // flags becomes 0xb0460100; value starts as limit and k is
                                        // the window's last index.
                                        flags = state & 0xbb5e4fbd;
                                        value = limit;
                                        k = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // 0x81 ^ 0x80 is 1, so index is start + floor(tolerance) - 1, and
                                // never below start. Tolerance 3.0 at start 0 gives index 2; any
                                // tolerance below 2.0 gives index = start, a one-sample window.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x81 ^ 0x80));
                                // Under the fixed stride value starts as the window's first
                                // sample, values[start], not as limit.
                                double sample = TableLookup.values[start];
                                value = sample;
                                k = index;
                                // If the stride overruns end, prev stays 0.0 and k keeps the
                                // out-of-range index, which sends the dispatcher to state 0 so the
                                // window is not reported.
                                if (index < end) {
                                    prev = TableLookup.values[index];
                                    k = index;
                                    value = sample;
                                }
                            }
                            // Each pass picks an entry state from flags, k and kind, then the
                            // switch walks from state to state until one leaves with next, the
                            // start of the following window.
                            inner: while (true) {
                                int state;
                                // With flags 0xb0460100 after a scan or 0xb0560120 under the fixed
                                // stride, bit 1 is clear, 0x20000 and 0x20000000 are set, and
                                // 0x10, 0x4000000, 0x400 and 0x40000000 are clear, so the chain
                                // reaches the innermost else below.
                                if ((flags & 1) != 0) {
                                    flags &= 0xe8ef5edf;
                                    state = 8;
                                } else if ((flags & 0x20000) != 0) {
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x20000) != 0) {
                                            if ((flags & 0x10) == 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 0x20000000) == 0) {
                                                        flags &= 0xd0a111d6;
                                                        state = 2;
                                                    } else if ((flags & 0x400) == 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            flags &= 0x3cf98b6e;
                                                            state = 0;
                                                        } else {
                                                            // This AND leaves both flag values unchanged.
                                                            flags &= 0xf1f71d67;
                                                            // State 0 handles a window whose last index is at or
                                                            // past end; state 1 handles any kind but
                                                            // Mode.SURFACE, and Mode.SURFACE goes straight to
                                                            // state 3 and keeps value as it is.
                                                            if (k >= end) {
                                                                state = 0;
                                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                                state = 1;
                                                            } else {
                                                                state = 3;
                                                            }
                                                        }
                                                    } else {
                                                        state = 1;
                                                    }
                                                } else {
                                                    state = 3;
                                                }
                                            } else {
                                                state = 4;
                                            }
                                        } else {
                                            state = 5;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 7;
                                }
                                int next;
                                switchLoop: while (true) {
                                    switch (state) {
                                        // With the flags in use, every test here falls through to
                                        // the 0x20000000 branch, which sets index to 0 and leaves
                                        // the switch without a report. Under a threshold mode next
                                        // becomes start + 1; under Phase.NONE the loop goes on to
                                        // state 8, which gives next = k + 1.
                                        case 0:
                                            if ((flags & 0x40000) == 0) {
                                                flags &= 0xc7b597ef;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x20000) != 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0x233cb5b;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) == 0) {
                                                    if ((flags & 0x20000) != 0) {
                                                        if ((flags & 0x40000000) == 0) {
                                                            if ((flags & 0x20000000) == 0) {
                                                                flags &= 0x4e0d9e15;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x20000000) != 0) {
                                                                if ((flags & 1) == 0) {
                                                                    flags &= 0xba4e1fbd;
                                                                    // ~0x704f & 0x304e is 0, because every bit of 0x304e
                                                                    // is also in 0x704f.
                                                                    index = ~0x704f & 0x304e;
                                                                    break;
                                                                }
                                                                continue inner;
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
                                            state = 7;
                                            continue;
                                        // With 0x100 and 0x400000 set and 0x40 and 0x10 clear, the
                                        // tests lead to the 0x20000000 branch, whose AND leaves
                                        // flags unchanged. Mode.OCEAN_FLOOR takes prev as the
                                        // value and jumps to state 3; any other kind goes to state
                                        // 2 to average.
                                        case 1:
                                            if ((flags & 0x8000) != 0) {
                                                flags &= 0xcc9d5eb3;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x8000) == 0) {
                                                if ((flags & 0x80000) == 0) {
                                                    if ((flags & 0x100) != 0) {
                                                        if ((flags & 0x400000) == 0) {
                                                            flags &= 0x6172e12f;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40) == 0) {
                                                            if ((flags & 0x80000) == 0) {
                                                                if ((flags & 0x20000000) != 0) {
                                                                    if ((flags & 0x10) != 0) {
                                                                        flags &= 0x9a1381ec;
                                                                        continue inner;
                                                                    }
                                                                    flags &= 0xf95f479d;
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    // For OCEAN_FLOOR the window value becomes prev:
                                                                    // limit - tolerance * 0.001 after a scan, or
                                                                    // values[k] under the fixed stride.
                                                                    value = prev;
                                                                    state = 3;
                                                                    continue;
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
                                        // With the flags in use every test leads to the innermost
                                        // averaging step; the AND with 0xb37f8fa2 leaves
                                        // 0xb0460100 unchanged and turns 0xb0560120 into
                                        // 0xb0560100.
                                        case 2:
                                            if ((flags & 0x800) == 0) {
                                                if ((flags & 0x10) == 0) {
                                                    if ((flags & 0x80000) == 0) {
                                                        if ((flags & 0x400) == 0) {
                                                            if ((flags & 0x100) != 0) {
                                                                if ((flags & 0x40000000) == 0) {
                                                                    if ((flags & 0x800) != 0) {
                                                                        flags &= 0x362bbe7d;
                                                                        state = 1;
                                                                        continue;
                                                                    }
                                                                    if ((flags & 0x4000000) == 0) {
                                                                        if ((flags & 0x40000000) != 0) {
                                                                            flags &= 0x4bd0b906;
                                                                            continue inner;
                                                                        }
                                                                        flags &= 0xb37f8fa2;
                                                                        // The midpoint of prev and value. After a scan with
                                                                        // limit 5.0 and tolerance 10.0 this is 0.5 * (4.99 +
                                                                        // 5.0) = 4.995; under the fixed stride with
                                                                        // tolerance 3.0 at start 0 it is the mean of
                                                                        // values[0] and values[2].
                                                                        value = 0.5 * (prev + value);
                                                                        state = 3;
                                                                        continue;
                                                                    }
                                                                    state = 0;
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
                                            }
                                            state = 8;
                                            continue;
                                        // Chooses which report follows. The tests reach the
                                        // 0x20000 branch, whose AND turns either flag value into
                                        // 0xb0460100. Only Phase.PARTIAL with values[start] below
                                        // limit sets index to 1 and goes to state 5; every other
                                        // case passes through state 4, which sets index to 0.
                                        case 3:
                                            if ((flags & 0x80000) != 0) {
                                                flags &= 0x444e5ab;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x8000) != 0) {
                                                flags &= 0xbe8ef05a;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0x773630d7;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x8000) == 0) {
                                                        if ((flags & 0x10) != 0) {
                                                            flags &= 0xa8e87b7c;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10000000) == 0) {
                                                            flags &= 0x6df970d9;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000) != 0) {
                                                            flags &= 0xb4c71ba7;
                                                            // The condition is false only when mode is PARTIAL
                                                            // and the window's first sample is below limit.
                                                            // Under Phase.NONE it is always true, so
                                                            // fixed-stride windows always take state 4.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start]
                                                                    < limit)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            // 0x861 & 0x201f keeps only the lowest bit, so index
                                                            // becomes 1, which later sends the window to state 6
                                                            // and a next of k + 1.
                                                            index = 0x861 & 0x201f;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue inner;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // With flags 0xb0460100 every test falls through to the
                                        // 0x7fffffff branch, whose AND leaves flags unchanged and
                                        // clears index before state 5.
                                        case 4:
                                            if ((flags & 1) != 0) {
                                                flags &= 0xfdf146ae;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x8000) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xad42e214;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x10000000) == 0) {
                                                    flags &= 0xeab334d4;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0xd2bfa8cf;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x400000) == 0) {
                                                    flags &= 0x53a0b242;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x40000000) == 0) {
                                                        if ((flags & 0x400) != 0) {
                                                            flags &= 0xf1374af3;
                                                            continue inner;
                                                        }
                                                        flags &= 0xb9461d4d;
                                                        // ~0x34a0 & 0x34a0 is 0, so index is reset whatever
                                                        // it held from the scan.
                                                        index = ~0x34a0 & 0x34a0;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // Routes on index and mode. Under Phase.NONE, or with
                                        // index 1 from state 3, the window goes to state 6; a
                                        // threshold mode with index 0 goes to state 7. The AND
                                        // with 0xb1eeb3c7 leaves 0xb0460100 unchanged.
                                        case 5:
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 0x10) != 0) {
                                                    flags &= 0xd1522443;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) == 0) {
                                                    if ((flags & 0x8000) == 0) {
                                                        if ((flags & 0x1000000) == 0) {
                                                            if ((flags & 0x40) != 0) {
                                                                flags &= 0x6c03e2bc;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x4000000) != 0) {
                                                                flags &= 0x4bed6b6d;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x10) == 0) {
                                                                if ((flags & 0x40000000) != 0) {
                                                                    flags &= 0x96dbedfb;
                                                                    continue inner;
                                                                }
                                                                flags &= 0xb1eeb3c7;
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
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // With 0x10000000 set and 0x40000000, 0x1000000 and bit 1
                                        // clear, the tests reach the report, which passes the
                                        // window bounds start and k along with value. After the
                                        // break the code below moves on to state 8 on every entry
                                        // here, because either mode is NONE or index is 1, so the
                                        // next window begins at k + 1.
                                        case 6:
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    flags &= 0x6c30cb2f;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 1) == 0) {
                                                    if ((flags & 0x40000000) == 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            flags &= 0x198dc350;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000000) == 0) {
                                                            if ((flags & 0x10000000) != 0) {
                                                                if ((flags & 0x1000000) != 0) {
                                                                    flags &= 0x2562399c;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x400000) == 0) {
                                                                    flags &= 0x2a4b367a;
                                                                    continue inner;
                                                                }
                                                                flags &= 0xf5ff6d00;
                                                                // In the PARTIAL example, start 1 with values[1] = 1
                                                                // below limit 5 and k = 2 reports (task, 4.995, 1,
                                                                // 2), and the next window starts at 3.
                                                                SplineInterpolator.report(task,
                                                                        value, start, k);
                                                                break;
                                                            }
                                                            state = 1;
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
                                        // Reached only under a threshold mode with index 0. With
                                        // 0x400000 and 0x100 set and the other tested bits clear,
                                        // the tests fall through to a report with no window
                                        // bounds: report(RenderTask.isEnabled(), value, 0.0).
                                        // After the break, next is start + 1, so the next window
                                        // begins one sample later and is scanned again from there.
                                        case 7:
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        flags &= 0xd40fbe8a;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0x7ed4dd05;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) == 0) {
                                                        flags &= 0x61882cc3;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) == 0) {
                                                        flags &= 0xb825eb10;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80000) != 0) {
                                                        flags &= 0x502b77a5;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40) != 0) {
                                                        flags &= 0x8f398ae2;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x13e82c62;
                                                        continue inner;
                                                    }
                                                    flags &= 0xb2c6972b;
                                                    SplineInterpolator.report(RenderTask.isEnabled(),
                                                            value, 0.0);
                                                    break;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 8 ends a window. It is reached after state 6, or
                                        // from state 0 under Phase.NONE. With 0x100 and 0x10000000
                                        // set and 0x8000000, 0x40000000, 0x10, 0x400 and 0x800
                                        // clear, the tests reach the last branch. 0xffff8380 ^
                                        // 0xffff8381 is 1, so next = k + 1, the index just past
                                        // the window.
                                        default:
                                            if ((flags & 0x100) == 0) {
                                                flags &= 0x3b0d3cd7;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 1) != 0) {
                                                    flags &= 0xda218a66;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 1) != 0) {
                                                    flags &= 0x566233a5;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) == 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        flags &= 0xf4b1fb8f;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) != 0) {
                                                        flags &= 0x75f14734;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400) != 0) {
                                                        flags &= 0x6423cf85;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800) == 0) {
                                                        flags &= 0xbf6e6d69;
                                                        next = k + (0xffff8380 ^ 0xffff8381);
                                                        break switchLoop;
                                                    }
                                                    continue inner;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                    }
                                    // Code after the switch runs only when a case used a plain
                                    // break, which states 0, 6 and 7 do. Under Phase.NONE all of
                                    // them continue at state 8. Otherwise next = start + 1: index
                                    // 0 leaves the dispatcher with that value, and index 1 goes on
                                    // to state 8.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    next = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // This mask leaves 0xb0460100 unchanged and clears 0x20 from
                                // 0xb0460120, so every window after the first starts from flags
                                // 0xb0460100.
                                flags &= 0xb05e010d;
                                start = next;
                                // 0x80e ^ 0x80f is 1, so another window is scanned while next <=
                                // end - 1. Example with the fixed stride, tolerance 3.0 and end 5:
                                // the window at 0 is reported with k = 2; the one at 3 overruns (k
                                // = 5 >= end), so it is skipped without a report, and next = 6
                                // ends the method.
                                if (next <= end - (0x80e ^ 0x80f)) {
                                    break;
                                }
                                // Setting again routes the next outer pass to the 0x100 test,
                                // which returns; this is the normal exit once the table is used
                                // up.
                                again = 1;
                                continue outer;
                            }
                        }
                    }
                    // Reached only when bit 0x400000 is clear on entry; again = 1 then makes the
                    // next outer pass return without scanning.
                    again = 1;
                }
            }
        }
    }
}
