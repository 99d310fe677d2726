package engine.shared.runtime.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of AbstractSearchTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}
