package style.palette;

public enum Colors {
	ACCENT,
	BACKGROUND,
	HIGHLIGHT
}
