package shared.core.util.enums;

/**
 * Phases compared with SplineInterpolator.type in the walk of StyledSpan and MirrorFillTask.
 */
public enum Phase {
	INDEXED,
	BOUNDED,
	SAMPLES,
	TIME
}
