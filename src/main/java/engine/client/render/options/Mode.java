package engine.client.render.options;

/**
 * Modes used by SmokeParticle.
 */
public enum Mode {
	NONE,
	OCEAN_FLOOR
}
