package engine.core.client.mode;

/**
 * Modes compared with SplineInterpolator.mode in the walk of FacingShapeBlock.
 */
public enum Mode {
	STEP,
	NEXT
}
