package entity;

public class VoxelShape {
	public VoxelShape() {
	}
}
