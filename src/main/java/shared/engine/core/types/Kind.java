package shared.engine.core.types;

/**
 * Kinds compared with SplineInterpolator.kind in the walk of SortedSearchTask.
 */
public enum Kind {
	UPPER,
	LOWER
}
