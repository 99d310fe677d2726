package search.model.result.types;

public class SearchResult {
    public SearchResult() {
    }
}
