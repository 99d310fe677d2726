package core.shared.util.modes;

/**
 * Modes compared with SplineInterpolator.kind and sampleMode in the walk of ChunkCopier and CurveException.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR,
	START,
	END
}
