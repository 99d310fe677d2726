package engine.client.render.options;

/**
 * Phases used by SmokeParticle.
 */
public enum Phase {
	NONE,
	PARTIAL
}
