package app7;

/** The decoder of one band coded in stereo. */
public class ReverbEffect extends app5.BaseEffect {
	public ReverbEffect() {
	}

	public ReverbEffect(int value) {
		super(value);
	}
}
