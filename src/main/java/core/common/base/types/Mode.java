package core.common.base.types;

/**
 * Modes compared with SplineInterpolator.kind and fitMode in the walk of ResampleWorker and BlockCopier.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	RIGHT,
	LEFT
}
