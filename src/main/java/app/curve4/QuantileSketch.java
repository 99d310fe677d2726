package app.curve4;

import app.animation.curve.Block;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.curve5.PathGraph;
import app.curve7.StateBuilder;
import app.render6.Kind;
import app.text.layout.Vector3;
import cache.loader.keys.Resolver;
import level.WorldGenLevel2;
import placement.BlockPlaceContext;
import placement.math.Mirror;
import app3.VoxelShape;
import app.search.sorted.BlockState;

/** A block whose state comes from a rotation property; the blocks are kept by the getter they were made with. */
public abstract class QuantileSketch extends Block {
    public QuantileSketch(render.BlockGetter server, search.BlockProperties properties) {
        super(properties);
    }

    /** The state the block starts from: its default state. */
    public BlockState createDefaultState() {
        return this.defaultState;
    }

    public abstract boolean canBeReplaced(BlockState state, PathGraph level, Vector3 pos);

    public abstract VoxelShape getShape(BlockState state, SegmentSolver solver, Vector3 pos, Resolver context);

    public abstract BlockState getStateForPlacement(BlockPlaceContext context);

    public abstract BlockState rotate(BlockState state, Kind rotation);

    public abstract BlockState mirror(BlockState state, Mirror mode);

    public abstract void createBlockStateDefinition(StateBuilder<Block, BlockState> state);

    public abstract void layoutChildren(RenderTask task, CurveFitter2 fitter);
}
