package lib.interp.core.types;

/**
 * Modes compared with SplineInterpolator.kind in the walk of FishingHookRenderer.
 */
public enum Mode {
	SURFACE,
	END
}
