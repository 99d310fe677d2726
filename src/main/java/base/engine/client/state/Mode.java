package base.engine.client.state;

/**
 * Modes used by TrackFilter.
 */
public enum Mode {
	RAW,
	PREVIOUS
}
