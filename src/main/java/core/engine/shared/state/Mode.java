package core.engine.shared.state;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of ChunkRenderer and others.
 */
public enum Mode {
	LOWER,
	UPPER,
	START,
	END,
	DEFAULT,
	OCEAN_FLOOR
}
