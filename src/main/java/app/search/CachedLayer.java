package app.search;

public class CachedLayer {
}
