package app.animation;

public enum Feature6 {
	CONFIG;
}
