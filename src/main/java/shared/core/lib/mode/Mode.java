package shared.core.lib.mode;

/**
 * Modes compared with SplineInterpolator.filter in the walk of ResampleWorker.
 */
public enum Mode {
	SURFACE,
	END
}
