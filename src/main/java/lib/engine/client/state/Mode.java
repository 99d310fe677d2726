package lib.engine.client.state;

/**
 * Modes compared with SplineInterpolator.filter in the walk of MobMover.
 */
public enum Mode {
	SURFACE,
	UPPER
}
