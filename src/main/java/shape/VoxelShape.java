package shape;

public class VoxelShape extends app3.VoxelShape {
    public VoxelShape() {
    }
}
