package base.engine.client.state;

/**
 * Phases used by TrackFilter.
 */
public enum Phase {
	NONE,
	RANGE
}
