package search2;

/** What a curve factory is handed to say which particle to make. */
public interface Anchor4 {
}
