/*
 * A block with one horizontal facing property that drives its shape, rotation, mirroring and
 * reaction to neighbours. The constructor stores a linked solver type and sets the default facing
 * to THIRD. resolve turns the block into that type's default state at AGE 7 when the neighbour on
 * its facing side is not of that type. getType and getPickBlock map the linked type to one of
 * three Defaults items. updateState walks the shared TableLookup.values buffer in ranges
 * controlled by SplineInterpolator's static tolerance, mode and anchor, and emits ranges or single
 * values to the task.
 */
package app.curve18;

import shared.runtime.core.Profiler;
import shared.runtime.core.flags.Anchor;
import shared.runtime.core.flags.Phase;
import shared.runtime.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import transform.mirroring.Mode;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import properties.BlockProperties;

import app.cache.loader.Resolver;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve14.Defaults;

import app.text.layout.Vector3;
import app.text.layout.CurveSampler8;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.AbstractSolver;
import app5.Renderer;

import app.sampling.OptionSet;

import app6.Cursor;
import app6.Flag;
import app.animation.curve.Block;

import app.render6.Kind;
import app.render6.PathSolver;
import app.curve21.CropBlock;

/**
 * Each instance is tied to one AbstractSolver through type, and every facing-dependent answer
 * reads the FACING value from the given state rather than from instance fields.
 */
