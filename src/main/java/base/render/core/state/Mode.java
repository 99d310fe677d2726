package base.render.core.state;

/**
 * Modes compared with SplineInterpolator.kind in the walk of Vector3.
 */
public enum Mode {
	START,
	END
}
