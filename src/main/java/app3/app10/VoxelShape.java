package app3.app10;

public class VoxelShape {
}
