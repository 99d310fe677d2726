package search.core;

public class AbstractSearchTask<T> {
}
