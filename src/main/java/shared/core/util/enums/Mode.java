package shared.core.util.enums;

/**
 * Modes compared with SplineInterpolator.mode in the walk of StyledSpan and MirrorFillTask.
 */
public enum Mode {
	START,
	END
}
