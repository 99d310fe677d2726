package app.search.sorted;

/**
 * A marker interface without members.
 */
public interface MarkerInterface {
}
