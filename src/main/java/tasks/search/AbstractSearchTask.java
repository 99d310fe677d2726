package tasks.search;

public class AbstractSearchTask<T> {
}
