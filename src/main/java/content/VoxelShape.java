package content;

public class VoxelShape {
}
