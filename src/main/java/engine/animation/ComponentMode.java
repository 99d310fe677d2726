package engine.animation;

public enum ComponentMode {
	DEFAULT;
}
