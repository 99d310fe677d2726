package engine.core.client.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of FacingShapeBlock.
 */
public enum Phase {
	INDEXED,
	TIMED
}
