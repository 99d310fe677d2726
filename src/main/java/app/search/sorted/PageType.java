package app.search.sorted;

public class PageType<T, U> {
}
