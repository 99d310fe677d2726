/*
 * Defines a block type with one boolean state property, railType, whose event hooks drop item
 * entities on the server side. updateState, neighborChanged, onPlace, onPlacedBy and moveOnRail
 * all lead into the private three-argument connectRail; the public two-argument connectRail and
 * update also reach it. That method spawns an ItemEntity at the block's centre, adds it to the
 * Context and plays a pickup sound. The hooks differ only in their guards, the source entity they
 * pass, and whether they notify neighbours afterwards. moveOnRail also replaces the block with
 * Flag.Cache's default state and consumes or damages the held TYPE_A or TYPE_B item, and spawnCart
 * drops sampler.getCartType() with a random pickup delay. Separately, tickCart walks the shared
 * TableLookup.values array in runs and hands each run's value to SplineInterpolator.emit, steered
 * by SplineInterpolator's static scale, mode and filter.
 */
package app.curve22;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.animation.curve.Block;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.TextStyle;

import app2.Context;

import app.cache.loader.Player;

import app.entities.BaseEntity;
import app.entities.interaction.Cursor2;

import app.curve10.ItemEntity;
import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve12.BlockStateProperties;

import app.curve14.Defaults;
import app.curve14.Paragraph;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.curve20.ActionResult;

import app.render2.Settings;

import app.render3.BlockFilter;

import app.render5.AimUtil;

import app.search.sorted.BlockState;

import app.text.layout.Vector3;

import app6.Cursor;
import app6.Flag;

import app7.Creature;

/**
 * All instances share the static railType property. The constructor reads it to set the default
 * state and fillStateContainer registers it, so both rely on the static initializer having
 * assigned it; the JVM runs that initializer before any constructor or instance method.
 */
