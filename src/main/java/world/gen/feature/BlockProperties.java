package world.gen.feature;

public enum BlockProperties {
	FACING;
}
