package engine.runtime.core.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of DelegatingSuggestionProvider.
 */
public enum Phase {
	NONE,
	PARTIAL
}
