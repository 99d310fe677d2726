package shapes;

/** A shape made of boxes, under the name the block shapes extend. */
public class VoxelShape extends entity.VoxelShape {
}
