package text.block.sorted;

import app.curve18.SegmentSolver;
import app.text.layout.Vector3;
import app3.VoxelShape;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BlockState extends app.search.sorted.BlockState {
    private Set<Object> pathfindable = new HashSet<>();
    private Object block;
    private Map<Object, VoxelShape> shapeMap = new HashMap<>();
    private Set<Object> passThrough = new HashSet<>();
    private Set<Object> solidRender = new HashSet<>();
    private float hardness;
    private Set<Object> survive = new HashSet<>();

    public boolean isPathfindable(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.pathfindable.contains(segmentSolver);
    }

    public app.animation.curve.Block getBlock() {
        return (app.animation.curve.Block) this.block;
    }

    public VoxelShape getShape(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.shapeMap.get(segmentSolver);
    }

    public boolean canPassThrough(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.passThrough.contains(segmentSolver);
    }

    public boolean isSolidRender(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.solidRender.contains(segmentSolver);
    }

    public float getHardness(SegmentSolver segmentSolver, Vector3 vector3) {
        return this.hardness;
    }

    public boolean canSurvive(Object value) {
        return this.survive.contains(value);
    }
}
