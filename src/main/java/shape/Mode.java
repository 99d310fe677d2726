package shape;

/**
 * Modes used by RedstoneBlock.
 */
public enum Mode {
	NORTH_SOUTH,
	ASCENDING_WEST,
	ASCENDING_EAST,
	ASCENDING_SOUTH,
	ASCENDING_NORTH,
	NORTH_WEST,
	NORTH_EAST,
	SOUTH_EAST,
	SOUTH_WEST,
	EAST_WEST
}
