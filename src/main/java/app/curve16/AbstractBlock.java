/*
 * Base class for block types. The constructor reads each setting from a TextStyle properties
 * object into final fields. The overridable hooks for shape, pathing, drops, ticking, signals and
 * interaction return defaults built from those fields or from the passed BlockState. Subclasses
 * supply getCategory and getBlock, and getKey, codec and getDrops rely on getBlock for the block's
 * id. getKey builds the loot key on its first call and caches it in the mutable key field, which
 * getDrops then reads. applyCurve walks the shared TableLookup.VALUES table and feeds segments or
 * single values to SplineInterpolator, guided by its static time, phase and mode.
 */
package app.curve16;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import app.curve.TextProvider;
import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.curve5.Theme;

import app.render.EquipmentSlotType;

import curve8.ParticleBase;

import app.search.TextStyle;

import cache.Context;
import cache.loader.access.Entity;
import cache.loader.access.Resolver;

import app10.EntityBase;
import app3.VoxelShape;
import app.search2.BlockReader;

import app.curve10.Mode2;
import app.curve10.SplineInterpolator;

import app.curve11.Components;
import app.curve11.Item2;

import app.curve14.Paragraph;
import app.aim.BlockRenderType;
import app.curve14.ViewConfig;

import app.curve15.Curve;
import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app.curve15.Builder;
import app.search.sorted.BlockState;

import app.search5.ParticleTypes;
import app.curve17.Registry;
import app5.SegmentKind;
import app5.PageKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.PacketSender;
import curve18.Direction;

import app6.Cursor;
import app.curve20.ActionResult;
import app.animation.curve.Block;

import app.render5.FluidState;

import app.render6.Kind;
import app7.render6.PositionUtil;
import app7.PathNavigator;
import app7.Creature;

import app.render7.LayoutResult;
import render7.PushMode;
import render7.SegmentTags;

import app.curve22.Input;

public abstract class AbstractBlock {

    /**
     * Fixed face order set in the static initializer: DOWN, UP, NORTH, SOUTH, WEST, EAST.
     */
    public static final Direction[] directions;
    public final boolean solid;

    public final boolean enabled;

    public final ViewConfig config;

    public final Theme theme;

    public final float hardness;

    public final float resistance;

    public final float width;

    public final float lightLevel;

    public final boolean transparent;

    public final TextStyle properties;

    /**
     * The only non-final field; it may be null after construction, and getKey then fills it once
     * on first use.
     */
    public Input key;

    /**
     * Each derived setting is computed once from properties, and the properties object itself is
     * kept because codec needs it later.
     */
    public AbstractBlock(TextStyle properties) {
        this.config = TextStyle.createConfig(properties);
        this.enabled = TextStyle.isEnabled(properties);
        this.key = TextStyle.createKey(properties);
        this.width = TextStyle.width(properties);
        this.solid = TextStyle.isSolid(properties);
        this.theme = TextStyle.theme(properties);
        this.hardness = TextStyle.hardness(properties);
        this.resistance = TextStyle.resistance(properties);
        this.lightLevel = TextStyle.lightLevel(properties);
        this.transparent = TextStyle.transparent(properties);
        this.properties = properties;
    }

    @Deprecated
    public void updateShape(BlockState blockState, Renderer iBlockDisplayReader, Vector3 blockPos, int i, int i2) {
    }

    @Deprecated
    public boolean canPassThrough(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos, Mode2 pathType) {
        // FIRST and THIRD both return the negation of isPathfindable; SECOND asks the segment at
        // the position for the PASSABLE face tag; any other path type is treated as not passable.
        switch (pathType) {
            case FIRST:
                return !blockState.isPathfindable(iBlockReader, blockPos);
            case SECOND:
                return iBlockReader.segmentOf(blockPos).hasSegmentFace(SegmentTags.PASSABLE);
            case THIRD:
                return !blockState.isPathfindable(iBlockReader, blockPos);
            default:
                return false;
        }
    }

