/*
 * Defines a thin vertical panel block whose state holds one axis value, which picks its collision
 * shape, its particle side and how it rotates. getShape, rotate and updateShape all read that axis
 * through the static facing key registered in fillStateContainer, and updateShape swaps the block
 * for Flag.Cache's default state when the neighbouring layout no longer supports it.
 * findConnection, tryPlace and createShapeCache use LineBreaker2 scans along X and then Z to find
 * a usable frame, and createShapeCache ranks candidate placements by how many non-solid slots they
 * would cover. randomTick may spawn an ITEM entity under a column of panels, and animateTick plays
 * a sound and emits smoke. moveEntityCollide walks the shared Samples.values array in spans and
 * hands each span's value to the static SplineInterpolator.
 */
package app.aim;

import shared.runtime.core.mode.SampleMode;
import shared.runtime.core.mode.Phase;
import shared.runtime.core.math.MathUtil;
import shared.runtime.core.Profiler;

import app.animation.curve.Block;

import dsp.Samples;

import app.curve4.Key;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import search.Hand;
import app.search.TextStyle;

import scene.Context;
import scene.access.decoder.EntityData;
import app.cache.loader.Resolver;

import body.Entity;
import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.render2.Settings;

import geometry.Mode;

import app.curve14.ParticleType;

import app.text.layout.Vector3;
import game.partition.pool.EntityType;
import app.curve15.RenderTask;
import game.partition.SoundEvent;
import app.search.sorted.BlockState;

import app.search4.EntityTags;

import app.search5.Config;
import app.curve17.LineBreaker2;
import realm.server.ServerContext;
import realm.Orientation;
import app5.Renderer;

import app.curve18.SegmentSolver;
import spatial.Direction;

import caching.CacheFactory;

import app6.Cursor;
import app6.Flag;

import app.render6.Kind;
import pattern.CacheEntry;

import com.google.common.cache.LoadingCache;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

