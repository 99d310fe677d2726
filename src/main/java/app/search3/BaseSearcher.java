package app.search3;

/**
 * A searcher with the resource it draws; range searchers are the kind that also give a colour.
 */
public class BaseSearcher {
    private Object resource;

    public Object getResource() { return this.resource; }
}