    @Deprecated
    public BlockState updateNeighbor(BlockState blockState, Direction direction, BlockState blockState2, Renderer iWorld, Vector3 blockPos, Vector3 blockPos2) {
        return blockState;
    }

    @Deprecated
    public boolean propagatesSkylight(BlockState blockState, BlockState blockState2, Direction direction) {
        return false;
    }

    @Deprecated
    public void onPlace(BlockState blockState, Context world, Vector3 blockPos, Block createPointer, Vector3 blockPos2, boolean bl) {
        // Placement only reports a state change at blockPos; the other arguments are not used
        // here.
        PacketSender.onStateChange(world, blockPos);
    }

    @Deprecated
    public void neighborChanged(BlockState blockState, Context world, Vector3 blockPos, BlockState blockState2, boolean bl) {
    }

    @Deprecated
    public void scheduleTick(BlockState blockState, Context world, Vector3 blockPos, BlockState newState, boolean p) {
        // Neighbors are notified only when this block is a ParticleBase (see isResolver) and the
        // old state cannot survive next to the new state's block.
        if (this.isResolver()) {
            if (!blockState.canSurvive(newState.getBlock())) {
                world.notifyNeighbors(blockPos);
            }
        }
    }

    @Deprecated
    public ActionResult use(BlockState blockState, Context world, Vector3 blockPos, Entity playerEntity, BlockReader hand, Paragraph blockRayTraceResult) {
        return ActionResult.PASS;
    }

    @Deprecated
    public boolean triggerEvent(BlockState blockState, Context world, Vector3 blockPos, int type, int data) {
        return false;
    }

    @Deprecated
    public LayoutResult getRenderShape(BlockState blockState) {
        return LayoutResult.MODEL;
    }

    @Deprecated
    public boolean isRandomlyTicking(BlockState blockState) {
        return false;
    }

    public final boolean isResolver() {
        // True exactly when the runtime class is a ParticleBase.
        return this instanceof ParticleBase;
    }


    @Deprecated
    public boolean propagatesSkylightDown(BlockState blockState) {
        return false;
    }

    @Deprecated
    public PushMode getPistonPushReaction(BlockState blockState) {
        // The push reaction comes straight from the config's range, so it is fixed per block type.
        return this.config.getRange();
    }

    @Deprecated
    public FluidState getFluidState(BlockState blockState) {
        return SegmentKind.DEFAULT.getTarget();
    }


    @Deprecated
    public boolean hasBlockEntity(BlockState blockState) {
        return false;
    }

    public BlockRenderType getRenderType() {
        return BlockRenderType.MODEL;
    }

    @Deprecated
    public BlockState rotate(BlockState blockState, Kind rotation) {
        return blockState;
    }

    @Deprecated
    public BlockState mirror(BlockState blockState, EquipmentSlotType mirror) {
        return blockState;
    }

    @Deprecated
    public boolean canBeReplaced(BlockState blockState, PathNavigator useContext) {
        // Replaceable only when config flag5 is set and the context either has empty bounds or
        // bounds whose direction differs from this block's category; with flag5 set and a matching
        // direction the result is false.
        return this.config.isFlag5() && (useContext.getBounds().isEmpty() || useContext.getBounds().getDirection() != this.getCategory());
    }

    @Deprecated
    public boolean canBeReplaced(BlockState blockState, AbstractNavigation fluidState) {
        // This overload ignores the navigation argument: the result is true when flag5 is set or
        // flag1 is clear.
        return this.config.isFlag5() || !this.config.isFlag1();
    }

    @Deprecated
    public List<Cursor> getDrops(BlockState blockState, Builder builder) {
        // getKey may build and cache the key on this first read.
        Input lootTable = this.getKey();
        // Compared by reference with Components.EMPTY; in that case an empty list is returned and
        // the builder is never touched.
        if (lootTable == Components.EMPTY) {
            return Collections.emptyList();
        } else {
            // The builder gets the block state under PageKind.BLOCK plus ParticleTypes.BLOCK; the
            // resulting context's registry resolves the loot key to a segment, which then loads
            // the drops from that same context.
            Registry lootContext = builder.withParameter(PageKind.BLOCK, blockState).withParameter(ParticleTypes.BLOCK);
            return lootContext.getSettings().getRegistry().getResolver().getSegment(lootTable).load(lootContext);
        }
    }

