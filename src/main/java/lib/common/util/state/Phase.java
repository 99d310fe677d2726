package lib.common.util.state;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of RandomScatterFeature and LayoutModel.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEXED,
	SEEKING
}