public class FacingShapeBlock extends PathSolver {
    /**
     * Assigned once in the static initializer and registered in createBlockState, so every state
     * of this block carries a facing value.
     */
    public static final OptionSet FACING;
    /**
     * Holds entries only for FIRST to FOURTH, and getBoundingBox looks it up by facing. Per the
     * Map contract, a facing without an entry yields null.
     */
    private static final Map<Direction, VoxelShape> boundingBoxes;
    /**
     * Used by resolve as the neighbour type to test for and as the source of the replacement
     * state, and by getType, which compares it by identity against Flag constants.
     */
    private final AbstractSolver type;
    private static String[] stateNames = null;

    
    public FacingShapeBlock(AbstractSolver goalType, BlockProperties props) {
        super(props);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 != 0) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                    }
                                }
                            }
                        }
                    }
                }
                // The default state comes from the state manager's default with only FACING
                // replaced, so a newly placed block faces THIRD unless something else sets it.
                this.setDefaultState(this.stateManager.getDefaultState().with(FACING, Direction.THIRD));
                this.type = goalType;
                return;
            }
        }
    }
    
    @Override
    public VoxelShape getBoundingBox(BlockState state, SegmentSolver view, Vector3 pos, Resolver context) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 != 0) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                    }
                                }
                            }
                        }
                    }
                }
                // The shape depends only on the state's facing, so the view, position and context
                // arguments do not affect the result.
                return FacingShapeBlock.boundingBoxes.get(state.get(FacingShapeBlock.FACING));
            }
        }
    }
    
    @Override
    public BlockState resolve(final BlockState resolved, final Direction pInnerDirection, BlockState basePose, final Renderer pLevel, final Vector3 pCurrentPos, final Vector3 pFacingPos) {
        int fullPathLength = 0xda704983 & 0xda7a4bb3;
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 != 0) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                    }
                                }
                            }
                        }
                    }
                }
                BlockState result;
                // Replacement happens only when both conditions hold. For example, a block facing
                // THIRD that is updated from THIRD by a neighbour of another type becomes the
                // linked type's estimate state with AGE 7. An update from any other side, or a
                // neighbour of the linked type, goes to the parent's resolve.
                if (!basePose.is(this.type) && pInnerDirection == resolved.get(FacingShapeBlock.FACING)) {
                    result = this.type.getEstimate().defaultState().with(CropBlock.AGE, 7);
                }
                else {
                    fullPathLength &= 0xdf5e5bd3;
                    result = super.resolve(resolved, pInnerDirection, basePose, pLevel, pCurrentPos, pFacingPos);
                }
                return result;
            }
        }
    }
    
    @Override
    public boolean matchesFlags(BlockState state, SegmentSolver anInt, Vector3 value) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 != 0) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                    }
                                }
                            }
                        }
                    }
                }
                // The result is a flag check on the state alone, and the view and position
                // arguments are ignored.
                return state.is(Flag.REQUIRED);
            }
        }
    }
    
    public Item2 getType() {
        // The checks compare object identity after casting to Block. Flag.ALT gives EMPTY,
        // Flag.UNSET gives DEFAULT, and any other type gives SKIP.
        if ((Block) this.type != Flag.ALT) {
            if ((Block) this.type == Flag.UNSET) {
                return Defaults.DEFAULT;
            }
            return Defaults.SKIP;
        }
        return Defaults.EMPTY;
    }
    
    @Override
    public Cursor getPickBlock(SegmentSolver anInt, Vector3 value, BlockState used) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 != 0) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                    }
                                }
                            }
                        }
                    }
                }
                // A new Cursor is built on every call from getType, so the picked item follows the
                // same three-way choice.
                return new Cursor(this.getType());
            }
        }
    }
    
    @Override
    public BlockState rotate(BlockState state, Kind axis) {
        // Reads the current facing, lets the rotation kind map it to a new direction, and writes
        // it back through with.
        return state.with(FacingShapeBlock.FACING, axis.rotate(state.get(FacingShapeBlock.FACING)));
    }
    
    @Override
    public BlockState mirror(BlockState state, Mode mirrorIn) {
        // Mirroring maps the facing through the mode and writes it with withFacing, not
        // with(FACING, ...) as rotate does.
        return state.withFacing(mirrorIn.apply(state.get(FacingShapeBlock.FACING)));
    }
    
    @Override
    public void createBlockState(final StateBuilder<Block, BlockState> builder) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 != 0) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                    }
                                }
                            }
                        }
                    }
                }
                // FACING is the only property declared here, so it is the only property added at
                // this level of the state builder.
                builder.add(new PropertyDefinition[] { FacingShapeBlock.FACING });
                return;
            }
        }
    }
    
    @Override
    public void updateState(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 != 0) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 != 0) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                    }
                                }
                            }
                        }
                    }
                }
                // An exact tolerance of 0.0 hands all the work to SplineInterpolator.create, and
                // the buffer walk below never runs.
                if (SplineInterpolator.tolerance == 0.0) {
                    SplineInterpolator.create(this, task);
                    return;
                }
                // start is the first buffer index of the current range, and limit is the buffer length,
                // so valid indices run from 0 to limit - 1.
                int start = 0;
                final int limit = RenderTask.getBufferLimit();
                // The reference is read once before the loop, so every range in this pass compares
                // against the first buffer entry.
                final double reference = TableLookup.values[0];
                Profiler.start();
                // The loop body runs at least once. With limit 0, the non-NONE branch gives last =
                // 0 >= limit and next = start = 0, and the condition 0 <= -1 then fails, so the
                // loop ends without emitting anything.
                do {
                    double lower = 0.0;
                    int end;
                    double value;
                    final int last;
                    // Outside Phase.NONE, a range starts at start and grows over the following
                    // entries that are below reference. The low bound lower sits tolerance * 0.001
                    // under reference. For example, with reference 10.0 and tolerance 50, lower is
                    // 9.95.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        lower = reference - SplineInterpolator.tolerance * 0.001;
                        end = start;
                        // extend the range while the following entries stay below the reference
                        while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                            ++end;
                        }
                        // In this branch value starts at the reference itself, so with the START
                        // anchor the reference is what gets emitted.
                        value = reference;
                        // end is capped at limit - 1 here, so last is always inside the buffer in
                        // this branch.
                        last = end;
                    }
                    else {
                        // In Phase.NONE the tolerance is a count of entries. With tolerance 3.0
                        // and start = 4, the range is entries 4..6, value = values[4] and lower =
                        // values[6].
                        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                        value = TableLookup.values[start];
                        last = end;
                        // The bound is read only when end is inside the buffer. Otherwise lower keeps
                        // 0.0 and the range is dropped below.
                        if (end < limit) {
                            lower = TableLookup.values[end];
                        }
                    }
                    int next;
                    // This can only happen in Phase.NONE. Skipping to last + 1 then makes start pass
                    // limit - 1, which ends the loop.
                    if (last >= limit) {
                        // range runs past the buffer: nothing is emitted for it
                        next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
                    }
                    else {
                        // The anchor picks the emitted value. START keeps value, END takes lower, and
                        // any other anchor uses the midpoint. For example, value = 2.0 and lower = 4.0
                        // give 3.0.
                        if (SplineInterpolator.anchor != Anchor.START) {
                            if (SplineInterpolator.anchor == Anchor.END) {
                                value = lower;
                            }
                            else {
                                value = 0.5 * (lower + value);
                            }
                        }
                        // end is reused here as a 0/1 flag. It is 1 only in Phase.PARTIAL when the
                        // range's first entry is below the reference. For example, values[start] =
                        // 9.0 with reference 10.0 sets it to 1 and the whole range is emitted.
                        end = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference ? 1 : 0;
                        if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                            // Emitting a whole range moves on past it. Emitting a single value
                            // moves start on by one entry.
                            SplineInterpolator.emit(task, value, start, last);
                            next = last + 1;
                        }
                        else {
                            // In modes other than NONE without the flag, only the anchored value
                            // goes to the task's target. start then moves by one entry, so the
                            // next pass may scan entries that this range already covered.
                            SplineInterpolator.emitValue(task.getTarget(), value, 0.0);
                            next = start + 1;
                        }
                    }
                    start = next;
                } while (start <= limit - 1);
                return;
            }
        }
    }
    
    static {
        // The static initializer runs once when the class loads, so FACING and the shape map are
        // shared by all instances.
        FACING = CurveSampler8.HORIZONTAL;
        // Reading each argument list as two corner points, every box is 10 high and its footprint
        // covers x or z from 6 to 10. FIRST reaches z 16, SECOND x 0, THIRD z 0 and FOURTH x 16.
        // EnumMap stores the entries keyed by Direction.
        boundingBoxes = Maps.newEnumMap(ImmutableMap.of(Direction.FIRST, Block.box(6.0, 0.0, 6.0, 10.0, 10.0, 16.0), Direction.SECOND, Block.box(0.0, 0.0, 6.0, 10.0, 10.0, 10.0), Direction.THIRD, Block.box(6.0, 0.0, 0.0, 10.0, 10.0, 10.0), Direction.FOURTH, Block.box(6.0, 0.0, 6.0, 16.0, 10.0, 10.0)));
    }
}
