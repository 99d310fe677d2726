package search.engine.api;

public class Searcher {
}
