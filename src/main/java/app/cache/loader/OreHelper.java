/*
 * Grows a column of the liquid block upward, with this block's integer KEY value as a stage: 0
 * when first placed, while 5 ends growth. Each spreadOre call either moves the tip up a cell,
 * sends tips sideways at the next stage, or sets the stage to 5. canPlaceAt and updateShape keep
 * the tip resting on the liquid, ground or a single side neighbour of the liquid, and randomTick
 * removes it when it cannot survive. generate and generateVein build a whole structure at once by
 * recursion, capping dead ends at stage 5. addCollisionBoxes walks the shared TableLookup value
 * buffer in segments chosen by SplineInterpolator's static settings.
 */
package app.cache.loader;

import engine.client.core.Profiler;
import engine.client.core.mode.Mode;
import engine.client.core.mode.Phase;
import engine.client.core.util.MathUtil;

import java.util.Iterator;
import java.util.Random;

import app.curve3.TableLookup;

import level.BlockGetter;
import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import properties.BlockProperties;

import app.World4;

import app.curve10.SplineInterpolator;
import shared.FlowingLiquid;

import keys.Blocks3;

import app.curve14.Paragraph;

import app.curve15.RenderTask;
import app.curve15.Constraints;

import app.text.layout.Vector3;

import app.search.sorted.BlockState;

import server.context.Context;
import app5.Options;
import app5.Renderer;

import app.curve18.Direction;

import app.animation.curve.Block;

import app6.Flag;

import app7.Creature;

public class OreHelper extends Block {
    /**
     * Stage value; spreadOre reads it and stores it on each new tip, and any value below 5 keeps
     * the block ticking.
     */
    public static final KeyList KEY;
    /**
     * Block type used both for the column placed behind each grown tip and for the support checks.
     */
    private final FlowingLiquid liquid;
    private static String[] labels;

    static {
        KEY = Blocks3.AGE;
    }


    public OreHelper(final FlowingLiquid flowingLiquid, final BlockProperties blockProperties) {
        super(blockProperties);
        this.liquid = flowingLiquid;
        // New blocks start at stage 0, so every path in spreadOre begins from the lowest stage.
        this.initDefaults(this.stateDefinition.any().setValue(KEY, 0));
    }

    @Override
    public void randomTick(final BlockState state, final Context level, final Vector3 pos, final Random random) {
        // Removes the block once its state reports it can no longer survive at pos.
        if (!state.canSurvive(level, pos))
            level.destroyBlock(pos, true);
    }

    @Override
    public boolean shouldTick(final BlockState state) {
        // Stage 5 is the end stage written by resetBlock and generateVein; a block at stage 4
        // still ticks.
        return ((Integer) state.getValue(KEY)).intValue() < 5;
    }

