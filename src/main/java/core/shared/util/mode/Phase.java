package core.shared.util.mode;

/**
 * Phases compared with SplineInterpolator.phase in the walk of SuggestingArgumentParser.
 */
public enum Phase {
	FIXED,
	SPLIT
}
