package ui.animation;

public enum StyleFactory {
	PATH
}
