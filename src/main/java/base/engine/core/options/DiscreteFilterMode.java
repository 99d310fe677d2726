package base.engine.core.options;

public class DiscreteFilterMode {
	public static final DiscreteFilterMode BY_INDEX = new DiscreteFilterMode();
	public static final DiscreteFilterMode BY_VALUE = new DiscreteFilterMode();

	public DiscreteFilterMode() {
	}
}
