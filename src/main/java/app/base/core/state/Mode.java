package app.base.core.state;

/**
 * Modes compared with SplineInterpolator.valueMode and kind in the walk of SampleWriteTask and others.
 */
public enum Mode {
	START,
	END,
	SURFACE,
	PARTIAL,
	CURRENT,
	NEXT
}