public class WallPanelBlock extends Block
{
    private static String[] names;
    /**
     * Axis key stored in every panel state; it is assigned in the static block from
     * BlockStateProperties.AXIS and added to the state builder in fillStateContainer, so later get
     * and with calls on it go through the same key.
     */
    public static final Key<Mode> facing;
    /**
     * Shape that getShape returns for every axis value except Z, including the default X.
     */
    public static final VoxelShape shapeAlongZ;
    /**
     * Shape that getShape returns only when the axis is Z; it is the slab above turned a quarter
     * turn about the vertical.
     */
    public static final VoxelShape shapeAlongX;
    
    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // The axis key is assigned before the two shapes, and getShape hands out these
                // same two shape instances on every call instead of building new ones.
                facing = BlockStateProperties.AXIS;
                // Box corners (0,0,6) to (16,16,10): full range on the first two coordinates and
                // only the middle 4 units of the third, giving a 16 by 16 slab that is 4 units
                // thick and centred at 8 on the third axis.
                shapeAlongZ = Block.box(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
                // Same slab with the first and third ranges swapped: corners (6,0,0) to
                // (10,16,16), so it is 4 units thick on the first axis and spans the full third
                // axis.
                shapeAlongX = Block.box(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);
                break;
            }
        }
    }
    
    /**
     * Passes the settings to the base Block, then fixes the default state's axis to X, so a
     * freshly placed panel with no other axis applied gets shapeAlongZ from getShape and the X
     * branch of rotate.
     */
    public WallPanelBlock(final TextStyle properties) {
        super(properties);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // The default state is derived from the container's base state with only the axis
                // changed, so any other properties keep their base values.
                this.setDefaultState(this.stateContainer.getBaseState().with(WallPanelBlock.facing, Mode.X));
                return;
            }
        }
    }
    
    @Override
    public VoxelShape getShape(final BlockState blockState, final SegmentSolver world, final Vector3 pos, final Resolver dynamicRegistries) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // Starts as null but every switch branch assigns one of the two static shapes, so
                // a non-null shape is always returned.
                VoxelShape voxelShape = null;
                // Only Z is matched explicitly: an axis of Z yields shapeAlongX, while X, or any
                // other value such as a vertical axis, falls into default and yields shapeAlongZ.
                switch ((Mode)blockState.get(WallPanelBlock.facing)) {
                    default: {
                        voxelShape = WallPanelBlock.shapeAlongZ;
                        break;
                    }
                    case Z: {
                        voxelShape = WallPanelBlock.shapeAlongX;
                        break;
                    }
                }
                return voxelShape;
            }
        }
    }
    
    @Override
    public void randomTick(final BlockState blockState, final ServerContext world, Vector3 pos, final Random random) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // n is a bit field that only ever loses bits here (every later write ANDs it with
                // a mask), and its remaining bits decide when the loop below stops or restarts.
                int n = 0x3D30E50F & 0xB5C6098C;
                boolean b = false;
                // The labelled block sets b to true only when all three tests pass in order: the
                // dimension has sky light, the biome carries the SPAWNABLE tag, and a random roll
                // falls below the world's spawn limit; any failure drops through to b = false.
                check: {
                    if (world.getDimension().hasSkyLight()) {
                        if (world.getBiome().isIn(EntityTags.SPAWNABLE)) {
                            // The roll is a non-negative int below a fixed bound, so a spawn limit
                            // of 0 or less can never pass; a larger limit passes more often, with
                            // the chance growing linearly with the limit.
                            if (random.nextInt(0x7D0 & 0x37F6) < world.getSettings().getSpawnLimit()) {
                                b = true;
                                break check;
                            }
                        }
                    }
                    b = false;
                }
                // walk down through stacked panels before trying to spawn
                while (true) {
                    // While b is true the loop performs one walk step per pass; when it is false
                    // the bit test on n decides whether to stop or to set b again for another
                    // attempt.
                    if (b) {
                        // Guard on n: if its low 31 bits are all clear, the walk is abandoned for
                        // this pass, b is cleared and control returns to the exit test.
                        if ((n & Integer.MAX_VALUE) == 0x0) {
                            n &= 0x519E0FB8;
                            b = false;
                            continue;
                        }
                        n &= 0x36A04B3F;
                        // The walk ends at the first block below the start that is not this panel
                        // type; until then each pass moves pos down by one.
                        if (!world.blockStateAt(pos).matches(this)) {
                            n &= 0x15A6511E;
                            // The spawn is attempted only if the block found below the column
                            // allows an ITEM entity to spawn at that position; otherwise nothing
                            // is created but the walk still ends.
                            if (world.blockStateAt(pos).canEntitySpawn(world, pos, EntityType.ITEM)) {
                                // The entity is created one block above the non-panel block, which
                                // is the lowest panel of the column: for panels at heights 70 and
                                // 69 over a floor block at 68, the walk stops at 68 and the entity
                                // goes to 69.
                                final Entity entity = EntityType.ITEM.create(world, (Config)null, (ITextComponent)null, (EntityData)null, pos.up(), Hand.MAIN_HAND, (0x3838 & ~0x3A79) != 0x0, (0x3D31 & ~0x3DB5) != 0x0);
                                // create may yield no entity, so the lifetime is only set when one
                                // was returned; it is reset to the entity type's default value.
                                if (entity != null) {
                                    entity.lifetime = entity.getDefaultLifetime();
                                }
                            }
                            // b is cleared after the attempt whether or not an entity appeared, so
                            // the next pass goes to the exit test instead of walking again.
                            b = false;
                        }
                        else {
                            // Still inside the panel column: step one block down and keep b set so
                            // the next pass tests the new position.
                            pos = pos.down();
                            b = true;
                        }
                    }
                    else {
                        // Exit test: the method returns as soon as the 0x10000 bit of n is clear;
                        // otherwise n is masked and b set so another walk step runs.
                        if ((n & 0x10000) == 0x0) {
                            return;
                        }
                        n &= 0x422C1EC7;
                        b = true;
                    }
                }
            }
        }
    }
    
    /**
     * Places a frame only if findConnection finds one: with no connection it returns one fixed
     * flag right away, otherwise it calls emitLines on the found LineBreaker2 and returns a second
     * fixed flag, so callers can tell the two outcomes apart.
     */
    public static boolean tryPlace(final Renderer renderer, final Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // All scanning and acceptance rules live in findConnection; this method only acts
                // on its result.
                final LineBreaker2 breaker = findConnection(renderer, pos);
                if (breaker == null) {
                    return (0x4305 & ~0x4725) != 0x0;
                }
                breaker.emitLines();
                return (0xB1 & 0x4201) != 0x0;
            }
        }
    }
    
    @Nullable
    public static LineBreaker2 findConnection(final Renderer renderer, final Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // The X scan is built and checked first, so when both axes would qualify the X
                // result is the one returned.
                final LineBreaker2 xBreaker = new LineBreaker2(renderer, pos, Mode.X);
                // A scan is accepted only if it reports a node and LineBreaker2.countNodes gives
                // exactly zero for it; either test failing rejects that axis.
                if (xBreaker.hasNode() && LineBreaker2.countNodes(xBreaker) == 0) {
                    return xBreaker;
                }
                // The Z scan is only built after X was rejected, and it goes through the same two
                // checks; connection stays null if it fails them too.
                final LineBreaker2 zBreaker = new LineBreaker2(renderer, pos, Mode.Z);
                LineBreaker2 connection = null;
                if (zBreaker.hasNode() && LineBreaker2.countNodes(zBreaker) == 0) {
                    connection = zBreaker;
                }
                return connection;
            }
        }
    }
    
    @Override
    public BlockState updateShape(final BlockState state, final Direction direction, final BlockState neighborState, final Renderer renderer, final Vector3 pos, final Vector3 pos2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // Axis of the side the change came from, compared below with the axis the panel is
                // stored with.
                final Mode axis = direction.getAxis();
                final Mode mode = state.get(WallPanelBlock.facing);
                // b is true for a change across the panel's faces: with facing X, a change from a
                // side whose axis is Z gives b = true, while a change from a side on the X axis or
                // from above or below gives b = false.
                final boolean b = mode != axis && axis.isHorizontal();
                BlockState blockState = null;
                // Checks short-circuit left to right, so the LineBreaker2 scan is only built when
                // the change is not across a face and the neighbour is not another panel.
                if (b || neighborState.matches(this) || new LineBreaker2(renderer, pos, mode).isDone()) {
                    blockState = super.updateShape(state, direction, neighborState, renderer, pos, pos2);
                }
                else {
                    // None of the three conditions held, so the panel is swapped for Flag.Cache's
                    // default state instead of keeping its current one.
                    blockState = Flag.Cache.getDefaultState();
                }
                return blockState;
            }
        }
    }
    
    @Override
    public void neighborChanged(final BlockState blockState, final Context world, final Vector3 pos, final Entity entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // The three checks are nested, so tryMove is never reached for a removed entity, a
                // passenger or an entity that is no longer alive.
                if (!entity.isRemoved()) {
                    if (!entity.isPassenger()) {
                        if (entity.isAlive()) {
                            entity.tryMove(pos);
                        }
                    }
                }
                return;
            }
        }
    }
    
    @Override
    public void animateTick(final BlockState blockState, final Context world, final Vector3 pos, final Random random) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // n and the n2 masks derived from it are only combined with further masks; nothing
                // in this method reads them to place or move particles.
                final int n = 0x3E22BB0E & 0x7A3BDD22;
                // nextInt(100) == 0 gives a 1 in 100 chance per call; the sound plays at the
                // block's centre (x+0.5, y+0.5, z+0.5) with volume 0.5 and a pitch of
                // nextFloat()*0.4+0.8, so between 0.8 and just under 1.2.
                if (random.nextInt(100) == 0) {
                    world.playSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, SoundEvent.AMBIENT, Settings.DEFAULT, 0.5f, random.nextFloat() * 0.4f + 0.8f, (0x4385 & ~0x43B5) != 0x0);
                }
                int n2 = n & 0x9FFD9786;
                int i = 0x863 & ~0xC73;
                // Each pass makes one particle; the number of particles per call is fixed by the
                // constant bound in the loop test, not by the random source.
                while (i < (0x3404 & 0x54)) {
                    // Start positions default to anywhere within the block's unit cube; one of x
                    // or z is replaced below.
                    double x = pos.getX() + random.nextDouble();
                    final double y = pos.getY() + random.nextDouble();
                    double z = pos.getZ() + random.nextDouble();
                    // Default velocities are (nextFloat() - 0.5) * 0.5 per axis, so each lies in
                    // [-0.25, 0.25); y always keeps this random value.
                    double vx = (random.nextFloat() - 0.5) * 0.5;
                    final double vy = (random.nextFloat() - 0.5) * 0.5;
                    double vz = (random.nextFloat() - 0.5) * 0.5;
                    // -1 or 1: which side of the panel the particle starts on
                    final int side = random.nextInt(0x50F & 0x4082) * (0xFFFF8018 ^ 0xFFFF801A) - (0x28A0 ^ 0x28A1);
                    // When the block to the north or south is also this panel, the particle is
                    // pinned on the z axis; otherwise on the x axis. Only one of the two
                    // neighbours needs to match.
                    if (world.getBlockState(pos.north()).matches(this) || world.getBlockState(pos.south()).matches(this)) {
                        n2 &= 0xFE2097BB;
                        // z is set 0.25 from the block's centre on the chosen side and vz points
                        // the same way: at z = 5 with side 1 the particle starts at 5.75 with vz
                        // in [0, 2); with side -1 it starts at 5.25 with vz in (-2, 0].
                        z = pos.getZ() + 0.5 + 0.25 * side;
                        vz = random.nextFloat() * 2.0f * side;
                    }
                    else {
                        // Same rule applied to x when neither the north nor the south neighbour is
                        // a panel: at x = 10 and side -1 the particle starts at 10.25 and moves
                        // with vx in (-2, 0].
                        x = pos.getX() + 0.5 + 0.25 * side;
                        vx = random.nextFloat() * 2.0f * side;
                    }
                    n2 &= 0x9BAA97F1;
                    // Every particle is SMOKE; the y position and y velocity keep their random
                    // values from the top of the loop.
                    world.addParticle(ParticleType.SMOKE, x, y, z, vx, vy, vz);
                    ++i;
                }
                return;
            }
        }
    }
    
    @Override
    public Cursor getRenderLayer(final SegmentSolver world, final Vector3 pos, final BlockState state) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                return Cursor.SOLID;
            }
        }
    }
    
    @Override
    public BlockState rotate(final BlockState blockState, final Kind rotation) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                BlockState blockState2 = null;
                // Clockwise and counter-clockwise quarter turns share one branch because swapping
                // a horizontal axis gives the same result in either direction.
                switch (rotation) {
                    case COUNTERCLOCKWISE_90:
                    case CLOCKWISE_90: {
                        switch ((Mode)blockState.get(WallPanelBlock.facing)) {
                            case Z: {
                                // Z becomes X and X becomes Z through with on the facing key,
                                // which leaves the panel's other state values as they were.
                                blockState2 = blockState.with(WallPanelBlock.facing, Mode.X);
                                break;
                            }
                            case X: {
                                blockState2 = blockState.with(WallPanelBlock.facing, Mode.Z);
                                break;
                            }
                            // An axis that is neither X nor Z, such as a vertical one, is kept as
                            // is.
                            default: {
                                blockState2 = blockState;
                                break;
                            }
                        }
                        break;
                    }
                    // Rotations other than the two quarter turns leave the axis unchanged, because
                    // an axis reads the same after a half turn.
                    default: {
                        blockState2 = blockState;
                        break;
                    }
                }
                return blockState2;
            }
        }
    }
    
    @Override
    public void fillStateContainer(final StateBuilder<Block, BlockState> builder) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // The array's length and the slot that receives facing come from fixed
                // expressions; facing is the only key stored in it before the whole array is
                // passed to builder.add.
                final PropertyDefinition[] array = new PropertyDefinition[0x5109 & 0x8A3];
                final int n2 = 0x106B & ~0x30EB;
                final Key<Mode> facing = WallPanelBlock.facing;
                array[n2] = facing;
                builder.add(array);
                return;
            }
        }
    }
    
    public static CacheEntry createShapeCache(final Renderer renderer, final Vector3 pos) {
        // Builds a CacheEntry describing where and how a frame should sit around pos: it finds a
        // LineBreaker2 scan with nodes (X first, then Z), tries every Orientation as a candidate
        // placement, counts how many of each candidate's slots are non-solid, and returns the
        // entry for the orientation with the lowest count.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // n only loses bits through masks below; its 0x40000 bit decides whether the
                // fallback check in the do-while runs.
                int n = 0x53A3132 & 0xFFFF27F;
                // mode is the axis opposite to the scan in use: the X scan pairs with mode Z, and
                // if that scan has no node the Z scan is used with mode X. The same mode later
                // turns each orientation into a facing.
                Mode mode = Mode.Z;
                LineBreaker2 breaker = new LineBreaker2(renderer, pos, Mode.X);
                // One LoadingCache is built here and shared by every candidate entry and by the
                // returned one.
                final LoadingCache cache = CacheFactory.build(renderer, (0x867 & 0x1581) != 0x0);
                // Only the X scan's hasNode decides the switch to Z; the Z scan is adopted even if
                // it has no node, which the fallback below then handles.
                if (!breaker.hasNode()) {
                    mode = Mode.X;
                    breaker = new LineBreaker2(renderer, pos, Mode.Z);
                }
                do {
                    if ((n & 0x40000) == 0x0) {
                        n &= 0xC07AB7F1;
                        // Neither axis produced a node: returns an entry at pos itself, facing
                        // from NORTH to SOUTH, with fixed sizes in place of scan-derived ones, and
                        // skips the orientation search.
                        if (!breaker.hasNode()) {
                            return new CacheEntry(pos, Direction.NORTH, Direction.SOUTH, cache, 0x20C8 ^ 0x20C9, 0x402 ^ 0x403, 0xFFFF8409 ^ 0xFFFF8408);
                        }
                    }
                } while ((n & Integer.MAX_VALUE) == 0x0);
                // One counter per Orientation, indexed by ordinal and starting at zero, so each
                // orientation's tally of non-solid slots is kept separately.
                final int[] array = new int[Orientation.values().length];
                // direction is the axis direction of the scan's grid; candidates whose orientation
                // is its opposite are anchored differently below.
                final Orientation direction = LineBreaker2.getGrid(breaker).getAxisDirection();
                // Base anchor: the scan's current node raised by the line width minus a fixed
                // amount, so the anchor depends on how wide the found line is.
                final Vector3 pos2 = LineBreaker2.getCurrentNode(breaker).upBy(breaker.getLineWidth() - (0x791 & 0x809));
                // count the non-solid slots for each orientation
                Orientation[] values;
                for (int length = (values = Orientation.values()).length, n5 = 0xC34 & ~0xC37; n5 < length; ++n5) {
                    final Orientation obj = values[n5];
                    // A candidate is anchored at pos2 when its orientation is opposite to the
                    // grid's axis direction; any other orientation shifts pos2 along the grid by
                    // the node count minus a fixed amount. Its facing comes from
                    // Direction.getFacing for that orientation and mode.
                    final CacheEntry cacheEntry = new CacheEntry((direction.getOpposite() != obj) ? pos2.offset(LineBreaker2.getGrid(breaker), breaker.getNodeCount() - (0x1058 ^ 0x1059)) : pos2, Direction.getFacing(obj, mode), Direction.SOUTH, cache, breaker.getNodeCount(), breaker.getLineWidth(), 0x2021 & 0x41C5);
                    // Scans every slot of the candidate in a grid of node count by line width at
                    // one fixed depth: with 3 nodes and a width of 4, 12 slots are tested and the
                    // tally rises once per non-solid one.
                    for (int i = ~0x2C2 & 0x2C2; i < breaker.getNodeCount(); ++i) {
                        for (int j = ~0x2826 & 0x2826; j < breaker.getLineWidth(); ++j) {
                            if (!cacheEntry.getSlot(i, j, 0x6491 & 0x141).getState().isSolid()) {
                                array[obj.ordinal()] += 0x201C ^ 0x201D;
                            }
                        }
                    }
                }
                // keep the orientation with the fewest non-solid slots
                Orientation bestOrientation = Orientation.DEFAULT;
                Orientation[] values2;
                for (int length2 = (values2 = Orientation.values()).length, k = 0x2C29 & ~0x2C29; k < length2; ++k) {
                    final Orientation next = values2[k];
                    if (array[next.ordinal()] < array[bestOrientation.ordinal()]) {
                        bestOrientation = next;
                    }
                }
                // The returned entry is built the same way as the winning candidate, with the same
                // anchor rule and facing, except for its last argument, so its slot contents match
                // what was counted.
                return new CacheEntry((direction.getOpposite() != bestOrientation) ? pos2.offset(LineBreaker2.getGrid(breaker), breaker.getNodeCount() - (0x801 & 0x40D1)) : pos2, Direction.getFacing(bestOrientation, mode), Direction.SOUTH, cache, breaker.getNodeCount(), breaker.getLineWidth(), 0xFFFFC000 ^ 0xFFFFC001);
            }
        }
    }
    
    @Override
    public void moveEntityCollide(final RenderTask task, final CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner:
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
                                                continue inner;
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
                // n only shrinks: every write ANDs it with a mask, so bits that are clear stay
                // clear, and each bit test below can only flip from set to clear, never back.
                int n = 0xEE6A86D5 & 0xF049B7F8;
                int flag;
                // A non-zero tolerance means the interpolator is used as it is; with a tolerance
                // of exactly 0.0 create runs first, with this block and the task, and flag starts
                // as 1.
                if (SplineInterpolator.tolerance != 0.0) {
                    flag = 0;
                }
                else {
                    SplineInterpolator.create(this, task);
                    flag = 1;
                }
                // walks Samples.values span by span and hands each span's value to the interpolator
                tick:
                while (true) {
                    // With flag set, the loop either returns (bit 0x8000 of n still set) or clears
                    // flag to go on to the span walk.
                    if (flag != 0) {
                        if ((n & 0x8000) == 0x0) {
                            n &= 0x60A29D44;
                            flag = 0;
                            continue;
                        }
                        return;
                    }
                    // The span walk runs only while bit 0x4000 of n is clear; otherwise flag is
                    // set again and the loop goes back to the exit test.
                    if ((n & 0x4000) == 0x0) {
                        n &= 0x7F75BFBD;
                        // start begins at index 0 and only moves forward, to end + 1 or to
                        // start + 1.
                        int start = ~0x3A62 & 0x3A62;
                        // limit bounds every index into Samples.values below, and first, the
                        // sample at the fixed starting index, is the reference level for the
                        // phased branch.
                        final int limit = RenderTask.getBufferLimit();
                        final double first = Samples.values[0x6821 & ~0x6821];
                        // Profiler.begin is called once per entry into the span walk, before the
                        // first span is cut.
                        Profiler.begin();
                        while (true) {
                            double other = 0.0;
                            int cursor;
                            double value;
                            int end;
                            // Phased mode (any phase other than NONE) ends a span where the
                            // samples stop being below first; NONE mode uses a fixed span width
                            // from the tolerance instead.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                final int masked = n & 0x526BD4BB;
                                // other sits just below the reference level: tolerance is scaled
                                // by 0.001, so with first = 5.0 and a tolerance of 250, other =
                                // 5.0 - 0.25 = 4.75.
                                other = first - SplineInterpolator.tolerance * 0.001;
                                cursor = start;
                                while (true) {
                                    // cursor advances while it is below limit minus a fixed margin
                                    // and the look-ahead sample is strictly below first; a sample
                                    // equal to first ends the span just like a larger one. value
                                    // becomes first and end the index where the scan stopped.
                                    if (cursor >= limit - (0xFFFFC042 ^ 0xFFFFC043) || !(Samples.values[cursor + (0x4147 & 0x3001)] < first)) {
                                        n = masked & 0x6472C4F0;
                                        value = first;
                                        end = cursor;
                                        break;
                                    }
                                    cursor++;
                                }
                            }
                            else {
                                // Span width is floor(tolerance), but at least 1: a tolerance of
                                // 3.7 gives a width of 3 and a tolerance of 0.4 gives 1, with the
                                // width added to start and reduced by a fixed offset to form
                                // cursor.
                                cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - (0x100E ^ 0x100F);
                                final double startValue = Samples.values[start];
                                value = startValue;
                                end = cursor;
                                // other is only read from the array when cursor is still below
                                // limit; past the limit it keeps 0.0 and value stays at the sample
                                // at start.
                                if (cursor < limit) {
                                    other = Samples.values[cursor];
                                    end = cursor;
                                    value = startValue;
                                }
                            }
                            // A state number in the range 0 to 8 is chosen from the bits of n; the
                            // switch below then tests further bits in each state and either jumps
                            // to another state, restarts this choice with continue dispatch, or
                            // carries out one action on value, cursor or the interpolator.
                            dispatch:
                            while (true) {
                                int state;
                                if ((n & 0x10) == 0x0) {
                                    n &= 0xEE42A01;
                                    state = 8;
                                }
                                else if ((n & 0x2000) != 0x0) {
                                    n &= 0x7C4A1B60;
                                    state = 7;
                                }
                                else if ((n & 0x4000) == 0x0) {
                                    if ((n & 0x400) != 0x0) {
                                        if ((n & 0x400000) == 0x0) {
                                            n &= 0x5818DA49;
                                            state = 4;
                                        }
                                        else if ((n & 0x40000000) == 0x0) {
                                            n &= 0xCF5BC01D;
                                            state = 3;
                                        }
                                        else if ((n & Integer.MAX_VALUE) == 0x0) {
                                            n &= 0x922FFF1;
                                            state = 2;
                                        }
                                        else if ((n & 0x4000) != 0x0) {
                                            n &= 0x617BD999;
                                            state = 1;
                                        }
                                        else if ((n & 0x400) != 0x0) {
                                            n &= 0x5D789EF5;
                                            // In this branch, a span that ran to or past limit
                                            // goes to state 0; otherwise a kind other than START
                                            // goes to state 1 and START goes to state 3.
                                            if (end >= limit) {
                                                state = 0;
                                            }
                                            else if (SplineInterpolator.kind != SampleMode.START) {
                                                state = 1;
                                            }
                                            else {
                                                state = 3;
                                            }
                                        }
                                        else {
                                            state = 0;
                                        }
                                    }
                                    else {
                                        state = 5;
                                    }
                                }
                                else {
                                    state = 6;
                                }
                                int next;
                                step:
                                while (true) {
                                    switch (state) {
                                        case 0:
                                            if ((n & 0x4000) == 0x0) {
                                                if ((n & 0x400) != 0x0) {
                                                    if ((n & Integer.MAX_VALUE) != 0x0) {
                                                        if ((n & 0x10000000) == 0x0) {
                                                            if ((n & 0x4000) == 0x0) {
                                                                if ((n & 0x8000) == 0x0) {
                                                                    n &= 0x707500F5;
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                if ((n & 0x8) != 0x0) {
                                                                    n &= 0x3897A62F;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if ((n & 0x10000000) != 0x0) {
                                                                    n &= 0x72FEF5BA;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((n & 0x8000) == 0x0) {
                                                                    n &= 0xC45965FC;
                                                                    continue dispatch;
                                                                }
                                                                n &= 0x50E8BE96;
                                                                // Resets cursor to a fixed value and leaves the
                                                                // switch, which sends control to the tail that picks
                                                                // the next span start.
                                                                cursor = 0x4754 & ~0x4F55;
                                                                break;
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
                                        case 1:
                                            if ((n & 0x400000) != 0x0) {
                                                if ((n & 0x20) == 0x0) {
                                                    if ((n & 0x4000) != 0x0) {
                                                        n &= 0xC1F00047;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((n & 0x8) == 0x0) {
                                                        if ((n & 0x40000000) == 0x0) {
                                                            n &= 0x566BE96F;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((n & Integer.MAX_VALUE) != 0x0) {
                                                            if ((n & 0x40000000) != 0x0) {
                                                                if ((n & 0x400000) != 0x0) {
                                                                    if ((n & 0x80) == 0x0) {
                                                                        n &= 0x170143F0;
                                                                        continue dispatch;
                                                                    }
                                                                    n &= 0x55409C91;
                                                                    // Only the OCEAN_FLOOR kind replaces the span's
                                                                    // value with other before going on to state 3; any
                                                                    // other kind goes to state 2 and keeps value.
                                                                    if (SplineInterpolator.kind != SampleMode.OCEAN_FLOOR) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    value = other;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 2:
                                            if ((n & 0x400000) == 0x0) {
                                                n &= 0x88A7FF1C;
                                                state = 8;
                                                continue;
                                            }
                                            if ((n & 0x8000) == 0x0) {
                                                n &= 0x704D36AF;
                                                state = 7;
                                                continue;
                                            }
                                            if ((n & 0x400000) == 0x0) {
                                                n &= 0x23352254;
                                                state = 6;
                                                continue;
                                            }
                                            if ((n & 0x80) != 0x0) {
                                                if ((n & 0x10) != 0x0) {
                                                    if ((n & 0x20) != 0x0) {
                                                        n &= 0xA2D55393;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((n & 0x8) != 0x0) {
                                                        n &= 0xD66A7F6B;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((n & 0x20) != 0x0) {
                                                        n &= 0x6E5DDD2C;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((n & Integer.MAX_VALUE) == 0x0) {
                                                        n &= 0x1A1EB048;
                                                        continue dispatch;
                                                    }
                                                    n &= 0x7E7FF6B7;
                                                    // Averages the two values of the span: value 4.0 and
                                                    // other 6.0 give 5.0, which then goes on to state 3.
                                                    value = 0.5 * (other + value);
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        case 3:
                                            if ((n & 0x4000) != 0x0) {
                                                n &= 0x9F995D02;
                                                state = 8;
                                                continue;
                                            }
                                            if ((n & 0x800) != 0x0) {
                                                n &= 0xBB9EB04C;
                                                state = 7;
                                                continue;
                                            }
                                            if ((n & 0x40000000) == 0x0) {
                                                n &= 0x51E7D82;
                                                state = 6;
                                                continue;
                                            }
                                            if ((n & 0x400000) != 0x0) {
                                                if ((n & 0x800) == 0x0) {
                                                    if ((n & 0x4000) != 0x0) {
                                                        n &= 0x6B92621C;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((n & 0x10) == 0x0) {
                                                        n &= 0x614BFCBD;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((n & 0x4000) == 0x0) {
                                                        if ((n & 0x800000) != 0x0) {
                                                            n &= 0x9B0E2B63;
                                                            continue dispatch;
                                                        }
                                                        n &= 0xD871FDB5;
                                                        // Only in PARTIAL phase with the sample at start
                                                        // below first is cursor reset to a fixed value and
                                                        // state 5 taken; any other phase, or a start sample
                                                        // at or above first, goes to state 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL || !(Samples.values[start] < first)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        cursor = 0x141 & 0x121D;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        case 4:
                                            if ((n & 0x800) == 0x0) {
                                                if ((n & 0x20) == 0x0) {
                                                    if ((n & 0x800) != 0x0) {
                                                        n &= 0x381D6165;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((n & 0x20) == 0x0) {
                                                        if ((n & 0x8) == 0x0) {
                                                            if ((n & Integer.MAX_VALUE) != 0x0) {
                                                                if ((n & 0x800000) != 0x0) {
                                                                    n &= 0x4D714142;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((n & 0x10) != 0x0) {
                                                                    if ((n & 0x10) == 0x0) {
                                                                        n &= 0xD9CEABA8;
                                                                        continue dispatch;
                                                                    }
                                                                    n &= 0x7B53E5B5;
                                                                    cursor = 0x4166 & ~0x4166;
                                                                    state = 5;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 5:
                                            if ((n & 0x800000) != 0x0) {
                                                n &= 0xE88454A8;
                                                state = 8;
                                                continue;
                                            }
                                            if ((n & 0x40000000) == 0x0) {
                                                n &= 0xD50AB218;
                                                state = 7;
                                                continue;
                                            }
                                            if ((n & 0x80) != 0x0) {
                                                if ((n & 0x400000) == 0x0) {
                                                    n &= 0x528ADDB7;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((n & 0x800000) != 0x0) {
                                                    n &= 0x189627D2;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((n & 0x400000) == 0x0) {
                                                    n &= 0x3A592F30;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((n & 0x40000000) != 0x0) {
                                                    if ((n & 0x10) != 0x0) {
                                                        if ((n & 0x40000000) != 0x0) {
                                                            n &= 0xE453B6FD;
                                                            // Phase NONE, or a cursor that is not 0, leads to
                                                            // state 6, the submit path; a phased span with
                                                            // cursor at 0 leads to state 7, the emit path.
                                                            if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        case 6:
                                            if ((n & 0x10000000) != 0x0) {
                                                n &= 0xDD68D8AC;
                                                state = 8;
                                                continue;
                                            }
                                            if ((n & 0x4000) != 0x0) {
                                                n &= 0x8D4E89B6;
                                                state = 7;
                                                continue;
                                            }
                                            if ((n & 0x2000) != 0x0) {
                                                n &= 0xE3D84533;
                                                state = 5;
                                                continue;
                                            }
                                            if ((n & 0x400) != 0x0) {
                                                if ((n & 0x10000000) != 0x0) {
                                                    n &= 0x4BDEC91D;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((n & 0x800000) != 0x0) {
                                                    n &= 0x6296A9F1;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((n & 0x40000000) == 0x0) {
                                                    n &= 0x64E40A78;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((n & 0x10000000) == 0x0) {
                                                    if ((n & 0x8) == 0x0) {
                                                        n &= 0xE15CA590;
                                                        // Hands the span to the interpolator with its value
                                                        // and its start and end indices, then leaves the
                                                        // switch for the tail that picks the next span
                                                        // start.
                                                        SplineInterpolator.submit(task, value, start, end);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        case 7:
                                            if ((n & 0x800000) == 0x0) {
                                                if ((n & 0x40000000) == 0x0) {
                                                    n &= 0x55EC5A67;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((n & 0x8000) == 0x0) {
                                                    n &= 0xD7D9C3F3;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((n & 0x80) == 0x0) {
                                                    n &= 0x38C509F;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((n & 0x10000000) != 0x0) {
                                                    n &= 0xCFCAB17D;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((n & 0x40000000) == 0x0) {
                                                    n &= 0xD22910EC;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((n & 0x4000) != 0x0) {
                                                    n &= 0x206A1B10;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((n & 0x4000) != 0x0) {
                                                    n &= 0x68873E8C;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((n & 0x20) == 0x0) {
                                                    n &= 0xE7C5BED6;
                                                    // Emits the value with RenderTask's enabled flag and
                                                    // a second value of 0.0, without span bounds, then
                                                    // leaves the switch like the submit path.
                                                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            state = 8;
                                            continue;
                                        default:
                                            if ((n & 0x800) == 0x0) {
                                                if ((n & 0x80) != 0x0) {
                                                    if ((n & 0x800000) == 0x0) {
                                                        if ((n & 0x400) == 0x0) {
                                                            n &= 0x9D5F4433;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((n & 0x10000000) != 0x0) {
                                                            n &= 0x65A169F3;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((n & 0x40000000) == 0x0) {
                                                            n &= 0x691A75E3;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((n & 0x40000000) == 0x0) {
                                                            n &= 0x13B5529;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((n & 0x800000) != 0x0) {
                                                            n &= 0xD8B04896;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((n & 0x40000000) == 0x0) {
                                                            n &= 0x63DDC3BC;
                                                            continue dispatch;
                                                        }
                                                        n &= 0x57CBEE9B;
                                                        // The next span begins a fixed step past end, and
                                                        // break step skips the tail below so this start is
                                                        // used directly.
                                                        next = end + (0xC ^ 0xD);
                                                        break step;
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
                                    // Reached after the switch is left by the cursor reset, submit
                                    // or emit; in NONE mode the next start always comes from state
                                    // 8, which steps past end.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // Phased mode tries start + 1 as the next span start; it is
                                    // only taken when cursor is 0, otherwise state 8 computes the
                                    // next start from end instead.
                                    next = start + 1;
                                    // A phased span that leaves cursor at 0 moves on by one entry
                                    // from start.
                                    if (cursor == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                n &= 0xCBF596BE;
                                // start moves to next and the outer loop cuts the next span while
                                // next is at most limit minus a fixed margin; once it goes
                                // further, flag is set and control returns to the tick loop's exit
                                // test.
                                start = next;
                                if (next <= limit - (0x4086 ^ 0x4087)) {
                                    break;
                                }
                                flag = 1;
                                continue tick;
                            }
                        }
                    }
                    // Bit 0x4000 of n was set, so no span is walked; setting flag sends the next
                    // pass to the exit test.
                    flag = 1;
                }
            }
        }
    }
    
}
