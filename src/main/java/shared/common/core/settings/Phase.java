package shared.common.core.settings;

/**
 * Phases compared with SplineInterpolator.phase in the walk of GroundNavigator.
 */
public enum Phase {
	INDEXED,
	SEEKING
}
