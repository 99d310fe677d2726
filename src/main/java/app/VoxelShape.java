package app;

public class VoxelShape {
}
