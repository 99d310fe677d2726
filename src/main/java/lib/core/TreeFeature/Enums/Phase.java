package lib.core.TreeFeature.Enums;

/**
 * Phases used by Renderer2.
 */
public enum Phase {
	NONE,
	PARTIAL
}
