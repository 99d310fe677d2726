package lib.anim.core.options;

/**
 * Phases compared with SplineInterpolator.phase in the walk of Packet.
 */
public enum Phase {
	START,
	END
}
