package body;

public class VoxelShape {
}
