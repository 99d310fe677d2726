package placement;

public enum Choice {
	FIVE,
	FOUR,
	NONE,
	ONE,
	SIX,
	THREE,
	TWO;
}
