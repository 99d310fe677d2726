package engine.core.util.curve;

/**
 * Modes compared with SplineInterpolator.kind and fitMode in the walk of ArrayCodec and ShapedBlock.
 */
public enum Mode {
	SURFACE,
	EDGE,
	LOWER,
	UPPER
}
