/*
 * Models a block whose stored level, 0 to 7, sets the height of its collision box. The level grows
 * by random ticks and through updatePower, and the block stops connecting or counting as eligible
 * once the level reaches the maximum. The level lives in the one state property that
 * addCollisionBoxes registers and getState returns, so getPower, getSignal, isPowered and the
 * shape lookup all read the same key. getSpread sets the odds of growing by scoring the layer
 * below and nearby copies of this block. updateState is a separate pass that walks
 * TableLookup.values in runs and passes each run to SplineInterpolator according to its static
 * mode and kind.
 */
package app.render3;

import lib.engine.client.options.Mode;
import lib.engine.client.options.Phase;
import lib.engine.client.math.MathUtil;
import lib.engine.client.Profiler;

import java.util.Random;

import dsp.Function2;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.TextStyle;

import app.cache.loader.Resolver;
import app.cache.loader.KeyList;
import app.Context;

import app3.Entity;
import app3.VoxelShape;
import app.search2.SplineProvider;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.aim.ChunkPlanner;
import app.curve14.CurveDefaults;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search4.EntityTags;
import app.search4.CarpetBlock;

import curve16.server.TickContext;

import app.curve18.SegmentSolver;

import app6.Flag;
import app6.Cursor;

import app.animation.curve.Block;

import render6.base.MathHelper;
import app.render6.PathSolver;

public class WireBlock extends PathSolver implements ChunkPlanner {

    private static String[] labels;

