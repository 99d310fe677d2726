package search4;

/** The level rules the anger code reads, as the level's rule keys. */
public final class Filter4 extends app.search4.EntityTags {
	public static final Filter4 FORGIVE_DEAD_PLAYERS = new Filter4();
	public static final Filter4 UNIVERSAL_ANGER = new Filter4();
}