    @Deprecated
    public long getPackedPos(BlockState blockState, Vector3 blockPos) {
        // The packed value depends only on the position; the state is ignored.
        return PositionUtil.pack(blockPos);
    }

    @Deprecated
    public VoxelShape getCollisionShape(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos) {
        return blockState.getShape(iBlockReader, blockPos);
    }

    @Deprecated
    public VoxelShape getOcclusionShape(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos) {
        // Uses getShape with the default resolver context, so a block whose enabled flag is false
        // yields an empty occlusion shape.
        return this.getShape(blockState, iBlockReader, blockPos, Resolver.getDefault());
    }

    @Deprecated
    public VoxelShape emptyCollisionShape(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos) {
        return ShapeOps.empty();
    }

    @Deprecated
    public int getPathWeight(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos) {
        // A block that can be passed through takes the reader's weight; otherwise a solid-render
        // block weighs 0 and any other block weighs 1.
        return !blockState.canPassThrough(iBlockReader, blockPos) ? (blockState.isSolidRender(iBlockReader, blockPos) ? 0 : 1) : iBlockReader.weight();
    }

    @Deprecated
    @Nullable
    public TextProvider getMenuProvider(BlockState blockState, Context worldIn, Vector3 pos) {
        return null;
    }

    public Curve codec() {
        // The codec is made from the stored properties and then applied to the id of getBlock(),
        // so a subclass must be able to answer getBlock by the time this is called.
        return TextStyle.codecOf(this.properties).apply(this.getBlock().getId());
    }

    public abstract Item2 getCategory();


    public abstract Block getBlock();

    @Deprecated
    public boolean isValidSpawn(BlockState blockState, PathGraph iBlockReader, Vector3 blockPos) {
        return true;
    }

    @Deprecated
    public float getSpeedFactor(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos) {
        // Pathfindable states slow movement to 0.2 of normal; all others keep the full factor 1.0.
        return blockState.isPathfindable(iBlockReader, blockPos) ? 0.2F : 1.0F;
    }

    @Deprecated
    public int getAnalogOutputSignal(BlockState blockState, Context worldIn, Vector3 pos) {
        return 0;
    }

    @Deprecated
    public VoxelShape getInteractionShape(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos, Resolver context) {
        // The interaction shape is the full shape whatever the arguments.
        return ShapeOps.full();
    }

    @Deprecated
    public VoxelShape getShape(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos, Resolver context) {
        // When enabled is false the shape is empty, and getOcclusionShape and getVisualShape
        // inherit that through this method.
        return this.enabled ? blockState.getShape(iBlockReader, blockPos) : ShapeOps.empty();
    }

    @Deprecated
    public VoxelShape getVisualShape(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos, Resolver context) {
        return this.getShape(blockState, iBlockReader, blockPos, context);
    }


    @Deprecated
    public void tick(BlockState blockState, Level level, Vector3 blockPos, Random rand) {
        // tick only forwards to tickInternal, which is empty here, so subclasses change ticking by
        // overriding tickInternal.
        this.tickInternal(blockState, level, blockPos, rand);
    }

    @Deprecated
    public void tickInternal(BlockState blockState, Level level, Vector3 blockPos, Random rand) {
    }

    @Deprecated
    public float getDestroySpeed(BlockState blockState, Entity player, SegmentSolver worldIn, Vector3 pos) {
        // A hardness of -1 marks an unbreakable block, which gets a destroy speed of 0.
        float f = blockState.getHardness(worldIn, pos);
        if (f == -1.0F) {
            return 0.0F;
        } else {
            // The divisor is 30 when the player can harvest the block and 100 otherwise; for
            // example, speed 6 and hardness 2 give 6/2/30 = 0.1 if harvestable, or 0.03 if not.
            int i = player.canHarvest(blockState) ? 30 : 100;
            return player.getDestroySpeed(blockState) / f / i;
        }
    }

