package lib.shared.util.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of FftWorker.
 */
public enum Mode {
	FIRST,
	OCEAN_FLOOR
}
