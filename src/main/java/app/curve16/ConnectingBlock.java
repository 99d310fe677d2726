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

public class ConnectingBlock extends Block {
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
    /** The on/off property of each horizontal side. */
    public static final Map<Direction, BlockFilter> SHAPES = new HashMap<>();
    /** Blocks that never take a connection from a neighbour, whatever their shape. */
    public static final Set<Block> EXCLUDED = new HashSet<>();
    /** The collision shape for each set of connected sides, indexed by slotIndex. */
    private final VoxelShape[] collisionShapes;

    static {
        SHAPES.put(Direction.NORTH, NORTH);
        SHAPES.put(Direction.EAST, EAST);
        SHAPES.put(Direction.SOUTH, SOUTH);
        SHAPES.put(Direction.WEST, WEST);
    }

    public ConnectingBlock(float f, float f2, float f3, float f4, float f5, BlockProperties blockProperties) {
        this.f = f;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.blockProperties = blockProperties;
        this.collisionShapes = box(f, f2, f3, f4, f5);
    }

    /**
     * The shapes of a post with arms, one for each set of connected sides (indexed as slotIndex
     * gives it). The post is postRadius either side of the centre and postHeight tall; each arm is
     * armRadius either side of the centre and runs from armBottom to armTop, all in sixteenths.
     */
    public static VoxelShape[] box(float postRadius, float armRadius, float postHeight, float armBottom, float armTop) {
        float postMin = 8.0F - postRadius;
        float postMax = 8.0F + postRadius;
        float armMin = 8.0F - armRadius;
        float armMax = 8.0F + armRadius;
        VoxelShape post = Block.box(postMin, 0.0, postMin, postMax, postHeight, postMax);
        VoxelShape north = Block.box(armMin, armBottom, 0.0, armMax, armTop, armMax);
        VoxelShape east = Block.box(armMin, armBottom, armMin, 16.0, armTop, armMax);
        VoxelShape south = Block.box(armMin, armBottom, armMin, armMax, armTop, 16.0);
        VoxelShape west = Block.box(0.0, armBottom, armMin, armMax, armTop, armMax);
        VoxelShape[] arms = {north, east, south, west};
        VoxelShape[] shapes = new VoxelShape[16];
        for (int index = 0; index < 16; ++index) {
            VoxelShape shape = new VoxelShape();
            shape.boxes.addAll(post.boxes);
            for (int side = 0; side < 4; ++side) {
                if ((index & 1 << side) != 0) {
                    shape.boxes.addAll(arms[side].boxes);
                }
            }
            shapes[index] = shape;
        }
        return shapes;
    }

    /** The set of connected sides as bits: north 1, east 2, south 4, west 8. */
    public static int slotIndex(BlockState blockState) {
        int index = 0;
        if (blockState.getValue(NORTH)) {
            index |= 1;
        }
        if (blockState.getValue(EAST)) {
            index |= 2;
        }
        if (blockState.getValue(SOUTH)) {
            index |= 4;
        }
        if (blockState.getValue(WEST)) {
            index |= 8;
        }
        return index;
    }

    /** The collision shape of the state: the post with an arm on each connected side. */
    public VoxelShape updateShape(BlockState blockState, SegmentSolver segmentSolver, Vector3 vector3, Resolver resolver) {
        return this.collisionShapes[slotIndex(blockState)];
    }

    public static boolean isExcludedFromConnection(Block block) {
        return EXCLUDED.contains(block);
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