    @Deprecated
    public void spawnAfterBreak(BlockState blockState, Context worldIn, Vector3 pos, Cursor stack) {
    }

    @Deprecated
    public void playerWillDestroy(BlockState blockState, Context worldIn, Vector3 blockPos, Entity player) {
    }

    @Deprecated
    public int getSignal(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos, Direction direction) {
        return 0;
    }

    @Deprecated
    public void entityInside(BlockState blockState, Context worldIn, Vector3 blockPos, EntityBase entityIn) {
    }

    @Deprecated
    public int getDirectSignal(BlockState blockState, SegmentSolver iBlockReader, Vector3 blockPos, Direction direction) {
        return 0;
    }

    public final Input getKey() {
        // Built on the first call from the block's id: the namespace is kept and the path gets the
        // prefix "blocks/", so an id path "stone" becomes "blocks/stone".
        if (this.key == null) {
            Input blockId = CodecUtil.Codec2.forBlock(this.getBlock());
            this.key = new Input(blockId.getNamespace(), "blocks/" + blockId.getPath());
        }

        return this.key;
    }

    @Deprecated
    public void onProjectileHit(Context worldIn, BlockState state, Paragraph hit, Creature projectile) {
    }

    // Walks the lookup table from the current index and hands each segment to the interpolator.
    public void applyCurve(RenderTask task, CurveFitter2 fitter) {
        // With a time of zero no table walk happens; the block and task are handed to attach
        // instead.
        if (SplineInterpolator.time == 0.0) {
            SplineInterpolator.attach(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.count();
        // start stays fixed at the first table entry for the whole walk, while index moves forward
        // from 0.
        double start = TableLookup.VALUES[0];
        Profiler.begin();
        do {
            double previous = 0.0;
            int position;
            double value;
            int end;
            // Outside the discrete phase, previous is start minus time*0.001, and position moves
            // on while the next entry is below start; with VALUES [5,3,4,7] and index 0, position
            // stops at 2, so end is 2 and value is 5.
            if (SplineInterpolator.phase != Phase.DISCRETE) {
                previous = start - SplineInterpolator.time * 0.001;
                position = index;
                while (position < count - 1 && TableLookup.VALUES[position + 1] < start) {
                    position++;
                }
                value = start;
                end = position;
            } else {
                // In the discrete phase a segment covers floor(time) entries, at least 1, starting
                // at index; for time 3.7 and index 4, end is 6, value is VALUES[4] and previous is
                // VALUES[6] if 6 < count.
                position = Math.max(MathUtil.floor(SplineInterpolator.time), 1) + index - 1;
                value = TableLookup.VALUES[index];
                end = position;
                if (position < count) {
                    previous = TableLookup.VALUES[position];
                }
            }
            boolean leading = false;
            // When end lies past the table nothing is applied, but index still advances below, so
            // the loop ends.
            if (end < count) {
                // Mode NONE keeps value and PREVIOUS swaps in previous; any other mode takes the
                // midpoint, so previous 4 and value 6 give 5.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // leading is true only in the continuous phase and when the entry at index lies
                // below start.
                leading = SplineInterpolator.phase == Phase.CONTINUOUS && TableLookup.VALUES[index] < start;
                if (SplineInterpolator.phase == Phase.DISCRETE || leading) {
                    // Discrete or leading cases apply the whole index..end range; otherwise one
                    // value goes to the current task with 0.0 as its second argument.
                    SplineInterpolator.applySegment(task, value, index, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // The index moves past the segment in the discrete phase or after a leading
            // segment; otherwise index moves on by one entry.
            if (SplineInterpolator.phase == Phase.DISCRETE || leading) {
                index = end + 1;
            } else {
                index++;
            }
        } while (index <= count - 1);
    }

    static {
        // This order is the one the directions array keeps for any caller that iterates it.
        directions = new Direction[]{
                Direction.DOWN,
                Direction.UP,
                Direction.NORTH,
                Direction.SOUTH,
                Direction.WEST,
                Direction.EAST};
    }
}
