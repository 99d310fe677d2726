package shape;

public class VoxelShape {
}
