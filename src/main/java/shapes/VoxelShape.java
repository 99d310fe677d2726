package shapes;

public class VoxelShape {
}
