package engine.client.core.state;

/**
 * Kinds compared with SplineInterpolator.kind in the walk of CellField.
 */
public enum Kind {
	SURFACE,
	BOUND
}