    /**
     * Level property, returned by getState, so the default state, the shape lookup and every power
     * helper read this one key.
     */
    public static final KeyList EMPTY_STATE = BlockStateProperties.AGE_7;
    /**
     * Indexed by level: entry n is a full-width box 2*(n+1) units tall, so level 0 is 2 high and
     * level 7 is a full 16-unit cube.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[8];

    static {
        SHAPES[0] = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
        SHAPES[1] = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);
        SHAPES[2] = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D);
        SHAPES[3] = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
        SHAPES[4] = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 10.0D, 16.0D);
        SHAPES[5] = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);
        SHAPES[6] = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);
        SHAPES[7] = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    public WireBlock(TextStyle info) {
        super(info);
        setDefaultState(stateRegistry.getDefault().withValue(getState(), 0));
    }

    @Override
    public VoxelShape getBoundingBox(BlockState state, SegmentSolver world, Vector3 pos, Resolver type) {
        // updatePower caps the level at the maximum and randomTick only steps up from below it, so
        // the level stays in 0..7, the index range of SHAPES.
        return SHAPES[state.get(this.getState())];
    }

    @Override
    public boolean matchesFlags(BlockState state, SegmentSolver world, Vector3 pos) {
        return state.hasFlag(Flag.CONDUCTIVE);
    }

    public KeyList getState() {
        return EMPTY_STATE;
    }

    public int getMaxPower() {
        return 0x7;
    }

    public int getPower(BlockState state) {
        return state.get(this.getState());
    }

    public BlockState getSignal(int power) {
        return getDefaultState().withValue(this.getState(), power);
    }

    public boolean isPowered(BlockState state) {
        // Any level at or above 7 counts as full; canConnect and isEligible both negate this test.
        return state.get(this.getState()) >= this.getMaxPower();
    }

    @Override
    public boolean canConnect(BlockState state) {
        return !this.isPowered(state);
    }

    @Override
    public void randomTick(BlockState state, TickContext world, Vector3 pos, Random rand) {
        // Growth needs brightness 9 or more and a level below 7, and each success adds exactly one
        // level.
        if (world.getBrightness(pos, 0) >= 9) {
            int power = this.getPower(state);
            if (power < this.getMaxPower()) {
                // Higher spread means better odds. With nothing conductive below and no copies
                // nearby, spread is 1 and the modifier is 25, so nextInt(26) hits zero 1 time in
                // 26. With all nine cells below conductive and material above zero, spread is
                // 1+3+8*0.75=10 and the modifier 2.5 truncates to 2, giving odds of 1 in 3.
                float modifier = 25.f / getSpread(getDefaultState().getBlock(), world, pos);
                if (rand.nextInt(1 + (int) modifier) == 0) {
                    world.setBlockState(pos, this.getSignal(power + 1), 2);
                }
            }
        }
    }

    public void updatePower(Context world, Vector3 pos, BlockState state) {
        // The neighbour term is clamped to 2..5 whatever w.power holds, so each call raises the
        // level by at least 2. For example, level 6 plus 3 gives 9, which is capped to 7.
        int power = getPower(state) + getNeighborPower(world);
        int maxPower = getMaxPower();
        if(power > maxPower) power = maxPower;
        world.setBlockState(pos, this.getSignal(power), 2);
    }

    public int getNeighborPower(Context w) {
        return MathHelper.clamp(w.power, 2, 5);
    }

    // Growth factor from the 3x3 area under pos, halved when the same block grows next to it
    public static float getSpread(Block b2, SegmentSolver world, Vector3 pos) {
        float spread = 1.0F;
        Vector3 o1 = pos.offset(0, -1, 0);
        for (int xo = -1; xo <= 1; ++xo) {
            for (int zo = -1; zo <= 1; ++zo) {
                float obs = 0.0f;
                // Samples the 3x3 layer one below pos: centre weight 1 or 3, the eight others a
                // quarter of that.
                BlockState state = world.edgeOf(o1.offset(xo, 0, zo));
                if (state.hasFlag(Flag.CONDUCTIVE)) {
                    obs = 1.0f;
                    if (state.get(CarpetBlock.material) > 0)
                        obs = 3.0F;
                }
                // Edge and corner cells alike count as off-centre and are scaled to a quarter.
                boolean corner = xo != 0 || zo != 0;
                if (corner) {
                    obs /= 4.0f;
                }
                spread += obs;
            }
        }

        Vector3 northPos = pos.north();
        Vector3 southPos = pos.south();
        Vector3 eastPos = pos.east();
        Vector3 westPos = pos.west();
        boolean eastWest = b2 == world.edgeOf(eastPos).getBlock() || b2 == world.edgeOf(westPos).getBlock();
        boolean northSouth = b2 == world.edgeOf(northPos).getBlock() || b2 == world.edgeOf(southPos).getBlock();
        // A copy on both axes halves spread; failing that, any diagonal copy halves it, so spread
        // is halved at most once. A copy on a single axis with no diagonal leaves it unchanged.
        if(eastWest && northSouth) {
            spread /= 2;
        } else {
            boolean diagonal = b2 == world.edgeOf(eastPos.north()).getBlock() || b2 == world.edgeOf(westPos.north()).getBlock() || b2 == world.edgeOf(westPos.south()).getBlock() || b2 == world.edgeOf(eastPos.south()).getBlock();
            if(diagonal) {
                spread /= 2;
            }
        }

        return spread;
    }

    @Override
    public boolean canPass(BlockState state, PathGraph data, Vector3 pos) {
        // Passing needs an index of 8 or more at pos, or an outside position, and also the
        // parent's own check.
        return (data.getIndex(pos, 0) >= 8 || app2.Context.isOutside(pos)) && super.canPass(state, data, pos);
    }

    @Override
    public void onNeighborChanged(BlockState state, Context w, Vector3 p, Entity e) {
        // A neighbour notification goes out only for Function2 entities and only while the world
        // has the CONDUCTOR tag; the parent handling runs in every case.
        if (e instanceof Function2 && w.getTags().contains(EntityTags.CONDUCTOR)) {
            w.notifyNeighbors(p, true, e);
        }
        super.onNeighborChanged(state, w, p, e);
    }

    public SplineProvider createBlockProperties() {
        return CurveDefaults.DEFAULT;
    }

    @Override
    public Cursor createTileEntity(SegmentSolver value, Vector3 index, BlockState state) {
        // Each call builds a new Cursor around CurveDefaults.DEFAULT.
        return new Cursor(this.createBlockProperties());
    }

    @Override
    public boolean isEligible(SegmentSolver world, Vector3 pos, BlockState state, boolean stuck) {
        // A block at the maximum level is not eligible.
        return !isPowered(state);
    }

    @Override
    public boolean checkRandom(app2.Context world, Random rand, Vector3 pos, BlockState state) {
        return true;
    }

    @Override
    public void fillChunks(TickContext world, Random random, Vector3 pos, BlockState state) {
        // Each call adds the clamped neighbour power through updatePower.
        this.updatePower(world, pos, state);
    }

    @Override
    public void addCollisionBoxes(StateBuilder<Block, BlockState> builder) {
        // Registers the level property as the only state property; getPower, getSignal and the
        // shape lookup all depend on it.
        PropertyDefinition[] properties = new PropertyDefinition[1];
        properties[0] = EMPTY_STATE;
        builder.add(properties);
    }

    @Override
    public void updateState(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the run walk and passes the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startX = 0;
        int limit = RenderTask.getBufferLimit();
        // In the modes other than NONE, every run is measured against this first sample.
        double first = TableLookup.values[0];
        Profiler.mark();

        // Walks the table segment by segment until the end of the buffer is passed
        while (true) {
            double alt = 0.0D;
            int end;
            double value;
            // Outside NONE mode, a run starts at startX and takes in following samples below
            // first, and alt sits a thousandth of tolerance below first. In NONE mode, each run is
            // floor(tolerance) entries, with at least one.
            if (SplineInterpolator.mode != Phase.NONE) {
                alt = first - SplineInterpolator.tolerance * 0.001D;
                end = startX;
                // Extends the run while the next sample stays below first; stops one short of limit
                // so values[end + 1] stays in bounds.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // For example, tolerance 3.7 with startX 0 gives end 2, covering entries 0 to 2; a
                // tolerance under 1 still gives a one-entry run.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startX - 1;
                value = TableLookup.values[startX];
                if (end < limit) {
                    alt = TableLookup.values[end];
                }
            }

            boolean below = false;
            // A NONE run that ends past the buffer is skipped, and end + 1 then exceeds limit - 1,
            // so the loop returns.
            if (end < limit) {
                // SURFACE keeps value, OUTLINE takes alt and any other kind uses their average.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OUTLINE) {
                        value = 0.5D * (alt + value);
                    } else {
                        value = alt;
                    }
                }
                // In FULL mode a run starting below first goes to update; every other run outside
                // NONE mode only resets the current task to value.
                below = SplineInterpolator.mode == Phase.FULL && TableLookup.values[startX] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.update(task, value, startX, end);
                } else {
                    SplineInterpolator.reset(RenderTask.getCurrent(), value, 0.0D);
                }
            }

            // A handled range moves startX past it; otherwise startX moves on by one entry.
            int next = SplineInterpolator.mode != Phase.NONE && !below ? startX + 1 : end + 1;
            startX = next;
            // The walk ends once startX would pass the last index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
