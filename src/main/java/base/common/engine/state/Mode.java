package base.common.engine.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of ChunkIndex.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
