package app.curve11;

import app.search.TextStyle;
import app.animation.curve.Block;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.curve7.StateBuilder;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app13.BlockPlaceContext;
import app5.Renderer;
import app5.curve16.Context;
import java.util.EnumMap;
import java.util.Map;
import java.util.Random;
import render3.BooleanProperty;
import math.Mode2;

public class FacedShapeBlock extends Block {
    /** Whether the block covers the face of its neighbour on each side. */
    public static final BooleanProperty DOWN = BooleanProperty.create("down");
    public static final BooleanProperty UP = BooleanProperty.create("up");
    public static final BooleanProperty NORTH = BooleanProperty.create("north");
    public static final BooleanProperty SOUTH = BooleanProperty.create("south");
    public static final BooleanProperty WEST = BooleanProperty.create("west");
    public static final BooleanProperty EAST = BooleanProperty.create("east");
    /** Each side's property, by the direction it faces. */
    public static final Map<Direction, BooleanProperty> facingToSide = new EnumMap<>(Direction.class);

    static {
        facingToSide.put(Direction.DOWN, DOWN);
        facingToSide.put(Direction.UP, UP);
        facingToSide.put(Direction.NORTH, NORTH);
        facingToSide.put(Direction.SOUTH, SOUTH);
        facingToSide.put(Direction.WEST, WEST);
        facingToSide.put(Direction.EAST, EAST);
    }

    /** The states this block can take. */
    public final StateDefinition stateDefinition = new StateDefinition();
    public float value;
    public TextStyle textStyle;

    public FacedShapeBlock() {
    }

    public FacedShapeBlock(float value, TextStyle textStyle) {
        this.value = value;
        this.textStyle = textStyle;
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return null;
    }

    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Renderer world, Vector3 pos, Vector3 neighborPos) {
        return null;
    }

    public void tick(BlockState state, Context world, Vector3 pos, Random random) {
    }

    public boolean canSpreadTo(BlockState state, PathGraph graph, Vector3 pos) {
        return false;
    }

    public void createBlockStateDefinition(StateBuilder<Block, BlockState> builder) {
    }

    public boolean canSurvive(BlockState state, SegmentSolver segment, Vector3 pos, Mode2 mode) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void addCollisionBoxes(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public BlockState defaultState;

    public BlockState getDefaultState() {
        return this.defaultState;
    }

    /** The state the block is placed in unless something says otherwise. */
    public void registerDefaultState(BlockState state) {
        this.defaultState = state;
    }

    /** The states of a block; any() is the one every property starts from. */
    public static class StateDefinition {
        public final BlockState base = new BlockState();

        public BlockState any() {
            return this.base;
        }
    }
}
