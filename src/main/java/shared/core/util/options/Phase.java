package shared.core.util.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of ResampleTask.
 */
public enum Phase {
	START,
	END
}
