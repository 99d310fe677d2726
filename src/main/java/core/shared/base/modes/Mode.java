package core.shared.base.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of GridRowCopier.
 */
public enum Mode {
	HIGH,
	LOW
}