    @Override
    public void spreadOre(final BlockState state, final Context blockGetter, final Vector3 spawnPos, final Random random) {
        final Vector3 pos = spawnPos.above();
        // Growth targets the cell above, which must be empty and below height 256.
        if (blockGetter.isEmptyBlock(pos) && pos.getY() < 256) {
            int i = (Integer) state.getValue(KEY);
            if (i < 5) {
                boolean canGrow = false;
                boolean grounded = false;
                final BlockState typeOfBlock = blockGetter.getBlockState(spawnPos.below());
                final Block block = typeOfBlock.getBlock();
                if (block == Flag.GROUND) {
                    canGrow = true;
                } else if (block == this.liquid) {
                    // measure how many stem blocks are stacked below
                    int height = 1;
                    // Counts liquid blocks stacked below: height starts at 1 for the one directly
                    // below and can reach 5; the scan stops at the first other block and notes
                    // whether it is ground.
                    for (int k = 0; k < 4; ++k) {
                        final Block block2 = blockGetter.getBlockState(spawnPos.belowBy(height + 1)).getBlock();
                        if (block2 != this.liquid) {
                            if (block2 == Flag.GROUND) {
                                grounded = true;
                            }
                            break;
                        }
                        ++height;
                    }
                    // Short columns always grow; taller ones grow by chance. With height 3 on
                    // ground, nextInt(5) gives 0 to 4 and growth needs 3 or 4, so 2 in 5; without
                    // ground, nextInt(4) needs exactly 3, so 1 in 4. Height 5 can never pass.
                    if (height < 2 || height <= random.nextInt(grounded ? 5 : 4)) {
                        canGrow = true;
                    }
                } else if (typeOfBlock.isAir()) {
                    canGrow = true;
                }

                // Upward growth also needs every side of the new cell empty and the cell two above
                // empty; the current cell then becomes liquid and the tip moves up, keeping its
                // stage.
                if (canGrow && isExposed(blockGetter, pos, (Direction) null)
                        && blockGetter.isEmptyBlock(spawnPos.aboveBy(2))) {
                    blockGetter.setBlock(spawnPos, this.liquid.getStateForPlacement(blockGetter, spawnPos), 2);
                    this.placeOre(blockGetter, pos, i);
                } else if (i < 4) {
                    // Zero to three attempts, plus one on ground; directions are drawn at random
                    // and can repeat, so fewer distinct tips than attempts may appear.
                    int count = random.nextInt(4);
                    if (grounded) {
                        ++count;
                    }
                    boolean placed = false;
                    for (int k = 0; k < count; ++k) {
                        final Direction direction = Constraints.SIDES.getRandom(random);
                        final Vector3 pos2 = spawnPos.relative(direction);
                        // A side tip needs an empty cell with empty space below it and no
                        // neighbours apart from the cell it grows from.
                        if (blockGetter.isEmptyBlock(pos2)
                                && blockGetter.isEmptyBlock(pos2.below())
                                && isExposed(blockGetter, pos2, direction.getOpposite())) {
                            this.placeOre(blockGetter, pos2, i + 1);
                            placed = true;
                        }
                    }
                    // Any placed side tip turns the current cell into liquid; otherwise the
                    // current tip ends at stage 5.
                    if (placed) {
                        blockGetter.setBlock(spawnPos, this.liquid.getStateForPlacement(blockGetter, spawnPos), 2);
                    } else {
                        this.resetBlock(blockGetter, spawnPos);
                    }
                } else {
                    this.resetBlock(blockGetter, spawnPos);
                }
            }
        }
    }

    private void placeOre(final World4 world, final Vector3 pos, int oreCount) {
        // Flag 2 is passed on every setBlock in this class.
        world.setBlock(pos, this.defaultBlockState().setValue(KEY, Integer.valueOf(oreCount)), 2);
        world.drawGlyph(1033, pos, 0);
    }

    private void resetBlock(final World4 world, final Vector3 pos) {
        // Ends growth here: stage 5 makes shouldTick false.
        world.setBlock(pos, this.defaultBlockState().setValue(KEY, Integer.valueOf(5)), 2);
        world.drawGlyph(1034, pos, 0);
    }

