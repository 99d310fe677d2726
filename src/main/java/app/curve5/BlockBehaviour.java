package app.curve5;

import app.cache.loader.Resolver;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.layout.RenderShape2;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import app2.Context;
import app3.VoxelShape;
import app5.Renderer;
import app5.server.ServerContext;
import app7.BlockPlaceContext2;
import java.util.Random;
import navigation.Direction;
import pairs.FluidState;

public interface BlockBehaviour {
    VoxelShape getShape(BlockState state, SegmentSolver level, Vector3 pos, Resolver context);

    boolean matchesFlags(BlockState state, SegmentSolver level, Vector3 pos);

    BlockState findSource(BlockPlaceContext2 context);

    BlockState resolve(BlockState state, Direction direction, BlockState neighborState, Renderer level, Vector3 pos, Vector3 neighborPos);

    boolean checkRandom(Context level, Random random, Vector3 pos, BlockState state);

    FluidState getFluidState(BlockState state);

    void fillChunks(ServerContext level, Random random, Vector3 pos, BlockState state);

    boolean matchesFirst(SegmentSolver level, Vector3 pos, BlockState state, RenderShape2 shape);

    boolean matchesSecond(Renderer level, Vector3 pos, BlockState state, FluidState fluidState);

    void updateState(RenderTask task, Bounds2 bounds);
}
