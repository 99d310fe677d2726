package app10;

public class VoxelShape {
}
