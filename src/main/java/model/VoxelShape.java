package model;

public class VoxelShape {
}
