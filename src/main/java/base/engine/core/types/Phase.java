package base.engine.core.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of UrlCodec and others.
 */
public enum Phase {
	NONE,
	SINGLE,
	PARTIAL,
	ACTIVE,
	FORWARD,
	SEQUENTIAL
}
