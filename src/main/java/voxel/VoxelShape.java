package voxel;

public class VoxelShape {
}
