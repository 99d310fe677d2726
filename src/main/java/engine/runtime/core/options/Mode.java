package engine.runtime.core.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of DelegatingSuggestionProvider.
 */
public enum Mode {
	START,
	END
}
