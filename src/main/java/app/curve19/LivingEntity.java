package app.curve19;

import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app2.Level4;
import app3.VoxelShape;
import java.util.HashMap;
import java.util.Map;

public class LivingEntity extends app.search2.BlockEntity {
    private app.search.sorted.BlockState blockState;
    private Direction direction;
    private boolean flag;
    private boolean flag2;
    private Level4 level;
    private Direction position;
    private BlockState blockState2;
    private float progress;
    private Map<Object, Object> offsetXMap = new HashMap<>();
    private Map<Object, Object> offsetYMap = new HashMap<>();
    private Map<Object, Object> offsetZMap = new HashMap<>();
    private boolean invisible;
    private boolean removed;
    private int tickCount;
    private Map<Object, VoxelShape> shapeAtMap = new HashMap<>();

    public LivingEntity(app.search.sorted.BlockState blockState, Direction direction, boolean flag, boolean flag2) {
        this.blockState = blockState;
        this.direction = direction;
        this.flag = flag;
        this.flag2 = flag2;
    }

    public Level4 getLevel() {
        return this.level;
    }

    public Direction getPosition() {
        return this.position;
    }

    public BlockState getBlockState() {
        return this.blockState2;
    }

    public float getProgress(float f) {
        return this.progress;
    }

    public Object getOffsetX(float f) {
        return this.offsetXMap.get(f);
    }

    public Object getOffsetY(float f) {
        return this.offsetYMap.get(f);
    }

    public Object getOffsetZ(float f) {
        return this.offsetZMap.get(f);
    }

    public boolean isInvisible() {
        return this.invisible;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public void tick() {
        this.tickCount++;
    }

    /** The state it carries: what it drops is what that state drops. */
    public app.search.sorted.BlockState getLootTable() {
        return this.blockState;
    }

    public VoxelShape getShapeAt(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.shapeAtMap.get(segmentSolver);
    }
}