public class RailBlock extends Block {
    private static String[] stateNames;
    /**
     * Assigned once, in the static initializer, to BlockStateProperties.RAIL. It is read by the
     * constructor, onPlace and fillStateContainer.
     */
    public static final BlockFilter railType;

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
                // The assignment is followed by a break out of the loop, so the initializer
                // finishes with this final field set exactly once.
                railType = BlockStateProperties.RAIL;
                break;
            }
        }
    }

    /**
     * Passes valueIn to Block unchanged, then registers a default state in which railType is
     * false.
     */
    public RailBlock(TextStyle valueIn) {
        super(valueIn);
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
                // (~0x6128 & 0x6128) is 0, so the default value stored for railType is false. As a
                // result, a block placed in this default state skips the connect step in onPlace,
                // which requires railType to be true.
                registerDefaultState(defaultBlockState().setValue(railType, (~0x6128 & 0x6128) != 0));
                return;
            }
        }
    }

    /**
     * Reacts to the block at pos being replaced. Only when state holds a different block from
     * block, and pos is loaded, does it drop an item through connectRail and then notify
     * neighbours. isMoving is not read.
     */
    @Override
    public void updateState(BlockState block, Context world, Vector3 pos, BlockState state, boolean isMoving) {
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
                // Comparing state with block.getBlock() skips changes that only alter properties
                // of the same block. The isLoaded test gates all of the work on pos being loaded.
                if (!state.is(block.getBlock()) && world.isLoaded(pos)) {
                    connectRail(world, pos);
                    // Every bit of 0x609a is also set in 0x659a, so (0x609a & ~0x659a) is 0 and
                    // the flag passed to notifyNeighbors is false.
                    world.notifyNeighbors(pos, (0x609a & ~0x659a) != 0);
                }
                return;
            }
        }
    }

    /**
     * Performs the same drop-and-notify as updateState, but on every neighbour change and without
     * checking which block changed. Only pos and worldIn gate it; blockIn, fromPos and isMoving
     * are not read.
     */
    @Override
    public void neighborChanged(BlockState state, Context worldIn, Vector3 pos, Block blockIn, Vector3 fromPos, boolean isMoving) {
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
                if (worldIn.isLoaded(pos)) {
                    connectRail(worldIn, pos);
                    // 0x7150 & ~0x7150 is 0, so the flag is false, the same as in updateState.
                    worldIn.notifyNeighbors(pos, (0x7150 & ~0x7150) != 0);
                }
                return;
            }
        }
    }

    /**
     * Connects only on the server side, only when oldState is not riding, and only when the placed
     * state has railType true. Block's own onPlace runs afterwards in every case.
     */
    @Override
    public void onPlace(Context worldIn, Vector3 pos, BlockState state, Player oldState) {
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
                // A state still carrying the constructor's default (railType false) fails the last
                // test, so placing the default state never drops an item here.
                if (!worldIn.isRemote() && (!oldState.isRiding()) && state.get(railType)) {
                    connectRail(worldIn, pos);
                }
                // Called outside the condition, so Block's placement handling runs whether or not
                // connectRail ran, and always after it.
                super.onPlace(worldIn, pos, state, oldState);
                return;
            }
        }
    }

    /**
     * On the server, drops the item returned by sampler.getCartType() at the block centre, with a
     * randomised pickup delay. The parameter named pos is the Context and world is the position;
     * the names are used as they stand.
     */
    @Override
    public void spawnCart(Context pos, Vector3 world, AimUtil sampler) {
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
                // isClientSide is read from the Context argument; on the client nothing is
                // created.
                if (!pos.isClientSide) {
                    // Adding 0.5 to X and Z centres the entity in the block column while Y stays
                    // at the block's base. For example, block (10, 64, -3) gives (10.5, 64.0,
                    // -2.5).
                    ItemEntity itemEntity = new ItemEntity(pos, (double) world.getX() + 0.5D, (double) world.getY(), (double) world.getZ() + 0.5D, sampler.getCartType());
                    // 0x640d & 0x344 is 4, so the delay is random.nextInt(spread / 4) + spread /
                    // 8, using integer division, and the sum is cast to short. For a spread of 32
                    // that is 0 to 7 plus 4, giving a delay from 4 to 11.
                    itemEntity.setPickupDelay((short) (pos.random.nextInt(itemEntity.getSpread() / (0x640d & 0x344)) + itemEntity.getSpread() / 8));
                    // The entity is added only after its delay is set, so it enters the Context
                    // with the delay already applied.
                    pos.addFreshEntity(itemEntity);
                }
                return;
            }
        }
    }

    /** The same as connectRail(world, pos), as the dispensing handlers name it. */
    public static void update(Context world, Vector3 pos) {
        connectRail(world, pos);
    }

    /**
     * Public two-argument entry point. It delegates with a null source, so the drops made from
     * updateState, neighborChanged, onPlace and update carry no source entity.
     */
    public static void connectRail(Context pos, Vector3 world) {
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
                // Passes null as the source entity; the cast names the parameter type of the
                // private overload.
                connectRail(pos, world, (app.animation.curve.Entity) null);
                return;
            }
        }
    }

    /**
     * Does the work for every connect path. It creates an ItemEntity at the block centre from
     * source, adds it to the Context and plays ITEM_PICKUP at the entity's coordinates. source is
     * null on the two-argument path, the player in moveOnRail, and the placing entity or null in
     * onPlacedBy.
     */
    private static void connectRail(Context pos, Vector3 world, app.animation.curve.Entity source) {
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
                // On the client side this returns without spawning or playing the sound, so
                // callers can reach it from either side without a guard of their own.
                if (!pos.isClientSide) {
                    // Uses the same centring as spawnCart: x + 0.5, the base y, and z + 0.5.
                    ItemEntity itemEntity = new ItemEntity(pos, (double) world.getX() + 0.5D, (double) world.getY(), (double) world.getZ() + 0.5D, source);
                    pos.addFreshEntity(itemEntity);
                    // The sound position is read back from the entity rather than recomputed, so
                    // it matches the spawn point. The Player argument is null, the category is
                    // Settings.BLOCKS, and both of the last two arguments are 1.0.
                    pos.playSound((Player) null, itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), SoundEvent.ITEM_PICKUP, Settings.BLOCKS, 1.0F, 1.0F);
                }
                return;
            }
        }
    }

    /**
     * Handles use of the block with a held item. For TYPE_A or TYPE_B it drops an item sourced
     * from the player and replaces the block with Flag.Cache's default state. Unless the player is
     * riding, it also removes one TYPE_B item or applies one point of damage to TYPE_A. Any other
     * item goes to Block's handling.
     */
    @Override
    public ActionResult moveOnRail(BlockState state, Context world, Vector3 pos, Player player, Cursor2 hand, Paragraph hit) {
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
                // 0xe44c40a4 & 0x749fde3a is 0x640c4020, whose 0x8000 bit is clear. Every later
                // change to mask is an AND, which can only clear bits, so the do-while below runs
                // its body exactly once.
                int mask = 0xe44c40a4 & 0x749fde3a;
                // The picked stack decides the branch through its kind. The same stack object is
                // the one shrunk or damaged below.
                Cursor stack = player.pickItem(hand);
                Item2 item = stack.getKind();
                if (item == Defaults.TYPE_A || item == Defaults.TYPE_B) {
                    do {
                        if ((mask & 0x8000) == 0) {
                            mask &= 0xa56e7ff9;
                            // The player is passed as the drop's source entity.
                            connectRail(world, pos, player);
                            // connectRail runs before setBlock, so the dropped entity is created
                            // while the original block is still at pos. The value 11 is passed
                            // through to setBlock as its flag argument.
                            world.setBlock(pos, Flag.Cache.defaultBlockState(), 11);
                            // A riding player keeps the item; only players who are not riding pay
                            // the cost below.
                            if (!player.isRiding()) {
                                if (item != Defaults.TYPE_A) {
                                    mask &= 0x24ede3e9;
                                    // 0x3421 & 0xb is 1, so one item is removed. Only TYPE_B
                                    // reaches this branch, because the outer test admits just
                                    // TYPE_A and TYPE_B.
                                    stack.shrink(0x3421 & 0xb);
                                } else {
                                    // 0x2005 & 0x423 is 1, so TYPE_A is damaged by one. The
                                    // callback handed to damage calls tick with the same hand on
                                    // whichever user it receives.
                                    stack.damage(0x2005 & 0x423, player, (user) -> {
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
                                                // hand is captured from moveOnRail's parameter,
                                                // which is never reassigned and so can be used
                                                // inside the lambda.
                                                user.tick(hand);
                                                return;
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    } while ((mask & 0x8000) != 0);
                    // For both TYPE_A and TYPE_B the result depends only on the side: ofBoolean
                    // receives world.isClientSide.
                    return ActionResult.ofBoolean(world.isClientSide);
                } else {
                    // Items other than TYPE_A and TYPE_B fall through to Block's handling, with
                    // every argument passed on unchanged.
                    return super.moveOnRail(state, world, pos, player, hand, hit);
                }
            }
        }
    }

    /**
     * On the server, and only when the placing creature can ride, drops an item at
     * state.getSpan(). The creature's entity is the source when it is an
     * app.animation.curve.Entity, otherwise null. Neighbours of that position are then notified.
     * The BlockState parameter named pos is not read.
     */
    @Override
    public void onPlacedBy(Context worldIn, BlockState pos, Paragraph state, Creature stack) {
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
                int mask = 0xd3f9c5b3 & 0x7ff9b771;
                if (!worldIn.isClientSide) {
                    BaseEntity entity = stack.getEntity();
                    if (stack.canRide()) {
                        // The drop position comes from the Paragraph argument's span, not from a
                        // block position parameter.
                        Vector3 connectPos = state.getSpan();
                        app.animation.curve.Entity source;
                        // instanceof is false for null, so a creature whose getEntity returns null
                        // also gets the null source.
                        if (entity instanceof app.animation.curve.Entity) {
                            source = (app.animation.curve.Entity) entity;
                        } else {
                            mask &= 0xdd77f57f;
                            source = null;
                        }
                        connectRail(worldIn, connectPos, source);
                        // (~0xc1c & 0xc1c) is 0, so the flag passed to notifyNeighbors is false.
                        worldIn.notifyNeighbors(connectPos, (~0xc1c & 0xc1c) != 0);
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns false for every aimUtil, which is not read.
     */
    @Override
    public boolean canMakeSlopes(AimUtil aimUtil) {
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
                // Every bit of 0x1511 is also set in 0x151d, so 0x1511 & ~0x151d is 0 and the
                // comparison yields false.
                return (0x1511 & ~0x151d) != 0;
            }
        }
    }

    /**
     * Registers railType as this block's only state property.
     */
    @Override
    public void fillStateContainer(StateBuilder<Block, BlockState> builder) {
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
                // 0x28c0 ^ 0x28c1 is 1, so the array holds exactly one property.
                PropertyDefinition[] properties = new PropertyDefinition[0x28c0 ^ 0x28c1];
                // 0x7231 & ~0x7777 is 0, so railType fills slot 0, the only slot. This is the
                // property the constructor's default and onPlace's test refer to.
                properties[0x7231 & ~0x7777] = railType;
                builder.add(properties);
                return;
            }
        }
    }

    // Steps through TableLookup.values and passes the chosen ranges to SplineInterpolator.emit.
    @Override
    public void tickCart(RenderTask task, CurveFitter2 fitter) {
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
                // 0xd69ee6da & 0xfcd67efe is 0xd49666da. Every later update to mask is an AND, so
                // bits can only be cleared. Because its 0x10000 bit is clear from the start, every
                // (mask & 0x10000) == 0 test in this method is true.
                int mask = 0xd69ee6da & 0xfcd67efe;
                int restart;
                // When SplineInterpolator.scale is exactly 0.0, the method only calls create(this,
                // task) and then returns, because restart is 1 and the pass loop returns on it.
                // Any other scale, including NaN, runs one scanning pass instead.
                if (SplineInterpolator.scale != 0.0) {
                    restart = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    restart = 1;
                }
                pass:
                while (true) {
                    // restart is set either by the zero-scale branch or after a pass has moved
                    // start past limit - 1. In both cases the clear 0x10000 bit makes the method
                    // return here, so at most one pass runs per call.
                    if (restart != 0) {
                        if ((mask & 0x10000) == 0) {
                            return;
                        }
                        restart = 0;
                        continue;
                    }
                    if ((mask & 0x10000) == 0) {
                        // After this AND, mask is 0xd49660d2. FULL mode keeps working from this
                        // value; the other modes rebuild mask from saved at the start of each run.
                        mask &= 0xd6ffe9f6;
                        // ~0x392c & 0x312c is 0, so the first run starts at entry 0.
                        int start = ~0x392c & 0x312c;
                        // limit is read once per call. The scan reads entries up to limit - 1, and
                        // values[0] is read unconditionally just below, so TableLookup.values
                        // needs at least max(limit, 1) entries.
                        int limit = RenderTask.getBufferLimit();
                        // 0x649 & ~0x2649 is 0, so first is TableLookup.values[0]. It stays fixed
                        // for the whole pass and is the threshold every non-FULL scan compares
                        // against.
                        double first = TableLookup.values[0x649 & ~0x2649];
                        Profiler.begin();
                        // Each iteration handles one run that begins at start, then moves start to
                        // next. When next passes limit - 1 the method returns through the pass
                        // loop, so this loop has no other exit.
                        while (true) {
                            double lower = 0.0;
                            int index;
                            double value;
                            int end;
                            // Modes other than FULL grow a run of entries lying below first. FULL
                            // takes a fixed-width run instead. Example in PARTIAL mode with values
                            // 5, 3, 4, 6, 2 and limit 5: the runs are 0..2 (single emit), 1..2
                            // (range emit), 3..4 (single emit) and 4..4 (range emit), after which
                            // next is 5 and the call returns.
                            if (SplineInterpolator.mode != Phase.FULL) {
                                // saved is 0xc49420d2 on the first run, and the mask set below
                                // becomes 0x449420d2. None of the ANDs met later on the route
                                // changes 0x449420d2, so every run takes the same branches for the
                                // same data.
                                int saved = mask & 0xe6bdbdd2;
                                // lower sits a thousandth of scale below first. For example, first
                                // 5.0 and scale 100 give lower 4.9.
                                lower = first - SplineInterpolator.scale * 0.001;
                                index = start;
                                // index advances while index stays below limit - 1 and the
                                // following entry is strictly below first (0x14 ^ 0x15 and 0x141 &
                                // 0x2cad are both 1). A NaN entry fails the < test and ends the
                                // run. With values 5, 3, 4, 6, 2 and limit 5, a scan from 0 stops
                                // at 2 because values[3] is 6.
                                while (true) {
                                    if (index >= limit - (0x14 ^ 0x15)
                                            || !(TableLookup.values[index + (0x141 & 0x2cad)] < first)) {
                                        mask = saved & 0x4fd732fb;
                                        // value starts at first and end marks the last index of
                                        // the run. The filter steps below may move value toward
                                        // lower.
                                        value = first;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // index is start + MathUtil.floor(scale) - 1 (0xc44 ^ 0xc45 is 1),
                                // raised to start if that is smaller. For example, a floor of 3
                                // with start 6 gives index 8, so entries 6 to 8 form the run.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0xc44 ^ 0xc45));
                                // In FULL mode value begins as the run's own first entry, not
                                // values[0] as in the scan.
                                double head = TableLookup.values[start];
                                value = head;
                                end = index;
                                // When the run would end at or past limit, lower stays 0.0. Step 0
                                // then emits nothing, and the jump to end + 1 ends the pass.
                                if (index < limit) {
                                    lower = TableLookup.values[index];
                                    end = index;
                                    value = head;
                                }
                            }
                            select:
                            while (true) {
                                int step;
                                // mask keeps the same tested bits in every mode (0x449420d2 in the
                                // scan, 0xd49660d2 on FULL's first run). These tests therefore
                                // always reach the innermost branch, and the first step depends
                                // only on end, limit and SplineInterpolator.filter.
                                if ((mask & 0x40000) != 0) {
                                    if ((mask & 0x10000) == 0) {
                                        if ((mask & 0x80) != 0) {
                                            if ((mask & 0x40000000) != 0) {
                                                if ((mask & 2) == 0) {
                                                    mask &= 0xd11a7f0a;
                                                    step = 4;
                                                } else if ((mask & 0x10) == 0) {
                                                    mask &= 0x7166990c;
                                                    step = 3;
                                                } else if ((mask & 0x100) == 0) {
                                                    if ((mask & 0x1000) == 0) {
                                                        if ((mask & 0x40) != 0) {
                                                            mask &= 0x57be32d3;
                                                            // A run ending at or past limit goes to step 0,
                                                            // which emits nothing. SURFACE keeps value unchanged
                                                            // and goes straight to step 3. Every other filter
                                                            // goes to step 1.
                                                            if (end >= limit) {
                                                                step = 0;
                                                            } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                                step = 1;
                                                            } else {
                                                                step = 3;
                                                            }
                                                        } else {
                                                            step = 0;
                                                        }
                                                    } else {
                                                        step = 1;
                                                    }
                                                } else {
                                                    step = 2;
                                                }
                                            } else {
                                                step = 5;
                                            }
                                        } else {
                                            step = 6;
                                        }
                                    } else {
                                        step = 7;
                                    }
                                } else {
                                    step = 8;
                                }
                                int next;
                                route:
                                while (true) {
                                    switch (step) {
                                        // Reached when end >= limit. With the current mask, the
                                        // tests fall through to setting index to 0 (~0x21fe &
                                        // 0x21aa is 0) and leaving the switch without emitting.
                                        // Outside FULL the scan then moves start on by one; in
                                        // FULL it jumps to end + 1, which ends the pass.
                                        case 0:
                                            if ((mask & 0x10000) == 0) {
                                                if ((mask & 0x40) != 0) {
                                                    if ((mask & 0x4000000) == 0) {
                                                        mask &= 0x8188b41f;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800000) == 0) {
                                                        mask &= 0x5325f25a;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((mask & 0x40000) != 0) {
                                                        if ((mask & 0x40000) != 0) {
                                                            if ((mask & 0x7fffffff) != 0) {
                                                                if ((mask & 0x100) == 0) {
                                                                    if ((mask & 1) == 0) {
                                                                        mask &= 0x7fdd2ef3;
                                                                        index = ~0x21fe & 0x21aa;
                                                                        break;
                                                                    }
                                                                    continue select;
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
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Reached for filters other than SURFACE. With the current
                                        // mask, OUTLINE sets value to lower and goes to step 3;
                                        // any other filter goes to step 2 to average.
                                        case 1:
                                            if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 0x100000) == 0) {
                                                    mask &= 0x54ec0c71;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((mask & 2) == 0) {
                                                    mask &= 0x7b91494b;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x40) != 0) {
                                                    if ((mask & 0x10000) == 0) {
                                                        if ((mask & 1) != 0) {
                                                            mask &= 0xc5769a4e;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((mask & 0x7fffffff) == 0) {
                                                            mask &= 0xd6745c0c;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((mask & 0x40000) != 0) {
                                                            if ((mask & 0x80) != 0) {
                                                                mask &= 0x64b5fdf7;
                                                                if (SplineInterpolator.filter != Mode.OUTLINE) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                // In the scan, first 5.0 and lower 4.9 make value
                                                                // 4.9. In FULL mode, lower is values[index], so
                                                                // value becomes the run's last entry.
                                                                value = lower;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue select;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // The tested bits lead straight to the averaging
                                        // assignment, after which control goes to step 3.
                                        case 2:
                                            if ((mask & 0x100000) != 0) {
                                                if ((mask & 0x40) == 0) {
                                                    mask &= 0x9a79dd28;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((mask & 2) == 0) {
                                                    mask &= 0x77ae8783;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x8000000) == 0) {
                                                    if ((mask & 2) != 0) {
                                                        if ((mask & 0x10) != 0) {
                                                            if ((mask & 0x8000000) == 0) {
                                                                if ((mask & 0x7fffffff) == 0) {
                                                                    mask &= 0x8203aeae;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((mask & 0x7fffffff) == 0) {
                                                                    mask &= 0x347ca7a9;
                                                                    continue select;
                                                                }
                                                                mask &= 0xd6fff1f6;
                                                                // Takes the midpoint of lower and value. In the
                                                                // scan, first 5.0 and lower 4.9 give 4.95. In FULL
                                                                // mode, a run whose first entry is 2.0 and last
                                                                // entry is 6.0 gives 4.0.
                                                                value = 0.5 * (lower + value);
                                                                step = 3;
                                                                continue;
                                                            }
                                                            step = 1;
                                                            continue;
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
                                            step = 8;
                                            continue;
                                        // Decides whether the run is emitted as a range. Only in
                                        // PARTIAL mode, and only when the run's first entry is
                                        // below first, does index become 1 and control go to step
                                        // 5. Otherwise step 4 sets index to 0.
                                        case 3:
                                            if ((mask & 0x100) == 0) {
                                                if ((mask & 0x80) != 0) {
                                                    if ((mask & 0x80) != 0) {
                                                        if ((mask & 0x40) == 0) {
                                                            mask &= 0x190c213c;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        if ((mask & 0x4000000) == 0) {
                                                            mask &= 0x9c5c1eb5;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((mask & 0x40) == 0) {
                                                            mask &= 0x424ca758;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((mask & 0x7fffffff) == 0) {
                                                            mask &= 0xda42955b;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 0x100) == 0) {
                                                            if ((mask & 0x800000) != 0) {
                                                                mask &= 0x55ff21f7;
                                                                // FULL is not PARTIAL, so FULL runs always go to
                                                                // step 4. The comparison is strict: with values 5,
                                                                // 3, 4, 6, 2, a run starting at entry 1 (value 3)
                                                                // qualifies, while one starting at entry 0 (value 5)
                                                                // does not.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[start] < first)) {
                                                                    step = 4;
                                                                    continue;
                                                                }
                                                                // 0x1882 ^ 0x1883 is 1. index 1 is the marker that
                                                                // step 5 and the code after the switch read to
                                                                // choose the range emit and the jump past end.
                                                                index = 0x1882 ^ 0x1883;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            continue select;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 6;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // With the current mask, sets index to 0 and continues to
                                        // step 5, so outside FULL the run gets the single-value
                                        // emit and a one-entry advance.
                                        case 4:
                                            if ((mask & 0x8000000) == 0) {
                                                if ((mask & 0x100000) != 0) {
                                                    if ((mask & 0x100000) != 0) {
                                                        if ((mask & 0x1000) == 0) {
                                                            if ((mask & 0x7fffffff) == 0) {
                                                                mask &= 0x9d4d94ad;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            if ((mask & 0x80) != 0) {
                                                                if ((mask & 0x80) != 0) {
                                                                    if ((mask & 0x10000) != 0) {
                                                                        mask &= 0xe1621e55;
                                                                        step = 0;
                                                                        continue;
                                                                    }
                                                                    if ((mask & 0x40000) != 0) {
                                                                        mask &= 0xdffef1f7;
                                                                        // ~0x4746 & 0x4742 is 0, because 0x4742's bits all
                                                                        // lie in 0x4746.
                                                                        index = ~0x4746 & 0x4742;
                                                                        step = 5;
                                                                        continue;
                                                                    }
                                                                    continue select;
                                                                }
                                                                step = 1;
                                                                continue;
                                                            }
                                                            step = 2;
                                                            continue;
                                                        }
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 6;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Chooses how to emit. FULL mode, or index 1, leads to
                                        // step 6, which emits the range. index 0 outside FULL
                                        // leads to step 7, which emits a single value.
                                        case 5:
                                            if ((mask & 0x2000) != 0) {
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0x9174334b;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((mask & 0x40000000) != 0) {
                                                    if ((mask & 0x40000) == 0) {
                                                        mask &= 0xe39013a0;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((mask & 0x7fffffff) == 0) {
                                                        mask &= 0x68427e0;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x10000) == 0) {
                                                        if ((mask & 0x7fffffff) == 0) {
                                                            mask &= 0x3421876d;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((mask & 0x8000000) != 0) {
                                                            mask &= 0x24315473;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x40000) != 0) {
                                                            mask &= 0xcdd43fff;
                                                            if (SplineInterpolator.mode == Phase.FULL || index != 0) {
                                                                step = 6;
                                                                continue;
                                                            }
                                                            step = 7;
                                                            continue;
                                                        }
                                                        continue select;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Emits value with the run's bounds into task, then leaves
                                        // the switch. Both ways of reaching this case, FULL mode
                                        // or index 1, then move start to end + 1.
                                        case 6:
                                            if ((mask & 2) != 0) {
                                                if ((mask & 0x10000) != 0) {
                                                    mask &= 0x8bd13637;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((mask & 0x800000) == 0) {
                                                    mask &= 0xb20f317b;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x2000) != 0) {
                                                    if ((mask & 0x40000000) == 0) {
                                                        mask &= 0xa12af8d7;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x100000) != 0) {
                                                        if ((mask & 0x100000) != 0) {
                                                            if ((mask & 0x40) == 0) {
                                                                mask &= 0x67a24063;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 0x7fffffff) != 0) {
                                                                mask &= 0x45f5e3f7;
                                                                // start and end are the first and last index of the
                                                                // run, e.g. 1 and 2 for the run 3, 4 in the sample
                                                                // values.
                                                                SplineInterpolator.emit(task, value, start, end);
                                                                break;
                                                            }
                                                            continue select;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Handles runs that did not qualify as a range. value goes
                                        // to RenderTask.current() with 0.0 rather than to task,
                                        // and because index is 0 the scan then moves start on by
                                        // only one entry.
                                        case 7:
                                            if ((mask & 0x8000000) != 0) {
                                                mask &= 0xa76474fc;
                                                step = 8;
                                                continue;
                                            }
                                            if ((mask & 0x40) != 0) {
                                                if ((mask & 0x10000) == 0) {
                                                    if ((mask & 0x10000) == 0) {
                                                        if ((mask & 0x10000) != 0) {
                                                            mask &= 0xc313dc67;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((mask & 0x100) == 0) {
                                                            if ((mask & 0x7fffffff) == 0) {
                                                                mask &= 0x528fc5ec;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((mask & 0x80) == 0) {
                                                                mask &= 0xa42dad25;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 0x7fffffff) != 0) {
                                                                mask &= 0xd794e0f7;
                                                                // This emit passes no start or end; the run's bounds
                                                                // are used only to pick the next start.
                                                                SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                                                                break;
                                                            }
                                                            continue select;
                                                        }
                                                        step = 2;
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
                                        // Computes where the next run starts. 0x4801 & 0x207 is 1,
                                        // so next is end + 1, and route is left directly, skipping
                                        // the start + 1 assignment below.
                                        default:
                                            if ((mask & 0x10000) == 0) {
                                                if ((mask & 0x40000000) != 0) {
                                                    if ((mask & 0x40000) == 0) {
                                                        mask &= 0xb513db2;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((mask & 0x1000) != 0) {
                                                        mask &= 0x9b652a25;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((mask & 0x40000) == 0) {
                                                        mask &= 0x1990a2b0;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((mask & 0x1000) != 0) {
                                                        mask &= 0xbd2f8fa;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x100) != 0) {
                                                        mask &= 0xaa5ec7c7;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x800000) != 0) {
                                                        if ((mask & 0x10) == 0) {
                                                            mask &= 0x760d6bd2;
                                                            continue select;
                                                        }
                                                        mask &= 0xd7bc26fe;
                                                        next = end + (0x4801 & 0x207);
                                                        break route;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                    }
                                    // Every case that breaks out of the switch lands here. In FULL
                                    // mode the next run always starts after end, so step 8 is
                                    // taken.
                                    if (SplineInterpolator.mode == Phase.FULL) {
                                        step = 8;
                                        continue;
                                    }
                                    // next is one entry past start. When index is 0, leaving the
                                    // loop here moves the scan on by one entry.
                                    next = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    // index 1 means the run was emitted as a range, so the scan
                                    // skips past end rather than advancing by one.
                                    step = 8;
                                }
                                // With the mask values reached here, this AND changes none of the
                                // bits tested above.
                                mask &= 0xc5f5e2fe;
                                start = next;
                                // 0x180 ^ 0x181 is 1, so limit - 1 is the last allowed start. With
                                // limit 5, a next of 5 sets restart, and the pass loop then
                                // returns.
                                if (next <= limit - (0x180 ^ 0x181)) {
                                    break;
                                }
                                restart = 1;
                                continue pass;
                            }
                        }
                    }
                    restart = 1;
                }
            }
        }
    }
}
