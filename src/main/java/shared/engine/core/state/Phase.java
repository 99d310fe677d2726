package shared.engine.core.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of SampleSearcher and others.
 */
public enum Phase {
	NONE,
	SEEK,
	FIXED,
	ALIGNED,
	PARTIAL,
	INDEXED,
	COUNT,
	RANGE,
	START,
	END
}
