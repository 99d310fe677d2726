package search4;

public enum Filter4 {
	FORGIVE_DEAD_PLAYERS,
	UNIVERSAL_ANGER;
}
