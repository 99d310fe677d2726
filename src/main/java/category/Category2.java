package category;

/** The type of a matcher: what its resolve() names, so that matchers of one type can be told apart. */
public interface Category2 {
}
