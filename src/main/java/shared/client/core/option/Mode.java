package shared.client.core.option;

/**
 * Modes compared with SplineInterpolator.mode in the walk of Config4.
 */
public enum Mode {
	HIGH,
	LOW
}
