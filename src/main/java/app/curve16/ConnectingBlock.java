package app.curve16;

import app.cache.loader.Entity;
import app.cache.loader.Resolver;
import app.curve10.Mode2;
import app.curve14.Paragraph;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve20.ActionResult;
import app.animation.curve.Block;
import app.curve5.CurveFitter2;
import app.curve7.StateBuilder;
import app.render3.BlockFilter;
import app.search.BlockProperties;
import app.search2.BlockReader;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app2.Context;
import app3.VoxelShape;
import app5.Renderer;
import app7.PathNavigator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConnectingBlock {
    // The side connections a connecting block keeps in its state, one on/off property each.
    public static final BlockFilter NORTH = new BlockFilter();
    public static final BlockFilter EAST = new BlockFilter();
    public static final BlockFilter SOUTH = new BlockFilter();
    public static final BlockFilter WEST = new BlockFilter();
    public static final BlockFilter UP = new BlockFilter();
    public static final BlockFilter DOWN = new BlockFilter();
    public static final BlockFilter LEFT = new BlockFilter();
    public static final BlockFilter RIGHT = new BlockFilter();
    public static final BlockFilter TOP = new BlockFilter();
    public static final BlockFilter BOTTOM = new BlockFilter();
    public static final BlockFilter SLOT_A = new BlockFilter();
    public static final BlockFilter SLOT_B = new BlockFilter();
    public static final BlockFilter SLOT_C = new BlockFilter();
    public static final BlockFilter SLOT_D = new BlockFilter();
    public static final BlockFilter PRIMARY = new BlockFilter();
    public static final BlockFilter SECONDARY = new BlockFilter();
    public static final BlockFilter WATERLOGGED = new BlockFilter();
    private float f;
    private float f2;
    private float f3;
    private float f4;
    private float f5;
    private BlockProperties blockProperties;
    private Map<Object, VoxelShape> slotAtMap = new HashMap<>();
    private Map<Object, VoxelShape> resolveSlotMap = new HashMap<>();
    private Set<Object> valid = new HashSet<>();
    private Map<Object, ActionResult> findStackMap = new HashMap<>();
    private Map<Object, BlockState> placementStateMap = new HashMap<>();
    private Map<Object, BlockState> resolveWithMap = new HashMap<>();

    public ConnectingBlock(float f, float f2, float f3, float f4, float f5, BlockProperties blockProperties) {
        this.f = f;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.blockProperties = blockProperties;
    }

    public VoxelShape slotAt(BlockState blockState, SegmentSolver segmentSolver, Vector3 vector3) {
        return this.slotAtMap.get(blockState);
    }

    public VoxelShape resolveSlot(BlockState blockState, SegmentSolver segmentSolver, Vector3 vector3, Resolver resolver) {
        return this.resolveSlotMap.get(blockState);
    }

    public boolean isValid(BlockState blockState, SegmentSolver segmentSolver, Vector3 vector3, Mode2 mode2) {
        return this.valid.contains(blockState);
    }

    public ActionResult findStack(BlockState blockState, Context context, Vector3 vector3, Entity entity, BlockReader blockReader, Paragraph paragraph) {
        return this.findStackMap.get(blockState);
    }

    public BlockState getPlacementState(PathNavigator pathNavigator) {
        return this.placementStateMap.get(pathNavigator);
    }

    public BlockState resolveWith(BlockState blockState, Direction direction, BlockState blockState2, Renderer renderer, Vector3 vector3, Vector3 vector32) {
        return this.resolveWithMap.get(blockState);
    }

    public void setAll(StateBuilder<Block, BlockState> stateBuilder) {
    }

    public void layout(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
