package engine.core.util.types;

public enum Anchor {
	START,
	END
}
