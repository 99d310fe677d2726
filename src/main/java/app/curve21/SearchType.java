package app.curve21;

public enum SearchType {
    SEARCH_TYPE
}
