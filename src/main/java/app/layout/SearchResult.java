package app.layout;

public class SearchResult {
}
