package engine.base.core.mode;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of CameraController and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	TIMED,
	ALL,
	STEPPED,
	ACTIVE
}