    // true when every side except the given one is empty
    private static boolean isExposed(final BlockGetter blockGetter, final Vector3 spawnPos, final Direction direction) {
        final Iterator<Direction> iterator = Constraints.SIDES.iterator();
        while (iterator.hasNext()) {
            final Direction side = iterator.next();
            // A null direction matches no side, so every side is checked.
            if (side != direction && !blockGetter.isEmptyBlock(spawnPos.relative(side))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public BlockState updateShape(final BlockState state, final Direction direction, final BlockState neighborState, final Renderer level, final Vector3 pos, final Vector3 neighborPos) {
        // Changes coming from above are ignored; any other change that leaves the block unable to
        // survive schedules a tick one step later.
        if (direction != Direction.UP && !state.canSurvive(level, pos)) {
            level.getLayers().scheduleTick(pos, this, 1);
        }
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean canPlaceAt(final BlockState state, final BlockGetter blockGetter, final Vector3 pos) {
        final BlockState blockState = blockGetter.getBlockState(pos.below());
        // Liquid or ground below always allows placement; otherwise the cell below must be air and
        // the side rule below applies.
        if (blockState.getBlock() != this.liquid && !blockState.is(Flag.GROUND)) {
            if (!blockState.isAir()) {
                return false;
            }
            // exactly one neighbouring stem, all other sides air
            boolean found = false;
            final Iterator<Direction> iterator = Constraints.SIDES.iterator();
            while (iterator.hasNext()) {
                final Direction direction = iterator.next();
                final BlockState blockState2 = blockGetter.getBlockState(pos.relative(direction));
                if (blockState2.is(this.liquid)) {
                    if (found) {
                        return false;
                    }
                    found = true;
                } else if (!blockState2.isAir()) {
                    return false;
                }
            }
            return found;
        }
        return true;
    }

    @Override
    public void createStateDefinition(final StateBuilder<Block, BlockState> builder) {
        // Registers KEY so block states carry the stage.
        builder.add(new PropertyDefinition[]{KEY});
    }

    public static void generate(final Renderer renderer, final Vector3 startPos, final Random random, final int length) {
        // Places the base liquid block, then builds from depth 0; length limits how far branches
        // may stray horizontally from startPos.
        renderer.setBlock(startPos, ((FlowingLiquid) Flag.LIQUID).getStateForPlacement(renderer, startPos), 2);
        generateVein(renderer, startPos, random, startPos, length, 0);
    }

    private static void generateVein(final Renderer renderer, final Vector3 startPos, final Random random, final Vector3 from, final int veinLength, final int i) {
        final FlowingLiquid liquid = (FlowingLiquid) Flag.LIQUID;
        // Column height is 1 to 4, or 2 to 5 at depth 0.
        int length = random.nextInt(4) + 1;
        if (i == 0) {
            ++length;
        }
        for (int j = 0; j < length; ++j) {
            final Vector3 pos = startPos.aboveBy(j + 1);
            // A blocked cell stops the column early, and this branch then gets no stage-5 cap.
            if (!isExposed(renderer, pos, (Direction) null)) {
                return;
            }
            renderer.setBlock(pos, liquid.getStateForPlacement(renderer, pos), 2);
            // The cell below is set again so its placement state is worked out with the new block
            // above it.
            renderer.setBlock(pos.below(), liquid.getStateForPlacement(renderer, pos.below()), 2);
        }
        boolean branched = false;
        // Branching stops after depth 4; branches start beside the top of the column.
        if (i < 4) {
            int branchCount = random.nextInt(4);
            if (i == 0) {
                ++branchCount;
            }
            for (int k = 0; k < branchCount; ++k) {
                final Direction direction = Constraints.SIDES.getRandom(random);
                final Vector3 pos2 = startPos.aboveBy(length).relative(direction);
                // With veinLength 8 and from at x 0, a branch at x 7 is allowed but one at x 8 is
                // rejected; the same holds for z.
                if (Math.abs(pos2.getX() - from.getX()) < veinLength
                        && Math.abs(pos2.getZ() - from.getZ()) < veinLength
                        && renderer.isEmptyBlock(pos2)
                        && renderer.isEmptyBlock(pos2.below())
                        && isExposed(renderer, pos2, direction.getOpposite())) {
                    branched = true;
                    renderer.setBlock(pos2, liquid.getStateForPlacement(renderer, pos2), 2);
                    // The column top is set again so its state takes in the new side neighbour.
                    renderer.setBlock(pos2.relative(direction.getOpposite()),
                            liquid.getStateForPlacement(renderer, pos2.relative(direction.getOpposite())), 2);
                    generateVein(renderer, pos2, random, from, veinLength, i + 1);
                }
            }
        }
        // A column that sent out no branch ends with a stage-5 block on its top cell.
        if (!branched) {
            renderer.setBlock(startPos.aboveBy(length),
                    Flag.ORE_HELPER.defaultBlockState().setValue(KEY, 5), 2);
        }
    }

    @Override
    public void onHit(final World4 worldIn, final BlockState state,
                      final Paragraph span, final Creature playerIn) {
        // Only creatures whose type carries the BREAKS_BLOCKS tag break the block, through
        // destroyBlockBy.
        if (playerIn.getType().hasTag(Options.BREAKS_BLOCKS))
            worldIn.destroyBlockBy(span.getSpan(), true, playerIn);
    }

    @Override
    public void addCollisionBoxes(final RenderTask task, final CurveFitter2 fitter) {
        // Zero roundness takes the averaging path and skips the segment walk.
        if (SplineInterpolator.roundness == 0.0) {
            SplineInterpolator.average(this, task);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the segment grows while following entries stay below the first
                // buffer value, and next is the first value lowered by roundness times 0.001.
                next = first - SplineInterpolator.roundness * 0.001;
                end = start;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // In NONE mode a segment spans floor(roundness) entries: roundness 3.7 from start
                // 0 gives end 2, and roundness below 1 gives end equal to start.
                end = Math.max(start, MathUtil.floor(SplineInterpolator.roundness) + start - 1);
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    next = TableLookup.values[end];
                }
            }
            boolean partial = false;
            if (end < bufferLimit) {
                // SURFACE keeps value, EDGE takes next, and any other kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.EDGE) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // PARTIAL mode creates a segment only when the start entry lies below the first
                // value; otherwise apply runs on the current task.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.apply(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // the start index moves past the segment after one was created, otherwise by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last buffer index, including when end ran past
            // the buffer.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
