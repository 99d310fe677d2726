package level;

public enum Hand {
	MAIN_HAND,
	OFF_HAND;
}
