package entity;

public class VoxelShape extends model.VoxelShape {
	public VoxelShape() {
	}
}
