package lib.shared.core.state;

public enum Anchor {
	END,
	START;
}
