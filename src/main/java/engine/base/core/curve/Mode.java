package engine.base.core.curve;

/**
 * Modes compared with SplineInterpolator.blend in the walk of PauldronModel.
 */
public enum Mode {
	START,
	END
}
