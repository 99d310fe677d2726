package app.curve19;

import app.curve18.SegmentSolver;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app2.Level4;
import app3.VoxelShape;
import java.util.HashMap;
import java.util.Map;

public class LivingEntity {
    private Level4 level;
    private Object blockPos;
    private Object position;
    private BlockState blockState;
    private float progress;
    private Map<Object, Object> offsetXMap = new HashMap<>();
    private Map<Object, Object> offsetYMap = new HashMap<>();
    private Map<Object, Object> offsetZMap = new HashMap<>();
    private boolean invisible;
    private boolean removed;
    private int tickCount;
    private Object lootTable;
    private Map<Object, VoxelShape> shapeAtMap = new HashMap<>();

    public Level4 getLevel() {
        return this.level;
    }

    public Object getBlockPos() {
        return this.blockPos;
    }

    public Object getPosition() {
        return this.position;
    }

    public BlockState getBlockState() {
        return this.blockState;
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

    public Object getLootTable() {
        return this.lootTable;
    }

    public VoxelShape getShapeAt(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.shapeAtMap.get(segmentSolver);
    }
}
