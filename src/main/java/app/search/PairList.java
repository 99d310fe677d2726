package app.search;

public class PairList<T> {
}
