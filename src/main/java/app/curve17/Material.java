package app.curve17;

import app.cache.loader.Resolver;
import app.curve18.SegmentSolver;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;
import model.VoxelShape;

public enum Material {
    SOLID;
    private Map<Object, VoxelShape> shapeMap = new HashMap<>();

    public VoxelShape shape(BlockState blockState, SegmentSolver segmentSolver, Vector3 vector3, Resolver resolver) {
        return this.shapeMap.get(blockState);
    }
}
