package lib.engine.core.types;

/**
 * NONE and PARTIAL choose between the two start-index rules in Cache.render.
 */
public enum Phase {
	NONE,
	PARTIAL
}
