package ui.theme;

public enum Theme {
	HIGHLIGHT,
	PALETTE
}
