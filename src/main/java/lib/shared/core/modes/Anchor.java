package lib.shared.core.modes;

public enum Anchor {
	END,
	START
}
